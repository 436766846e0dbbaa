/*
 * Shows a modal text-input dialog whose title, button labels, starting text and keyboard type are
 * set through chained setters that only store values in fields. Those fields are applied to the
 * views in onCreate, which the Dialog framework runs the first time the dialog is created, so
 * setters called after that point do not change what is shown. Either button dismisses the dialog
 * and then reports to the optional listener, the confirm button passing the current input text.
 * show() then stretches the window to full width, centred, with 24dp side padding.
 */
package com.privevia.user.friend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.user.R;

import java.util.Objects;

public class InputDialog extends Dialog {
	private TextView tv_title;
	private EditText et_input;
	private Button btn_cancel;
	private Button btn_confirm;

	private OnItemClickListener onItemClickListener;

	private String cancelText;
	private String confirmText;
	private String title;
	private String preText;
	/**
	 * Default is a plain text field; setInputType replaces the whole value, so the caller supplies
	 * the full combination of class and variation flags.
	 */
	private int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL;

	public InputDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public InputDialog(Context context) {
		this(context, R.style.MyDialog);
	}

	public InputDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		return this;
	}

	public InputDialog setPreText(String text){
		this.preText = text;
		return this;
	}

	public InputDialog setCancelText(String text){
		this.cancelText = text;
		return this;
	}

	public InputDialog setConfirmText(String text){
		this.confirmText = text;
		return this;
	}

	/**
	 * Overloads Dialog.setTitle with a String parameter and only stores the value for tv_title;
	 * the window title is not set.
	 */
	public InputDialog setTitle(String title){
		this.title = title;
		return this;
	}

	public InputDialog setInputType(int inputType){
		this.inputType = inputType;
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_my_input_layout);

		tv_title = findViewById(R.id.tv_title);
		// A null or empty title keeps the text from the layout; the two button labels below follow
		// the same rule.
		if (!TextUtils.isEmpty(this.title)){
			tv_title.setText(title);
		}
		et_input = findViewById(R.id.et_input);
		et_input.setInputType(inputType);
		et_input.setText(preText);
		btn_cancel = findViewById(R.id.btn_cancel);
		if (!TextUtils.isEmpty(this.cancelText)){
			btn_cancel.setText(cancelText);
		}
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				if (onItemClickListener!=null){
					onItemClickListener.onClickCancel();
				}
			}
		});

		btn_confirm = findViewById(R.id.btn_confirm);
		if (!TextUtils.isEmpty(this.confirmText)){
			btn_confirm.setText(confirmText);
		}
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				// The text is read after dismiss(); the EditText keeps its content, so the
				// listener gets what was typed, possibly an empty string.
				String text = et_input.getText().toString();
				if (onItemClickListener!=null){
					onItemClickListener.onClickConfirm(text);
				}
			}
		});
	}

	@Override
	public void show() {
		super.show();

		WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
		getWindow().setAttributes(params);
	}

	public interface OnItemClickListener{
		void onClickCancel();
		void onClickConfirm(String value);
	}
}
