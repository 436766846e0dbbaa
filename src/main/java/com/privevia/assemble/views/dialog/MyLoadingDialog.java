/*
 * Shows a loading dialog whose image plays a frame animation only while the dialog is open. The
 * layout is set in the constructor, so setTitle works before show(); show() starts the animation
 * and dismiss() stops it before calling the base methods.
 */
package com.privevia.assemble.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.assemble.R;

public class MyLoadingDialog extends Dialog {
	private ImageView mLoadingImageView;
	private TextView tv_title;

	public MyLoadingDialog(Context context) {
		super(context, R.style.BmCustomDialog);
		init(context);
	}

	private void init(Context context) {
		setContentView(R.layout.bm_loading_dialog);
		tv_title = findViewById(R.id.tv_title);

		mLoadingImageView = findViewById(R.id.loading_image_view);
	}
	
	public MyLoadingDialog setTitle(String title){
		tv_title.setText(title);
		return this;
	}

	@Override
	public void show() {
		// The image's background must be an AnimationDrawable, or this cast throws.
		AnimationDrawable background = (AnimationDrawable) mLoadingImageView.getBackground();
		background.start();
		super.show();
	}

	@Override
	public void dismiss() {
		AnimationDrawable background = (AnimationDrawable) mLoadingImageView.getBackground();
		background.stop();
		super.dismiss();
	}
}
