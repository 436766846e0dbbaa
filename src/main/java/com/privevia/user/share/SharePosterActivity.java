/*
 * Shows a share poster for the running app: its icon and QR image, its name and, when share data
 * was passed in, the coupon value and share code. start() passes a UserShareDO as a Serializable
 * extra, and onCreate reads it back. onCreate then binds views and fills the package table before
 * refreshData, because refreshData writes to those views and searches that table. An instructions
 * dialog asking the user to screenshot the page opens on launch and again on any long press. Its
 * negative button dials the support number kept in ShareAppFragment.
 */
package com.privevia.user.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.MathUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.R;
import com.privevia.user.api.domain.UserShareDO;

import java.util.ArrayList;
import java.util.List;

public class SharePosterActivity extends AppCompatActivity {

    /**
     * The UserShareDO may be null; refreshData then skips the coupon fields.
     */
    public static void start(Context context, UserShareDO mUserShareDO) {
        Intent intent = new Intent(context, SharePosterActivity.class);
        intent.putExtra(EXTRA_USERSHAREDO, mUserShareDO);
        context.startActivity(intent);
    }

    private static final String EXTRA_USERSHAREDO = "EXTRA_USERSHAREDO";
    private UserShareDO mUserShareDO;
    private ImageView iv_app_icon;
    private TextView tv_app_name;
    private TextView tv_coupon_money_tips;
    private TextView tv_coupon_money;
    private ImageView iv_app_qr;
    /**
     * Maps known package names to their QR and launcher images; filled by initData.
     */
    public List<AppEntity> list = new ArrayList<>();
    private TextView tv_coupon_code;

    /**
     * One table row: package name with the drawable ids for its QR image and icon.
     */
    public class AppEntity {
        public String appPackage;
        public int resIdOfQr;
        public int resIdOfIcon;

        public AppEntity(String appPackage, int resIdOfQr, int resIdOfIcon) {
            this.appPackage = appPackage;
            this.resIdOfQr = resIdOfQr;
            this.resIdOfIcon = resIdOfIcon;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_poster);
        StatusBarUtil.setTranslucentStatus(this);
        // Null when start was called without share data.
        mUserShareDO = (UserShareDO) getIntent().getSerializableExtra(EXTRA_USERSHAREDO);
        initView();
        initData();
        // The instructions dialog opens at every launch, before the poster content is filled in.
        showDialog();
        refreshData();
    }

    private void refreshData() {
        String packageName = PackageUtil.getPackageName(this);
        String appName = PackageUtil.getAppName(this);
        // With no matching package, the layout's default icon and QR images stay.
        AppEntity appEntity = getAppEntity(packageName);
        if (appEntity != null) {
            iv_app_icon.setImageResource(appEntity.resIdOfIcon);
            iv_app_qr.setImageResource(appEntity.resIdOfQr);
        }
        tv_app_name.setText(appName);
        if (mUserShareDO != null) {
            // Same threshold as in ShareAppFragment: below 1 is a 折 discount (×10), otherwise a
            // yuan amount; the tips wording changes to match.
            if (mUserShareDO.getShare_code_money() < 1) {
                String money_str = MathUtil.mul(mUserShareDO.getShare_code_money(), 10) + "折";
                tv_coupon_money.setText(money_str);
                tv_coupon_money_tips.setText("输入优惠码\n可立即享受");
            } else {
                tv_coupon_money.setText("￥" + mUserShareDO.getShare_code_money());
                tv_coupon_money_tips.setText("输入优惠码\n可立即优惠");
            }
            tv_coupon_code.setText(String.valueOf(mUserShareDO.share_code));
        }
    }

    private void initView() {
        // Long-pressing anywhere re-shows the instructions; returning true consumes the long
        // press.
        findViewById(R.id.rootView).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog();
                return true;
            }
        });
        iv_app_icon = (ImageView) findViewById(R.id.iv_app_icon);
        tv_app_name = (TextView) findViewById(R.id.tv_app_name);
        tv_coupon_money_tips = (TextView) findViewById(R.id.tv_coupon_money_tips);
        tv_coupon_money = (TextView) findViewById(R.id.tv_coupon_money);
        iv_app_qr = (ImageView) findViewById(R.id.iv_app_qr);
        tv_coupon_code = (TextView)findViewById(R.id.tv_coupon_code);
    }

    void showDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        CustomDialog dialog = customDialog.setTitle("温馨提示").setMessage("使用手机截屏，将此页面截图然后分享给你的好友或者分享到朋友圈即可！").setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
            // The negative button dismisses the dialog and then opens the dialer with
            // ShareAppFragment.KEFU.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri data = Uri.parse("tel:" + ShareAppFragment.KEFU);
                intent.setData(data);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Fixed table; each package appears once, so the first match in getAppEntity is the only one.
     */
    private void initData() {
        list.add(new AppEntity("com.jallavio.autodial", R.mipmap.qr_autodial, R.mipmap.ic_launcher_autodial));
        list.add(new AppEntity("com.geekercs.dialmanager", R.mipmap.qr_dialmanager, R.mipmap.ic_launcher_dialmanager));
        list.add(new AppEntity("com.jallavio.cloud_keyuan", R.mipmap.qr_blucloud, R.mipmap.ic_launcher_blucloud));
        list.add(new AppEntity("com.privevia.deep_sleep", R.mipmap.qr_whitenoise, R.mipmap.ic_launcher_whitenoise));
        list.add(new AppEntity("com.finger_play.asmr", R.mipmap.qr_chaoxinoise, R.mipmap.ic_launcher_chaoxinoise));
        list.add(new AppEntity("com.privevia.xunjituoke", R.mipmap.qr_xunjituoke, R.mipmap.ic_launcher_xunjituoke));
        list.add(new AppEntity("com.geekercs.lubantuoke", R.mipmap.qr_lubantuoke, R.mipmap.ic_launcher_lubantuoke));
        list.add(new AppEntity("com.geekercs.bajiekeyuan", R.mipmap.qr_bajiekeyuan, R.mipmap.ic_launcher_bajiekeyuan));
        list.add(new AppEntity("com.taltazo.yijiantuoke", R.mipmap.qr_yijiiantuoke, R.mipmap.ic_launcher_yijiantuoke));
        list.add(new AppEntity("com.taltazo.hand_keyuan", R.mipmap.qr_handkeyuan, R.mipmap.ic_launcher_handkeyuan));
        list.add(new AppEntity("com.taltazo.keyuanbao", R.mipmap.qr_kelaibao, R.mipmap.ic_launcher_kelaibao));
        list.add(new AppEntity("com.jallavio.huoyancha", R.mipmap.qr_lanyancha, R.mipmap.ic_launcher_lanyancha));
    }

    /**
     * Linear scan that returns the first entry whose package equals packageName, or null;
     * packageName must be non-null because equals is called on it.
     */
    public AppEntity getAppEntity(String packageName) {
        for (AppEntity item : list) {
            if (packageName.equals(item.appPackage)) {
                return item;
            }
        }
        return null;
    }
}
