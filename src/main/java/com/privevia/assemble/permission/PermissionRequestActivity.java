/*
 * Runs a runtime permission request from a host that may not be an activity: start launches an
 * invisible 1×1 pixel activity in a new task, which asks for the permissions and passes the
 * outcome to the listener held in PermissionUtil.mPermissionListener. The activity finishes after
 * any permission result, so each launch handles a single request.
 */
package com.privevia.assemble.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.privevia.assemble.utils.LogUtil;

/**
 * 运行时权限请求
 */
public class PermissionRequestActivity extends Activity {
    private final static int REQUEST_CODE_PERMISSIONS = 33;
    private final static String EXTRA_PERMISSIONS = "EXTRA_PERMISSION";
    private String[] mPermissions;

    public static void start(Context context, String... permissions) {
        // Returns early when nothing is asked for or every permission is already granted, so no
        // activity opens and no callback fires.
        if (permissions==null||permissions.length<=0 ){
            return;
        }
        if (PermissionUtil.isPermissionGranted(context,permissions)){
            return;
        }
        Intent mIntent = new Intent(context, PermissionRequestActivity.class);
        mIntent.putExtra(EXTRA_PERMISSIONS, permissions);
        // FLAG_ACTIVITY_NEW_TASK lets a Service or application context start the activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnePixLayout();
        parseIntent(getIntent());
        // Runs after parseIntent so mPermissions is set; the answer arrives in
        // onRequestPermissionsResult with code 33.
        PermissionUtil.requestPermission(this, REQUEST_CODE_PERMISSIONS, mPermissions);
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            mPermissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        }
    }

    /**
     * 设置隐藏Activity(1像素)
     */
    private void setOnePixLayout() {
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.x = 0;
        mParams.y = 0;
        mParams.height = 1;
        mParams.width = 1;
        mWindow.setAttributes(mParams);
        // The window is not touchable, so taps pass through to whatever lies beneath the one-pixel
        // window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    @Override
    protected void onResume() {
        LogUtil.d("onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d("onRequestPermissionsResult--- requestCode:" +requestCode);
        if (REQUEST_CODE_PERMISSIONS == requestCode) {
            if(PermissionUtil.mPermissionListener!=null){
                if (verifyPermissions(grantResults)) {
                    PermissionUtil.mPermissionListener.onPermissionGranted();
                } else {
                    PermissionUtil.mPermissionListener.onPermissionDenyed();
                }
                // Cleared after use so a later result cannot reach the same listener a second
                // time.
                PermissionUtil.mPermissionListener = null;
            }
        }
        finish();
    }

    public boolean verifyPermissions(int[] grantResults) {
        // An empty results array, which Android sends when a request is interrupted, counts as
        // denied; e.g. [GRANTED, DENIED] returns false at the second entry.
        if (grantResults.length < 1) {
            return false;
        }

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
