/*
 * Opens the SmartMediaPicker screen with fixed limits and Glide4Engine for drawing previews, then
 * turns the activity result into a list of chosen file paths. Callers open a picker with one of
 * the select methods and later pass the matching onActivityResult arguments to getResult; the
 * class holds no state of its own.
 */
package com.privevia.assemble.image.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privevia.assemble.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

/**
 * 图片选择器
 */
public class ImagePicker {
    /**
     * 默认图片选择器
     * @param fragmentActivity
     */
    public static void selectImage(FragmentActivity fragmentActivity) {
        // Allows up to 9 images and 0 videos, with width and height each capped at 1920.
        SmartMediaPicker.builder(fragmentActivity)
                //最大可选择图片数量
                .withMaxImageSelectable(9)
                //最大可选择视频数量
                .withMaxVideoSelectable(0)
                .withCountable(true)
                .withMaxHeight(1920)
                .withMaxWidth(1920)
                //知乎加载图片引擎
                .withImageEngine(new Glide4Engine())
                //是否镜像照片功能
                .withIsMirror(false)
                //最大图片大小
                .withMaxImageSize(5)
                //图片视频选择选择
                .withMediaPickerType(MediaPickerEnum.BOTH)
                .build().show();

    }

    /**
     *  默认图片选择器
     * @param fragment
     */
    public static void selectImage(Fragment fragment) {
        // Same limits as the FragmentActivity overload, started from a Fragment host instead.
        SmartMediaPicker.builder(fragment)
                .withMaxImageSelectable(9)//最大可选择图片数量
                .withMaxVideoSelectable(0)//最大可选择视频数量
                .withCountable(true)
                .withMaxHeight(1920)
                .withMaxWidth(1920)
                .withImageEngine(new Glide4Engine())
                .withIsMirror(false)//是否镜像照片功能
                .withMaxImageSize(5)//最大图片大小
                .withMediaPickerType(MediaPickerEnum.BOTH)//图片视频选择选择
                .build().show();
    }

    /**
     *  单个视频选择器
     * @param activity
     */
    public static void selectSingleVideo(FragmentActivity activity) {
        // Allows exactly one video and no images; the length cap is 30 * 1000, i.e. 30000, and the
        // size cap is 10, in the library's own units.
        SmartMediaPicker.builder(activity)
                .withMaxImageSelectable(0)//最大可选择图片数量
                .withMaxVideoSelectable(1)//最大可选择视频数量
                .withCountable(true)
                .withMaxVideoLength(30 * 1000)//视频长度
                .withMaxVideoSize(10)//视频大小
                .withImageEngine(new Glide4Engine())
                .withIsMirror(false)//是否镜像照片功能
                .withMediaPickerType(MediaPickerEnum.PHOTO_PICKER)//图片视频选择选择
                .build().show();
    }

    /**
     *获取选择的结果
     */
    public static List<String> getResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The list is returned as given, so a null or empty result reaches the caller unchanged;
        // the branch below only logs which case occurred.
        List<String> paths = SmartMediaPicker.getResultData(activity, requestCode, resultCode, data);
        if (paths!=null && paths.size()>0){
            LogUtil.d(Arrays.toString(paths.toArray()));
        }else{
            LogUtil.d("NO DATA");
        }

        return paths;
    }
}
