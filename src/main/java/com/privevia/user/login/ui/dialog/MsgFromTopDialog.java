/*
 * Shows a message dialog pinned to the top of the screen at full width, with 24dp of horizontal
 * padding. Text comes from chained setters that must be called before show(), because onCreate
 * copies it into the views. The window layout is set in show(), after super.show(), so it replaces
 * the attributes that showing applied.
 */
package com.privevia.user.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.user.R;
import com.privevia.assemble.utils.DisplayUtil;

public class MsgFromTopDialog extends Dialog {

	public MsgFromTopDialog(Context context) {
        this(context, R.style.MyDialog);
    }  
  
    public MsgFromTopDialog(Context context, int theme) {  
        super(context, theme);  
    }  
    
    private String msg;
    public MsgFromTopDialog setMsg(String msg) {
    	this.msg = msg;
    	return this;
    }
    private String msgTitle;
    public MsgFromTopDialog setMsgTitle(String msgTitle) {
    	this.msgTitle = msgTitle;
    	return this;
    }
    
    /** 消息提示*/
    private TextView tv_msg_title;
    /** 消息内容 */
    private TextView tv_msg;
    
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.dialog_from_top_msg);
        tv_msg_title = findViewById(R.id.tv_msg_title);
        tv_msg = findViewById(R.id.tv_msg);
        // The message is set unconditionally, while the title keeps the layout's text when
        // msgTitle is null or empty.
        tv_msg.setText(msg);
        if(!TextUtils.isEmpty(msgTitle))
        	tv_msg_title.setText(this.msgTitle);
    }  
  
    @Override  
    public void show() {  
        super.show();
        // Runs after super.show() so these values override the window's attributes; setAttributes
        // below applies the changed params.
        WindowManager.LayoutParams params = getWindow().getAttributes();  
        params.gravity = Gravity.TOP;    //此处可以设置dialog显示的位置  
        params.width = WindowManager.LayoutParams.MATCH_PARENT;  
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;  
        // The padding goes on the decor view, so the full-width window still leaves a 24dp margin
        // on each side.
        int padding = DisplayUtil.dp2px(24);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        getWindow().setAttributes(params);
    }  
	
	
}
