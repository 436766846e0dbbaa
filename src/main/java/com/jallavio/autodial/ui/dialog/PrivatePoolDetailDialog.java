/*
 * Shows one private-pool customer record in a centered, nearly full-width dialog. Each contact
 * field has its own row, and the row is hidden when the field is empty. The caller passes the
 * record with setEntity, can add a Listener, then calls show(); onCreate runs on the first show
 * and reads the record then, so both setters must come first. Tapping the phone number starts a
 * call through CallJumpUtil, and long-pressing a field copies its text. The release, call-record
 * and customer buttons each dismiss the dialog before notifying the Listener, and the call-record
 * button is active only when DbManager2 reports a stored record for the number.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.util.CallJumpUtil;

import java.util.Objects;

/**
 * 私有池-客户详情dialog
 */
public class PrivatePoolDetailDialog extends Dialog {

    /**
     * Every constructor passes R.style.MyDialog to the superclass, so the dialog gets the same
     * theme whichever constructor is used.
     */
    public PrivatePoolDetailDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public PrivatePoolDetailDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected PrivatePoolDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    /**
     * Record shown by the dialog; it is read in onCreate and again each time the phone number is
     * tapped.
     */
    private PoolDO mPoolDO;

    /**
     * Returns this so the caller can chain setListener and show.
     */
    public PrivatePoolDetailDialog setEntity(PoolDO poolDO) {
        mPoolDO = poolDO;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private_pool_detail);
        View llPhone = findViewById(R.id.ll_phone);
        TextView tv_phone = findViewById(R.id.tv_phone);
        // Returning true consumes the long press, so copying the phone number does not also fire
        // the dial click set up below.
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
        // The copy handlers are already wired, but with no record the dialog closes at once and no
        // field is filled.
        if (mPoolDO == null) {
            dismiss();
            return;
        }

        tv_phone.setText(mPoolDO.phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// The record is read at tap time; calling intValue() on a null id would throw a
            	// NullPointerException here.
            	int poolId = mPoolDO.id.intValue();
            	CallJumpUtil.start(getContext(), mPoolDO.phone, mPoolDO.name, (long)poolId);
            }
        });
        tv_name.setText(mPoolDO.name);
        tv_company.setText(mPoolDO.company);
        tv_address.setText(mPoolDO.address);
        tv_target_product.setText(mPoolDO.target_product);
        tv_extra.setText(mPoolDO.extra);

        // TextUtils.isEmpty treats null and "" alike, so a missing field's row is set GONE and
        // takes no space; every field below follows the same rule.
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

        TextView tv_release = findViewById(R.id.tv_release);
        // Dismisses before calling back, so the Listener runs while the dialog is already closing;
        // with no Listener the button only closes it.
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.onClickRelease();
                }
            }
        });

        TextView tvCallRecord = (TextView) findViewById(R.id.tv_call_record);
        // 多个号码以分号分隔时，只查第一个号码的通话记录
        boolean hasRecord=false;
        // For a value such as "138;139", split gives ["138","139"] and only "138" is looked up. A
        // value of just ";" splits to an empty array, so hasRecord stays false.
        if(!TextUtils.isEmpty(mPoolDO.phone)&&mPoolDO.phone.contains(";")){
        	String[] split = mPoolDO.phone.split(";");
        	if(split.length>0){
        		hasRecord = DbManager2.getInst().hasRecord(split[0]);
        	}
        }else{
        	// Numbers without a semicolon, including a null or empty phone, are passed to
        	// hasRecord unchanged.
        	hasRecord = DbManager2.getInst().hasRecord(mPoolDO.phone);
        }
    	// With a record, the label turns blue, shows the "on" icon and gets a click handler.
    	// Otherwise it turns grey, shows the "off" icon and no click listener is attached here.
    	if(hasRecord){
        	tvCallRecord.setTextColor(Color.parseColor("#FF1B75FF"));
        	Drawable drawable = getContext().getDrawable(R.drawable.dialog_icon_thjl_on);
        	int h = drawable.getIntrinsicHeight();
        	// setCompoundDrawables draws with the bounds already set on the drawable, so they are
        	// set to the intrinsic size first; with empty bounds the icon would not show.
        	drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), h);
        	tvCallRecord.setCompoundDrawables(null, drawable, null, null);
        	tvCallRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onClickRecord();
                    }
                }
            });
    	}else{
    		tvCallRecord.setTextColor(Color.parseColor("#C2C5CC"));
    		Drawable drawable = getContext().getDrawable(R.drawable.dialog_icon_thjl_off);
    		int h = drawable.getIntrinsicHeight();
    		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), h);

    		tvCallRecord.setCompoundDrawables(null, drawable, null, null);
    	}

    	TextView tv_customer = findViewById(R.id.tv_customer);
        // Same order as release: dismiss first, then onClickCustomer if a Listener is set.
        tv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.onClickCustomer();
                }
            }
        });
        tv_customer.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				String copyText = tv_customer.getText().toString();
				CopyUtil.copy(getContext(), copyText);
				ToastUtil.showCenter("已复制");
				return true;
			}
		});

    }

    @Override
    public void show() {
        // Runs after super.show(), which has triggered onCreate and attached the window, so these
        // attributes change the size of the live window.
        super.show();
        Window window = getWindow();
        // Fails fast with a NullPointerException if the dialog has no window.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is MATCH_PARENT, so 24dp of left and right padding on the decor view leaves a
        // margin at each side.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24f), 0, DisplayUtil.dp2px(24f), 0);
        getWindow().setAttributes(attributes);
    }

    /**
     * Optional; every callback site checks it for null, so the dialog works without one.
     */
    private Listener mListener;

    public PrivatePoolDetailDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Each callback is invoked after the dialog has been dismissed; onClickRecord can only fire
     * when the number has a stored call record.
     */
    public interface Listener {
        /**
         * 点击释放客户
         */
        void onClickRelease();
        
        /**
         * 拨号记录
         */
        void onClickRecord();

        /**
         * 进入客户详情
         */
        void onClickCustomer();
    }
}
