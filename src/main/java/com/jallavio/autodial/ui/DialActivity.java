/*
 * Shows one dialing task's call list as two pages, numbers still to dial and numbers already
 * dialed. The task is loaded by the id in the launch intent, and the page lists and tab counts are
 * reloaded from DbManager2 after every change. Numbers arrive from several import paths: photo
 * recognition, a spreadsheet fetched by token, contacts, pool search, a local spreadsheet reader,
 * pasted text, and the DialRecordListener callback. Each path builds RecordEntity rows tagged with
 * this task's id and passes them to importToList. Overflow-menu actions work on whichever page
 * pagerPosition says is selected. The static instance and searchCallback stay set from onCreate or
 * registration until onDestroy.
 */
package com.jallavio.autodial.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lib.dial.main.ui.DialControl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.FileUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ai.autodial.AiSetupActivity;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ExcelUploadDataDO;
import com.jallavio.autodial.app.MyApp;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.jallavio.autodial.ui.dialog.CopyPhoneFromTextDialog;
import com.jallavio.autodial.ui.dialog.DeleteBlackPhoneDialog;
import com.jallavio.autodial.ui.dialog.DialRepeatConfigDialog;
import com.jallavio.autodial.ui.dialog.DialRiskSelectDialog;
import com.jallavio.autodial.ui.dialog.DialSimSelectDialog;
import com.jallavio.autodial.ui.dialog.DialingShowCustomerDialog;
import com.jallavio.autodial.ui.dialog.ExcelUploadSyncDialog;
import com.jallavio.autodial.ui.dialog.ImportMenuDialog;
import com.jallavio.autodial.ui.dialog.PoolDeleteSelectDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.fragment.DialedFragment;
import com.jallavio.autodial.ui.fragment.DialingFragment;
import com.jallavio.autodial.ui.model.ContactModel;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.DayTaskManager;
import com.jallavio.autodial.util.ExcelUtils;
import com.jallavio.autodial.util.GlideEngine;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.PhoneOcrUtil;
import com.jallavio.autodial.util.UriUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 电话外呼页面
 *
 */
public class DialActivity extends AppCompatActivity implements DialControl.DialRecordListener {

    /**
     * Assigned in onCreate before the task lookup, so it is set even when onCreate finishes early
     * because the task is missing. Cleared in onDestroy.
     */
    public static DialActivity instance;

    /**
     * Intent key for the task id. onCreate reads it with a default of -1, so a launch without the
     * extra finds no task and closes.
     */
    private static final String EXTRA_TASKID       = "EXTRA_TASKID";

    private static final int    REQUEST_CODE_TAKE_PHOTO = 33;

    /**
     * Holds this activity once onCreate runs. Dialog constructors and helper calls below use it as
     * their Context.
     */
    private DialActivity        context            = null;
    /**
     * The task whose records are shown. Every import stamps records with its id, and every count,
     * refresh, delete and export queries by that id. It is non-null whenever initView has run.
     */
    private TaskEntity          mTaskEntity;

    private TextView            tv_title;
    private View                iv_menu;
    private View                btn_start, btn_import;
    private TabLayout           tabLayout;
    private ViewPager           viewPager;
    /**
     * Created in initView and used without null checks by refreshData, refreshDialedData and
     * refreshDialingData, so none of those may run before initView.
     */
    private DialingFragment     mDialingFragment;
    private DialedFragment      mDialedFragment;

    /**
     * Owns the tab titles. refreshPageTitle rewrites titles 0 and 1 with live counts, and
     * setupWithViewPager reads the titles from it.
     */
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Holds the start and import buttons. The tab listener shows it on the to-dial page and hides
     * it on the dialed page.
     */
    private View                   ll_bottom_menu;
    /**
     * One dialog shared by every long operation. Each operation shows it before starting and
     * dismisses it on its own completion or failure path, often from a UI-thread runnable.
     */
    private LoadingDialog          mLoadingDialog;

    /**
     * Launch entry point. When the user is not logged in, it opens the login screen and returns
     * without starting this activity.
     */
    public static void start(Context context, Long taskId) {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        Intent intent = new Intent(context, DialActivity.class);
        intent.putExtra(EXTRA_TASKID, taskId);
        context.startActivity(intent);
    }

    /**
     * Resolves today's default auto-dial task id through DayTaskManager, then goes through start,
     * so the same login check applies.
     */
    public static void startDefaultTaskIdOfToday(Context context) {
        Long taskId = DayTaskManager.getInst().getTodayDefaultAutoTaskId();
        start(context, taskId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial);
        instance = this;

        StatusBarUtil.setTranslucentStatus(this);
        // Keeps the screen on for as long as this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        // When the extra is absent, -1 is used. When getTaskById finds nothing, the toast shows
        // that id and the activity finishes before initView, so no views or fragments are created.
        Long taskId = getIntent().getLongExtra(EXTRA_TASKID, -1L);
        mTaskEntity = DbManager2.getInst().getTaskById(taskId);
        if (mTaskEntity == null) {
            ToastUtil.show("没找到今天的task taskid = " + taskId + ", 请长按按钮创建新的任务");
            finish();
            return;
        }
        // initView must come first because refreshData uses the fragments and adapter that it
        // creates.
        initView();
        refreshData();
        TrackUtil.addCommonTrack("自动拨号界面");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Tells both fragments the activity restarted, posted to the UI thread with a 100 ms delay
        // instead of called directly. It relies on onCreate having created both fragments.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDialingFragment.onRestart();
                mDialedFragment.onRestart();
            }
        }, 100L);
    }

    /**
     * Binds title, menu and bottom-bar listeners, then builds the two pages and their tabs.
     * Fragment order, title order, pagerPosition values and setPageTitle indices all use 0 for
     * to-dial and 1 for dialed.
     */
    private void initView() {
        // title
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu();
            }
        });
        // 底部按钮
        ll_bottom_menu = findViewById(R.id.ll_bottom_menu);
        btn_start = findViewById(R.id.btn_start);
        // Dialing itself is left entirely to DialingFragment.startDial. This button only logs a
        // track event and forwards the tap.
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialingFragment != null) {
                    TrackUtil.addCommonTrack("点击了 开始拨打 按钮");
                    mDialingFragment.startDial();
                }
            }
        });
        btn_import = findViewById(R.id.btn_import);
        btn_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtil.addCommonTrack("点击了 导入手机号 按钮");
                showImportDialog();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(mTaskEntity.name);
        // Tapping the title renames the task. Confirm saves the name through updateTask and
        // updates the title, and cancel changes nothing. The same flow backs the save-task menu
        // item.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TaskNameDialog(DialActivity.this)
                        .setPreName(mTaskEntity.name)
                        .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String name) {
                                mTaskEntity.setName(name);
                                DbManager2.getInst().updateTask(mTaskEntity);
                                tv_title.setText(name);
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        }).show();
            }
        });

        // 切换页面逻辑
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // The index in this list is the page index. Reordering it would break pagerPosition, the
        // menu resources chosen in showPopupMenu and the setPageTitle indices.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mDialingFragment = new DialingFragment());
        fragments.add(mDialedFragment = new DialedFragment());

        // The tab is identified by title prefix, not position, because refreshPageTitle adds a
        // count. For example, the selected title may read "待拨电话(12)", which still matches
        // startsWith("待拨电话"). Selecting the dialed tab sets pagerPosition to 1, reloads that list
        // and hides the bottom bar. Selecting the to-dial tab sets it back to 0 and shows the bar.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String title = tab.getText().toString();
                if (title != null && title.startsWith("待拨电话")) {
                    pagerPosition = 0;
                    ll_bottom_menu.setVisibility(View.VISIBLE);
                } else if (title != null && title.startsWith("已拨电话")) {
                    pagerPosition = 1;
                    refreshDialedData();
                    ll_bottom_menu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Plain titles without counts. The counts are added later by refreshPageTitle, which runs
        // from refreshData right after initView.
        List<String> titles = new ArrayList<>();
        titles.add("待拨电话");
        titles.add("已拨电话");
        // 绑定
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Builds the tabs from the adapter's titles, so the listener registered above receives
        // these title strings.
        tabLayout.setupWithViewPager(viewPager);

        mLoadingDialog = new LoadingDialog(this);
    }

    /**
     * Opens the import menu. The contacts, search, spreadsheet-reader and text paths convert their
     * input to records on a background thread and end in importToList. The uploaded-spreadsheet
     * path goes through loadFromUploadExcel, and the photo path goes through selectImage.
     */
    private void showImportDialog() {
        TrackUtil.addCommonTrack("导入菜单");
        new ImportMenuDialog(this).setOnItemClickListener(new ImportMenuDialog.OnItemClickListener() {
            @Override
            public void onFromTakephoto() {
                TrackUtil.addCommonTrack("拍照导入");
                selectImage();
            }

            @Override
            public void onFromExcel() {
                TrackUtil.addCommonTrack("excel文件上传导入");
                // The dialog shows the upload address and collects a token. Confirm closes it and
                // fetches the rows for that token. The copy action only puts the same address on
                // the clipboard.
                new ExcelUploadSyncDialog(DialActivity.this)
                        .setUrl("upload.example/u")
                        .setOnConfirmListener(new ExcelUploadSyncDialog.OnConfirmListener() {

                            @Override
                            public void confirm(Dialog dialog, String token) {
                                dialog.dismiss();

                                loadFromUploadExcel(token);
                            }

                            @Override
                            public void copy(Dialog dialog) {
                                CopyUtil.copy(DialActivity.this, "upload.example/u");
                                ToastUtil.showCenter("网址已复制");
                            }
                        }).show();
            }

            @Override
            public void onFromContacts() {
                TrackUtil.addCommonTrack("联系人导入");
                // Each chosen contact becomes a record with its name and number. The loading
                // dialog opens on the UI thread, and importToList dismisses it after the
                // background writes.
                ContactSelectActivity.start(DialActivity.this, new ContactSelectActivity.Callback() {
                    @Override
                    public void onSelect(List<ContactModel> list) {
                        mLoadingDialog.show();
                        ThreadUtil.runAsync(new Runnable() {
                            @Override
                            public void run() {
                                List<RecordEntity> records = new ArrayList<>();
                                for (ContactModel item : list) {
                                    RecordEntity record = new RecordEntity();
                                    record.setTask_id(mTaskEntity.getId());
                                    record.setName(item.getContactName());
                                    record.setPhone(item.getNumber());
                                    records.add(record);
                                }
                                importToList(records);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFromSearch() {
                TrackUtil.addCommonTrack("资源池导入");
                // The search screen is started first, then the handler is stored in the static
                // searchCallback, where results can be delivered after this screen returns.
                // Delivered records keep their own fields except task_id, which is overwritten
                // with this task's id.
                SelectSearchActivity.start(DialActivity.this);
                setSearchCallback(new SearchCallback() {
                    @Override
                    public void onCallback(List<RecordEntity> items) {
                        mLoadingDialog.show();
                        ThreadUtil.runAsync(new Runnable() {
                            @Override
                            public void run() {
                                for (RecordEntity record : items) {
                                    record.setTask_id(mTaskEntity.getId());
                                }
                                importToList(items);
                            }
                        });

                    }
                });

            }

            @Override
            public void onFromWechat() {
                // Records read by ExcelReadActivity are re-stamped with this task's id before
                // import, in the same way as the search results.
                ExcelReadActivity.start(context, new ExcelReadActivity.Callback() {
                    @Override
                    public void onSuccess(List<RecordEntity> list) {
                        mLoadingDialog.show();
                        ThreadUtil.runAsync(new Runnable() {
                            @Override
                            public void run() {
                                for (RecordEntity record : list) {
                                    record.setTask_id(mTaskEntity.getId());
                                }
                                importToList(list);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFromText() {
                // A null or empty phone list stops here with a toast before the loading dialog
                // opens, so nothing is left showing. Text imports carry only a phone number and no
                // name.
                new CopyPhoneFromTextDialog(context).setOnClickListener(new CopyPhoneFromTextDialog.OnClickListener() {
                    @Override
                    public void clickImport(List<String> phoneList) {
                        if (phoneList == null || phoneList.size() == 0) {
                            ToastUtil.show("未识别到号码，请检查号码格式是否正确");
                            return;
                        }
                        mLoadingDialog.show();
                        ThreadUtil.runAsync(new Runnable() {
                            @Override
                            public void run() {
                                List<RecordEntity> records = new ArrayList<>();
                                for (String phone : phoneList) {
                                    RecordEntity record = new RecordEntity();
                                    record.setTask_id(mTaskEntity.getId());
                                    record.setPhone(phone);
                                    records.add(record);
                                }
                                importToList(records);
                            }
                        });
                    }
                }).show();
            }
        }).show();
    }

    /**
     * Fetches the uploaded spreadsheet rows for the token and maps each row's name and
     * phone_number into a record. On failure it closes the loading dialog and shows the server's
     * message. An empty result closes the dialog and imports nothing, without a toast.
     */
    public void loadFromUploadExcel(String token) {
        mLoadingDialog.show();
        Api api = new Api();
        api.fetchUserExcelDatas(token, new Api.Callback<List<ExcelUploadDataDO>>() {
            @Override
            public void onSuccess(List<ExcelUploadDataDO> list) {
                LogUtil.d("数据回来了");
                ThreadUtil.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null || list.size() == 0) {
                            mLoadingDialog.dismiss();
                            return;
                        }
                        List<RecordEntity> records = new ArrayList<>();
                        for (ExcelUploadDataDO item : list) {
                            RecordEntity record = new RecordEntity();
                            record.setTask_id(mTaskEntity.getId());
                            record.setName(item.name);
                            record.setPhone(item.phone_number);
                            records.add(record);
                        }
                        importToList(records);
                    }
                });
            }

            @Override
            public void onFial(int errorCode, String errorMsg) {
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(errorMsg);
            }
        });
    }

    /**
     * Asks for the camera and image-read permissions before opening the picker. From API 33
     * (TIRAMISU) the read permission is READ_MEDIA_IMAGES, and below that it is
     * READ_EXTERNAL_STORAGE.
     */
    private void selectImage() {
        // 先判定上拍照、读取权限
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES };
        } else {
            permissions = new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE };
        }
        new PermissionWarmingDialog(this)
                .setPermissions(permissions)
                .setMessage("此功能需要申请拍照和存储权限，申请目的是打开相册，选择照片并识别照片中号码。请确定是否赋权？")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        // Opens the image gallery with the camera entry shown, allowing up to
                        // three images per pick.
                        PictureSelector.create(DialActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(3)
                                .isDisplayCamera(true)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (result == null || result.isEmpty()) {
                                            return;
                                        }
                                        // Each picked image is handled on its own: copied,
                                        // recognized and imported. Picking three images therefore
                                        // starts three recognition calls and, when numbers are
                                        // found, three separate importToList calls and refreshes.
                                        for (LocalMedia localMedia : result) {

                                            localMedia.getPath();
                                            // 读取文件
                                            Uri originUri;
                                            // Rebuilds a content URI from the media id in the
                                            // external images collection, then copies that image
                                            // into the app's files directory under take_photo. The
                                            // file is named by the current time in milliseconds
                                            // plus .jpg.
                                            originUri = Uri.parse("content://media/external/images/media/" + localMedia.getId());
                                            String targetFilePath = MyApp.getContext().getFilesDir().getAbsolutePath() + File.separator + "take_photo" + File.separator;
                                            File destFile = FileUtil.createFile(targetFilePath, System.currentTimeMillis() + ".jpg");
                                            UriUtils.copyFile(DialActivity.this, originUri, destFile);

                                            // 开始ocr识别
                                            mLoadingDialog.show();
                                            // Retitles the shared loading dialog for recognition.
                                            // Each recognition callback, success or failure,
                                            // dismisses it.
                                            mLoadingDialog.setTitle("识别图片手机号");
                                            PhoneOcrUtil.recognizeFromFileAsync(destFile, new PhoneOcrUtil.PhoneCallback() {
                                                @Override
                                                public void onSuccess(List<String> result) {
                                                    mLoadingDialog.dismiss();
                                                    if (result == null || result.size() == 0) {
                                                        ToastUtil.showCenter("图片未识别到手机号");
                                                        return;
                                                    }
                                                    List<RecordEntity> records = new ArrayList<>();
                                                    for (String phone : result) {
                                                        RecordEntity record = new RecordEntity();
                                                        record.setTask_id(mTaskEntity.getId());
                                                        record.setPhone(phone);
                                                        records.add(record);
                                                    }
                                                    ToastUtil.showCenter("识别到 " + result.size() + " 个手机号");
                                                    importToList(records);
                                                }

                                                @Override
                                                public void onFail(String message) {
                                                    mLoadingDialog.dismiss();
                                                    ToastUtil.showCenter("识别失败：" + message);
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDeny() {
                        // Denial only shows a toast pointing to the system permission settings. No
                        // picker opens.
                        ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                    }
                }).show();
    }

    /**
     * Writes each record to the database, then refreshes both lists and the tab counts on the UI
     * thread. Callers run this off the UI thread, except the OCR success path. A null or empty
     * list only dismisses the loading dialog on the UI thread and returns without refreshing.
     */
    private void importToList(List<RecordEntity> list) {
        // Used only for the log line below. The elapsed time is divided by 1000 in integer math,
        // so an import under one second logs as 0 seconds.
        long startTime = System.currentTimeMillis();
        LogUtil.d("开始导入数据");
        if (list == null || list.size() == 0) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog.dismiss();
                }
            });
            return;
        }

        // Inserts from the last element to the first. For a list [A, B, C], addRecord runs for C,
        // then B, then A.
        for (int i = list.size() - 1; i >= 0; i--) {
            RecordEntity record = list.get(i);
            DbManager2.getInst().addRecord(record);
        }
        LogUtil.d("导入数据结束，开始刷新 "
                + "导入数据耗费时间：" + (System.currentTimeMillis() - startTime) / 1000 + " 秒");
        // 刷新UI页面需要在主线程
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismiss and refresh run inside a runnable posted to the UI thread, because
                // refreshData updates fragments and tab titles.
                mLoadingDialog.dismiss();
                refreshData();
            }
        });

    }


    /**
     * Reloads both page lists for the current task and then recounts both tab titles. Within this
     * class it is called from onCreate, from UI-thread runnables and from completion callbacks.
     */
    public void refreshData() {
        mDialingFragment.refresh(mTaskEntity.id);
        mDialedFragment.refresh(mTaskEntity.id);
        refreshPageTitle();
    }

    /**
     * Reloads only the dialed list. Tab counts are not recounted, so callers that also change
     * counts must call refreshPageTitle themselves.
     */
    public void refreshDialedData() {
        mDialedFragment.refresh(mTaskEntity.id);
    }


    /**
     * Reloads the to-dial list and passes the caller's callback through to
     * DialingFragment.refresh. Titles are left unchanged.
     */
    public void refreshDialingData(DialingFragment.RefreshDataCallBack callBack) {
        mDialingFragment.refresh(mTaskEntity.id, callBack);
    }

    /**
     * Counts both lists with two database queries on the calling thread. For example, 12 pending
     * and 3 dialed give "待拨电话(12)" and "已拨电话(3)", and these are the prefixes the tab listener
     * matches.
     */
    public void refreshPageTitle() {
        long toCall = DbManager2.getInst().countRecordListOfDialing(mTaskEntity.id);
        long called = DbManager2.getInst().countRecordListOfDialed(mTaskEntity.id);

        fragmentPagerAdapter.setPageTitle(0, String.format("待拨电话(%d)", toCall));
        fragmentPagerAdapter.setPageTitle(1, String.format("已拨电话(%d)", called));
    }

    /**
     * Called through DialControl.DialRecordListener. It re-stamps the incoming records with this
     * task's id and imports them on a background thread, without showing the loading dialog first.
     */
    @Override
    public void addRecords(ArrayList<RecordEntity> records) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                for (RecordEntity record : records) {
                    record.setTask_id(mTaskEntity.getId());
                }
                importToList(records);
            }
        });
    }

    /**
     * Receives the records chosen on the pool search screen for import into this task.
     */
    public interface SearchCallback {
        void onCallback(List<RecordEntity> items);
    }
    /**
     * Static, so it can be reached without a reference to this activity. It holds the last handler
     * set by setSearchCallback until onDestroy clears it.
     */
    public static SearchCallback searchCallback;

    public void setSearchCallback(SearchCallback callback) {
        searchCallback = callback;
    }

    @Override
    protected void onDestroy() {
        // Both statics are cleared here so neither keeps pointing at a destroyed activity.
        searchCallback = null;
        instance = null;
        super.onDestroy();
    }

    /**
     * Forcing icons reads PopupMenu's private mPopup field by reflection. If the field is missing
     * or the cast fails, the stack trace is printed and the menu shows without icons. The menu
     * resource depends on pagerPosition, so the items differ between the two pages.
     */
    private void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, iv_menu);
        try {
            Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            MenuPopupHelper mMenuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
            mMenuPopupHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pagerPosition == 0) {
            popupMenu.inflate(R.menu.menu_dialing);
        } else if (pagerPosition == 1) {
            popupMenu.inflate(R.menu.menu_dialed);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // All item ids from both menu resources are handled in one chain. An id that
                // appears in only one resource can only be reached while that page is selected.
                if (id == R.id.menu_cfbh) {
                    repeatDialing();
                } else if (id == R.id.menu_export_record_text) {
                    DialActivity.this.exportRecordText();
                } else if (id == R.id.menu_sim) {
                    new DialSimSelectDialog(context).show();
                } else if (id == R.id.menu_auto_record) {
                    // Explains that automatic call recording is set in the system settings. One
                    // button opens settings, and the other opens the dialer prefilled with the
                    // configured sales number through ACTION_DIAL, so no call is placed
                    // automatically.
                    new CustomDialog(context)
                            .setTitle("通话自动录音")
                            .setMessage("通话自动录音的开关在手机的系统设置里，不同的手机型号有差异，建议打开设置，然后搜索 录音/通话录音/自动录音 等词，即可找到，一般在拨号服务里面！不会操作的请联系客服！")
                            .setPositiveButton("跳转到设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SettingUtil.goSettings(context);
                                }
                            })
                            .setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    String phone = AppConfigUtil.getSalePhone();
                                    Intent call = new Intent(Intent.ACTION_DIAL);
                                    call.setData(Uri.parse("tel:" + phone));
                                    startActivity(call);
                                }
                            }).show();
                } else if (id == R.id.menu_ai) {
                    AiSetupActivity.start(context);
                } else if (id == R.id.menu_qc) {
                    delDuplicateByPhone();
                } else if (id == R.id.menu_qc_name) {
                    delDuplicateByName();
                } else if (id == R.id.menu_qkhm) { // 清空号码
                    menuQingkong();
                } else if (id == R.id.menu_qcfsjh) { // 清除非手机号码
                    menuQingchufeishoujihao();
                } else if (id == R.id.menu_qckh) { // 清除空号
                    // Checking for numbers that are not in service is handed entirely to the
                    // to-dial fragment.
                    if (mDialingFragment != null) {
                        mDialingFragment.checkPhoneStatus();
                    }
                } else if (id == R.id.menu_export) {
                    // Export is refused for company-channel accounts and allowed for all others.
                    if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
                        ToastUtil.show("企业版不能导出数据");
                    } else {
                        export();
                    }

                } else if (id == R.id.menu_bcrw) { // 保存任务
                    new TaskNameDialog(DialActivity.this)
                            .setPreName(mTaskEntity.name)
                            .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                                @Override
                                public void onClickConfirm(String name) {
                                    mTaskEntity.setName(name);
                                    DbManager2.getInst().updateTask(mTaskEntity);
                                    tv_title.setText(name);
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            }).show();
                } else if (id == R.id.menu_pool_delete) { // 删除号码池子的号码
                    new PoolDeleteSelectDialog(context).show();
                } else if (id == R.id.menu_dialing_show) {
                    new DialingShowCustomerDialog(context).show();
                } else if (id == R.id.menu_dialrisk) {
                    new DialRiskSelectDialog(DialActivity.this).show();
                } else if (id == R.id.menu_delete_black) {
                    // Only company-channel accounts may use this. The dialog cannot be cancelled,
                    // and when it finishes, the counts and the to-dial list are reloaded.
                    if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
                        new DeleteBlackPhoneDialog(context)
                                .setTaskEntity(mTaskEntity)
                                .setCancel(false)
                                .setCallback(new DeleteBlackPhoneDialog.Callback() {
                                    @Override
                                    public void onFinish() {
                                        refreshPageTitle();
                                        if (mDialingFragment != null) {
                                            mDialingFragment.refresh(mTaskEntity.id);
                                        }
                                    }
                                })
                                .show();
                    } else {
                        ToastUtil.show("此功能是企业版会员使用的");
                    }

                } else if (id == R.id.menu_wjtdhjrdblb) {
                    // Each unconnected dialed record is deleted and re-added as a fresh record
                    // with only task id, phone, name, pool id and user id. It reappears in the
                    // to-dial list without its earlier call data. The loop runs in the background,
                    // and the refresh is posted back to the UI thread.
                    mLoadingDialog.show();
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            List<RecordEntity> recordListOfDialed = DbManager2.getInst().getRecordListOfDialed(mTaskEntity.id);
                            for (RecordEntity item : recordListOfDialed) {
                                if (item.isUnConnect()) {
                                    DbManager2.getInst().delRecord(item);

                                    RecordEntity record = new RecordEntity();
                                    record.setTask_id(mTaskEntity.getId());
                                    record.setPhone(item.getPhone());
                                    record.setName(item.getName());
                                    record.setPool_id(item.getPool_id());
                                    record.setUser_id(item.getUser_id());
                                    DbManager2.getInst().addRecord(record);
                                }
                            }
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingDialog.dismiss();
                                    refreshData();
                                }
                            });
                        }
                    });

                }

                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Only opens the repeat-dial settings dialog. Any effect of those settings is handled outside
     * this class.
     */
    private void repeatDialing() {
        new DialRepeatConfigDialog(context).show();
    }

    /**
     * Exporting call text is left to the dialed fragment, whichever page is selected.
     */
    private void exportRecordText() {
        if (mDialedFragment != null) {
            mDialedFragment.exportRecordText();
        }
    }

    /**
     * 导出当前页的号码到excel并分享
     */
    private void export() {
        // Picks the list and file name from pagerPosition. The name is the task name, the page
        // label and the current time formatted by DateUtil, joined by underscores. The list is
        // queried on the UI thread, and an empty result only shows a toast.
        List<RecordEntity> list = null;
        String xlsname = null;
        if (pagerPosition == 0) {
            list = DbManager2.getInst().getRecordListOfDialing(mTaskEntity.id);
            xlsname = mTaskEntity.name + "_" + "待拨电话" + "_" + DateUtil.formatTime3(System.currentTimeMillis());
        } else if (pagerPosition == 1) {
            list = DbManager2.getInst().getRecordListOfDialed(mTaskEntity.id);
            xlsname = mTaskEntity.name + "_" + "已拨电话" + "_" + DateUtil.formatTime3(System.currentTimeMillis());
        }
        if (list == null || list.size() == 0) {
            ToastUtil.showCenter("无数据");
            return;
        }

        String fileName = ExcelUtils.getExcelFileAbsolutePath(xlsname);
        List<List<String>> dataList = new ArrayList<>();
        // Nine header columns match the nine values added to each row below, in the same order. A
        // new column has to be added in both places at the same position.
        String[] titles = { "ID", "用户ID", "任务ID", "姓名", "电话号码", "通话时长(秒)", "通话类型", "拨打时间", "创建时间" };
        for (RecordEntity item : list) {

            List<String> items = new ArrayList<>();
            items.add(String.valueOf(item.getId()));
            items.add(String.valueOf(item.getUser_id()));
            items.add(String.valueOf(item.getTask_id()));
            items.add(item.getName());
            items.add(item.getPhone());
            items.add(String.valueOf(item.getDuration()));
            items.add(String.valueOf(item.getType()));
            items.add(item.getDatetime());
            items.add(item.getCreate_time());

            dataList.add(items);
        }

        mLoadingDialog.setTitle("正在导出...");
        mLoadingDialog.show();
        // On success the generated file is passed to the share helper and then the loading dialog
        // closes. On failure the error message is shown and the dialog closes.
        ExcelUtils.localExport2Excel(titles, dataList, fileName, new ExcelUtils.LocalExportExcelCallback() {
            @Override
            public void onSuccess(File file) {
                LocalShareUtil.shareExcel(DialActivity.this, file, file.getAbsolutePath());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.showCenter(errorMsg);
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * After confirmation, deletes records whose numbers are not mobile numbers, from the selected
     * page only. DbManager2 reports completion through a callback, which closes the loading dialog
     * and reloads both pages and counts.
     */
    private void menuQingchufeishoujihao() {
        String msg = "确定定要删除非手机号码吗？";
        if (pagerPosition == 0) {
            msg = "确定要清空 待拨电话 非手机号码吗？";
        } else if (pagerPosition == 1) {
            msg = "确定要清空 已拨电话 非手机号码吗？";
        }
        new CustomDialog(this)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mLoadingDialog.show();
                        if (pagerPosition == 0) {
                            DbManager2.getInst().delRecordListOfDialingNotPhone(mTaskEntity.id, new DbManager2.Callback() {
                                @Override
                                public void onResult(Object data) {
                                    mLoadingDialog.dismiss();
                                    refreshData();
                                }
                            });
                        } else if (pagerPosition == 1) {
                            DbManager2.getInst().delRecordListOfDialedNotPhone(mTaskEntity.id, new DbManager2.Callback() {
                                @Override
                                public void onResult(Object data) {
                                    mLoadingDialog.dismiss();
                                    refreshData();
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * After confirmation, deletes every record of the selected page for this task. The other page
     * is left untouched, and refreshData then reloads both pages and counts.
     */
    private void menuQingkong() {
        String msg = "确定定要清空所有号码吗？";
        if (pagerPosition == 0) {
            msg = "确定要清空 待拨电话 的所有号码吗？";
        } else if (pagerPosition == 1) {
            msg = "确定要清空 已拨电话 的所有号码吗？";
        }
        new CustomDialog(this)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mLoadingDialog.show();
                        if (pagerPosition == 0) {
                            DbManager2.getInst().delRecordListOfDialing(mTaskEntity.id, new DbManager2.Callback() {
                                @Override
                                public void onResult(Object data) {
                                    mLoadingDialog.dismiss();
                                    refreshData();
                                }
                            });
                        } else if (pagerPosition == 1) {
                            DbManager2.getInst().delRecordListOfDialed(mTaskEntity.id, new DbManager2.Callback() {
                                @Override
                                public void onResult(Object data) {
                                    mLoadingDialog.dismiss();
                                    refreshData();
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * Keeps the first to-dial record for each non-empty name, scanning in query order. Empty names
     * never match, so names [A, "", A, "", B] keep A, "", "", B. When at least one record is kept,
     * all to-dial records of the task are deleted and the kept ones re-added. The comparison is
     * quadratic in the list size.
     */
    public void delDuplicateByName() {
        mLoadingDialog.show();
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                List<RecordEntity> records = DbManager2.getInst().getRecordListOfDialing(mTaskEntity.id);
                List<RecordEntity> list = new ArrayList<>();
                for (RecordEntity record : records) {
                    boolean dupli = false;
                    for (RecordEntity tmp : list) {
                        if (!TextUtils.isEmpty(tmp.getName()) && tmp.getName().equals(record.getName())) {
                            dupli = true;
                        }
                    }
                    if (!dupli) {
                        list.add(record);
                    }
                }
                if (list.size() > 0) {
                    DbManager2.getInst().delRecordListOfDialing(mTaskEntity.id);
                    for (RecordEntity record : list) {
                        DbManager2.getInst().addRecord(record);
                    }
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        refreshData();
                    }
                });
            }
        });
    }

    /**
     * Same rule as delDuplicateByName but keyed on phone. Phones [111, 222, 111] keep the first
     * 111 and 222, and records without a phone are all kept. Only the to-dial list is rewritten,
     * and only when at least one record is kept.
     */
    public void delDuplicateByPhone() {
        mLoadingDialog.show();
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                List<RecordEntity> records = DbManager2.getInst().getRecordListOfDialing(mTaskEntity.id);
                List<RecordEntity> list = new ArrayList<>();
                for (RecordEntity record : records) {
                    boolean dupli = false;
                    for (RecordEntity tmp : list) {
                        if (!TextUtils.isEmpty(tmp.getPhone()) && tmp.getPhone().equals(record.getPhone())) {
                            dupli = true;
                        }
                    }
                    if (!dupli) {
                        list.add(record);
                    }
                }
                if (list.size() > 0) {
                    DbManager2.getInst().delRecordListOfDialing(mTaskEntity.id);
                    for (RecordEntity record : list) {
                        DbManager2.getInst().addRecord(record);
                    }
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        refreshData();
                    }
                });
            }
        });
    }

    /**
     * 0 means the to-dial page and 1 the dialed page. Only the tab listener changes it, and the
     * starting 0 matches the first tab. Menu choice, export and both clear actions branch on it.
     */
    private int pagerPosition = 0;

    /**
     * A task still bearing the default name must be named or deleted before leaving. An empty name
     * is rejected with a toast. Choosing not to save asks for confirmation, then removes the task
     * by id, which the message says also removes its call records. Any other name takes the normal
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        if ("未命名自动外呼任务".equals(mTaskEntity.name)) {
            new TaskNameDialog(this)
                    .setPreName("未命名自动外呼任务")
                    .setCancelText("不保存")
                    .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String name) {
                            if (TextUtils.isEmpty(name)) {
                                ToastUtil.showCenter("任务名称不能为空");
                                return;
                            }
                            mTaskEntity.setName(name);
                            DbManager2.getInst().updateTask(mTaskEntity);
                            tv_title.setText(name);
                            finish();
                        }

                        @Override
                        public void onClickCancel() {
                            new CustomDialog(context)
                                    .setTitle("删除任务")
                                    .setMessage("不保存即将删除此任务，删除后拨打记录将被一起删除，请慎重选择。是否确定删除此任务？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DbManager2.getInst().delTaskById(mTaskEntity.id);
                                    finish();
                                }
                            }).show();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }
}
