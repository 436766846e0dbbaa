/*
 * A dialing screen for one stored task: it loads the task by id, lists its records from the local
 * database and places calls by asking the server to ring back the chosen number over a callback
 * line. Calls start from the keypad, from a list row, from "call next", or from a loop that polls
 * the server for numbers picked in a browser. Each call sets currentRecordEntity and
 * isCallLogPending, and when the screen returns to the foreground onRestart reads the latest
 * system call log into that record. Imports from search, contacts, photos, text and spreadsheets
 * all end in importToList, which adds the numbers the task lacks and then reloads the list.
 */
package com.jallavio.autodial.ui.callbackline;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.AnimUtil;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.FileUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.SendSmsUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.AutoDialCallbackLineDO;
import com.jallavio.autodial.api.ExcelUploadDataDO;
import com.jallavio.autodial.api.PhoneStatusDO;
import com.jallavio.autodial.api.RecordEntityWrapper;
import com.jallavio.autodial.api.WebPhoneDO;
import com.jallavio.autodial.app.MyApp;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.PhoneStatusEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.ui.CallRecordActivity;
import com.jallavio.autodial.ui.ContactSelectActivity;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.ui.ExcelReadActivity;
import com.jallavio.autodial.ui.SelectSearchActivity;
import com.jallavio.autodial.ui.VideoPlayActivity;
import com.jallavio.autodial.ui.dialog.CallbackLineDialog;
import com.jallavio.autodial.ui.dialog.CopyPhoneFromTextDialog;
import com.jallavio.autodial.ui.dialog.DialDialog;
import com.jallavio.autodial.ui.dialog.ExcelUploadSyncDialog;
import com.jallavio.autodial.ui.dialog.ImportMenuDialog;
import com.jallavio.autodial.ui.dialog.KeyboardSoundDialog;
import com.jallavio.autodial.ui.dialog.PoolDeleteSelectDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.model.ContactModel;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.DayTaskManager;
import com.jallavio.autodial.util.GlideEngine;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.PhoneOcrUtil;
import com.jallavio.autodial.util.SharePrefUtil;
import com.jallavio.autodial.util.UriUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 回拨线路拨打界面
 */
public class CallbackLineActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the wrapped records on screen. callNext reads its data list by CALL_INDEX, so the
     * order shown here is the order "call next" walks through.
     */
    ListAdapter listAdapter;

    /**
     * Set once in onCreate, which finishes the screen if it can't be loaded, so the other methods
     * use it without a null check. Imports, list reloads, cleanup and call-log writes all key on
     * its id and user id.
     */
    TaskEntity taskEntity;
    /**
     * Number passed in by the launching intent. The call button attaches mName and mPoolId only
     * when the typed number equals this value exactly.
     */
    private String mPhone;
    private String mName;
    /**
     * Pool id from the intent, or -1 when the extra is absent. Only values above zero are copied
     * onto a dialed record.
     */
    private long mPoolId;

    private static final String EXTRA_TASKID = "EXTRA_TASKID";
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_NAME = "EXTRA_NAME";
    private static final String EXTRA_POOLID = "extra_poolid";
    private static final int REQUEST_CODE_TAKE_PHOTO = 33;


    /**
     * Same object as this, assigned in onCreate so the many anonymous listeners can pass the
     * activity as a Context.
     */
    private CallbackLineActivity context;
    private TextView tv_title;
    /**
     * Filled only by a successful fetchCallbackLine reply and stays null after a failure.
     */
    private AutoDialCallbackLineDO mAutoDialCallbackLineDO;
    private View rl_keyboard;
    private TextView tv_phone;
    private TextView tv_dial_count_today;
    private TextView tv_dial_count;
    private TextView tv_yys;
    private TextView tv_local;
    private TextView tv_phone_status;
    private TextView tv_recent_call;
    private RefreshNewRecyclerView refresh_recyclerview;
    private ImageView iv_web_dial_loading;
    private ImageView iv_menu;
    private LoadingDialog mLoadingDialog;
    private DialDialog mDialDialog;
    /**
     * Created in initMusic and released and nulled in onDestroy. mysPoolId is the sound id that
     * load returned.
     */
    private SoundPool mysPool;
    private int mysPoolId;

    /**
     * Launches the screen only for a logged-in user and otherwise opens login and returns. The
     * pool id is put in the intent only when it is above zero; for null or 0 the extra is left
     * out, so onCreate reads the default -1.
     */
    private static void start(Context context, Long taskId, String phone, String name, @Nullable Long poolId) {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }

        Intent intent = new Intent(context, CallbackLineActivity.class);
        intent.putExtra(EXTRA_TASKID, taskId);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_NAME, name);
        if (poolId != null && poolId > 0) {
            intent.putExtra(EXTRA_POOLID, (long)poolId);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a task with no number prefilled: empty phone and name, no pool id.
     */
    public static void start(Context context, Long taskId) {
        start(context, taskId, "", "", null);
    }

    /**
     * Opens today's default callback-line task, whose id comes from DayTaskManager, with nothing
     * prefilled.
     */
    public static void startDefaultTaskIdOfToday(Context context) {
        startDefaultTaskIdOfToday(context, "", "", null);
    }

    /**
     * Same target task as the overload above, but the number, name and pool id are passed through
     * for the keypad to use.
     */
    public static void startDefaultTaskIdOfToday(Context context, String phone, String name, @Nullable Long poolId) {
        start(context, DayTaskManager.getInst().getTodayDefaultCallbacklineTaskId(), phone, name, poolId);
    }

    /**
     * The record of the last call started in realCall. The result dialog's actions and
     * handleCallLog all read it.
     */
    RecordEntity currentRecordEntity;
    /**
     * Set when a call is started and cleared in onRestart, so each call's log is read once even if
     * the screen is restarted again later.
     */
    private boolean isCallLogPending = false;
    /**
     * Run by refreshRecordList about 100 ms after the list and counters are updated.
     */
    public static interface RefreshRecordCallback {
        void onRefreshFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every exit path below runs after setContentView, so finish() can be called safely before
        // any view is looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callback_line);
        context = this;

        // getLongExtra returns the primitive -1 when no task id was sent. It is boxed into a Long
        // here and unboxed again by the == -1 test below.
        Long taskId = getIntent().getLongExtra(EXTRA_TASKID, -1);
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        mName = getIntent().getStringExtra(EXTRA_NAME);
        mPoolId = getIntent().getLongExtra(EXTRA_POOLID, -1);
        if (taskId == -1) {
            finish();
            return;
        }
        // A task id that points to a deleted or unknown task also closes the screen, so taskEntity
        // is non-null for the rest of the activity's life.
        taskEntity = DbManager2.getInst().getTaskById(taskId);
        if (taskEntity == null) {
            finish();
            return;
        }

        // initView must run first because setPhoneText and refreshRecordList use the views and the
        // adapter it creates.
        initView();
        initMusic();
        refreshRecordList();

        // A number passed by the caller is shown unformatted and gets its status and recent-call
        // lookups at once.
        if (!TextUtils.isEmpty(mPhone) ) {
            setPhoneText(mPhone);
        }

        // 获取线路
        fetchCallbackLine();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces only the prefilled number, name and pool id. The task id it
        // carries is not read, so the screen stays on its current task, and an empty phone leaves
        // the typed number unchanged.
        mPhone = intent.getStringExtra(EXTRA_PHONE);
        mName = intent.getStringExtra(EXTRA_NAME);
        mPoolId = intent.getLongExtra(EXTRA_POOLID, -1);
        if (!TextUtils.isEmpty(mPhone) ) {
            setPhoneText(mPhone);
        }
    }

    private void initView() {
        // With taskEntity guaranteed by onCreate the null check always passes here. The title
        // shows the stored task name.
        tv_title = findViewById(R.id.tv_title);
        if (taskEntity != null) {
            tv_title.setText(taskEntity.getName());
        }
        rl_keyboard = findViewById(R.id.rl_keyboard);
        tv_phone = findViewById(R.id.tv_phone);
        // Runs before tv_local, tv_yys and tv_phone_status are looked up below, which is why
        // setPhoneText checks those views for null. An empty string skips the status lookup.
        setPhoneText("");
        findViewById(R.id.tv_num_0).setOnClickListener(this);
        findViewById(R.id.tv_num_1).setOnClickListener(this);
        findViewById(R.id.tv_num_2).setOnClickListener(this);
        findViewById(R.id.tv_num_3).setOnClickListener(this);
        findViewById(R.id.tv_num_4).setOnClickListener(this);
        findViewById(R.id.tv_num_5).setOnClickListener(this);
        findViewById(R.id.tv_num_6).setOnClickListener(this);
        findViewById(R.id.tv_num_7).setOnClickListener(this);
        findViewById(R.id.tv_num_8).setOnClickListener(this);
        findViewById(R.id.tv_num_9).setOnClickListener(this);
        findViewById(R.id.tv_num_xing).setOnClickListener(this);
        findViewById(R.id.tv_num_jing).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        // A long press on delete clears the whole number at once, while a tap removes one
        // character.
        findViewById(R.id.iv_delete).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                setPhoneText("");
                return true;
            }
        });
        findViewById(R.id.iv_call).setOnClickListener(this);
        findViewById(R.id.iv_close_keyboard).setOnClickListener(this);
        findViewById(R.id.iv_open_keyboard).setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_dial_count_today = findViewById(R.id.tv_dial_count_today);
        tv_dial_count = findViewById(R.id.tv_dial_count);
        tv_yys = findViewById(R.id.tv_yys);
        tv_local = findViewById(R.id.tv_local);
        tv_phone_status = findViewById(R.id.tv_phone_status);
        tv_recent_call = findViewById(R.id.tv_recent_call);

        refresh_recyclerview = findViewById(R.id.refresh_recyclerview);
        // The list is not paged. Pull-to-refresh and load-more both reload the task's full record
        // list.
        refresh_recyclerview.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRecordList();
            }

            @Override
            public void onLoadMore() {
                refreshRecordList();
                // Load-more sets the footer to "no more" after one second, so the footer appears
                // briefly and then reports the end of the list.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                }, 1000);
            }
        });
        listAdapter = new ListAdapter(this);
        refresh_recyclerview.setAdapter(listAdapter, new LinearLayoutManager(this));
        // The footer starts as "no more" and hidden, because the whole list arrives in a single
        // load.
        refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
        refresh_recyclerview.hideFooterView();


        // 网页点拨加载动画
        iv_web_dial_loading = findViewById(R.id.iv_web_dial_loading);
        // Toggles the browser-dial polling loop. Start bumps the token so that any poll still
        // scheduled from an earlier run finds a different token and stops, leaving one running
        // loop. Stop only clears the flag, which the next poll checks before sending a request.
        iv_web_dial_loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog(context)
                        .setTitle("网页点播")
                        .setMessage("是否启动/停止网页点播？\n\n（启动后在浏览器中即可拨号，需先安装好网页点播插件并登录自己的账号，并保持手机端网络正常，不会的请联系客服！）")
                        .setPositiveButton("启动", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                di.dismiss();
                                // The spinning icon shows that polling is active. Stop clears the
                                // animation.
                                AnimUtil.rotationLoop(iv_web_dial_loading);
                                isLoopFetchPhoneRuning = true;
                                // The token is incremented before the first poll, so that poll
                                // captures the new value.
                                loopFetchPhoneToken++;
                                loopFetchWebPhone();
                            }
                        })
                        .setNegativeButton("停止", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                di.dismiss();
                                isLoopFetchPhoneRuning = false;
                                iv_web_dial_loading.clearAnimation();
                            }
                        })
                        .show();
            }
        });

        // Opens the overflow menu for renaming, importing, key sounds, help, pool deletion and
        // removing non-mobile numbers.
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu();
            }
        });

        // One loading dialog is shared by every import path and by the cleanup action. Each path
        // shows it before its work and dismisses it when done.
        mLoadingDialog = new LoadingDialog(CallbackLineActivity.this);

    }

    private void showPopupMenu() {
        // The popup is anchored to the menu icon and built fresh on each tap.
        PopupMenu popupMenu = new PopupMenu(this, iv_menu);


        // 反射
        try {
            // Reads PopupMenu's private mPopup field through reflection to force icons to show. If
            // the field isn't found, the exception is only printed and the menu shows without
            // icons.
            Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
            menuPopupHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Items come from the menu resource. Ids with no case in the switch do nothing.
        popupMenu.inflate(R.menu.menu_callback_line);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_bcrw:
                        // 保存任务改名
                        new TaskNameDialog(CallbackLineActivity.this)
                                .setPreName(taskEntity.getName())
                                .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                                    @Override
                                    public void onClickConfirm(String name) {
                                        taskEntity.setName(name);
                                        DbManager2.getInst().updateTask(taskEntity);
                                        tv_title.setText(name);
                                    }

                                    @Override
                                    public void onClickCancel() {
                                    }
                                })
                                .show();
                        break;
                    case R.id.menu_import:
                        // 导入功能
                        showImportDialog();
                        break;
                    case R.id.menu_keyboard_sound:
                        // 拨号键盘声音设置
                        new KeyboardSoundDialog(context)
                                .show();
                        break;
                    case R.id.menu_about:
                        // 关于点拨模式
                        about();
                        break;
                    case R.id.menu_pool_delete:
                        new PoolDeleteSelectDialog(context)
                                .show();
                        break;
                    case R.id.menu_delete_planephone:
                        deletePlanephone();
                        break;
                }
                // Returning false tells PopupMenu the click was not consumed. Each action has
                // already run by this point.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * 删除非手机号码
     */
    private void deletePlanephone() {
        // A confirm dialog guards the cleanup. The loading dialog stays up until the database
        // helper reports back, and then the list is reloaded to show what remains.
        new CustomDialog(this)
                .setTitle("温馨提示")
                .setMessage("确定要删除非手机号码吗？（删除后只保留手机号在列表内）")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();

                        mLoadingDialog.show();
                        // The helper works on this task's records only and reports through a
                        // callback. The dialog is dismissed there rather than here.
                        DbManager2.getInst().delRecordListOfDialingNotPhone(taskEntity.id, new DbManager2.Callback() {
                            @Override
                            public void onResult(Object o) {
                                mLoadingDialog.dismiss();
                                refreshRecordList();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 显示导入菜单
     */
    private void showImportDialog() {
        // Each import source turns its input into RecordEntity rows tagged with this task's id and
        // passes them to importToList on a background thread. importToList dismisses the loading
        // dialog that each path opens.
        TrackUtil.addCommonTrack("导入菜单");
        new ImportMenuDialog(this)
                .setOnItemClickListener(new ImportMenuDialog.OnItemClickListener() {
                    @Override
                    public void onFromSearch() {
                        // The search screen is opened first and the callback registered next, so
                        // the callback is in place before any result can come back.
                        TrackUtil.addCommonTrack("资源池导入");
                        SelectSearchActivity.start(context);
                        // Stored in the static searchCallback field, where another screen can
                        // reach it without holding this activity. onDestroy clears it.
                        setSearchCallback(new SearchCallback() {
                            @Override
                            public void onCallback(List<RecordEntity> list) {

                                mLoadingDialog.show();
                                ThreadUtil.runAsync(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Rows picked from search keep their own fields; only the
                                        // task id is replaced, so a pool id they carry survives
                                        // for auto-deletion after a call.
                                        for (RecordEntity recordEntity : list) {
                                            recordEntity.setTask_id(taskEntity.getId());
                                        }

                                        importToList(list);
                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void onFromContacts() {
                        TrackUtil.addCommonTrack("联系人导入");
                        // Each chosen contact becomes a row with the contact's name and number.
                        ContactSelectActivity.start(context, new ContactSelectActivity.Callback() {
                            @Override
                            public void onSelect(List<ContactModel> list) {
                                mLoadingDialog.show();

                                ThreadUtil.runAsync(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Rows are built off the main thread and importToList
                                        // skips numbers the task already has, so picking a contact
                                        // that is already listed adds nothing.
                                        List<RecordEntity> recordEntities = new ArrayList<>();
                                        for (ContactModel contactModel : list) {
                                            RecordEntity recordEntity = new RecordEntity();
                                            recordEntity.setTask_id(taskEntity.getId());
                                            recordEntity.setName(contactModel.getContactName());
                                            recordEntity.setPhone(contactModel.getNumber());
                                            recordEntities.add(recordEntity);
                                        }
                                        importToList(recordEntities);
                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void onFromTakephoto() {
                        TrackUtil.addCommonTrack("拍照导入");
                        selectImage();
                    }

                    @Override
                    public void onFromText() {
                        // The dialog pulls numbers out of pasted text. Only the numbers are
                        // stored, so these rows have no name.
                        new CopyPhoneFromTextDialog(context)
                                .setOnClickListener(new CopyPhoneFromTextDialog.OnClickListener() {
                                    @Override
                                    public void clickImport(List<String> list) {
                                        // An empty result shows a hint and returns before the
                                        // loading dialog is opened, so nothing has to be
                                        // dismissed.
                                        if (list == null || list.size() == 0) {
                                            ToastUtil.show("未识别到号码，请检查号码格式是否正确");
                                            return;
                                        }

                                        mLoadingDialog.show();
                                        ThreadUtil.runAsync(new Runnable() {
                                            @Override
                                            public void run() {
                                                List<RecordEntity> recordEntities = new ArrayList<>();
                                                for (String phone : list) {
                                                    RecordEntity recordEntity = new RecordEntity();
                                                    recordEntity.setTask_id(taskEntity.getId());
                                                    recordEntity.setPhone(phone);
                                                    recordEntities.add(recordEntity);
                                                }
                                                importToList(recordEntities);
                                            }
                                        });


                                    }
                                }).show();
                    }

                    @Override
                    public void onFromWechat() {
                        // excel读取
                        ExcelReadActivity.start(context, new ExcelReadActivity.Callback() {
                            @Override
                            public void onSuccess(List<RecordEntity> recordEntities) {

                                // Rows from the spreadsheet reader get their task id set in the
                                // background before the shared import step.
                                mLoadingDialog.show();
                                ThreadUtil.runAsync(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (RecordEntity recordEntity : recordEntities) {
                                            recordEntity.setTask_id(taskEntity.getId());
                                        }

                                        importToList(recordEntities);
                                    }
                                });

                            }
                        });

                    }

                    @Override
                    public void onFromExcel() {
                        TrackUtil.addCommonTrack("excel文件上传导入");

                        // The dialog asks the user to upload a spreadsheet on the web page and
                        // enter the sync code it gives. Confirm passes that code on, and copy puts
                        // the page address on the clipboard.
                        new ExcelUploadSyncDialog(context)
                                .setUrl("upload.example/u")
                                .setOnConfirmListener(new ExcelUploadSyncDialog.OnConfirmListener() {
                                    @Override
                                    public void confirm(Dialog dialog, String syncCode) {
                                        dialog.dismiss();

                                        loadFromUploadExcel(syncCode);
                                    }

                                    @Override
                                    public void copy(Dialog dialog) {
                                        CopyUtil.copy(context, "upload.example/u");
                                        ToastUtil.showCenter("网址已复制");
                                    }
                                }).show();
                    }
                }).show();
    }

    /**
     * Static, so it outlives any single screen. It is set on each search import and cleared in
     * onDestroy.
     */
    public static SearchCallback searchCallback;

    /**
     * Writes the static field through the instance, so the last screen to register replaces any
     * earlier callback.
     */
    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * Receives the records chosen on the search screen.
     */
    public static interface SearchCallback {
        void onCallback(List<RecordEntity> list);
    }

    /**
     * 从上传文件中获取
     * @param syncCode
     */
    public void loadFromUploadExcel(String syncCode) {
        // The dialog opens before the request, and every outcome closes it: the failure branch,
        // the empty-list branch, or importToList.
        mLoadingDialog.show();
        // The server returns the rows uploaded under this sync code. Each row's name and
        // phone_number become a record of this task.
        new Api().fetchUserExcelDatas(syncCode, new Api.Callback<List<ExcelUploadDataDO>>() {
            @Override
            public void onSuccess(List<ExcelUploadDataDO> list) {
                LogUtil.d("数据回来了");
                ThreadUtil.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows the loading dialog is closed here and nothing is imported.
                        if (list == null || list.size() == 0) {
                            mLoadingDialog.dismiss();
                            return;
                        }

                        List<RecordEntity> recordEntities = new ArrayList<>();
                        for (ExcelUploadDataDO excelUploadDataDO : list) {
                            RecordEntity recordEntity = new RecordEntity();
                            recordEntity.setTask_id(taskEntity.getId());
                            recordEntity.setName(excelUploadDataDO.name);
                            recordEntity.setPhone(excelUploadDataDO.phone_number);
                            recordEntities.add(recordEntity);
                        }

                        importToList(recordEntities);
                    }
                });
            }

            @Override
            public void onFial(int code, String msg) {
                // On failure the server message is shown centred and nothing is imported.
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);
            }
        });

    }

    /**
     * Lets the user pick up to three gallery images, copies each into app storage, and runs
     * phone-number recognition on each copy. Android 13 (API 33) and later ask for the
     * READ_MEDIA_IMAGES permission, and older releases ask for READ_EXTERNAL_STORAGE. Both also
     * ask for the camera, since the picker offers a camera button.
     */
    private void selectImage() {
        // 从相册选择图片并识别号码
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The picker opens only after both permissions are granted. Denial shows a hint to grant
        // them in system settings.
        new PermissionWarmingDialog(this)
                .setPermissions(permissions)
                .setMessage("此功能需要申请拍照和存储权限，申请目的是打开相册，选择照片并识别照片中号码。请确定是否赋权？")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(context)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(3)// 限制最多只能选择3张图片
                                .isDisplayCamera(true) // 显示拍照按钮
                                .setImageEngine(GlideEngine.createGlideEngine()) // 设置用于加载图片的图片加载引擎
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // A cancelled or empty pick ends here. Each image is
                                        // copied and recognised on its own, so three images give
                                        // three imports and three toasts.
                                        if (result != null && !result.isEmpty()) {
                                            for (LocalMedia media : result) {
                                                String path = media.getPath();
                                                // 把这个文件拷贝到包名的目录中来，这样就可以识别了

                                                Uri mediaUri = Uri.parse("content://media/external/images/media/" + media.getId());

                                                // The copy goes to files/take_photo/<current
                                                // millis>.jpg inside the app's private directory, so
                                                // the recognizer reads a plain file rather than a
                                                // content uri.
                                                File file = FileUtil.createFile(MyApp.getContext().getFilesDir().getAbsolutePath() + File.separator
                                                        + "take_photo"
                                                        + File.separator, String.valueOf(System.currentTimeMillis()) + ".jpg");

                                                // The source is a media-store content uri built from
                                                // the picked item's id. The path read above is not
                                                // used for the copy.
                                                UriUtils.copyFile(context, mediaUri, file);

                                                // 识别文件
                                                mLoadingDialog.show();
                                                // The shared loading dialog is shown and titled for
                                                // each image, and the recognition callback dismisses
                                                // it.
                                                mLoadingDialog.setTitle("识别图片手机号");
                                                PhoneOcrUtil.recognizeFromFileAsync(file, new PhoneOcrUtil.PhoneCallback() {
                                                    @Override
                                                    public void onSuccess(List<String> list) {
                                                        mLoadingDialog.dismiss();
                                                        // No numbers found gives a toast and no import.
                                                        // Otherwise every number becomes a nameless row of
                                                        // this task.
                                                        if (list == null || list.size() == 0) {
                                                            ToastUtil.showCenter("图片未识别到手机号");
                                                        } else {
                                                            List<RecordEntity> recordEntities = new ArrayList<>();
                                                            for (String phone : list) {
                                                                RecordEntity recordEntity = new RecordEntity();
                                                                recordEntity.setTask_id(taskEntity.getId());
                                                                recordEntity.setPhone(phone);
                                                                recordEntities.add(recordEntity);
                                                            }

                                                            ToastUtil.showCenter("识别到 " + list.size() + " 个手机号");
                                                            importToList(recordEntities);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail(String msg) {
                                                        mLoadingDialog.dismiss();
                                                        ToastUtil.showCenter("识别失败：" + msg);
                                                    }
                                                });
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDeny() {
                        // The user has to grant the permissions in system settings; the picker is
                        // not opened.
                        ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                    }
                })
                .show();
    }

    /**
     * Callers run this off the main thread, and the list is refreshed back on the main thread. On
     * an empty or null list it only dismisses the loading dialog the callers opened.
     */
    private void importToList(List<RecordEntity> recordEntities) {
        // Times the whole import for the log line further down.
        long startTime = System.currentTimeMillis();
        LogUtil.d("开始导入数据");
        // A null or empty list still closes the loading dialog on the main thread, because every
        // caller opened it before calling.
        if (recordEntities == null || recordEntities.size() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog.dismiss();
                }
            });
            return;
        }

        // Rows are walked from last to first, so the last row in the list is stored first. Each
        // phone is checked against the database for this task, and numbers already present are
        // skipped. Example: for rows [A, B, C] where B's number is already in the task, C and then
        // A are added.
        for (int i=recordEntities.size() - 1; i>=0; --i) {
            RecordEntity recordEntity = recordEntities.get(i);
            // New rows get the task's user id here. Rows from search, contacts, text, photos and
            // spreadsheets don't set it themselves.
            if (!DbManager2.getInst().hasRecordByTaskId(taskEntity.id, recordEntity.getPhone())) {
                recordEntity.setUser_id(taskEntity.getUser_id());
                DbManager2.getInst().addRecord(recordEntity);
            }
        }
        // The elapsed time is logged in whole seconds using integer division, so 1 500 ms shows as
        // 1.
        long endTime = System.currentTimeMillis();
        LogUtil.d("导入数据结束，开始刷新 导入数据耗费时间：" + ((endTime - startTime) / 1000) + " 秒");

        // The list reload touches views, so it is posted back to the main thread together with
        // dismissing the dialog.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingDialog.dismiss();
                refreshRecordList();
            }
        });
    }

    /**
     * 显示点拨模式说明
     */
    private void about() {
        // Explains browser dialing. The buttons copy the plugin download address or the tutorial
        // video address to the clipboard, and the video button also opens the player.
        String salePhone = AppConfigUtil.getSalePhone();
        new CustomDialog(this)
                .setTitle("关于点拨模式")
                .setMessage("点拨模式是指可以在电脑浏览器中选择电话号码进行拨打的电销方式，节省了手动输入号码的操作，提高电销人员的拨号效率！\n"
                        + "注：电脑浏览器需要安装插件才能使用！" + "插件不会安装的可联系客服进行咨询 客服电话：" + salePhone)
                .setPositiveButton("下载插件", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        CopyUtil.copy(context,
                                "http://appdata.example/AppData/AutoDial/upload/web_dial_plug.zip");
                        ToastUtil.showCenter("插件下载地址已复制，请发送到电脑端进行下载安装");
                    }
                })
                .setNegativeButton("视频教程", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VideoPlayActivity.start(context,
                                "http://appdata.example/AppData/AutoDial/upload/web_dial_plug_install_video.mp4");
                        CopyUtil.copy(context,
                                "http://appdata.example/AppData/AutoDial/upload/web_dial_plug_install_video.mp4");
                        ToastUtil.showCenter("插件下载安装视频已复制，请发送到电脑端进行观看");
                    }
                })
                .show();


    }

    /**
     * 获取回拨线路的配置
     */
    void fetchCallbackLine() {
        // Loads the callback-line settings for the logged-in user. Only a successful reply changes
        // mAutoDialCallbackLineDO.
        new Api().fetchCallbackLine(String.valueOf(LoginUtil.getUserInfo().getId()), new Api.Callback<AutoDialCallbackLineDO>() {
            @Override
            public void onSuccess(AutoDialCallbackLineDO autoDialCallbackLineDO) {
                // 获取到回拨线路
                mAutoDialCallbackLineDO = autoDialCallbackLineDO;
            }

            @Override
            public void onFial(int code, String s) {
                // Code -3 shows a dialog offering to call sales support or read an introduction
                // page. Every other code just shows the message as a toast.
                if (code == -3) {
                    new CustomDialog(context)
                            .setTitle("提示信息")
                            .setMessage(s)
                            .setNegativeButton("联系我们", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // ACTION_DIAL opens the system dialer with the support number
                                    // filled in but doesn't place the call, so no call permission
                                    // is needed here.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + AppConfigUtil.getSaleKefu()));
                                    startActivity(intent);
                                }
                            })
                            .setPositiveButton("查看介绍", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    CallbackLineIntroduceActivity.start(context);
                                }
                            })
                            .show();
                } else {
                    ToastUtil.show(s);
                }
            }
        });
    }

    /**
     * 检测号码状态
     * @param phone
     */
    private void checkPhoneStatus(String phone) {
        // Without a login the method returns before the recent-call badge below is updated, so
        // neither status nor badge changes.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        // 优先获取缓存
        PhoneStatusEntity phoneStatusEntity = DbManager2.getInst().getPhoneStatus(phone);
        // A cached status is shown at once with no request. Otherwise the server is asked, and the
        // views update when the reply arrives.
        if (phoneStatusEntity != null) {
            onPhoneStatusLoad(phoneStatusEntity);
        } else {
            // 调用接口
            String userId = String.valueOf(LoginUtil.getUserInfo().getId());
            // The status request sends the user's id and the user's own phone along with the
            // number being checked.
            String userPhone = String.valueOf(LoginUtil.getUserInfo().getPhone());
            new Api().checkPhoneStatus(userId, userPhone, phone, new Api.Callback<List<PhoneStatusDO>>() {
                @Override
                public void onSuccess(List<PhoneStatusDO> phoneStatusDOs) {
                    // Every returned status is saved, which fills the cache for later lookups. The
                    // typed number is then read back from the database, so the views show it only
                    // if the reply included it.
                    if (phoneStatusDOs.size() > 0) {
                        // 保存到数据库
                        for (PhoneStatusDO phoneStatusDO : phoneStatusDOs) {
                            PhoneStatusEntity phoneStatusEntity = new PhoneStatusEntity();
                            phoneStatusEntity.setStatus(phoneStatusDO.getStatus());
                            phoneStatusEntity.setNumber_type(phoneStatusDO.getNumber_type());
                            phoneStatusEntity.setLast_time(phoneStatusDO.getLast_time());
                            phoneStatusEntity.setPhone(phoneStatusDO.getPhone());
                            phoneStatusEntity.setArea(phoneStatusDO.getArea());

                            DbManager2.getInst().savePhoneStatus(phoneStatusEntity);
                        }

                        PhoneStatusEntity phoneStatusEntity = DbManager2.getInst().getPhoneStatus(phone);
                        // A reply that didn't cover this number hides the carrier, area and status
                        // views, but not the recent-call badge.
                        if (phoneStatusEntity != null) {
                            onPhoneStatusLoad(phoneStatusEntity);
                        } else {
                            // 隐藏区域
                            tv_yys.setVisibility(View.GONE);
                            tv_local.setVisibility(View.GONE);
                            tv_phone_status.setVisibility(View.GONE);
                        }

                    } else {
                        // 隐藏区域
                        tv_yys.setVisibility(View.GONE);
                        tv_local.setVisibility(View.GONE);
                        tv_phone_status.setVisibility(View.GONE);
                    }
                }

                // A failed request changes nothing, so the views keep whatever setPhoneText or
                // hidePhoneStatus left in them.
                @Override
                public void onFial(int code, String msg) {

                }
            });
        }

        // 显示近期的拨号记录，根据表单
        List<RecordEntity> recordEntities = DbManager2.getInst().getRecordListByPhone(phone);
        // Runs at once from local records while any status request is still pending. RecentCallDO
        // sorts the number's records into a recency bucket key.
        RecordEntityWrapper.RecentCallDO recentCallDO = new RecordEntityWrapper.RecentCallDO(recordEntities);
        // An empty key hides the badge. The four known keys set text and background. Any other
        // non-empty key makes the badge visible with its earlier text and background.
        if (!TextUtils.isEmpty(recentCallDO.calledInAnyDays)) {
            tv_recent_call.setVisibility(View.VISIBLE);
            if ("called_in_1_days".equals(recentCallDO.calledInAnyDays)) {
                tv_recent_call.setText("今天拨打过");
                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_1_day);
            } else if("called_in_3_days".equals(recentCallDO.calledInAnyDays)) {
                tv_recent_call.setText("3天内拨打过");
                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_3_day);
            } else if("called_in_7_days".equals(recentCallDO.calledInAnyDays)) {
                tv_recent_call.setText("一周内拨打过");
                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_7_day);
            } else if("called_in_30_days".equals(recentCallDO.calledInAnyDays)) {
                tv_recent_call.setText("30天内拨打过");
                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_30_day);
            }
        } else {
            tv_recent_call.setVisibility(View.GONE);
        }
    }

    /**
     * Shows carrier, area and status. The status value picks the label, text colour and the
     * explanation shown when the label is tapped.
     */
    private void onPhoneStatusLoad(PhoneStatusEntity phoneStatusEntity) {
        // 显示区域
        tv_yys.setVisibility(View.VISIBLE);
        tv_local.setVisibility(View.VISIBLE);
        tv_phone_status.setVisibility(View.VISIBLE);

        tv_yys.setText(phoneStatusEntity.getNumber_type());
        tv_local.setText(phoneStatusEntity.getArea());
        // A status that matches none of the four values leaves the label text unchanged and gives
        // an empty explanation.
        String phoneStatusDesc = "";
        int statusNum = phoneStatusEntity.getStatus();
        if (statusNum == PhoneStatusDO.PhoneStatus.EMPTY.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.EMPTY.getName());
            tv_phone_status.setTextColor(Color.parseColor("#eb703b"));

            phoneStatusDesc = "近一个月出现过停机或者空号的号码";
        } else if (statusNum == PhoneStatusDO.PhoneStatus.NORMAL.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.NORMAL.getName());
            tv_phone_status.setTextColor(Color.parseColor("#467dee"));

            phoneStatusDesc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";
        } else if (statusNum == PhoneStatusDO.PhoneStatus.SILENT.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.SILENT.getName());
            tv_phone_status.setTextColor(Color.parseColor("#4f4f4f"));

            phoneStatusDesc = "超过六个月未激活过的空号和近三个月平均流量低于30M的用户，此包里面包含老人小孩的号码或行业卡，注册卡，电销卡; 营销意义不大。";
        } else if (statusNum == PhoneStatusDO.PhoneStatus.RISK.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.RISK.getName());
            tv_phone_status.setTextColor(Color.parseColor("#eb703b"));

            phoneStatusDesc = "长时间关机或未开通语音服务以及易投诉的用户，未投入使用的号码。";
            //渲染成危险
        }
        final String finalBatchPhoneStatusDesc = phoneStatusDesc;
        // The click listener is replaced on every load, so the explanation always belongs to the
        // last number loaded.
        tv_phone_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog(context)
                        .setTitle(tv_phone_status.getText().toString())
                        .setMessage(finalBatchPhoneStatusDesc)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                di.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 隐藏号码状态
     */
    private void hidePhoneStatus() {
        // 隐藏区域
        tv_yys.setVisibility(View.GONE);
        // Hides all four status views including the recent-call badge. Typing and deleting call
        // this whenever the number is not a full 11 digits.
        tv_local.setVisibility(View.GONE);
        tv_phone_status.setVisibility(View.GONE);
        tv_recent_call.setVisibility(View.GONE);
    }


    /**
     * Delay in milliseconds between the end of one poll and the start of the next, on success or
     * failure.
     */
    private int loopPhoneInterval = 3000;
    /**
     * Checked at the start of each poll. Setting it false ends the loop at the next scheduled
     * pass.
     */
    private boolean isLoopFetchPhoneRuning = false;
    /**
     * Generation counter for the polling loop. Example: start (token 1), stop, then start again
     * within 3 s (token 2). The pass still scheduled from the first run holds 1, finds the counter
     * at 2 and drops out, so only one loop continues.
     */
    private int loopFetchPhoneToken = 0;

    /**
     * One poll: asks the server for a number picked in the browser, dials it when it is new, and
     * schedules the next poll on the main-thread handler.
     */
    private void loopFetchWebPhone() {
        if (!isLoopFetchPhoneRuning) {
            return;
        }

        // The token is captured before the request, so a restart while the request is in flight
        // ends this chain when its reply arrives.
        final int token = loopFetchPhoneToken;
        String userId = String.valueOf(LoginUtil.getUserInfo().getId());
        LogUtil.d("开始发送请求");
        new Api().fetchWebPhone(userId, new Api.Callback<WebPhoneDO>() {
            @Override
            public void onSuccess(WebPhoneDO webPhoneDO) {
                LogUtil.d("请求成功");

                // 未过期且与上次不同的号码才拨打
                if (webPhoneDO != null
                        && !webPhoneDO.isExpire()
                        && !webPhoneDO.equals(lastWebPhoneDO)) {
                    // The last dialed reply is kept so that the same reply seen on later polls,
                    // judged by WebPhoneDO.equals, isn't dialed again. An expired reply is ignored
                    // and doesn't replace it.
                    lastWebPhoneDO = webPhoneDO;

                    // 有号码，就直接拨打
                    String phone = webPhoneDO.phone;
                    // The number is shown on the keypad, which also starts its status lookup.
                    setPhoneText(phone);
                    RecordEntity recordEntity = new RecordEntity();
                    recordEntity.setPhone(phone);
                    // The record has no id, so handleCallLog stores the finished call as a new
                    // dialed record. The call still goes through the permission dialog first.
                    call(recordEntity);

                }

                // 继续轮询
                handler.postDelayed(new Runnable() {
                    // The next poll is scheduled even after a dial, so polling goes on during the
                    // call.
                    @Override
                    public void run() {
                        if (token == loopFetchPhoneToken) {
                            loopFetchWebPhone();
                        }
                    }
                }, loopPhoneInterval);
            }

            @Override
            public void onFial(int code, String msg) {
                // A failed request is only logged and the loop goes on after the same delay.
                LogUtil.d("请求失败：code:" + code + ",msg:" + msg);
                // 继续轮询
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (token == loopFetchPhoneToken) {
                            loopFetchWebPhone();
                        }
                    }
                }, loopPhoneInterval);
            }
        });
    }

    /**
     * Main-looper handler for the polling delays. Polls already scheduled when the screen closes
     * still run once, but stop at the flag check.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last browser-dial reply that was dialed, compared against each new reply.
     */
    private WebPhoneDO lastWebPhoneDO;

    @Override
    protected void onDestroy() {
        // Clearing the flag ends the polling loop at its next pass.
        isLoopFetchPhoneRuning = false;
        // The static callback holds this activity, so it is cleared to keep the closed screen from
        // staying reachable through it.
        searchCallback = null;
        // SoundPool holds native resources, so it is released and nulled here.
        if (mysPool != null) {
            mysPool.release();
            mysPool = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Consumes the pending flag before reading, so one call gets one call-log write even if
        // the screen is restarted again.
        if (currentRecordEntity != null && isCallLogPending) {
            isCallLogPending = false;
            // The call log is read 2000 ms after the screen comes back, and the result goes
            // through handleCallLog with no refresh callback.
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleCallLog(currentRecordEntity.getPhone(),
                            null);
                }
            }, 2000);
        }

    }

    /**
     * Wraps each stored record for the adapter, one wrapper per record, in the same order.
     */
    private List<RecordEntityWrapper> getRecordEntityWrapper(List<RecordEntity> recordEntityList) {
        List<RecordEntityWrapper> recordEntityWrappers = new ArrayList<>();
        for (RecordEntity recordEntity : recordEntityList) {
            recordEntityWrappers.add(new RecordEntityWrapper(recordEntity));
        }

        return recordEntityWrappers;
    }

    /**
     * Reloads the list with no follow-up action.
     */
    private void refreshRecordList() {
        refreshRecordList(null);
    }

    /**
     * Replaces the whole adapter list with the task's records from the database and updates the
     * total and today counters. The callback, if any, runs on the main thread 100 ms later.
     */
    private void refreshRecordList(RefreshRecordCallback callback) {

        // 获取拨号列表
        DbManager2.getInst().getRecordList(taskEntity.getId(), new DbManager2.Callback<List<RecordEntity>>() {
            @Override
            public void onResult(List<RecordEntity> entities) {
                // The empty view is kept hidden however many rows come back.
                refresh_recyclerview.hideEmptyView(true);

                listAdapter.setDataList(getRecordEntityWrapper(entities));
                refresh_recyclerview.stopRefreshing();
                refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);

                // The total is the size of the list, and today's count is the number of records
                // whose isToday() is true. Example: 12 records with 4 from today show 12 and 4.
                if (entities != null) {
                    tv_dial_count.setText(String.valueOf(entities.size()));

                    // 筛选今天的记录
                    int todayCount = 0;
                    for (RecordEntity recordEntity : entities) {
                        if (recordEntity.isToday()) {
                            ++todayCount;
                        }
                    }
                    tv_dial_count_today.setText(String.valueOf(todayCount));
                }
                // The callback is posted with a delay, so it runs after the new list has been
                // handed to the adapter.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onRefreshFinish();
                        }
                    }
                }, 100);
            }
        });

    }

    /**
     * Position in the adapter list from which "call next" starts. Nothing here lowers it, so rows
     * above it aren't visited again by callNext.
     */
    private int CALL_INDEX = 0;

    /**
     * 拨打下一个
     */
    private void callNext() {
        // Starts at CALL_INDEX and steps past rows that already have a dial time. Example: rows
        // [dialed, dialed, new] with index 0 move the index to 2 and call the third row. When the
        // index runs past the end, get throws, and the catch shows the end-of-list toast.
        try {
            RecordEntity recordEntity = listAdapter.getDataList().get(CALL_INDEX);
            // Rows that already carry a dial time are skipped by moving on to the next index.
            while (recordEntity == null || !TextUtils.isEmpty(recordEntity.getDatetime())) {
                CALL_INDEX++;
                recordEntity = listAdapter.getDataList().get(CALL_INDEX);
            }
            // The index itself is not moved past the row being called. Once the call log gives
            // that row a dial time and the list reloads, the next callNext skips it.
            call(recordEntity);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("已经拨打到最底部");
        }
    }

    /**
     * 直接拨打用户
     */
    private void call(final RecordEntity recordEntity) {

        // realCall runs only after the call, call-log and phone-state permissions are granted. On
        // denial nothing is dialed and no pending state is set.
        new PermissionWarmingDialog(context)
                .setPermissions(Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.READ_PHONE_STATE)
                .setMessage("此功能需要拨打电话权限、读取通话记录权限，目的分别用于拨打电话、打完电话后获取通话时间和时长。请赋权！")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        realCall(recordEntity);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                    }
                })
                .show();

    }
    /**
     * Records which call is active and asks the server to start a callback to the number. Success
     * shows an action dialog for the call, and failure shows the server message with a copy
     * button.
     */
    private void realCall(final RecordEntity recordEntity) {
        // Both fields are set before the request is sent, whatever its outcome, so onRestart
        // relies on them to write the call log.
        this.currentRecordEntity = recordEntity;
        this.isCallLogPending = true;

        String userId = String.valueOf(LoginUtil.getUserInfo().getId());
        String callbackNumber = recordEntity.getPhone();
        // The request carries the user id and the target number. The server then rings the user's
        // phone back.
        new Api().callOfDialbackLine(userId, callbackNumber, new Api.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.show("拨打成功，请等待回拨...");
                // The message shows the number and the current CALL_INDEX. The dialog's buttons
                // cover next call, contact, customer, chat app, copy, SMS and share.
                CallbackLineDialog dialog = new CallbackLineDialog(context);
                dialog.setMessage(recordEntity.getPhone() + "拨打中("+ CALL_INDEX +")\n请耐心等待电话回拨过来...")
                        .setListener(new CallbackLineDialog.Listener() {
                            @Override
                            public void onNext() {
                                // Starts the next undialed row from CALL_INDEX onward.
                                callNext();
                            }

                            @Override
                            public void onNextByHand() {

                            }

                            @Override
                            public void onAddContact() {
                                ContactManager.getInst().addContactWithIntent(context, currentRecordEntity.getName(),
                                        currentRecordEntity.getPhone());
                            }

                            @Override
                            public void onSaveCustomer() {
                                // 如果转存过的客户，就转跳到客户详情
                                CustomerEntity customerEntity = DbManager2.getInst().getCustomerByPhone(currentRecordEntity.getPhone());
                                if (customerEntity != null) {
                                    CustomerModActivity.start(context, customerEntity);
                                } else {
                                    CustomerAddActivity.start(context, currentRecordEntity);
                                }
                            }

                            @Override
                            public void onAddWechat() {
                                CopyUtil.copy(context, currentRecordEntity.getPhone());
                                ToastUtil.showCenter("手机号已复制，请打开微信进行添加好友！");

                                PackageUtil.startWechatApp(context);
                            }

                            @Override
                            public void onCopyPhone() {
                                CopyUtil.copy(context, currentRecordEntity.getPhone());
                                ToastUtil.showCenter("号码已复制");
                            }

                            @Override
                            public void onSendSms() {
                                SendSmsUtil.sendSmsWithSystem(context, currentRecordEntity.getPhone(), "");
                            }

                            @Override
                            public void onLocalShare() {
                                // 分享当前号码和姓名
                                String text = currentRecordEntity.getPhone() + " " + currentRecordEntity.getName();
                                LocalShareUtil.shareText(context, text, "分享");
                            }

                            @Override
                            public void onStop() {

                            }
                        }).show();
            }

            @Override
            public void onFial(int code, String msg) {
                // On failure the number can be copied for dialing by other means. Nothing is
                // cleared here, so the pending flag stays set.
                new CustomDialog(context)
                        .setTitle("提示")
                        .setMessage(msg)
                        .setNegativeButton("复制该号码", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                CopyUtil.copy(context, recordEntity.getPhone());
                                ToastUtil.show("该号码已复制");
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 处理通话记录
     * @param phone
     */
    private void handleCallLog(String phone, RefreshRecordCallback callback) {
        // Any exception during the write is caught and shown as a toast, so one bad call log entry
        // doesn't close the screen.
        try {

            // 获取上一次的通话记录
            CallLogManager.CallLogEntity callLogEntity = CallLogManager.getInst().realReadLastCallLog(context);
            LogUtil.d("正在获取通话记录:");
            // May be null when the call log holds nothing readable. The record is then written
            // without a dial time, duration or type.
            if (callLogEntity != null){
                LogUtil.d("正在获取通话记录" + callLogEntity.toString());
            }

            // A fresh record copies id, name, phone and create time from the current record and
            // takes task and user ids from the task. Its call fields come only from the call log
            // entry.
            RecordEntity recordEntity = new RecordEntity();
            recordEntity.setId(currentRecordEntity.getId());
            recordEntity.setName(currentRecordEntity.getName());
            recordEntity.setPhone(currentRecordEntity.getPhone());
            recordEntity.setTask_id(taskEntity.getId());
            recordEntity.setUser_id(taskEntity.getUser_id());
            recordEntity.setCreate_time(currentRecordEntity.getCreate_time());
            // The pool id is copied only when positive, so auto-deletion below runs only for
            // numbers that came from a pool.
            if (currentRecordEntity.getPool_id() != null && currentRecordEntity.getPool_id() > 0) {
                recordEntity.setPool_id(currentRecordEntity.getPool_id());
            }

            // The entry is the most recent one in the call log; it is not matched against the
            // number that was called.
            if (callLogEntity != null) {
                recordEntity.setDatetime(callLogEntity.datetime);
                recordEntity.setDuration(callLogEntity.duration);
                recordEntity.setType(callLogEntity.type);
            }

            // No id means the number was typed or came from browser dialing, so a new dialed
            // record is added. A listed row is updated instead, with its create time reset to
            // today.
            if (recordEntity.getId() == null) {
                // 自己添加的记录
                DbManager2.getInst().addDialedRecord(recordEntity);
            } else {
                // 已有记录，更新时间
                recordEntity.setCreate_time(DateUtil.getTodayTime());
                // The update carries the row's id, so the existing row is overwritten rather than
                // duplicated.
                DbManager2.getInst().updateRecord(recordEntity);
            }
            // The list reload runs before auto-deletion and the recording save, and the callback
            // is passed through to it.
            refreshRecordList(callback);

            // 按设置自动删除资源池号码
            int autoDeletePool = SharePrefUtil.getAutoDeletePool();
            // The setting decides pool cleanup: 0 keeps the number, 1 deletes it after any call, 2
            // only when the call connected, and 3 only when it didn't. Example: with setting 2, a
            // 45-second call deletes it and a missing duration keeps it.
            if (autoDeletePool != 0) {
                Long poolId = recordEntity.getPool_id();
                if (poolId != null) {
                    String poolIdStr = String.valueOf(poolId);
                    // A missing duration counts as 0, which the rule above treats as a call that
                    // didn't connect.
                    Integer duration = recordEntity.getDuration();
                    if (duration == null) {
                        duration = 0;
                    }
                    if (autoDeletePool == 1 // 所有删除
                            || (autoDeletePool == 2 && duration > 0) // 已接通删除
                            || (autoDeletePool == 3 && duration == 0) // 未接通删除
                    ) {
                        // Deletion happens on the server by pool id. The result is only logged and
                        // the local record is left as it is.
                        new Api().deletePool(poolIdStr, new Api.Callback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                LogUtil.d("删除成功");
                            }

                            @Override
                            public void onFial(int code, String msg) {
                                LogUtil.d("删除失败：" + msg);
                            }
                        });
                    }
                }
            }

            // 保存录音文件
            CompanyRecordFileManager.getInst().addRecordFileToDb(recordEntity);
        } catch (Exception e) {
            // The exception message is shown to the user as a toast.
            e.printStackTrace();
            ToastUtil.show("异常：" + e.getMessage());
        }
    }


    private void initMusic() {
        // Up to 10 sounds can play at once on the music stream. Quality 0 is the default value.
        mysPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // load works asynchronously, so a key pressed before loading finishes plays nothing.
        mysPoolId = mysPool.load(this, R.raw.dial_num2, 1);

    }

    public void playSound() {
        // The key sound plays only when the keypad sound setting is on.
        if (!SharePrefUtil.isKeyboardSoundOpen()) {
            return;
        }

        // 按当前媒体音量比例播放一次按键音
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Both values are read as floats so the ratio isn't truncated. Example: volume 6 of a
        // maximum of 15 gives 0.4 for the left and right channels.
        float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final float volumnRatio = volumnCurrent / audioMaxVolumn;
        // The sound plays once (loop 0) at normal rate (1) with priority 1.
        mysPool.play(mysPoolId, volumnRatio, volumnRatio, 1, 0, 1);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open keypad and leaves the screen in place.
        if (rl_keyboard.getVisibility() != View.GONE) {
            rl_keyboard.setVisibility(View.GONE);
            return;
        }
        // A task still holding the default name must be renamed or deleted before leaving. Tasks
        // with other names close normally.
        if ("未命名回拨任务".equals(taskEntity.name)) { // 任务名称
            new TaskNameDialog(this)
                    .setPreName("未命名回拨任务")
                    .setCancelText("不保存")
                    .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String name) {
                            // An empty name shows a warning and returns without saving or closing
                            // the screen.
                            if (TextUtils.isEmpty(name)) {
                                ToastUtil.showCenter("任务名称不能为空");
                                return;
                            }
                            taskEntity.setName(name);
                            DbManager2.getInst().updateTask(taskEntity);
                            tv_title.setText(name);
                            finish();
                        }

                        @Override
                        public void onClickCancel() {
                            // Choosing not to save leads to a second confirm. Deleting removes the
                            // task and closes the screen, while cancelling leaves the screen open.
                            new CustomDialog(context)
                                    .setTitle("删除任务")
                                    .setMessage("不保存即将删除此任务，删除后拨打记录将被一起删除，请慎重选择。是否确定删除此任务？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    })
                                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Deletion goes by the task's id. The dialog text
                                            // tells the user the call records go with it.
                                            DbManager2.getInst().delTaskById(taskEntity.id);
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    })
                    .show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows a number as given, unformatted. It clears the carrier, area and status texts, then
     * starts the status and recent-call lookups unless the number is empty.
     */
    void setPhoneText(String phone) {
        // 清空号码状态
        if (tv_local != null) {
            // These views are checked for null because initView calls this before it has looked
            // them up.
            tv_local.setText("");
        }
        if (tv_yys != null) {
            tv_yys.setText("");
        }
        if (tv_phone_status != null) {
            tv_phone_status.setText("");
        }

        // The number is shown as given, without the spacing that typed numbers get.
        tv_phone.setText(phone);
        if (!TextUtils.isEmpty(phone)) {
            checkPhoneStatus(phone);
        }
    }

    void addPhoneText(String s) {
        // The digit is appended to the displayed text, spaces included, and then the whole string
        // is re-spaced.
        String text = tv_phone.getText().toString() + s;
        tv_phone.setText(formatPhone(text));

        // The status lookup uses the number without spaces. Only exactly 11 characters trigger it,
        // and any other length hides the status views. Example: "138 1234 567" plus "8" becomes
        // "13812345678", which is checked.
        String phone = text.replaceAll(" " ,"");
        if (phone.length() == 11) {
            checkPhoneStatus(phone);
        } else {
            // 隐藏号码状态
            hidePhoneStatus();
        }
    }

    /**
     * Drops all spaces and inserts one after the third and the seventh character. Example:
     * "13812345678" becomes "138 1234 5678". Null or empty input returns "".
     */
    String formatPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return "";
        }

        phone = phone.replaceAll(" " ,"");
        StringBuilder builder = new StringBuilder();
        // Splitting on the empty pattern gives one string per character. The isEmpty filter below
        // drops any empty pieces, so the positions count real characters only.
        String[] p = phone.split("");
        List<String> pl = new ArrayList<>();
        for (String c : p) {
            if (!StringUtils.isEmpty(c)) {
                pl.add(c);
            }
        }

        for (int i=0; i<pl.size(); ++i) {
            String c = pl.get(i);
            builder.append(c);
            // A space after index 2 and one after index 6 give the 3-4-4 grouping. Shorter input
            // simply stops earlier, so "1381" becomes "138 1".
            if (i == 2) {
                builder.append(" ");
            }
            if (i == 6) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    void delPhoneText() {
        // 隐藏号码状态
        hidePhoneStatus();

        // Removes the last character of the displayed text, space or digit, without re-spacing.
        // Example: "138 1234 5" becomes "138 1234 ", and the next typed digit re-spaces it.
        String s = tv_phone.getText().toString();
        if (!TextUtils.isEmpty(s) && s.length() > 0) {
            s = s.substring(0, s.length() - 1);
            tv_phone.setText(s);
        }
    }

    @Override
    public void onClick(View view) {
        // Each key plays the key sound before changing the number. Delete removes one character,
        // and call dials the typed number.
        switch (view.getId()) {
            case R.id.tv_num_0: {
                playSound();
                addPhoneText("0");
                break;
            }

            case R.id.tv_num_1: {
                playSound();
                addPhoneText("1");
                break;
            }

            case R.id.tv_num_2: {
                playSound();
                addPhoneText("2");
                break;
            }

            case R.id.tv_num_3: {
                playSound();
                addPhoneText("3");
                break;
            }

            case R.id.tv_num_4: {
                playSound();
                addPhoneText("4");
                break;
            }

            case R.id.tv_num_5: {
                playSound();
                addPhoneText("5");
                break;
            }

            case R.id.tv_num_6: {
                playSound();
                addPhoneText("6");
                break;
            }

            case R.id.tv_num_7: {
                playSound();
                addPhoneText("7");
                break;
            }

            case R.id.tv_num_8: {
                playSound();
                addPhoneText("8");
                break;
            }

            case R.id.tv_num_9: {
                playSound();
                addPhoneText("9");
                break;
            }

            // Star and hash are appended like digits. They count toward the 11-character length
            // check in addPhoneText.
            case R.id.tv_num_xing:
                playSound();
                addPhoneText("*");
                break;
            case R.id.tv_num_jing:
                playSound();
                addPhoneText("#");
                break;

            case R.id.iv_delete: {
                playSound();
                delPhoneText();
                break;
            }

            case R.id.iv_call: {
                // An empty display does nothing. Otherwise spaces are removed before the number is
                // used.
                String phone = tv_phone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    return;
                }
                phone = phone.replaceAll(" ", "");

                RecordEntity recordEntity = new RecordEntity();
                recordEntity.setPhone(phone);
                // The launch name and pool id are attached only when the typed number equals the
                // number passed in, so the record can later take part in pool auto-deletion.
                if (phone.equals(mPhone)) {
                    recordEntity.setName(mName);
                    if (mPoolId > 0) {
                        recordEntity.setPool_id(mPoolId);
                    }
                }
                // This record has no id, so handleCallLog will add the finished call as a new
                // record.
                call(recordEntity);

                break;
            }

            case R.id.iv_close_keyboard: {
                rl_keyboard.setVisibility(View.GONE);
                break;
            }

            case R.id.iv_open_keyboard: {
                rl_keyboard.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    /**
     * Binds one row per task record. As an inner class it can call the activity's call method and
     * reach its context.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<RecordEntityWrapper> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dialed;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final RecordEntityWrapper item = getDataList().get(position);

            TextView tv_order = holder.getView(R.id.tv_order);
            // Rows are numbered from 1 by their position in the list.
            tv_order.setText(String.valueOf(position + 1));

            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());

            TextView tv_phone = holder.getView(R.id.tv_phone);
            tv_phone.setText(item.getPhone());

            TextView tvDatetime = holder.getView(R.id.tv_datetime);
            // A row with a dial time shows it re-formatted from the parsed timestamp. Rows not yet
            // dialed hide the field.
            if (!TextUtils.isEmpty(item.getDatetime())) {
                tvDatetime.setVisibility(View.VISIBLE);
                tvDatetime.setText(DateUtil.formatTime(DateUtil.getTimeStamp(item.getDatetime())));
            } else {
                tvDatetime.setVisibility(View.GONE);
            }

            TextView tv_duration = holder.getView(R.id.tv_duration);
            // Duration is shown in seconds only when set, so 0 still shows as "0秒".
            if (item.getDuration() != null) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setText(item.getDuration() + "秒");
            } else {
                tv_duration.setVisibility(View.GONE);
            }

            // 显示号码状态
            TextView tv_phone_status = holder.getView(R.id.tv_phone_status);
            // The status comes with the wrapper. Rows without one hide the label.
            PhoneStatusEntity phoneStatusEntity = item.getPhoneStatusEntity();
            // The explanation starts as the normal-number text, so a normal status, or one
            // matching no known value, shows this text when tapped.
            String phoneStatusDesc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";
            if (phoneStatusEntity != null) {
                tv_phone_status.setVisibility(View.VISIBLE);
                int statusNum = phoneStatusEntity.getStatus();
                if (statusNum == PhoneStatusDO.PhoneStatus.EMPTY.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.EMPTY.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_empty);
                    phoneStatusDesc = "近一个月出现过停机或者空号的号码";
                } else if (statusNum == PhoneStatusDO.PhoneStatus.NORMAL.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.NORMAL.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_normal);

                } else if (statusNum == PhoneStatusDO.PhoneStatus.SILENT.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.SILENT.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_silent);

                    phoneStatusDesc = "超过六个月未激活过的空号和近三个月平均流量低于30M的用户，此包里面包含老人小孩的号码或行业卡，注册卡，电销卡; 营销意义不大。";
                } else if (statusNum == PhoneStatusDO.PhoneStatus.RISK.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.RISK.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_risk);

                    phoneStatusDesc = "长时间关机或未开通语音服务以及易投诉的用户，未投入使用的号码。";
                    //渲染成危险
                }
            } else {
                tv_phone_status.setVisibility(View.GONE);
            }
            final String finalPhoneStatusDesc = phoneStatusDesc;
            // Set even when the label is hidden, and rebound with this row's explanation each time
            // the row is bound.
            tv_phone_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CustomDialog(mContext)
                            .setTitle(tv_phone_status.getText().toString())
                            .setMessage(finalPhoneStatusDesc)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int i) {
                                    di.dismiss();
                                }
                            })
                            .show();
                }
            });

            // Tapping a row dials it through the permission dialog. The row's record carries its
            // database id, so the result updates that row.
            holder.getView(R.id.ll_rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    call(item);
                }
            });

            // A long press offers copy or delete. Deleting removes the row from the adapter when
            // the position is still in range, then deletes it from the database.
            holder.getView(R.id.ll_rootview).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    new CustomDialog(context)
                            .setTitle("长按删除")
                            .setMessage("是否删除此条？")
                            .setNegativeButton("复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();

                                    CopyUtil.copy(context, item.getPhone());
                                    ToastUtil.showCenter("号码已复制");
                                }
                            })
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();

                                    // Uses the position captured when the row was bound. The
                                    // database delete goes by the item itself and runs even when
                                    // the position check fails.
                                    List<RecordEntityWrapper> recordEntities = getDataList();
                                    if (recordEntities != null
                                            && (position >= 0 && position < recordEntities.size())) {
                                        remove(position);
                                    }
                                    // The stored row is deleted through the database helper. The
                                    // list isn't reloaded here because the adapter row was already
                                    // removed above.
                                    DbManager2.getInst().delRecord(item);
                                }
                            })
                            .show();
                    return true;
                }
            });

            // 通话记录
            ImageView iv_call_record = holder.getView(R.id.iv_call_record);
            // A database lookup runs on every bind. INVISIBLE keeps the icon's space so the row
            // layout doesn't shift when no call record exists.
            iv_call_record.setVisibility(!DbManager2.getInst().hasRecord(item.getPhone()) ? View.INVISIBLE : View.VISIBLE);
            iv_call_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CallRecordActivity.start(context, item.getPhone());
                }
            });
        }
    }

}
