/*
 * Shows a centred panel after a call line that back presses cannot close, with an optional message
 * and nine buttons that each report to a single Listener. The caller chains setMessage and
 * setListener, then calls show; onCreate runs during the first show, reads the message once and
 * wires every button. Six action buttons only notify the listener and leave the panel open. The
 * close button and both next buttons dismiss it before notifying, so the caller learns which way
 * the panel ended.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class CallbackLineDialog extends Dialog {
    /**
     * Every constructor passes R.style.MyDialog to the superclass, so the theme is the same
     * whichever one is used.
     */
    public CallbackLineDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public CallbackLineDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected CallbackLineDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    private Handler mHandler = new Handler();

    private String message;
    private View tv_add_wechat;
    private TextView tv_message;
    private View tv_add_contact;
    private View tv_save_customer;
    private View tv_copy_phone;
    private View tv_send_message;
    private View tv_local_share;
    private View iv_close;
    private View btn_next_by_hand;
    private View btn_next;

    /**
     * The message is read only in onCreate, so it must be set before the first show; a later call
     * changes the field but not the text on screen. A null or empty message leaves the layout's
     * own text in place.
     */
    public CallbackLineDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_call_back_line);
        // Back presses cannot cancel the panel, so it ends only through the close button or the
        // two next buttons.
        setCancelable(false);

        tv_message = findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }

        tv_add_wechat = findViewById(R.id.tv_add_wechat);
        // The listener is looked up when the tap runs, not when it is wired, so setListener may be
        // called after show; a null listener makes the tap do nothing. Like most buttons here, the
        // tap is re-posted through ThreadUtil.runOnUiThread.
        tv_add_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onAddWechat();
                        }
                    }
                });
            }
        });
        tv_add_contact = findViewById(R.id.tv_add_contact);
        tv_add_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onAddContact();
                        }
                    }
                });
            }
        });
        tv_save_customer = findViewById(R.id.tv_save_customer);
        // Unlike its neighbours, this tap calls the listener directly instead of going through
        // ThreadUtil. Like them, it keeps the panel open.
        tv_save_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSaveCustomer();
                }
            }
        });
        tv_copy_phone = findViewById(R.id.tv_copy_phone);
        tv_copy_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onCopyPhone();
                        }
                    }
                });
            }
        });
        tv_send_message = findViewById(R.id.tv_send_message);
        tv_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSendSms();
                        }
                    }
                });
            }
        });
        tv_local_share = findViewById(R.id.tv_local_share);
        tv_local_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onLocalShare();
                        }
                    }
                });
            }
        });
        iv_close = findViewById(R.id.iv_close);
        // Close dismisses first and then reports onStop, so the panel is already gone when the
        // listener reacts.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();

                        if (mListener != null) {
                            mListener.onStop();
                        }
                    }
                });
            }
        });
        btn_next_by_hand = findViewById(R.id.btn_next_by_hand);
        // Both next buttons dismiss synchronously inside the click and then notify. They differ
        // only in whether onNextByHand or onNext is reported.
        btn_next_by_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mListener != null) {
                    mListener.onNextByHand();
                }
            }
        });
        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mListener != null) {
                    mListener.onNext();
                }
            }
        });
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(), by which point onCreate has set the
        // content view. Width MATCH_PARENT with 24 dp of horizontal padding on the decor view
        // leaves a 24 dp margin on each side, and the height follows the content.
        super.show();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }

    /**
     * One callback per button. Each is invoked once per tap, and only when a listener is set.
     */
    public interface Listener {

        void onAddWechat();

        void onAddContact();

        void onSaveCustomer();

        void onCopyPhone();

        void onSendSms();

        void onLocalShare();

        void onStop();

        void onNextByHand();

        void onNext();
    }

    private Listener mListener;

    public CallbackLineDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }
}
