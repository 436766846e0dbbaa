package lib.kit.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lib.kit.common.permission.PermissionCallback;

public class CommonUtil {

    private static final AtomicInteger REQUEST_SEQ = new AtomicInteger();

    /**
     * sp to px, e.g. 14sp on a 3x screen gives 42.
     */
    public static int textSize(int sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Asks for the permissions not yet granted. The callback runs at once when all are granted;
     * otherwise after the system dialog, onGranted only if every one was allowed. A context that
     * is not an activity cannot show the dialog, so missing permissions are reported as denied.
     */
    public static void requestPermissions(Context context, final PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            callback.onDenied();
            return;
        }
        final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) context).getActivityResultRegistry()
                .register("lib_kit_permissions_" + REQUEST_SEQ.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> {
                            holder.get(0).unregister();
                            if (result.isEmpty()) {
                                // an interrupted request returns no answers
                                callback.onDenied();
                                return;
                            }
                            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                                if (!Boolean.TRUE.equals(entry.getValue())) {
                                    callback.onDenied();
                                    return;
                                }
                            }
                            callback.onGranted();
                        });
        holder.add(launcher);
        launcher.launch(missing.toArray(new String[0]));
    }
}
