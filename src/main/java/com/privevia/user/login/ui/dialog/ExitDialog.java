/*
 * Shows a centred confirmation dialog with a title, a message, quit and cancel buttons, and an
 * express insert ad placed in a frame below them. Title, message and ad position are read once in
 * onCreate, so the chained setters must be called before show(). The callback is read at click
 * time. Cancel reports onCancel and closes the dialog. Quit hands the decision to the callback or,
 * when there is none, finishes the hosting activity. The dialog is 80% of the screen width, and
 * the ad is requested at that same width with a height of 150.
 */
package com.privevia.user.login.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privevia.advertisement.tt.InsertAdListener;
import com.privevia.advertisement.tt.TTAdManager;
import com.privevia.user.R;
import com.privevia.user.util.DeviceUtil;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** 
 * 自带插屏广告
 * 
 * 样例：
  new ExitDialog(MainActivity.this).setText("测", "试").setCallback(new Callback() {
			
			@Override
			public void onQuit() {
				finish();
			}
			
			@Override
			public void onCancel() {
				
			}
		}).show();
 * 
 *
 */
public class ExitDialog extends Dialog {
	/**
	 * Kept so that quitting without a callback can finish the hosting activity, and so the ad
	 * manager gets an Activity.
	 */
	private final Activity activity;
	public ExitDialog(Activity context) {  
        super(context, R.style.ExitDialog);  
        this.activity = context;
    }  
	/** 确定按钮 */
	private View btn_quit;
	/** 取消按钮 */
	private View btn_quit_cancel;
	/** 广告位 */
	private String insertAdPosition;
	
	public ExitDialog setText(String title, String message) {
		this.title = title;
		this.message = message;
		return this;
	}
	private String title, message;
	/** 显示标题*/
	private TextView tv_title;
	/** 显示消息 */
	private TextView tv_message;
	
	public ExitDialog setAdPosition(String insertAdPosition) {
		this.insertAdPosition = insertAdPosition;
		return this;
	}
	
	private FrameLayout fl_ad_layout;
	
	/**
	 * 回调接口设置处理
	 *
	 */
	public interface Callback{
		void onQuit();
		void onCancel();
	}
    private Callback callback;
    public ExitDialog setCallback(Callback callback) {
    	this.callback = callback;
    	return this;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.layout_dialog_exit);
		
		// Computed once and used both for the window width and for the ad request width, so the ad
		// fits the dialog; for example, a 1080-pixel screen gives 864.
		int width = (int) (DeviceUtil.getScreenWidth()*0.8);
        Window window = getWindow();   
        WindowManager.LayoutParams params = window.getAttributes();  
        params.gravity = Gravity.CENTER;
        params.width = width;  
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        
        tv_title = findViewById(R.id.tv_title);
        // A null or empty title leaves whatever text the layout defines; the message below follows
        // the same rule.
        if(!TextUtils.isEmpty(title))
        	tv_title.setText(title);
        tv_message = findViewById(R.id.tv_message);
        if(!TextUtils.isEmpty(message))
        	tv_message.setText(message);
        
    	btn_quit_cancel = findViewById(R.id.btn_quit_cancel);
    	btn_quit_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(callback!=null)
					callback.onCancel();
				// Dismissed whether or not a callback is set.
				dismiss();
			}
		});
    	
    	btn_quit = findViewById(R.id.btn_quit);
    	btn_quit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With a callback, quitting is left entirely to onQuit; without one the host
				// activity is finished, and in both cases the dialog is dismissed.
				if(callback!=null) {
					callback.onQuit();
					dismiss();
				}else {
					activity.finish();
					dismiss();
				}
			}
		});
    	
    	fl_ad_layout = findViewById(R.id.fl_ad_layout);
    	// A new ad request is made each time the dialog is created; if loading or rendering fails,
    	// the ad frame keeps its layout content.
    	new TTAdManager(activity)
    	.setAdPoisition(insertAdPosition)
    	.loadInsertAd(width,150, new InsertAdListener() {
			// Holds the loaded ad between onLoadSuccess and onAdRenderSuccess, because the render
			// callback does not receive the ad.
			private TTNativeExpressAd ttNativeExpressAd;
			
			@Override
			public void onLoadSuccess(TTNativeExpressAd ad) {
				ttNativeExpressAd = ad;
				ad.render();
			}
			
			@Override
			public void onLoadFail(String msg) {
			}
			
			@Override
			public void onAdRenderSuccess() {
				View adView = ttNativeExpressAd.getExpressAdView();
				// Cleared first so that the frame holds exactly one ad view.
				fl_ad_layout.removeAllViews();
				fl_ad_layout.addView(adView);
			}
			
			@Override
			public void onAdRenderFail(String msg) {
			}
			
			@Override
			public void onAdClicked() {
			}
			
			@Override
			public void onAdShow() {
			}
		});
    	

	}  
}
