/*
 * Builds a two-button choice dialog. The nested Builder gathers optional button labels, click
 * listeners and a cancelable flag through chained setters, and create() inflates the choice
 * layout, wires both buttons and sizes the window. When a listener is set, a click passes the
 * dialog and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE to it, then dismisses. A button
 * whose label is null or empty is hidden. The Builder's context must be an Activity, because
 * create() reads the screen width through it.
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

import com.privevia.assemble.R;

/**
 * 选择对话框
 */
public class ChooseDialog extends Dialog {

	public ChooseDialog(Context context) {
        super(context);
    }

    public ChooseDialog(Context context, int theme) {
    	super(context, theme);
    }
    
    protected ChooseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private Context context;
        private String btnTextYes;
        private String btnTextNo;
        private DialogInterface.OnClickListener btnYesClickListener;
        private DialogInterface.OnClickListener btnNoClickListener;
        /**
         * Defaults to true, so the built dialog can be cancelled with the back key unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setButtonYes(String btnTextYes,DialogInterface.OnClickListener btnYesClickListener) {
            this.btnTextYes = btnTextYes;
            this.btnYesClickListener = btnYesClickListener;
            return this;
        }

        public Builder setButtonNo(String btnTextNo,DialogInterface.OnClickListener btnNoClickListener) {
            this.btnTextNo = btnTextNo;
            this.btnNoClickListener = btnNoClickListener;
            return this;
        }
        

        public Builder setCancelable(boolean cancelable){
        	this.cancelable = cancelable;
        	return this;
        }

        /**
         * Each call makes a new dialog, but its click handlers read the listener fields of this
         * Builder, so a later setButtonYes or setButtonNo call changes what an already built
         * dialog's buttons invoke.
         */
        public ChooseDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ChooseDialog dialog = new ChooseDialog(context, R.style.BmCustomDialog);
            dialog.setCancelable(this.cancelable);
            final View layout = inflater.inflate(R.layout.bm_layout_choose_dialog, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Button btnYes = (Button) layout.findViewById(R.id.btn_yes);
            Button btnNo = (Button) layout.findViewById(R.id.btn_no);
            ImageView ivIcon = (ImageView) layout.findViewById(R.id.iv_icon);
            btnYes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	// With no listener the click is ignored and the dialog stays open; dismiss
                	// runs only after the listener returns.
                	if(btnYesClickListener!=null){
                		btnYesClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                		dialog.dismiss();
                	}
                }
            });
            // Example: a null or empty label hides the button, so a builder given only
            // setButtonYes shows a single button.
            if (!TextUtils.isEmpty(btnTextYes)) {
                btnYes.setText(btnTextYes);
            } else {
            	btnYes.setVisibility(View.GONE);
            }
            btnNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(btnNoClickListener!=null){
						// The no button reports BUTTON_NEGATIVE, so a shared listener can
						// tell the two buttons apart by the code it receives.
						btnNoClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						dialog.dismiss();
					}
				}
            });
            if (!TextUtils.isEmpty(btnTextNo)) {
                btnNo.setText(btnTextNo);
            } else {
            	btnNo.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Casting to Activity throws ClassCastException when the Builder was given any other
            // context, such as an application context.
            Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高 
  
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值 
            // Example: on a display 1080 pixels wide the dialog gets 756 pixels; the int cast
            // truncates any fraction.
            p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7 
            dialog.getWindow().setAttributes(p);     //设置生效
            return dialog;
        }

    }
}
