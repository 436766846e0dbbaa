/*
 * Shows one public-pool customer record in a centered, nearly full-width dialog. The row of each
 * empty field is hidden, and long-pressing any field copies its text. The caller sets the record
 * with setEntity and, if needed, a Listener before show(), because onCreate runs on the first show
 * and reads the record then. The only action button dismisses the dialog and then reports through
 * Listener.onClickBelong. Unlike the private-pool dialog, the phone number here is not tappable.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.PoolDO;

import java.util.Objects;

/**
 * 公共池-客户详情dialog
 */
public class PublicPoolDetailDialog extends Dialog {

    /**
     * Every constructor passes R.style.MyDialog to the superclass; none of the extra arguments is
     * forwarded.
     */
    public PublicPoolDetailDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public PublicPoolDetailDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected PublicPoolDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    /**
     * Record to display; if it is null, onCreate closes the dialog.
     */
    private PoolDO mPoolDO;

    /**
     * Returns this so setListener and show can be chained.
     */
    public PublicPoolDetailDialog setEntity(PoolDO poolDO) {
        mPoolDO = poolDO;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public_pool_detail);
        View llPhone = findViewById(R.id.ll_phone);
        TextView tv_phone = findViewById(R.id.tv_phone);
        // The copy text is read from the view at press time, so it is whatever onCreate wrote
        // there. Returning true marks the long press as handled.
        tv_phone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String copyText = tv_phone.getText().toString();
                CopyUtil.copy(getContext(), copyText);
                ToastUtil.showCenter("已复制");
                return true;
            }
        });
        View llName = findViewById(R.id.ll_name);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String copyText = tv_name.getText().toString();
                CopyUtil.copy(getContext(), copyText);
                ToastUtil.showCenter("已复制");
                return true;
            }
        });
        View llCompany = findViewById(R.id.ll_company);
        TextView tv_company = findViewById(R.id.tv_company);
        tv_company.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String copyText = tv_company.getText().toString();
                CopyUtil.copy(getContext(), copyText);
                ToastUtil.showCenter("已复制");
                return true;
            }
        });
        View llAddress = findViewById(R.id.ll_address);
        TextView tv_address = findViewById(R.id.tv_address);
        tv_address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String copyText = tv_address.getText().toString();
                CopyUtil.copy(getContext(), copyText);
                ToastUtil.showCenter("已复制");
                return true;
            }
        });
        View llTargetProduct = findViewById(R.id.ll_target_product);
        TextView tv_target_product = findViewById(R.id.tv_target_product);
        tv_target_product.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String copyText = tv_target_product.getText().toString();
                CopyUtil.copy(getContext(), copyText);
                ToastUtil.showCenter("已复制");
                return true;
            }
        });
        View llExtra = findViewById(R.id.ll_extra);
        TextView tv_extra = findViewById(R.id.tv_extra);
        tv_extra.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String copyText = tv_extra.getText().toString();
                CopyUtil.copy(getContext(), copyText);
                ToastUtil.showCenter("已复制");
                return true;
            }
        });
        // The long-press handlers above are already attached, but with no record the dialog
        // dismisses itself and fills nothing.
        if (mPoolDO == null) {
            dismiss();
            return;
        }

        // setText with a null field leaves the view blank, and the row is hidden just below
        // anyway.
        tv_phone.setText(mPoolDO.phone);
        tv_name.setText(mPoolDO.name);
        tv_company.setText(mPoolDO.company);
        tv_address.setText(mPoolDO.address);
        tv_target_product.setText(mPoolDO.target_product);
        tv_extra.setText(mPoolDO.extra);

        // TextUtils.isEmpty is true for both null and "", so such a row is set GONE and frees its
        // space; each field follows this rule.
        if (TextUtils.isEmpty(mPoolDO.phone)) {
            llPhone.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mPoolDO.name)) {
            llName.setVisibility(View.GONE);
        } else {
            llName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mPoolDO.company)) {
            llCompany.setVisibility(View.GONE);
        } else {
            llCompany.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mPoolDO.address)) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mPoolDO.target_product)) {
            llTargetProduct.setVisibility(View.GONE);
        } else {
            llTargetProduct.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mPoolDO.extra)) {
            llExtra.setVisibility(View.GONE);
        } else {
            llExtra.setVisibility(View.VISIBLE);
        }

        TextView tv_belong = findViewById(R.id.tv_belong);
        // Dismisses first, then calls onClickBelong only if a Listener was set.
        tv_belong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.onClickBelong();
                }
            }
        });
    }

    @Override
    public void show() {
        // Sizing runs after super.show(), once onCreate has built the content and the window is
        // attached.
        super.show();
        Window window = getWindow();
        // Fails fast with a NullPointerException if the dialog has no window.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is MATCH_PARENT, so 24dp of left and right padding on the decor view leaves a
        // margin on each side.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24f), 0, DisplayUtil.dp2px(24f), 0);
        getWindow().setAttributes(attributes);
    }

    /**
     * Optional; the belong button checks it for null before calling it.
     */
    private Listener mListener;

    public PublicPoolDetailDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Single callback, invoked after the dialog is dismissed.
     */
    public interface Listener {
        /**
         * 点击归我
         */
        void onClickBelong();

    }

}
