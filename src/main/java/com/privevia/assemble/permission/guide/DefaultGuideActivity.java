/*
 * Shows a centered guide window with the app's name, icon and brand-specific numbered steps toward
 * the auto-start settings. Its button tries to open the manufacturer's system manager screen and
 * then finishes. The "full" extra passed by start chooses between a longer list that begins at the
 * manager app and a shorter one. Each brand's launch method walks its own ComponentName array
 * through the shared INDEX_COMPONENT counter, moving to the next entry when startActivity throws.
 */
package com.privevia.assemble.permission.guide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;

public class DefaultGuideActivity extends Activity {


    private View btn_to_open;
    private String brand;
    private TextView tv_step;
    private ImageView ic_launcher;
    private TextView tv_name;
    private boolean isFull;

    public static void start(Context ctx, boolean isFull) {
        Intent intent = new Intent(ctx, DefaultGuideActivity.class);
        // NEW_TASK lets callers start it from a non-Activity Context such as an Application or
        // Service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("full", isFull);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_normal_guide);
        // Read before initWindow and initView so the step text below can depend on it; a missing
        // extra means the short list.
        isFull = getIntent().getBooleanExtra("full", false);
        initWindow();
        initView();
    }


    private void initView() {
        btn_to_open = findViewById(R.id.btn_to_open);
        tv_step = (TextView) findViewById(R.id.tv_step);
        ic_launcher = (ImageView) findViewById(R.id.ic_launcher);
        tv_name = (TextView) findViewById(R.id.tv_name);
        // App name is fetched once and reused in every step line built below.
        String appName = PackageUtil.getAppName(this);
        tv_name.setText(appName);
        Bitmap appIcon = PackageUtil.getAppIcon(this);
        ic_launcher.setImageBitmap(appIcon);

        StringBuilder sb = new StringBuilder();
        brand = Build.MANUFACTURER;
        LogUtil.d("brand:" + brand);
        // Lowercased once so the click dispatch and step selection can compare against lowercase
        // literals.
        brand = brand.toLowerCase();

        btn_to_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only four manufacturers have a launch method; any other, including one that has
                // steps below, just finishes. finish runs right after the launch attempt, whether
                // or not a screen opened.
                if ("vivo".equals(brand)) {
                    startVivo();
                } else if ("oppo".equals(brand)) {
                    startOppo();
                } else if ("huawei".equals(brand)) {
                    startHuaWei();
                } else if ("xiaomi".equals(brand)) {
                    startXiaoMi();
                }
                finish();
            }
        });

        // Each branch appends lines ending in a newline, except the app-name line, which joins its
        // trailing 并打开 text. An unmatched manufacturer appends nothing, so tv_step shows no steps.
        if ("huawei".equalsIgnoreCase(brand)) {
            if (isFull) {
                sb.append("1. 打开【手机管家】\n");
                sb.append("2. 找到【应用启动管理】\n");
                sb.append("3. 找到【" + appName + "】");
                sb.append("并打开\n");
            } else {
                sb.append("1. 找到【" + appName + "】");
                sb.append("并打开\n");
            }
        } else if ("xiaomi".equalsIgnoreCase(brand)) {
            if (isFull) {
                sb.append("1. 打开【手机管家】, 找到【应用管理】\n");
                sb.append("2. 找到【权限】\n");
                sb.append("3. 找到【自启动管理】\n");
                sb.append("4. 找到【" + appName + "】");
                sb.append("并打开\n");
            } else {
                sb.append("1. 找到【" + appName + "】");
                sb.append("并打开\n");
            }
        } else if ("vivo".equalsIgnoreCase(brand)) {
            if (isFull) {
                sb.append("1. 打开【i管家】\n");
                sb.append("2. 找到【权限管理】\n");
                sb.append("3. 找到【自启动】\n");
                sb.append("4. 找到【" + appName + "】");
                sb.append("并打开\n");
            } else {
                sb.append("1. 点击【权限】tab\n");
                sb.append("2. 找到【自启动】\n");
                sb.append("3. 找到【" + appName + "】");
                sb.append("并打开\n");
            }
        } else if ("oppo".equalsIgnoreCase(brand)) {
            if (isFull) {
                sb.append("1. 打开【手机管家】\n");
                sb.append("2. 找到【权限隐私】\n");
                sb.append("3. 找到【自启动管理】\n");
                sb.append("4. 找到【" + appName + "】");
                sb.append("并打开\n");
            } else {
                sb.append("1. 找到【自启动管理】\n");
                sb.append("2. 找到【" + appName + "】");
                sb.append("并打开\n");
            }
        } else if ("samsung".equalsIgnoreCase(brand)) {
            if (isFull) {
                sb.append("1. 打开【智能管理器】\n");
                sb.append("2. 找到【自动运行应用程序】\n");
                sb.append("3. 找到【" + appName + "】");
                sb.append("并打开\n");
            } else {
                sb.append("1. 找到【自动运行应用程序】\n");
                sb.append("2. 找到【" + appName + "】");
                sb.append("并打开\n");
            }
        }

        tv_step.setText(sb.toString());
    }

    /**
     * Shared by all four launch methods and never reset, it marks the next array entry to try; it
     * is advanced before startActivity so a throwing entry is not retried.
     */
    int INDEX_COMPONENT = 0;
    /**
     * Each array holds a single component, so each brand gets exactly one attempt.
     */
    ComponentName[] vivo = new ComponentName[]{
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainActivity"),
    };

    ComponentName[] oppo = new ComponentName[]{
            new ComponentName("com.coloros.phonemanager", "com.coloros.phonemanager.FakeActivity"),

    };
    ComponentName[] huawei = new ComponentName[]{
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity"),
    };
    ComponentName[] xiaomi = new ComponentName[]{
            new ComponentName("com.miui.securitycenter", "com.miui.securityscan.MainActivity"),
    };

    private void startVivo() {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        // Ends the recursion once every entry has been tried. For example, with one entry, index 0
        // is taken and advanced to 1, startActivity throws because the component is absent, and
        // the catch calls this method again. The check 1 >= 1 then returns without opening
        // anything.
        if (INDEX_COMPONENT >= vivo.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            return;
        }
        try {
            //i手机管家
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(vivo[INDEX_COMPONENT]);
            INDEX_COMPONENT++;
            startActivity(intent);
        } catch (Exception e) {
            // Any exception, not only a missing component, moves on to the next entry.
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startVivo();
        }
    }


    private void startOppo() {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        // Same walk as startVivo over the oppo array; since the counter is shared, this works
        // because each click calls at most one brand method.
        if (INDEX_COMPONENT >= oppo.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(oppo[INDEX_COMPONENT]);
            INDEX_COMPONENT++;
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startOppo();
        }
    }

    private void startHuaWei() {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        // Mirrors startVivo for the huawei array, including the bounds check that ends the retry
        // recursion.
        if (INDEX_COMPONENT >= huawei.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(huawei[INDEX_COMPONENT]);
            INDEX_COMPONENT++;
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startHuaWei();
        }
    }

    private void startXiaoMi() {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        // Mirrors startVivo for the xiaomi array.
        if (INDEX_COMPONENT >= xiaomi.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(xiaomi[INDEX_COMPONENT]);
            INDEX_COMPONENT++;
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startXiaoMi();
        }

    }

    /**
     * Same sizing as BaseGuideActivity: a centered window at seventy percent of each display
     * dimension that ignores outside touches.
     */
    private void initWindow() {
        Window window = this.getWindow();
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (defaultDisplay.getWidth() * 0.7);
        params.height = (int) (defaultDisplay.getHeight() * 0.7);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setFinishOnTouchOutside(false);
    }


}
