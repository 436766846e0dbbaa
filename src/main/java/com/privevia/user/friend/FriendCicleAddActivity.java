/*
 * Screen for composing a friend-circle post with text, an optional image and one of three labels.
 * onCreate wires the views, starts loadData to fetch the user's friend profile, and deletes any
 * cropped image left in the cache. Picking an image first asks for permission, then opens the
 * system picker. UCrop writes the picked image into the cache file, which is uploaded, and the
 * returned URL is kept. Publishing needs non-empty text and the profile from loadData. It sends
 * the label, the profile nickname and avatar, and the uploaded URL through UserApi.
 */
package com.privevia.user.friend;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserFriendCircleDO;
import com.privevia.user.api.domain.UserFriendInfoDO;
import com.privevia.user.login.util.LoginUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class FriendCicleAddActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Shows a toast instead of opening the screen when the user is not logged in. This check comes
	 * before onCreate and loadData, which read LoginUtil.getUserInfo() without a null check.
	 */
	public static void start(Context context) {
		if (!LoginUtil.isLogin()) {
			ToastUtil.show("请先登录");
			return;
		}
		Intent intent = new Intent(context, FriendCicleAddActivity.class);
		context.startActivity(intent);
	}

	private FriendCicleAddActivity context;

	private TextView tv_toolbar_title;
	private View iv_friend_setting;
	private TextView tv_label_shuoshuo;
	private TextView tv_label_tuiguang;
	private TextView tv_label_xuqiu;
	/**
	 * Currently selected label. It starts as LABEL_SHUOSHUO, onClick changes it, and it is the
	 * label argument passed to addFriendCircle.
	 */
	private String label = LABEL_SHUOSHUO;
	public static String LABEL_SHUOSHUO = "说说";
	public static String LABEL_TUIGUANG = "推广";
	public static String LABEL_XUQIU = "需求";

	private EditText et_text;
	private ImageView iv_image;
	private TextView tv_city;

	private UserFriendInfoDO mUserFriendInfoDO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend_cicle_add);
		StatusBarUtil.setTranslucentStatus(this);

		this.context = this;

		View iv_back = findViewById(R.id.iv_back);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
		tv_toolbar_title.setText("发布" + FriendSettingActivity.FRIEND_TITLE);
		iv_friend_setting = findViewById(R.id.iv_friend_setting);
		iv_friend_setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FriendSettingActivity.start(context);
			}
		});

		tv_label_shuoshuo = findViewById(R.id.tv_label_shuoshuo);
		tv_label_shuoshuo.setOnClickListener(this);
		tv_label_tuiguang = findViewById(R.id.tv_label_tuiguang);
		tv_label_tuiguang.setOnClickListener(this);
		tv_label_xuqiu = findViewById(R.id.tv_label_xuqiu);
		tv_label_xuqiu.setOnClickListener(this);

		et_text = findViewById(R.id.et_text);
		iv_image = findViewById(R.id.iv_image);
		iv_image.setOnClickListener(this);
		tv_city = findViewById(R.id.tv_city);
		findViewById(R.id.btn_add).setOnClickListener(this);

		loadData();

		// The crop result always goes to this single cache file. Deleting it here removes a crop
		// left over from an earlier visit.
		tempFile = new File(context.getCacheDir(), "cropImage.jpeg");
		if (tempFile.exists()) {
			tempFile.delete();
		}
	}

	private void loadData() {
		String username = String.valueOf(LoginUtil.getUserInfo().getId());
		String pkg = PackageUtil.getPackageName(context);
		new UserApi().fetchMyFriendInfo(username, pkg, new UserApi.Callback<UserFriendInfoDO>() {
			@Override
			public void onSuccess(UserFriendInfoDO t) {
				mUserFriendInfoDO = t;

				// If the nickname, avatar, background or city is empty, a non-cancelable dialog
				// offers to cancel or go to settings, and both buttons finish this screen. tv_city
				// is still set just below in either case.
				if (TextUtils.isEmpty(t.nickname) || TextUtils.isEmpty(t.headimg) || TextUtils.isEmpty(t.headbg)
						|| TextUtils.isEmpty(t.city)) {
					new CustomDialog(context).setTitle("温馨提示").setCancel(false).setMessage("请先设置好您的头像、昵称、背景图、城市等信息！")
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									finish();
								}
							}).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									FriendSettingActivity.start(context);
									finish();
								}
							}).show();
				}

				tv_city.setText(mUserFriendInfoDO.city);
			}

			@Override
			public void onError(int code, String msg) {
				ToastUtil.show(msg);
			}
		});
	}

	/**
	 * Single handler for all clickable views. The three label views act as a single-choice group:
	 * each sets label and swaps all three backgrounds so only the tapped one shows its selected
	 * drawable. Tapping the label that is already selected does nothing.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_label_shuoshuo) {
			if (!LABEL_SHUOSHUO.equals(label)) {
				label = LABEL_SHUOSHUO;
				tv_label_shuoshuo.setBackgroundResource(R.drawable.bg_friend_shuoshuo_select);
				tv_label_tuiguang.setBackgroundResource(R.drawable.bg_friend_tuiguang);
				tv_label_xuqiu.setBackgroundResource(R.drawable.bg_friend_xuqiu);
			}
		} else if (v.getId() == R.id.tv_label_tuiguang) {
			if (!LABEL_TUIGUANG.equals(label)) {
				label = LABEL_TUIGUANG;
				tv_label_shuoshuo.setBackgroundResource(R.drawable.bg_friend_shuoshuo);
				tv_label_tuiguang.setBackgroundResource(R.drawable.bg_friend_tuiguang_select);
				tv_label_xuqiu.setBackgroundResource(R.drawable.bg_friend_xuqiu);
			}
		} else if (v.getId() == R.id.tv_label_xuqiu) {
			if (!LABEL_XUQIU.equals(label)) {
				label = LABEL_XUQIU;
				tv_label_shuoshuo.setBackgroundResource(R.drawable.bg_friend_shuoshuo);
				tv_label_tuiguang.setBackgroundResource(R.drawable.bg_friend_tuiguang);
				tv_label_xuqiu.setBackgroundResource(R.drawable.bg_friend_xuqiu_select);
			}
		} else if (v.getId() == R.id.iv_image) {
			String[] permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
			String tip = "上传图片需要申请存储权限，目的用于选择手机中的照片，请确认是否赋权？";
			// From TIRAMISU onward, READ_MEDIA_IMAGES replaces the two storage permissions for
			// picking photos, and the prompt text changes to match.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };

				tip = "上传图片需要申请访问相册权限，目的用于选择相册中的照片，请确认是否赋权？";
			}
			new PermissionWarmingDialog(FriendCicleAddActivity.this).setPermissions(permissions).setMessage(tip)
					.setCallback(new PermissionWarmingDialog.Callback() {

						@Override
						public void onGranted() {
							selectImage(REQUEST_SELECT_PHOTO);
						}

						@Override
						public void onDeny() {
							ToastUtil.show("权限被拒绝无法更换头像，如需更换请手动到手机设置-应用管理-权限管理，中打开存储权限");
						}

					}).show();
		} else if (v.getId() == R.id.btn_add) {
			String text = et_text.getText().toString();
			if (TextUtils.isEmpty(text)) {
				ToastUtil.show("请输入文字");
				return;
			}
			// mUserFriendInfoDO is set only when loadData succeeds. Without it, publishing shows a
			// toast and closes the screen instead of posting.
			if (mUserFriendInfoDO == null) {
				ToastUtil.show("网络异常");
				finish();
				return;
			}

			String label = this.label;
			String userID = String.valueOf(LoginUtil.getUserInfo().getId());
			String nickname = mUserFriendInfoDO.nickname;
			String headImage = mUserFriendInfoDO.headimg;
			// Stays null until an upload succeeds, so a text-only post sends a null image URL.
			String img_url = FriendCicleAddActivity.this.imageUrl;
			String pkg = PackageUtil.getPackageName(context);

			new UserApi().addFriendCircle(userID, nickname, headImage, text, img_url, label, pkg,
					new UserApi.Callback<UserFriendCircleDO>() {

						@Override
						public void onSuccess(UserFriendCircleDO t) {
							ToastUtil.show("发表成功");
							finish();
						}

						@Override
						public void onError(int code, String msg) {
							ToastUtil.show(msg);
						}
					});
		}
	}

	private File tempFile;
	/**
	 * Request codes that tell the picker result apart from the crop result in onActivityResult.
	 */
	private final int REQUEST_SELECT_PHOTO = 0x24;
	private final int REQUEST_SELECT_PHOTO_CROP = 0x25;

	/**
	 * Asks any app that can return an image through ACTION_GET_CONTENT; the chosen URI comes back
	 * to onActivityResult under requestCode.
	 */
	private void selectImage(int requestCode) {
		Intent intent = new Intent();
		// 开启Pictures画面Type设定为image
		intent.setType("image/*");
		// 使用Intent.ACTION_GET_CONTENT这个Action
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// 取得相片后返回本画面
		startActivityForResult(intent, requestCode);
	}

	private String imageUrl;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Two-step flow. A picked image is handed to UCrop, which writes a JPEG of at most
		// 1080x1080 at quality 75 into tempFile and reports back under REQUEST_SELECT_PHOTO_CROP.
		// A result without RESULT_OK matches neither branch and is ignored.
		if (requestCode == REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
			Uri pickupoutputUri = data.getData();

			UCrop.Options options = new UCrop.Options();
			options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
			options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
			options.setHideBottomControls(true);
			options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
			options.setMaxBitmapSize(2048);
			options.setCompressionQuality(75);// JPEG
			UCrop.of(pickupoutputUri, Uri.fromFile(tempFile)).withMaxResultSize(1080, 1080).withOptions(options)
					.start(context, REQUEST_SELECT_PHOTO_CROP);
		} else if (requestCode == REQUEST_SELECT_PHOTO_CROP && resultCode == RESULT_OK) {
			// A non-null output only confirms the crop finished. The upload reads tempFile
			// directly, because the crop was told to write its result there.
			if (UCrop.getOutput(data) != null) {
				UserApi api = new UserApi();
				api.uploadImageOfFriend(tempFile, tempFile.getName(), new UserApi.Callback<String>() {
					@Override
					public void onSuccess(String t) {
						// The returned string serves both as the preview source and as the img_url
						// sent on publish. A later successful upload replaces it.
						ImageUtil.getInst().loadImage(context, t, iv_image);
						imageUrl = t;
					}

					@Override
					public void onError(int code, String msg) {
						ToastUtil.show(msg);
					}
				});
			} else {
				Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
