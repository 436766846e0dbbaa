/*
 * Wraps runtime permission checks for one Activity. Each request method stores the caller's
 * callback and checks its group of permissions with ContextCompat. If all of them are already
 * granted, it calls onPermissionGet at once; otherwise it asks the system through ActivityCompat
 * with that group's request code. The host Activity must forward its onRequestPermissionsResult
 * here, where the grant results are tested, onPermissionGet or onPermissionLost is called, and the
 * callback is cleared. Only one callback is held, so starting a second request before the first
 * answer arrives replaces the first callback.
 */
package com.privevia.assemble.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * @effect :Activity权限申请管理者
 */
public class PermissionAdapter {

    /**
     * Used both for the self-checks and as the target of requestPermissions, so the system
     * delivers answers to this Activity's onRequestPermissionsResult and not to this object
     * directly.
     */
    private Activity context;

    public PermissionAdapter(Activity context) {
        this.context = context;
    }

    /**
     * onPermissionGet fires when every permission in the group is held, either before the request
     * or after the dialog; onPermissionLost fires only from a dialog result that has any denial.
     */
    public interface PermissionVerifyCallBack {
        void onPermissionGet();

        void onPermissionLost();
    }

    /**
     * Returns true only for a non-empty array whose every entry is PERMISSION_GRANTED. For
     * example, {GRANTED, DENIED} returns false at the second entry. An empty array, which Android
     * delivers when a request is interrupted, also counts as not granted.
     */
    public boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Request codes 1 to 8 each tag one permission group, and onRequestPermissionsResult accepts
     * only these values.
     */
    private final int REQ_PERMISSION_SMS = 1;

    /**
     * 请求短信权限（"SEND_SMS","READ_SMS","RECEIVE_SMS"）
     */
    public void requestSmsPermission(PermissionVerifyCallBack permissionCallback) {
        // Stored before the check so that both the immediate path and the later result path reach
        // the same callback; any callback still waiting on an earlier request is overwritten here.
        this.permissionCallback = permissionCallback;
        int sendSMS = ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS);
        int readSMS = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS);
        int receiveSMS = ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS);
        // All three must be granted. If any one is missing, the request below lists all three,
        // including those already held.
        if (sendSMS == PackageManager.PERMISSION_GRANTED
                && readSMS == PackageManager.PERMISSION_GRANTED
                && receiveSMS == PackageManager.PERMISSION_GRANTED) {
            if (this.permissionCallback != null) {
                // On this immediate path the callback is not cleared, unlike the result path, so
                // it stays stored until the next request or result.
                this.permissionCallback.onPermissionGet();
            }
            return;
        }
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.SEND_SMS,
                        Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS},
                REQ_PERMISSION_SMS);

    }

    private final int REQ_PERMISSION_PHONE = 2;

    /**
     * 请求电话权限
     */
    public void requestPhonePermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int phone = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        // Same flow as the SMS request with the branches swapped: the dialog is shown only when
        // the single permission is missing.
        if (phone != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE}, REQ_PERMISSION_PHONE);
        } else {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
        }

    }

    private final int REQ_PERMISSION_LOCATION = 3;
    /**
     * 访问精确位置
     */
    public void requestLocationPermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int fl = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int cl = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both fine and coarse location must be granted for the immediate success path.
        if (fl == PackageManager.PERMISSION_GRANTED && cl == PackageManager.PERMISSION_GRANTED) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
            return;
        }
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_PERMISSION_LOCATION);
    }

    private final int REQ_PERMISSION_CONTACTS = 4;
    /**
     * 请求访问联系人权限
     */
    public void requestContactsPermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int rc = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        int wc = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS);
        // Read and write contacts are checked and requested as one pair.
        if (rc == PackageManager.PERMISSION_GRANTED && wc == PackageManager.PERMISSION_GRANTED) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
            return;
        }
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, REQ_PERMISSION_CONTACTS);
    }

    private final int REQ_PERMISSION_CAMERA = 5;
    /**
     * 请求使用相机权限
     */
    public void requestCameraPermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        // Single-permission case: request only when not granted, otherwise report success at once.
        if (camera != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, REQ_PERMISSION_CAMERA);

        } else {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
        }
    }

    private final int REQ_PERMISSION_MICROPHONE = 6;
    /**
     * 请求使用麦克风权限
     */
    public void requestMicrophonePermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int rac = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        // Same single-permission flow as the camera request, for audio recording.
        if (rac != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_MICROPHONE);

        } else {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
        }
    }

    /**
     * 请求使用麦克风权限和camera权限
     */
    public void requestCameraAndMicrophonePermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int rac = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        int rcc = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (rac == PackageManager.PERMISSION_GRANTED && rcc == PackageManager.PERMISSION_GRANTED) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
            return;
        }
        // Reuses code 6, the microphone code. The result branch treats every known code the same
        // way, so the answer still reaches the callback stored above.
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQ_PERMISSION_MICROPHONE);
    }

    private final int REQ_PERMISSION_STORAGE = 7;
    /**
     * 请求SD卡的读写权限
     */
    public void requestStoragePermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        // Both external-storage permissions, write and read, must be held to skip the dialog.
        int rc = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int wc = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (rc == PackageManager.PERMISSION_GRANTED && wc == PackageManager.PERMISSION_GRANTED) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
            return;
        }
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERMISSION_STORAGE);
    }


    private final int REQ_PERMISSION_CALENDAR = 8;
    /**
     * 请求访问日历的权限
     */
    public void requestCalendarPermission(PermissionVerifyCallBack permissionCallback) {
        this.permissionCallback = permissionCallback;
        int rc = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int wc = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (rc == PackageManager.PERMISSION_GRANTED && wc == PackageManager.PERMISSION_GRANTED) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionGet();
            }
            return;
        }
        // Calendar read and write are requested together under code 8.
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, REQ_PERMISSION_CALENDAR);
    }


    /**
     * The one pending callback shared by every request method. It is set by each request and reset
     * to null after a dialog result is delivered.
     */
    private PermissionVerifyCallBack permissionCallback;

    /**
     * Has effect only if the Activity forwards its own result callback here; BaseActivity does
     * this for its subclasses.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // All eight codes share one branch, so the code only separates this object's requests from
        // foreign ones, which fall to default and are ignored.
        switch (requestCode) {
            case REQ_PERMISSION_SMS:
            case REQ_PERMISSION_PHONE:
            case REQ_PERMISSION_LOCATION:
            case REQ_PERMISSION_CONTACTS:
            case REQ_PERMISSION_CAMERA:
            case REQ_PERMISSION_MICROPHONE:
            case REQ_PERMISSION_STORAGE:
            case REQ_PERMISSION_CALENDAR:
                // Null when no request is pending or the answer was already delivered, so a
                // repeated result is dropped.
                if (permissionCallback != null) {
                    if (verifyPermissions(grantResults)) {
                        permissionCallback.onPermissionGet();
                    } else {
                        permissionCallback.onPermissionLost();
                    }
                    // Cleared so a duplicate or late result cannot fire the callback a second
                    // time.
                    permissionCallback = null;
                }
                break;
            default:
                break;
        }
    }

}
