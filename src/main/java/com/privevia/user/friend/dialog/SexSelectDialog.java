/*
 * Shows a dialog with two radio buttons in a group, preselects one from the value given to
 * setPreSex and reports a new choice as 1 or 2 through the optional listener. The preset is
 * applied in onCreate, which runs when the dialog is first created, so setPreSex has to come
 * before that. A change of selection notifies the listener and then closes the dialog, and show()
 * sizes the window full width, centred, with 24dp side padding.
 */
package com.privevia.user.friend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.user.R;

import java.util.Objects;

public class SexSelectDialog extends Dialog {
	private TextView tv_title;
	private RadioButton radiobutton_nan;
	private RadioButton radiobutton_nv;
	private RadioGroup radiogroup_sex;
	private EditText et_input;
	private Button btn_cancel;
	private Button btn_confirm;

	private OnItemClickListener onItemClickListener;

	/**
	 * Holds 1 for radiobutton_nan or 2 for radiobutton_nv; the default 0, or any other value,
	 * leaves the layout's initial checks untouched.
	 */
	private int sex;

	public SexSelectDialog(Context context) {
		this(context, R.style.MyDialog);
	}

	public SexSelectDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public SexSelectDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		return this;
	}

	public SexSelectDialog setPreSex(int sex){
		this.sex = sex;
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sex_select_layout);

		tv_title = findViewById(R.id.tv_title);
		radiobutton_nan = findViewById(R.id.radiobutton_nan);
		radiobutton_nv = findViewById(R.id.radiobutton_nv);
		radiogroup_sex = findViewById(R.id.radiogroup_sex);
		if( this.sex == 1){
			radiobutton_nan.setChecked(true);
			radiobutton_nv.setChecked(false);
		}else if(this.sex == 2){
			radiobutton_nv.setChecked(true);
			radiobutton_nan.setChecked(false);
		}
		// The listener is attached after the preset checks above, so preselecting does not fire
		// onSelect or dismiss the dialog.
		radiogroup_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				if(checkedId == R.id.radiobutton_nan){
					sex = 1;
				}else if(checkedId == R.id.radiobutton_nv){
					sex = 2;
				}
				// A checkedId matching neither button, such as -1 when the group is cleared, keeps
				// the previous sex but still notifies and dismisses.
				if (onItemClickListener!=null){
					onItemClickListener.onSelect(sex);
				}

				ThreadUtil.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismiss();
					}
				},500);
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
		void onSelect(int sex);
	}
}
