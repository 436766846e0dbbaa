/*
 * Builds a one-button notice dialog. The nested Builder gathers a message, an optional icon, a
 * button label with its listener and a cancelable flag, and create() inflates the tips layout,
 * fills or hides each part and sets the window to 70% of the screen width. The Builder's context
 * must be an Activity, because create() reads the display through it.
 */
package com.privevia.assemble.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.assemble.R;

/**
 * 提示对话框
 *
 */
public class TipsDialog extends Dialog {

	public TipsDialog(Context context) {
		super(context);
	}

	public TipsDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {

		private Context context;
		private String message;
		private String buttonText;
		private DialogInterface.OnClickListener btnClickListener;
		/**
		 * -1 means no icon; any other value goes to setImageResource as a drawable id.
		 */
		private int icon = -1;
		/**
		 * Defaults to false, so the dialog ignores the back key unless setCancelable(true) is
		 * called.
		 */
		private boolean cancelable;
		private View contentView;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Resolves the string resource through the Builder's context.
		 */
		public Builder setMessage(int message) {
			// getText returns a CharSequence, so it is converted to a String here.
			this.message = context.getText(message).toString();
			return this;
		}

		public Builder setIcon(int iconId){
			this.icon = iconId;
			return this;
		}
		
		public Builder setContentView(View view){
			this.contentView = view;
			return this;
		}
		
		public Builder setButton(String text, DialogInterface.OnClickListener btnClickListener) {
			this.buttonText = text;
			this.btnClickListener = btnClickListener;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public TipsDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			final TipsDialog dialog = new TipsDialog(context, R.style.BmCustomDialog);
			dialog.setCancelable(this.cancelable);
			final View layout = inflater.inflate(R.layout.bm_tips_dialog_layout, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			TextView tvMessage = layout.findViewById(R.id.tv_message);
			Button btnOk = layout.findViewById(R.id.btn_ok);
			ImageView iv_icon = layout.findViewById(R.id.iv_icon);
			btnOk.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The listener field is read at click time; with none set the click does
					// nothing and the dialog stays open, otherwise it dismisses after the listener
					// returns.
					if(btnClickListener!=null){
						btnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						dialog.dismiss();
					}
				}
			});
			// A null or empty label hides the only button.
			if (!TextUtils.isEmpty(buttonText)) {
				btnOk.setText(buttonText);
			} else {
				btnOk.setVisibility(View.GONE);
			}
			// A null or empty message hides the text view.
			if (!TextUtils.isEmpty(message)) {
				tvMessage.setText(message);
			} else {
				tvMessage.setVisibility(View.GONE);
			}
			
			if(icon==-1){
				iv_icon.setVisibility(View.GONE);
			}else{
				iv_icon.setImageResource(icon);
			}
			dialog.setContentView(layout);
			// Throws ClassCastException if the Builder was given a non-Activity context.
			Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高 
			WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值 
	        // Example: 1080 pixels of screen width gives 756 pixels, the fraction truncated.
	        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7 
	        dialog.getWindow().setAttributes(p);     //设置生效
			return dialog;
		}

	}
}
