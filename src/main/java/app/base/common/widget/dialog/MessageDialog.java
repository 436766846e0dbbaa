package app.base.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.privevia.assemble.views.dialog.CustomDialog;

/**
 * 标题 + 内容 + 两个按钮的提示框；字段在 show() 前赋值，first 为确认按钮，second 为取消按钮。
 */
public class MessageDialog {
    public final Context context;
    public String title;
    public String message;
    public String firstButtonText;
    public DialogInterface.OnClickListener firstButtonListener;
    public String secondButtonText;
    public DialogInterface.OnClickListener secondButtonListener;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public void show() {
        CustomDialog dialog = new CustomDialog(context).setTitle(title).setMessage(message);
        if (firstButtonText != null) {
            dialog.setPositiveButton(firstButtonText, firstButtonListener);
        }
        if (secondButtonText != null) {
            dialog.setNegativeButton(secondButtonText, secondButtonListener);
        }
        dialog.show();
    }
}
