// Stand-in for SmartMediaPicker (library not available here): opens the system document picker for
// images and/or videos (as the selectable counts say) and turns the picked items into file paths,
// copying content Uris into the app's cache.
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.config.MediaPickerEnum;

public class SmartMediaPicker {

    public static final int DEFAULT_REQUEST_CODE = 23;

    private final Builder builder;

    private SmartMediaPicker(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity, null);
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public void show() {
        boolean images = builder.maxImageSelectable > 0;
        boolean videos = builder.maxVideoSelectable > 0;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (images && videos) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType(videos ? "video/*" : "image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.maxImageSelectable + builder.maxVideoSelectable > 1);
        if (builder.fragment != null) {
            builder.fragment.startActivityForResult(intent, DEFAULT_REQUEST_CODE);
        } else {
            builder.activity.startActivityForResult(intent, DEFAULT_REQUEST_CODE);
        }
    }

    /** The picked files' paths for this picker's request, or null for another request or a cancel. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != DEFAULT_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(context, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(context.getCacheDir(), "picked_" + System.nanoTime() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("SmartMediaPicker", "cannot read " + uri, e);
            return null;
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final Fragment fragment;
        private int maxImageSelectable = 9;
        private int maxVideoSelectable = 1;
        private boolean countable;
        private int maxWidth, maxHeight, maxImageSize, maxVideoLength, maxVideoSize;
        private boolean isMirror;
        private ImageEngine imageEngine;
        private MediaPickerEnum mediaPickerType = MediaPickerEnum.BOTH;

        Builder(FragmentActivity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder withMaxImageSelectable(int max) {
            maxImageSelectable = max;
            return this;
        }

        public Builder withMaxVideoSelectable(int max) {
            maxVideoSelectable = max;
            return this;
        }

        public Builder withCountable(boolean countable) {
            this.countable = countable;
            return this;
        }

        public Builder withMaxWidth(int width) {
            maxWidth = width;
            return this;
        }

        public Builder withMaxHeight(int height) {
            maxHeight = height;
            return this;
        }

        public Builder withImageEngine(ImageEngine engine) {
            imageEngine = engine;
            return this;
        }

        public Builder withIsMirror(boolean mirror) {
            isMirror = mirror;
            return this;
        }

        public Builder withMaxImageSize(int size) {
            maxImageSize = size;
            return this;
        }

        public Builder withMaxVideoLength(int length) {
            maxVideoLength = length;
            return this;
        }

        public Builder withMaxVideoSize(int size) {
            maxVideoSize = size;
            return this;
        }

        public Builder withMediaPickerType(MediaPickerEnum type) {
            mediaPickerType = type;
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
