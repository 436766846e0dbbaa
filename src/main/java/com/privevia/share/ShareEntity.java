/*
 * Parcelable value holding the text, link, image, video and music fields of one share, plus checks
 * that classify it by which fields are set. Share fills imagePath after a download and copies the
 * entity with duplicate before handing it to an action.
 */
package com.privevia.share;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShareEntity implements Parcelable {
  public String title;
  public String content;
  public String url;
  public String imageUrl;
  /**
   * Local image file; Share fills it from the download cache when only imageUrl was given.
   */
  public String imagePath;
  public String videoUrl;
  public String videoPath;
  public String musicUrl;
  public String musicPageUrl;

  public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
    @Override
    public ShareEntity createFromParcel(Parcel in) {
      return new ShareEntity(in);
    }

    @Override
    public ShareEntity[] newArray(int size) {
      return new ShareEntity[size];
    }
  };

  /**
   * True when there is an image, local or remote, and no link url. Example: imageUrl "a.png" with
   * url null gives true; adding url "b" gives false.
   */
  public boolean isImageShare() {

    return (!(TextUtils.isEmpty(imagePath)
    && TextUtils.isEmpty(imageUrl)))
    && TextUtils.isEmpty(url);
  }

  /**
   * Either a remote or a local video counts.
   */
  public boolean isVideoShare() {
    return !TextUtils.isEmpty(videoUrl) || !TextUtils.isEmpty(videoPath);
  }

  public boolean isMusicShare() {
    return !TextUtils.isEmpty(musicUrl);
  }

  public ShareEntity() {
  }

  /**
   * Copies all nine fields into a new object; since strings are immutable, the copy is independent
   * of the original.
   */
  ShareEntity duplicate() {
    ShareEntity shareEntity = new ShareEntity(title, content, url, imageUrl, imagePath, videoUrl, videoPath, musicUrl, musicPageUrl);
    shareEntity.imagePath = imagePath;
    return shareEntity;
  }

  public ShareEntity(String title, String content, String url, String imageUrl, String imagePath, String videoUrl, String videoPath, String musicUrl, String musicPageUrl) {
    this.title = title;
    this.content = content;
    this.url = url;
    this.imageUrl = imageUrl;
    this.imagePath = imagePath;
    this.videoUrl = videoUrl;
    this.videoPath = videoPath;
    this.musicUrl = musicUrl;
    this.musicPageUrl = musicPageUrl;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them; adding or reordering a field means
   * changing both methods.
   */
  protected ShareEntity(Parcel in) {
    title = in.readString();
    content = in.readString();
    url = in.readString();
    imageUrl = in.readString();
    imagePath = in.readString();
    videoUrl = in.readString();
    videoPath = in.readString();
    musicUrl = in.readString();
    musicPageUrl = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(url);
    dest.writeString(imageUrl);
    dest.writeString(imagePath);
    dest.writeString(videoUrl);
    dest.writeString(videoPath);
    dest.writeString(musicUrl);
    dest.writeString(musicPageUrl);
  }
}
