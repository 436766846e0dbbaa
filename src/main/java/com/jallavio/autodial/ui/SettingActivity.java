/*
 * Settings screen that sends each tapped row to a dialog, a web page or another activity, and most
 * dialogs write the chosen value straight into SharePrefUtil. initView wires every row to the
 * shared onClick switch, so adding a row means registering it there and adding a case for its view
 * id. Several rows check login first and open the login flow instead of acting. There are two
 * hidden gestures: a long press on the title reveals the record sync row, and six taps on the
 * title open EmergencyActivity. A long press on the version text offers an update, and checkRecord
 * builds a report of the device and its newest call recordings.
 */
package com.jallavio.autodial.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.base.H5WebviewActivity;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.feedback.FeedbackActivity;
import com.privevia.user.login.ui.PersonalInfoActivity;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.app.Config;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.ui.dialog.AddPrefixDialog;
import com.jallavio.autodial.ui.dialog.DialRiskSelectDialog;
import com.jallavio.autodial.ui.dialog.DialSelectDialog;
import com.jallavio.autodial.ui.dialog.DialSimSelectDialog;
import com.privevia.user.friend.dialog.InputDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.PermissionManagerUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_version;
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context. It is assigned in
     * onCreate before initView runs, so no listener can see it as null.
     */
    private SettingActivity context;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);


        StatusBarUtil.setTranslucentStatus2(this);

        // This must be assigned before initView, because the version long-press dialog,
        // checkRecord and the contact manager row all read this field.
        context = this;

        initView();
    }


    private void initView() {
        // A long press on the title is the only thing in this class that makes the record-file
        // sync row visible.
        findViewById(R.id.tv_setting).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                findViewById(R.id.rl_sync_record_file_count).setVisibility(View.VISIBLE);
                return true;
            }
        });
        findViewById(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // titleClickCount is never reset, so only the sixth tap opens EmergencyActivity.
                // The seventh and later taps do nothing until the activity is created again.
                titleClickCount++;
                if (titleClickCount == 6) {
                    EmergencyActivity.start(SettingActivity.this);
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.rl_person_info).setOnClickListener(this);
        findViewById(R.id.rl_feedback).setOnClickListener(this);
        findViewById(R.id.rl_cuntact_us).setOnClickListener(this);
        findViewById(R.id.rl_dial_prefix).setOnClickListener(this);
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        findViewById(R.id.rl_privacy).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
        // Logout is hidden when no one is logged in. The visibility is read only once here, so it
        // does not change while the screen stays open.
        findViewById(R.id.tv_logout).setVisibility(LoginUtil.isLogin() ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_count_down_time).setOnClickListener(this);
        findViewById(R.id.rl_auto_dial_way).setOnClickListener(this);
        findViewById(R.id.rl_auto_dial_risk).setOnClickListener(this);
        findViewById(R.id.rl_sync_record_file_count).setOnClickListener(this);
        findViewById(R.id.rl_manager_permission).setOnClickListener(this);
        findViewById(R.id.rl_dial_sim).setOnClickListener(this);
        findViewById(R.id.rl_contact_prefix).setOnClickListener(this);
        findViewById(R.id.rl_clear_contact).setOnClickListener(this);
        findViewById(R.id.rl_check_record).setOnClickListener(this);


        tv_version = findViewById(R.id.tv_version);
        String versionName = PackageUtil.getVersionName(this);
        tv_version.setText(versionName);
        // The update prompt can only be reached by long-pressing the version text. Returning true
        // consumes the press, so no ordinary click follows it.
        tv_version.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new CustomDialog(context)
                        .setTitle("版本升级")
                        .setMessage("是否升级到最新版本？")
                        .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                Intent intent = new Intent();
                                // Opens the URL from AppConfigUtil.getUpdateUrl with a generic
                                // VIEW intent, so the system picks an app able to handle that
                                // link.
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_uri_browsers = Uri.parse(AppConfigUtil.getUpdateUrl());
                                intent.setData(content_uri_browsers);
                                startActivity(intent);

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setCancel(false)
                        .show();
                return true;
            }
        });

    }


    //=============================== 点击事件 ===================================

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Each row registered in initView needs a
        // matching case here, or its tap is silently ignored.
        switch (view.getId()) {
            case R.id.rl_agreement:
                String aboutUs = "http://cms.vendor.example/content/page?id=263";
                H5WebviewActivity.start(this, aboutUs);
                break;
            case R.id.rl_manager_permission:
                PermissionManagerUtil.startPermissionManagerActivity(this);
                break;
            case R.id.rl_sync_record_file_count:
                // Starts the record-file count sync and shows the success toast at once, without
                // waiting for any result from the manager.
                CompanyRecordFileManager.getInst().syncRecordFileCount();
                ToastUtil.showCenter("操作成功");
                break;
            case R.id.rl_auto_dial_way:
                // The dial mode, risk and countdown rows need a login. When logged out they open
                // the login screen, show a toast and return without opening their dialog.
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    ToastUtil.showCenter("请先登录");
                    return;
                }

                // The dialog opens with the stored call type already selected, and a confirm
                // writes the new int straight back. Cancel leaves the stored value unchanged.
                DialSelectDialog select = new DialSelectDialog(this)
                        .setPreSelect(SharePrefUtil.getCallType());
                select.setOnItemClickListener(new DialSelectDialog.OnItemClickListener() {
                    @Override
                    public void onClickConfirm(int value) {
                        SharePrefUtil.saveCallType(value);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                select.show();
                break;
            case R.id.rl_auto_dial_risk:
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    ToastUtil.showCenter("请先登录");
                    return;
                }

                DialRiskSelectDialog select2 = new DialRiskSelectDialog(this);
                select2.show();
                break;
            case R.id.rl_count_down_time:
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    ToastUtil.showCenter("请先登录");
                    return;
                }
                // The current interval in seconds is shown as the starting text. The number-only
                // input type limits the keyboard, but the text is still parsed and checked below.
                InputDialog inputDialog = new InputDialog(this)
                        .setTitle("设置自动拨号的时间间隔（秒）")
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setPreText(String.valueOf(SharePrefUtil.getCountDownTime()));
                inputDialog.setOnItemClickListener(new InputDialog.OnItemClickListener() {
                    @Override
                    public void onClickConfirm(String value) {
                        try {
                            // Empty or non-numeric input makes parseInt throw. The exception is
                            // caught, nothing is saved and a toast asks for a valid number.
                            int timeI = Integer.parseInt(value);
                            int min = 2;
                            // Values below 2 are refused with a toast. Entering 1 keeps the old
                            // interval, while 2 or more is saved as entered.
                            if (timeI < min) {
                                ToastUtil.showCenter("建议设置" + min + "秒以上，否则可能出现异常！");
                                return;
                            }
                            SharePrefUtil.saveCountDownTime(timeI);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showCenter("请输入有效的数字");
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                inputDialog.show();
                break;
            case R.id.rl_feedback:
                // When logged out, feedback and personal info open the login screen like the
                // dialing rows do, but they show no toast and use break instead of return.
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    break;
                }
                FeedbackActivity.start(this);
                break;
            case R.id.rl_person_info:
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    break;
                }
                PersonalInfoActivity.start(this);
                break;
            case R.id.rl_cuntact_us:
                String contactUs = "http://cms.vendor.example/content/page?id=268";
                H5WebviewActivity.start(this, contactUs);
                break;
            case R.id.rl_privacy:
                H5WebviewActivity.start(this, Config.PRIVACY_POLICY_URL);
                break;
            case R.id.tv_logout:
                new CustomDialog(this)
                        .setTitle("提示")
                        .setMessage("确定要退出登录吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Clears the stored login, then resets both of today's default
                                // task ids (auto dial and web dial) to -1, so no task chosen under
                                // the old account carries over.
                                LoginUtil.clearLoginData();

                                SharePrefUtil.setTodayDefaultTaskIdAutoDial(-1L);
                                SharePrefUtil.setTodayDefaultTaskIdWebDial(-1L);
                                // Closes settings and restarts at SplashActivity, whose onCreate
                                // runs the privacy and login checks again.
                                finish();
                                SplashActivity.start(SettingActivity.this);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.rl_dial_prefix:
                String title = "设置拨号前缀(办理了随身固话业务需要设置)";
                InputDialog dialog_dialPrefix = new InputDialog(this)
                        .setTitle(title)
                        .setPreText(SharePrefUtil.getDialPrefix());
                dialog_dialPrefix.setOnItemClickListener(new InputDialog.OnItemClickListener() {
                    @Override
                    public void onClickConfirm(String value) {
                        // Whatever text is confirmed is stored as the dial prefix with no parsing
                        // or validation.
                        SharePrefUtil.setDialPrefix(value);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });

                dialog_dialPrefix.show();
                break;
            case R.id.rl_dial_sim:
                // The SIM choice dialog opens only after READ_PHONE_STATE is granted through the
                // warning dialog. A denial shows a toast pointing to the system permission
                // settings.
                new PermissionWarmingDialog(this)
                        .setPermissions(Manifest.permission.READ_PHONE_STATE)
                        .setMessage("此功能需要申读取电话状态的权限，申请原因是设置SIM卡自动切换功能，请确定是否赋权？")
                        .setCallback(new PermissionWarmingDialog.Callback() {
                            @Override
                            public void onGranted() {
                                new DialSimSelectDialog(SettingActivity.this).show();
                            }

                            @Override
                            public void onDeny() {
                                ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                            }
                        })
                        .show();
                break;
            case R.id.rl_contact_prefix:
                // These two rows check MyLoginUtil.isLogin rather than the LoginUtil.isLogin used
                // above, and they return silently after starting the login screen.
                if (!MyLoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    return;
                }

                AddPrefixDialog dialog = new AddPrefixDialog(this);
                dialog.setOnAddPrefixListener(new AddPrefixDialog.OnAddPrefixListener() {
                    @Override
                    public void addTask(String prefix) {
                        // The prefix from the dialog goes to ContactManager's setContactPrefix,
                        // and this screen stores nothing itself.
                        ContactManager.getInst().setContactPrefix(prefix);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_clear_contact:
                if (!MyLoginUtil.isLogin()) {
                    MyLoginUtil.start(this);
                    return;
                }

                ContactManagerActivity.start(context);
                break;
            case R.id.rl_check_record:
                checkRecord();
                break;
        }
    }

    /**
     * Counts taps on the title for the hidden EmergencyActivity entry. It is declared here but
     * used by the listener set up in initView.
     */
    int titleClickCount = 0;

    /**
     * Builds a plain-text report of brand, model, recording directory and up to five of the newest
     * recording paths, then shows it in a dialog with a single confirm button.
     */
    private void checkRecord() {
        StringBuilder log = new StringBuilder()
                .append("brand: " + Build.BRAND).append("\n")
                .append("model: " + Build.MODEL).append("\n");

        File recordFileDir = CompanyRecordFileManager.getInst().getRecordFileDir();
        // A null or nonexistent directory prints as "record path: null", and the file list below
        // stays empty in that case.
        String dirPath = recordFileDir == null || !recordFileDir.exists()
                ? null
                : recordFileDir.getAbsolutePath();
        log.append("record path: " + dirPath).append("\n");


        StringBuilder fileList = new StringBuilder();
        if (recordFileDir != null && recordFileDir.exists()) {
            File[] files = recordFileDir.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory. An empty
            // array is used instead, so the sort and the loop simply do nothing.
            if (files == null) {
                files = new File[0];
            }

            // newest files first
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File pre, File next) {
                    // Checking the sign of the long difference puts newer files first. With pre at
                    // 2000 ms and next at 1000 ms, diff is 1000 and -1 is returned, so pre sorts
                    // ahead.
                    long diff = pre.lastModified() - next.lastModified();
                    if (diff > 0) return -1;
                    if (diff == 0) return 0;
                    return 1;
                }

                @Override
                public boolean equals(Object o) {
                    return true;
                }
            });


            // The break test comes after the append, so indices 0 through 4 are written and at
            // most five paths appear. With three files, all three are listed.
            for (int i = 0; i < files.length; i++) {
                fileList.append(files[i].getAbsolutePath());
                fileList.append("\n");
                if (i > 3) {
                    break;
                }
            }
        }
        log.append("record files: \n").append(fileList.toString()).append("\n");

        new CustomDialog(context)
                .setTitle("通话录音检查")
                .setMessage(log.toString())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();

    }
}
