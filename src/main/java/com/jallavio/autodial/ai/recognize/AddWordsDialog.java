package com.jallavio.autodial.ai.recognize;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

/**
 * Edits the keywords of a script recording; the text typed is handed to the listener on confirm.
 */
public class AddWordsDialog extends Dialog {

    private OnItemClickListener onItemClickListener;
    private String preText;

    public AddWordsDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AddWordsDialog setPreText(String preText) {
        this.preText = preText;
        return this;
    }

    public AddWordsDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_layout);
        ((TextView) findViewById(R.id.tv_title)).setText("设置关键词");
        final EditText et_input = findViewById(R.id.et_input);
        et_input.setText(preText);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickConfirm(et_input.getText().toString());
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }

    public interface OnItemClickListener {
        void onClickConfirm(String input);
    }
}
