package com.privevia.biz_base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.ui.SettingActivity;
import com.privevia.assemble.permission.PermissionRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    /** The status shown on the row whose name is name, after laying the list out. */
    private static TextView statusOf(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_permission_name)).getText().toString())) {
                return row.findViewById(R.id.tv_permission_status);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsWhatIsGrantedAndRequestsWhatIsNot() {
        TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A phone has a shared storage volume, which Environment.isExternalStorageManager reads.
        ShadowEnvironment.addExternalDir("emulated");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_manager_permission).performClick();
        PermissionManageActivity screen = Robolectric.buildActivity(PermissionManageActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        assertEquals("已赋权", statusOf(list, "拨打电话权限").getText().toString());
        TextView camera = statusOf(list, "拍照权限");
        assertEquals("申请权限", camera.getText().toString());

        camera.performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        PermissionRequestActivity asking = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        asking.onRequestPermissionsResult(33, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已赋权", statusOf(list, "拍照权限").getText().toString());
    }
}
