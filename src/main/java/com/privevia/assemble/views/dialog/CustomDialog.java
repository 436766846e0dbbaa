/*
 * Shows a message dialog with an optional title and up to two buttons. The chained setters only
 * store values, and onCreate, which runs on the first show(), applies them to the inflated layout,
 * so they must be called before that first show. setMessaging and the show...Button methods write
 * straight into the views instead, so they work only after onCreate. Clicks hand the dialog and a
 * positive or negative code to the listener and never dismiss it themselves. show() stretches the
 * window to the screen width, centres it and pads the sides by 24dp.
 */
package com.privevia.assemble.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.DisplayUtil;

import java.util.Objects;

public class CustomDialog extends Dialog {

	private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;
	private String title, positiveButtonText, negativeButtonText, message;
	private boolean cancelable = true;
	private View.OnLongClickListener mTitleOnLongClickListener;

	public CustomDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public CustomDialog(Context context) {
		this(context, R.style.BmCustomDialog);
	}

	/**
	 * Only stored; onCreate copies it into tv_message, so a call after the first show has no
	 * visible effect.
	 */
	public CustomDialog setMessage(String message) {
		this.message = message;
		return this;
	}

    /**
     * Looks the view up in the inflated layout, so it needs the dialog to have been shown; it also
     * makes the message visible again if onCreate hid it.
     */
    public void setMessaging(String message){
		((TextView)findViewById(R.id.tv_message)).setText(message);
		((TextView)findViewById(R.id.tv_message)).setVisibility(View.VISIBLE);

	}

	/**
	 * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence), so
	 * the text goes to tv_title and not to the window title.
	 */
	public CustomDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public CustomDialog setTitleOnLongClickListener(View.OnLongClickListener listener){
        this.mTitleOnLongClickListener = listener;
        return this;
    }

	public CustomDialog setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
		positiveButtonText = text;
		positiveButtonClickListener = listener;
		return this;
	}

    /**
     * A null listener leaves whatever click handler the button already had.
     */
    public void showPositiveButton(String text,final DialogInterface.OnClickListener listener){
        ((Button) findViewById(R.id.btn_positive)).setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.btn_positive)).setText(text);
        if (listener != null){
            ((Button) findViewById(R.id.btn_positive)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
    }

	public CustomDialog setNegativeButton(String text,final DialogInterface.OnClickListener listener) {
		negativeButtonText = text;
		negativeButtonClickListener = listener;
		return this;
	}

	public void showNegativeButton(String text,final DialogInterface.OnClickListener listener){
        ((Button) findViewById(R.id.btn_negative)).setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.btn_negative)).setText(text);
        if (listener != null){
            ((Button) findViewById(R.id.btn_negative)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            });
        }
    }

	/**
	 * onCreate passes this value to setCancelable, overriding any direct setCancelable call made
	 * before the first show.
	 */
	public CustomDialog setCancel(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_custom_dialog_layout);
		setCancelable(cancelable);
		// The long-click listener is attached only when the title is non-empty and therefore
		// visible.
		if (TextUtils.isEmpty(title)) {
			((TextView) findViewById(R.id.tv_title)).setVisibility(View.GONE);
		} else {
			((TextView) findViewById(R.id.tv_title)).setText(title);
			((TextView) findViewById(R.id.tv_title)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tv_title)).setOnLongClickListener(mTitleOnLongClickListener);
		}
		// Buttons are hidden only for a null label, while the divider check below uses isEmpty: an
		// empty positive label shows a blank positive button but hides the middle divider.
		if (positiveButtonText != null) {
			((Button) findViewById(R.id.btn_positive)).setText(positiveButtonText);
			if (positiveButtonClickListener != null) {
				((Button) findViewById(R.id.btn_positive)).setOnClickListener(v -> positiveButtonClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE));
			}
		} else {
			findViewById(R.id.btn_positive).setVisibility(View.GONE);

		}
		if (negativeButtonText != null) {
			((Button) findViewById(R.id.btn_negative)).setText(negativeButtonText);
			if (negativeButtonClickListener != null) {
				((Button) findViewById(R.id.btn_negative)).setOnClickListener(v -> negativeButtonClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE));
			}
		} else {
			findViewById(R.id.btn_negative).setVisibility(View.GONE);
		}
		if(TextUtils.isEmpty(negativeButtonText) || TextUtils.isEmpty(positiveButtonText)){
			findViewById(R.id.line_bottom_milldle).setVisibility(View.GONE);
		}
		// A null message hides the text view; an empty string keeps it visible but blank.
		if(message != null){
			((TextView) findViewById(R.id.tv_message)).setText(message);
		}else{
			findViewById(R.id.tv_message).setVisibility(View.GONE);
		}
	}

	//覆写方法来改变弹窗大小
	@Override
	public void show() {
		// Attributes change after super.show(), so on the first call onCreate has already set the
		// content, and setAttributes applies the new size to the visible window.
		super.show();
		WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
		// 可在此设置本身的属性
		attributes.gravity = Gravity.CENTER;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Example: on a screen 360dp wide the window spans all 360dp and the content gets 312dp
        // after the 24dp padding on each side.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24.0F),0,DisplayUtil.dp2px(24.0F),0);
		getWindow().setAttributes(attributes);
	}

}
