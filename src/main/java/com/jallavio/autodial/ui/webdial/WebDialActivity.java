/*
 * Runs a dialing screen tied to one stored task. Numbers come from the on-screen keypad, from
 * launch extras, or from a polling loop that asks the server for a number pushed from a browser,
 * and each one is handed to call(). call() registers a CallUtil2 listener that keeps the number
 * actually dialed and sets isDialing. When the activity restarts after the call, onRestart reads
 * the matching call-log entry after a short delay, saves it as a dialed record of the task and
 * reloads the list. Entered numbers are looked up for carrier, area and status, using the local
 * cache before the Api, and the list, totals and export all read the task's dialed records from
 * DbManager2.
 */
package com.jallavio.autodial.ui.webdial;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.AnimUtil;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.SendSmsUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ai.autodial.AiSetupActivity;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PhoneStatusDO;
import com.jallavio.autodial.api.RecordEntityWrapper;
import com.jallavio.autodial.api.WebPhoneDO;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.PhoneStatusEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.ui.CallRecordActivity;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.ui.VideoPlayActivity;
import com.jallavio.autodial.ui.WebDialIntroduceActivity;
import com.jallavio.autodial.ui.dialog.DialDialog;
import com.jallavio.autodial.ui.dialog.DialRiskSelectDialog;
import com.jallavio.autodial.ui.dialog.DialSimSelectDialog;
import com.jallavio.autodial.ui.dialog.DialingShowCustomerDialog;
import com.jallavio.autodial.ui.dialog.KeyboardSoundDialog;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.window.DialingWindow;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.CallUtil2;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.DayTaskManager;
import com.jallavio.autodial.util.ExcelUtils;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the keypad, delete, call and keyboard toggle buttons
 * all share the single onClick switch at the end of the class.
 */
public class WebDialActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra keys. The task id is required, while phone and name only prefill the keypad and
     * tag the record when that same number is called.
     */
    private static final String EXTRA_TASKID = "EXTRA_TASKID";
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_NAME = "EXTRA_NAME";
    private WebDialActivity context;
    private TextView tv_dial_count_today;
    private TextView tv_dial_count;
    private TextView tv_phone_status;
    private TextView tv_recent_call;
    private TextView tv_yys;
    private TextView tv_local;
    private ImageView iv_web_dial_loading;
    /**
     * Gate checked at the top of every polling round. Clearing it ends the chain at its next
     * round; it does not cancel a request that has already been sent.
     */
    private boolean isLoopFetchPhoneRuning = false; // 循环获取手机号
    /**
     * Delay in milliseconds between the end of one poll and the start of the next. With the
     * 200-failure cap in onFial this gives 200 × 3 s = 600 s, the ten minutes the pause dialog
     * speaks of.
     */
    private int loopPhoneInterval = 3 * 1000;  // 获取周期
    /**
     * Incremented on each start or resume of polling. Every round captures the value, and
     * callbacks or posted rounds whose captured value no longer matches are dropped, so only the
     * newest chain keeps running.
     */
    private int loopFetchGeneration = 0;
    private TextView tv_title;
    private TaskEntity mTaskEntity;
    private TextView tv_phone;
    private ListAdapter mListAdapter;
    /**
     * Main-looper handler that schedules the next poll, so each delayed round starts on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last payload acted on. A new payload equal to it is not dialed again, so a number the server
     * keeps returning between polls rings only once.
     */
    private WebPhoneDO lastWebPhoneDO;

    private RefreshNewRecyclerView refresh_recyclerview;
    private LoadingDialog mLoadingDialog;

    /**
     * Consecutive failed polls. Reaching 200 pauses polling and shows the resume dialog.
     */
    int loopFailWebPhoneCount = 0;
    /**
     * Number and name from the launching intent. A later call of exactly this number (spaces
     * removed) carries the name and pool id into the record.
     */
    private String mPhone;
    private String mName;

    /**
     * Set when CallUtil2 reports a dial start, and cleared on dial failure or after the call is
     * saved in onRestart. onRestart does its post-call work only while it is true.
     */
    boolean isDialing = false;

    private DialingWindow mDialingWindow;
    private DialDialog mDialDialog;
    private View rl_keyboard;
    private SoundPool mysPool;
    private int mysPoolId;
    /**
     * The record being dialed and the number CallUtil2 reported as dialed. onRestart takes name,
     * phone and pool id from the first and uses the second to find the call-log entry.
     */
    RecordEntity currentRecordEntity;
    String realDialPhone;
    /**
     * Pool id from the intent, -1 when the extra is absent. Only positive values are ever written
     * to records.
     */
    private long mPoolId;
    private static final String EXTRA_POOLID = "extra_poolid";
    private ImageView iv_menu;

    /**
     * Checks login first and sends the user to the login screen instead of opening this one. The
     * pool id extra is written only when it is positive, so otherwise onCreate reads it back as
     * its -1 default.
     */
    private static void start(Context context, Long taskId, String phone, String name, Long poolId) {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        Intent intent = new Intent(context, WebDialActivity.class);
        intent.putExtra(EXTRA_TASKID, taskId);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_NAME, name);
        if (poolId != null && poolId > 0)
            intent.putExtra(EXTRA_POOLID, poolId);
        context.startActivity(intent);
    }

    /**
     * Opens a given task with no prefilled number, name or pool.
     */
    public static void start(Context context, Long taskId) {
        start(context, taskId, "", "", null);
    }

    /**
     * Same as the overload below, with an empty number and name and no pool.
     */
    public static void startDefaultTaskIdOfToday(Context context) {
        startDefaultTaskIdOfToday(context, "", "", null);
    }

    /**
     * Opens today's default web task from DayTaskManager with the given prefill values.
     */
    public static void startDefaultTaskIdOfToday(Context context, String phone, String name, Long poolId) {
        Long defaultTaskId = DayTaskManager.getInst().getTodayDefaultWebTaskId();
        start(context, defaultTaskId, phone, name, poolId);
    }

    /**
     * Reads the extras, loads the task and builds the screen, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webdial);
        context = this;
        StatusBarUtil.setTranslucentStatus2(this);

        Long taskId = getIntent().getLongExtra(EXTRA_TASKID, -1);
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        mName = getIntent().getStringExtra(EXTRA_NAME);
        mPoolId = getIntent().getLongExtra(EXTRA_POOLID, -1);


        // A missing task id yields -1 and the screen closes at once, as it also does when no
        // stored task has the id. Everything below relies on mTaskEntity being non-null.
        if (taskId == -1) {
            finish();
            return;
        }
        mTaskEntity = DbManager2.getInst().getTaskById(taskId);
        if (mTaskEntity == null) {
            finish();
            return;
        }
        // Views must exist before loadData fills the list and before setPhoneText writes the
        // prefilled number.
        initView();
        initMusic();
        loadData();


        // A number from the intent is shown and looked up but not dialed; the user still has to
        // press call.
        if (!TextUtils.isEmpty(mPhone))
            setPhoneText(mPhone);
    }

    /**
     * When a new intent reaches this existing instance, only the prefill values are replaced; the
     * task, the list and any running poll are left as they are. An empty phone leaves the current
     * keypad text untouched.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPhone = intent.getStringExtra(EXTRA_PHONE);
        mName = intent.getStringExtra(EXTRA_NAME);
        mPoolId = intent.getLongExtra(EXTRA_POOLID, -1);

        if (!TextUtils.isEmpty(mPhone))
            setPhoneText(mPhone);
    }

    /**
     * Binds views and listeners. It relies on mTaskEntity already being loaded, and it creates the
     * dialing window, list adapter and loading dialog that later methods use.
     */
    private void initView() {
        // Created here and shown by call() when SharePrefUtil enables the dialing customer window.
        mDialingWindow = new DialingWindow();
        tv_title = findViewById(R.id.tv_title);
        if (mTaskEntity != null) {
            tv_title.setText(mTaskEntity.getName());
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_keyboard = findViewById(R.id.rl_keyboard);
        tv_phone = findViewById(R.id.tv_phone);
        // Runs before tv_local, tv_yys and tv_phone_status are looked up below, which is why
        // setPhoneText null-checks those three views.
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
        // Long press clears the whole number and, through setPhoneText, blanks the status label
        // texts.
        findViewById(R.id.iv_delete).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setPhoneText("");
                return true;
            }
        });
        findViewById(R.id.iv_call).setOnClickListener(this);
        findViewById(R.id.iv_close_keyboard).setOnClickListener(this);
        findViewById(R.id.iv_open_keyboard).setOnClickListener(this);

        tv_dial_count_today = (TextView) findViewById(R.id.tv_dial_count_today);
        tv_dial_count = (TextView) findViewById(R.id.tv_dial_count);
        tv_yys = (TextView) findViewById(R.id.tv_yys);
        tv_local = (TextView) findViewById(R.id.tv_local);
        tv_phone_status = (TextView) findViewById(R.id.tv_phone_status);
        tv_recent_call = (TextView) findViewById(R.id.tv_recent_call);
        refresh_recyclerview = (RefreshNewRecyclerView) findViewById(R.id.refresh_recyclerview);
        // Pull-to-refresh and load-more both reload the full list. loadData then marks the footer
        // as having no more items.
        refresh_recyclerview.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        mListAdapter = new ListAdapter(this);
        refresh_recyclerview.setAdapter(mListAdapter, new LinearLayoutManager(this));
        iv_web_dial_loading = findViewById(R.id.iv_web_dial_loading);
        iv_web_dial_loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(context)
                        .setTitle("网页点播")
                        .setMessage("是否启动/停止网页点播？\n\n" +
                                "启动后在电脑浏览器中即可直接拨号，需先安装好网页点播插件并登录自己的账号，并保持手机端网络正常，不会配置的请联系客服！")
                        .setPositiveButton("开始启动", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The spinning icon is the on-screen sign that polling is active.
                                // It is cleared when polling is stopped here or paused after 200
                                // failures.
                                AnimUtil.rotationLoop(iv_web_dial_loading);
                                // Each press of start begins a new polling chain and retires
                                // any earlier one.
                                loopFetchGeneration++;
                                isLoopFetchPhoneRuning = true;
                                loopFetchWebPhone();
                            }
                        }).setNegativeButton("停止启动", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Stopping does not bump the generation. A round already scheduled still
                        // runs and returns at the flag check. If start is pressed before then, it
                        // bumps the generation, so that old round is skipped instead of forming a
                        // second chain.
                        isLoopFetchPhoneRuning = false;
                        iv_web_dial_loading.clearAnimation();

                    }
                }).show();
            }
        });
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu();
            }
        });
        // A single loading dialog that export reuses.
        mLoadingDialog = new LoadingDialog(this);
    }

    /**
     * Builds the overflow menu anchored to iv_menu and dispatches each item to a dialog, a screen
     * or export.
     */
    private void showPopupMenu() {

        PopupMenu popupMenu = new PopupMenu(WebDialActivity.this, iv_menu); //第二个参数是绑定的那个view
        try {
            // Reaches the popup's private mPopup field by reflection to force item icons. If the
            // field is absent or has another type, the exception is printed and the menu simply
            // shows without icons.
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            // 强制显示图标
            ((MenuPopupHelper) field.get(popupMenu)).setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //填充菜单
        popupMenu.inflate(R.menu.menu_dial_web);
        //绑定菜单项的点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Every branch ends by returning false, so the click is reported as not consumed.
                switch (item.getItemId()) {
                    case R.id.menu_auto_record: {
                        new CustomDialog(context)
                                .setTitle("通话自动录音")
                                .setMessage("通话自动录音的开关在手机的系统设置里，不同的手机型号有差异，建议打开设置，" +
                                        "然后搜索 录音/通话录音/自动录音 等词，即可找到，一般在拨号服务里面！不会操作的请联系客服！")
                                .setPositiveButton("跳转到设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SettingUtil.goSettings(context);
                                    }
                                }).setNegativeButton("联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Opens the dialer prefilled with the support number from
                                // AppConfigUtil; it does not place the call directly.
                                String salePhone = AppConfigUtil.getSalePhone();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + salePhone));
                                startActivity(intent);
                            }
                        }).show();
                        break;
                    }
                    case R.id.menu_bcrw: {
                        // Renames the task through TaskNameDialog, prefilled with the current
                        // name.
                        new TaskNameDialog(WebDialActivity.this)
                                .setPreName(mTaskEntity.getName())
                                .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                                    @Override
                                    public void onClickConfirm(String refinedName) {
                                        // A blank name is rejected with a toast and nothing is
                                        // saved.
                                        if (TextUtils.isEmpty(refinedName)) {
                                            ToastUtil.showCenter("任务名称不能为空");
                                            return;
                                        }
                                        // The new name is saved to the database and the title is
                                        // updated in place, without reloading the screen.
                                        mTaskEntity.setName(refinedName);

                                        DbManager2.getInst().updateTask(mTaskEntity);
                                        tv_title.setText(refinedName);
                                    }

                                    @Override
                                    public void onClickCancel() {

                                    }
                                }).show();
                        break;
                    }
                    case R.id.menu_dialrisk: {
                        new DialRiskSelectDialog(context).show();
                        break;
                    }
                    case R.id.menu_sim: {
                        new DialSimSelectDialog(context).show();

                        break;
                    }
                    case R.id.menu_ai: {
                        AiSetupActivity.start(context);
                        break;
                    }
                    case R.id.menu_export: {
                        // Company-channel accounts cannot export. The toast is shown and the
                        // handler returns before export runs.
                        if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
                            ToastUtil.show("企业版不能导出数据");
                            return false;
                        }
                        export();
                        break;
                    }
                    case R.id.menu_about: {
                        WebDialIntroduceActivity.start(context);
                        break;
                    }
                    case R.id.menu_dialing_show: {
                        new DialingShowCustomerDialog(context).show();
                        break;
                    }
                    case R.id.menu_keyboard_sound: {
                        new KeyboardSoundDialog(context).show();
                    }
                }
                return false;
            }
        });
        //显示
        popupMenu.show();
    }

    /**
     * Explains web dialing with the support number appended to the message. One button copies the
     * plug-in download address; the other opens the tutorial video and also copies its address for
     * use on a computer.
     */
    private void about() {
        String salePhone = AppConfigUtil.getSalePhone();
        new CustomDialog(this)
                .setTitle("关于点拨模式")
                .setMessage("点拨模式是指可以在电脑浏览器中选择电话号码进行拨打的电销方式，节省了手动输入号码的操作，提高电销人员的拨号效率！\n" +
                        "注：电脑浏览器需要安装插件才能使用！插件不会安装的可联系客服进行咨询 客服电话："
                        + salePhone)
                .setPositiveButton("下载插件", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CopyUtil.copy(context, "http://appdata.dialer.example/AppData/AutoDial/upload/web_dial_plug.zip");
                        ToastUtil.showCenter("插件下载地址已复制，请发送到电脑端进行下载安装");

                    }
                }).setNegativeButton("视频教程", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VideoPlayActivity.start(context, "http://appdata.dialer.example/AppData/AutoDial/upload/web_dial_plug_install_video.mp4");
                CopyUtil.copy(context, "http://appdata.dialer.example/AppData/AutoDial/upload/web_dial_plug_install_video.mp4");
                ToastUtil.showCenter("插件下载安装视频已复制，请发送到电脑端进行观看");
            }
        }).show();
    }

    private void export() {
        // Reads the task's dialed records synchronously, unlike loadData, which uses the callback
        // form of the same query.
        List<RecordEntity> list = DbManager2.getInst().getRecordListOfDialed(mTaskEntity.getId());
        // The file name joins the task name, a fixed marker and the current time as formatted by
        // DateUtil.formatTime3.
        String fileName = mTaskEntity.getName() + "_点拨模式_" + DateUtil.formatTime3(System.currentTimeMillis());

        // With no records, nothing is written and no loading dialog is shown.
        if (list == null || list.size() == 0) {
            ToastUtil.showCenter("无数据");
            return;
        }

        String excelFileName =
                ExcelUtils.getExcelFileAbsolutePath(fileName);

        List<List<String>> datas = new ArrayList<>();
        // Nine headers. Each row below adds its nine values in the same order, so a column added
        // to one must be added to the other in the same position.
        String[] headers = new String[]{
                "ID",
                "用户ID",
                "任务ID",
                "姓名",
                "电话号码",
                "通话时长(秒)",
                "通话类型",
                "拨打时间",
                "创建时间",
        };
        for (RecordEntity recordEntity : list) {
            List<String> data = new ArrayList<>();
            // Numeric fields go through String.valueOf. Name, phone and the two time strings are
            // added as stored.
            data.add(String.valueOf(recordEntity.getId()));
            data.add(String.valueOf(recordEntity.getUser_id()));
            data.add(String.valueOf(recordEntity.getTask_id()));
            data.add(recordEntity.getName());
            data.add(recordEntity.getPhone());
            data.add(String.valueOf(recordEntity.getDuration()));
            data.add(String.valueOf(recordEntity.getType()));
            data.add(recordEntity.getDatetime());
            data.add(recordEntity.getCreate_time());
            datas.add(data);
        }

        // The loading dialog stays up until one of the callbacks dismisses it. On success the
        // written file goes straight to the share sheet.
        mLoadingDialog.setTitle("正在导出...");
        mLoadingDialog.show();
        ExcelUtils.localExport2Excel(headers, datas, excelFileName, new ExcelUtils.LocalExportExcelCallback() {
            @Override
            public void onSuccess(File file) {
                LocalShareUtil.shareExcel(WebDialActivity.this, file, file.getAbsolutePath());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showCenter(msg);
                mLoadingDialog.dismiss();
            }
        });


    }

    /**
     * Fills the carrier, area and status labels for a number and sets the recent-call label from
     * local records.
     */
    private void checkPhoneStatus(String phone) {
        // Both lookups need a signed-in user. Without one, only a toast is shown and the
        // recent-call label is left untouched.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        // A cached status for the number is shown at once, and the network is not contacted.
        PhoneStatusEntity phoneStatusEntity = DbManager2.getInst().getPhoneStatus(phone);
        if (phoneStatusEntity != null) {
            onPhoneStatusLoad(phoneStatusEntity);
        } else {
            // The Api request carries the signed-in user's id and phone together with the number
            // to check.
            new Api().checkPhoneStatus(String.valueOf(LoginUtil.getUserInfo().getId()),
                    String.valueOf(LoginUtil.getUserInfo().getPhone()),
                    phone,
                    new Api.Callback<List<PhoneStatusDO>>() {
                        @Override
                        public void onSuccess(List<PhoneStatusDO> phoneStatusDOList) {
                            // Every returned status is cached, and the labels are then filled from
                            // the cache by this exact number. So a reply that does not include
                            // this number, or an empty reply, hides the three labels.
                            if (phoneStatusDOList.size() > 0) {
                                for (PhoneStatusDO phoneStatusDO : phoneStatusDOList) {
                                    final PhoneStatusEntity phoneStatusEntity = new PhoneStatusEntity();
                                    phoneStatusEntity.setStatus(phoneStatusDO.getStatus());
                                    phoneStatusEntity.setNumber_type(phoneStatusDO.getNumber_type());
                                    phoneStatusEntity.setLast_time(phoneStatusDO.getLast_time());
                                    phoneStatusEntity.setPhone(phoneStatusDO.getPhone());
                                    phoneStatusEntity.setArea(phoneStatusDO.getArea());
                                    DbManager2.getInst().savePhoneStatus(phoneStatusEntity);


                                }
                                PhoneStatusEntity phoneStatusEntity2 = DbManager2.getInst().getPhoneStatus(phone);
                                if (phoneStatusEntity2 != null)
                                    onPhoneStatusLoad(phoneStatusEntity2);
                                else {
                                    tv_yys.setVisibility(View.GONE);
                                    tv_local.setVisibility(View.GONE);
                                    tv_phone_status.setVisibility(View.GONE);
                                }
                            } else {
                                tv_yys.setVisibility(View.GONE);
                                tv_local.setVisibility(View.GONE);
                                tv_phone_status.setVisibility(View.GONE);
                            }

                        }

                        // A failed request changes nothing; the labels keep whatever setPhoneText
                        // or an earlier lookup left in them.
                        @Override
                        public void onFial(int code, String msg) {

                        }
                    });
        }

        // The recent-call label comes only from local records and is set right away, before any
        // Api reply arrives. RecentCallDO chooses the bucket.
        List<RecordEntity> recordEntities = DbManager2.getInst().getRecordListByPhone(phone);
        RecordEntityWrapper.RecentCallDO recordEntityWrapper = new RecordEntityWrapper.RecentCallDO(recordEntities);
        // Buckets are tested from shortest to longest: today, 3, 7 and 30 days, each with its own
        // text and background. A non-empty bucket not listed here shows the label with its
        // previous text.
        if (!TextUtils.isEmpty(recordEntityWrapper.calledInAnyDays)) {
            tv_recent_call.setVisibility(View.VISIBLE);
            if ("called_in_1_days".equals(recordEntityWrapper.calledInAnyDays)) {
                tv_recent_call.setText("今天拨打过");

                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_1_day);
            } else if ("called_in_3_days".equals(recordEntityWrapper.calledInAnyDays)) {
                tv_recent_call.setText("3天内拨打过");

                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_3_day);
            } else if ("called_in_7_days".equals(recordEntityWrapper.calledInAnyDays)) {
                tv_recent_call.setText("一周内拨打过");

                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_7_day);
            } else if ("called_in_30_days".equals(recordEntityWrapper.calledInAnyDays)) {
                tv_recent_call.setText("30天内拨打过");

                tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_30_day);
            }
        } else {
            tv_recent_call.setVisibility(View.GONE);
        }

    }

    /**
     * Shows carrier, area and a coloured status label from a cached entry, and makes the status
     * label tappable to open a longer description.
     */
    private void onPhoneStatusLoad(PhoneStatusEntity phoneStatusEntity) {
        tv_yys.setVisibility(View.VISIBLE);
        tv_local.setVisibility(View.VISIBLE);
        tv_phone_status.setVisibility(View.VISIBLE);
        tv_yys.setText(phoneStatusEntity.getNumber_type());
        tv_local.setText(phoneStatusEntity.getArea());
        String finalPhoneStatusDesc = "";
        // Four known status values each set a name, a colour and a description. Any other value
        // leaves the label text as it was and the dialog message empty.
        if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.EMPTY.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.EMPTY.getName());
            tv_phone_status.setTextColor(Color.parseColor("#eb703b"));
            finalPhoneStatusDesc = "近一个月出现过停机或者空号的号码";
        } else if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.NORMAL.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.NORMAL.getName());
            tv_phone_status.setTextColor(Color.parseColor("#467dee"));
            finalPhoneStatusDesc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";
        } else if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.SILENT.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.SILENT.getName());
            tv_phone_status.setTextColor(Color.parseColor("#4f4f4f"));
            finalPhoneStatusDesc = "超过六个月未激活过的空号和近三个月平均流量低于30M的用户，此包里面包含老人小孩的号码或行业卡，注册卡，电销卡; 营销意义不大。";
        } else if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.RISK.getValue()) {
            tv_phone_status.setText(PhoneStatusDO.PhoneStatus.RISK.getName());
            tv_phone_status.setTextColor(Color.parseColor("#eb703b"));
            finalPhoneStatusDesc = "长时间关机或未开通语音服务以及易投诉的用户，未投入使用的号码。";
        }

        // Copied into an effectively final local because the variable above is reassigned and the
        // click listener must capture it. The dialog title is read from the label at tap time.
        String finalPhoneStatusDesc1 = finalPhoneStatusDesc;
        tv_phone_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(context)
                        .setTitle(tv_phone_status.getText().toString())
                        .setMessage(finalPhoneStatusDesc1)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Hides all four labels without clearing their text. addPhoneText calls it whenever the number
     * is not 11 characters long, and delPhoneText calls it on every delete.
     */
    private void hidePhoneStatus() {
        tv_yys.setVisibility(View.GONE);
        tv_local.setVisibility(View.GONE);
        tv_phone_status.setVisibility(View.GONE);
        tv_recent_call.setVisibility(View.GONE);
    }

    /**
     * One polling round: request the pushed number, dial it if it is new, then schedule the next
     * round. The flag and the generation decide whether the chain continues.
     */
    private void loopFetchWebPhone() {
        // Ends the chain here when polling has been turned off, including after onDestroy.
        if (!isLoopFetchPhoneRuning) {
            return;
        }

        // Assumes a signed-in user; the user id is the only parameter sent with the fetch.
        String userId = String.valueOf(LoginUtil.getUserInfo().getId());
        LogUtil.d("开始发送请求");
        // Captured for this round and compared in the callbacks and again when the next round
        // fires.
        final int gen = loopFetchGeneration;

        new Api().fetchWebPhone(userId, new Api.Callback<WebPhoneDO>() {
            @Override
            public void onSuccess(WebPhoneDO webPhoneDO) {
                LogUtil.d("请求成功");
                // A reply from a retired chain is ignored entirely, including rescheduling, so
                // that chain ends here.
                if (gen != loopFetchGeneration) return;
                // A null or expired payload dials nothing, and the chain still schedules its next
                // round below.
                if (webPhoneDO == null || webPhoneDO.isExpire()) ;
                else {
                    // Equal to the payload already handled, so it is skipped and a number the
                    // server keeps returning is dialed only once.
                    if (webPhoneDO.equals(lastWebPhoneDO)) {
                    } else {
                        lastWebPhoneDO = webPhoneDO;
                        // 拨打收到的号码
                        String phone = webPhoneDO.phone;
                        // The number is shown and looked up, then dialed at once with a record
                        // that holds only the phone; no name or pool id is attached.
                        setPhoneText(phone);
                        RecordEntity recordEntity = new RecordEntity();
                        recordEntity.setPhone(phone);
                        call(recordEntity);
                        // In this callback, only a newly dialed number resets the failure count;
                        // empty or repeated replies leave it unchanged.
                        loopFailWebPhoneCount = 0;
                    }
                }
                // 开始下一轮
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gen == loopFetchGeneration) loopFetchWebPhone();
                    }
                }, loopPhoneInterval);
            }

            @Override
            public void onFial(int code, String msg) {
                LogUtil.d("请求失败：code:" + code + ",msg:" + msg);
                // Failures from a retired chain neither count nor reschedule.
                if (gen != loopFetchGeneration) return;
                loopFailWebPhoneCount++;
                // At 200 consecutive failures, 3 s apart, polling pauses and asks whether to
                // resume. Returning without scheduling ends this chain.
                if (loopFailWebPhoneCount >= 200) {
                    isLoopFetchPhoneRuning = false;
                    iv_web_dial_loading.clearAnimation();
                    new CustomDialog(context)
                            .setTitle("网页点拨暂停提醒")
                            .setMessage("由于长时间未使用（超过10分钟未进行网页点拨操作），网页点拨已暂停，是否重新开启？")
                            .setPositiveButton("重新开启", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Resuming resets the count and bumps the generation, as the
                                    // start button does, then polls immediately without waiting an
                                    // interval.
                                    loopFailWebPhoneCount = 0;
                                    AnimUtil.rotationLoop(iv_web_dial_loading);
                                    loopFetchGeneration++;
                                    isLoopFetchPhoneRuning = true;
                                    loopFetchWebPhone();
                                }
                            }).setNegativeButton("暂不开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                // 开始下一轮
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gen == loopFetchGeneration) loopFetchWebPhone();
                    }
                }, loopPhoneInterval);
            }
        });
    }

    /**
     * Clearing the flag makes the poll chain stop at its next round. The dialing window is
     * dismissed and the sound pool is released before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        isLoopFetchPhoneRuning = false;
        if (mDialingWindow != null) {
            mDialingWindow.dismiss();
        }
        mDialingWindow = null;
        if (mysPool != null) {
            mysPool.release();
        }
        super.onDestroy();
    }

    /**
     * Finishes a dial when the user comes back from the call: it shows the follow-up dialog, then
     * saves the call as a dialed record.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only after call() has seen a dial start. All three values are set by call() and its
        // listener.
        if (isDialing && currentRecordEntity != null && !TextUtils.isEmpty(realDialPhone)) {
            // A result dialog left over from an earlier call is replaced, and the in-call window
            // is closed.
            if (mDialDialog != null && mDialDialog.isShowing()) {
                mDialDialog.dismiss();
            }
            mDialingWindow.dismiss();
            mDialDialog = new DialDialog(this);
            mDialDialog.setListener(new DialDialog.Listener() {
                @Override
                public void onAddContact() {
                    ContactManager.getInst().addContactWithIntent(WebDialActivity.this, currentRecordEntity.getName(), currentRecordEntity.getPhone());
                }

                @Override
                public void onShoucang() {
                    // Looks up a saved customer by phone. It edits that customer when found, and
                    // otherwise opens the add screen prefilled from the record.
                    CustomerEntity customerEntity = DbManager2.getInst().getCustomerByPhone(currentRecordEntity.getPhone());
                    if (customerEntity != null) {
                        CustomerModActivity.start(WebDialActivity.this, customerEntity);
                    } else {
                        CustomerAddActivity.start(WebDialActivity.this, currentRecordEntity);
                    }
                }

                @Override
                public void onAddWechat() {
                    // Copies the number, shows a toast, then opens another app through
                    // PackageUtil.
                    CopyUtil.copy(WebDialActivity.this, currentRecordEntity.getPhone());
                    ToastUtil.showCenter("手机号已复制，请打开微信进行添加好友！");
                    PackageUtil.startWechatApp(WebDialActivity.this);
                }

                @Override
                public void onCopyPhone() {
                    CopyUtil.copy(WebDialActivity.this, currentRecordEntity.getPhone());
                    ToastUtil.showCenter("号码已复制");

                }

                @Override
                public void onSendSms() {
                    SendSmsUtil.sendSmsWithSystem(WebDialActivity.this,
                            currentRecordEntity.getPhone(), "");

                }

                @Override
                public void onLocalShare() {
                    String value = currentRecordEntity.getPhone() + " " + currentRecordEntity.getName();
                    LocalShareUtil.shareText(WebDialActivity.this, value, "分享");
                }
            });
            mDialDialog.show();
            // The call log is read after 1500 ms, or after 3000 ms when the lowercased Build.BRAND
            // matches the one brand listed.
            long delayMillis = 1500;
            if ("oppo".equals(Build.BRAND.toLowerCase())) {
                delayMillis = 3000;
            }
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The entry is looked up by realDialPhone, the number CallUtil2 reported, and
                    // not by the record's own phone.
                    CallLogManager.CallLogEntity callLogEntity =
                            CallLogManager.getInst().realReadLastCallLogByPhone(
                                    WebDialActivity.this, realDialPhone);
                    LogUtil.d("正在获取通话记录" + realDialPhone + ":" + realDialPhone);
                    if (callLogEntity != null) {
                        LogUtil.d("正在获取通话记录" + callLogEntity.toString());
                    }

                    // A fresh entity is built instead of saving currentRecordEntity. It copies
                    // name, phone and task id, and the pool id only when it is positive.
                    RecordEntity entity = new RecordEntity();
                    entity.setName(currentRecordEntity.getName());
                    entity.setPhone(currentRecordEntity.getPhone());
                    entity.setTask_id(mTaskEntity.getId());

                    if (currentRecordEntity.getPool_id() != null && currentRecordEntity.getPool_id() > 0)
                        entity.setPool_id(currentRecordEntity.getPool_id());
                    // Call time, duration and type come only from the call-log entry; without one
                    // they stay unset.
                    if (callLogEntity != null) {
                        entity.setDatetime(callLogEntity.datetime);
                        entity.setDuration(callLogEntity.duration);
                        entity.setType(callLogEntity.type);
                    }
                    String datetime = entity.getDatetime();
                    String phone = entity.getPhone();
                    // A record is saved only when a datetime is present and no stored record has
                    // that datetime and phone. So a second restart after the same call adds no
                    // duplicate.
                    if (!StringUtils.isEmpty(datetime) &&
                            !DbManager2.getInst().hasRecordByDatetime(datetime, phone)) {

                        DbManager2.getInst().addDialedRecord(entity);
                        CompanyRecordFileManager.getInst().addRecordFileToDb(entity);

                    }
                    // Cleared after the save attempt so later restarts skip this block. loadData
                    // then refreshes the list and both counters.
                    isDialing = false;
                    loadData();
                }
            }, delayMillis);

        }
    }

    /**
     * Wraps each record in a RecordEntityWrapper for the adapter, keeping the order. An empty list
     * gives an empty list.
     */
    private List<RecordEntityWrapper> getRecordEntityWrapper(List<RecordEntity> list) {
        List<RecordEntityWrapper> wrapperList = new ArrayList<>();
        for (RecordEntity entity : list) {
            RecordEntityWrapper wrapper = new RecordEntityWrapper(entity);
            wrapperList.add(wrapper);
        }
        return wrapperList;
    }

    /**
     * Loads every dialed record of the task through the callback form of getRecordListOfDialed and
     * replaces the whole adapter list. There is no paging, so the footer is always set to no more.
     */
    private void loadData() {
        DbManager2.getInst().getRecordListOfDialed(
                mTaskEntity.getId(), new DbManager2.Callback<List<RecordEntity>>() {
                    @Override
                    public void onResult(List<RecordEntity> list) {
                        refresh_recyclerview.hideEmptyView(true);
                        mListAdapter.setDataList(getRecordEntityWrapper(list));
                        refresh_recyclerview.stopRefreshing();
                        refresh_recyclerview.setFooterStatus(RefreshNewRecyclerView.NO_MORE);

                        // The total is the list size, and the today count tallies records whose
                        // isToday() holds. For example, 12 records with 4 from today shows 12 and
                        // 4.
                        if (list != null) {
                            tv_dial_count.setText(String.valueOf(list.size()));
                            int todayCount = 0;
                            for (RecordEntity entity : list) {
                                if (entity.isToday()) {
                                    todayCount++;
                                }
                            }
                            tv_dial_count_today.setText(String.valueOf(todayCount));
                        }

                    }
                });
    }

    /**
     * Stores the record for onRestart, then registers a new listener on the shared CallUtil2
     * instance and starts dialing the record's phone.
     */
    private void call(final RecordEntity recordEntity) {
        this.currentRecordEntity = recordEntity;
        CallUtil2.getInst().setListener(new CallUtil2.Listener() {
            @Override
            public void onDialStart(String realDialPhone) {
                // The number actually dialed is kept for the call-log lookup in onRestart.
                WebDialActivity.this.realDialPhone = realDialPhone;
                isDialing = true;
                // The customer window appears only when that preference is on.
                if (SharePrefUtil.isDialingShowCustomer()) {
                    mDialingWindow.show();
                    mDialingWindow.refreshData(recordEntity);
                }
            }

            @Override
            public void onDialFail(String reason) {
                // On failure nothing is saved. The dialog shows the reason, and confirming it
                // copies the number.
                isDialing = false;
                new CustomDialog(context)
                        .setTitle("拨打失败")
                        .setMessage(reason)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                CopyUtil.copy(context, recordEntity.getPhone());
                                ToastUtil.show("号码已复制");
                            }
                        }).show();
            }
        }).start(context, recordEntity.getPhone());
    }

    /**
     * Binds each dialed record to item_dialed. It is an inner class so that row taps can call the
     * activity's call() and use its context.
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
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // position is captured at bind time and reused by the delete action below.
            final RecordEntityWrapper item = getDataList().get(position);

            ((TextView) holder.getView(R.id.tv_order)).setText(String.valueOf(position + 1));
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
            ((TextView) holder.getView(R.id.tv_phone)).setText(item.getPhone());
            // Stored datetime strings are parsed to a timestamp and reformatted by DateUtil. Rows
            // without one hide the time view.
            TextView tv_datetime = (TextView) holder.getView(R.id.tv_datetime);
            if (!TextUtils.isEmpty(item.getDatetime())) {
                tv_datetime.setVisibility(View.VISIBLE);
                tv_datetime.setText(DateUtil.formatTime(DateUtil.getTimeStamp(item.getDatetime())));
            } else {
                tv_datetime.setVisibility(View.GONE);
            }
            TextView tv_duration = (TextView) holder.getView(R.id.tv_duration);
            // Duration is shown with a seconds suffix, for example 42 shows as 42秒. A null
            // duration hides the view.
            if (item.getDuration() != null) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setText(item.getDuration() + "秒");
            } else {
                tv_duration.setVisibility(View.GONE);
            }
            TextView tv_phone_status = (TextView) holder.getView(R.id.tv_phone_status);
            PhoneStatusEntity phoneStatusEntity = item.getPhoneStatusEntity();
            // Defaults to the normal-status text, so the NORMAL branch needs no assignment. Unlike
            // onPhoneStatusLoad, the badge uses a background drawable instead of a text colour.
            String finalPhoneStatusDesc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";
            if (phoneStatusEntity != null) {
                tv_phone_status.setVisibility(View.VISIBLE);
                if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.EMPTY.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.EMPTY.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_empty);
                    finalPhoneStatusDesc = "近一个月出现过停机或者空号的号码";
                } else if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.NORMAL.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.NORMAL.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_normal);
                } else if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.SILENT.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.SILENT.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_silent);
                    finalPhoneStatusDesc = "超过六个月未激活过的空号和近三个月平均流量低于30M的用户，此包里面包含老人小孩的号码或行业卡，注册卡，电销卡; 营销意义不大。";
                } else if (phoneStatusEntity.getStatus() == PhoneStatusDO.PhoneStatus.RISK.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.RISK.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_risk);
                    finalPhoneStatusDesc = "长时间关机或未开通语音服务以及易投诉的用户，未投入使用的号码。";
                }
            } else {
                tv_phone_status.setVisibility(View.GONE);
            }

            // Final copy so the click listener below can capture the description.
            String finalPhoneStatusDesc1 = finalPhoneStatusDesc;
            tv_phone_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomDialog(mContext)
                            .setTitle(tv_phone_status.getText().toString())
                            .setMessage(finalPhoneStatusDesc1)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
            // Tapping a row dials that record again. The wrapper is passed to call() as the
            // record, so its name and pool id come along to onRestart.
            holder.getView(R.id.ll_rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击本条记录， 拨打电话，添加或获取数据。再通知刷新列表
                    call(item);
                }
            });
            // Long press offers copying the number or deleting the row.
            holder.getView(R.id.ll_rootview).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new CustomDialog(context)
                            .setTitle("长按删除")
                            .setMessage("是否删除此条？")
                            .setNegativeButton("复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    CopyUtil.copy(context, item.getPhone());
                                    ToastUtil.showCenter("号码已复制");
                                }
                            })
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    List<RecordEntityWrapper> list = getDataList();
                                    if (list != null) {
                                        // The bounds check guards against a position that no
                                        // longer matches the list after earlier removals. The
                                        // database delete below runs either way.
                                        if (position >= 0 && position < list.size()) {
                                            remove(position);
                                        }
                                    }
                                    DbManager2.getInst().delRecord(item);
                                }
                            })
                            .show();
                    return true;
                }
            });
            ImageView iv_call_record = (ImageView) holder.getView(R.id.iv_call_record);
            // Runs a DbManager2.hasRecord query on every bind. INVISIBLE keeps the icon's space so
            // rows stay aligned.
            boolean has = DbManager2.getInst().hasRecord(item.getPhone());
            iv_call_record.setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            iv_call_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallRecordActivity.start(context, item.getPhone());
                }
            });
        }
    }

    /**
     * Loads the key tone once. SoundPool allows up to 10 simultaneous streams on the music stream,
     * and the id returned by load is what playSound plays.
     */
    private void initMusic() {
        mysPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        mysPoolId = mysPool.load(this, R.raw.dial_num2, 1);
    }

    /**
     * Plays the key tone only when the keyboard-sound preference is on. The volume is the music
     * stream's current level as a fraction of its maximum, for example 6 of 15 gives 0.4 on both
     * channels.
     */
    public void playSound() {
        boolean isKeyboardSoundOpen = SharePrefUtil.isKeyboardSoundOpen();
        if (!isKeyboardSoundOpen) {
            return;
        }
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//返回当前AudioManager对象的最大音乐音量
        float volumnCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);//返回当前AudioManager对象的音乐音量
        volumnCurrent /= audioMaxVolumn;
        mysPool.play(mysPoolId, volumnCurrent, volumnCurrent, 1, 0, 1f);
    }

    /**
     * Back first closes the keypad. With the keypad hidden, a task still carrying the default
     * unnamed title must be named or deleted before leaving; other tasks close normally.
     */
    @Override
    public void onBackPressed() {
        if (rl_keyboard.getVisibility() != View.GONE) {
            rl_keyboard.setVisibility(View.GONE);
        } else {
            if ("未命名点拨任务".equals(mTaskEntity.getName())) {
                new TaskNameDialog(this)
                        .setPreName("未命名点拨任务")
                        .setCancelText("不保存")
                        .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String refinedName) {
                                if (TextUtils.isEmpty(refinedName)) {
                                    ToastUtil.showCenter("任务名称不能为空");
                                    return;
                                }
                                mTaskEntity.setName(refinedName);
                                DbManager2.getInst().updateTask(mTaskEntity);
                                tv_title.setText(refinedName);
                                // Finishes only after a valid name is saved; a blank name keeps
                                // the screen open.
                                finish();
                            }

                            @Override
                            public void onClickCancel() {
                                // Choosing not to save leads to a second confirmation. Confirming
                                // deletes the task by id and closes the screen.
                                new CustomDialog(context)
                                        .setTitle("删除任务")
                                        .setMessage("不保存即将删除此任务，删除后拨打记录将被一起删除，请慎重选择。是否确定删除此任务？")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                DbManager2.getInst().delTaskById(mTaskEntity.getId());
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


    /**
     * ***************获取并设置输入框上的电话**************
     */
    void setPhoneText(String toSetPhone) {
        // Shows the number exactly as given, without formatPhone grouping. The three labels are
        // blanked first so stale values do not show while a new lookup runs.
        if (tv_local != null) {
            tv_local.setText("");
        }
        if (tv_yys != null) {
            tv_yys.setText("");
        }
        if (tv_phone_status != null) {
            tv_phone_status.setText("");
        }
        tv_phone.setText(toSetPhone);
        // An empty number only clears the labels and starts no lookup.
        if (!TextUtils.isEmpty(toSetPhone)) {
            checkPhoneStatus(toSetPhone);
        }
    }

    /**
     * Appends the digit to the shown text and regroups it. Once the number has exactly 11
     * characters without spaces it is looked up. For example, 123 4567 890 plus 1 becomes 123 4567
     * 8901, which has 11 characters, so 12345678901 is checked; any other length hides the labels.
     */
    void addPhoneText(String phoneDigit) {
        String phoneText = tv_phone.getText().toString();
        phoneText += phoneDigit;
        String pro = formatPhone(phoneText);
        tv_phone.setText(pro);

        phoneText = phoneText.replaceAll(" ", "");
        if (phoneText.length() == 11) {
            checkPhoneStatus(phoneText);
        } else {
            hidePhoneStatus();
        }
    }

    /**
     * Removes spaces, splits the text into single characters and inserts a space after the third
     * and the seventh. For example, 1234567 becomes 123 4567 and 12345678901 becomes 123 4567
     * 8901; longer input gets no further spaces.
     */
    String formatPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return "";
        }
        phone = phone.replaceAll(" ", "");
        StringBuilder sb = new StringBuilder();
        String[] split = phone.split("");
        List<String> list = new ArrayList<>();
        for (String s : split) {
            // Empty pieces from split are skipped, so each list element holds exactly one
            // character.
            if (!StringUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i == 2) {
                sb.append(" ");
            }
            if (i == 6) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Removes the last shown character, which may be a grouping space, and does not regroup. For
     * example, 123 4 becomes 123 with a trailing space, then 123.
     */
    void delPhoneText() {
        // 删除时先隐藏号码状态信息
        hidePhoneStatus();

        String phoneText = tv_phone.getText().toString();
        // Empty text leaves nothing to remove.
        if (!TextUtils.isEmpty(phoneText)
                && phoneText.length() > 0) {
            phoneText = phoneText.substring(0, phoneText.length() - 1);
            tv_phone.setText(phoneText);
        }
    }

    /**
     * Each keypad key plays the tone before its character is added; star and hash are added the
     * same way as digits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_keyboard: {
                rl_keyboard.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_open_keyboard: {
                rl_keyboard.setVisibility(View.VISIBLE);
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
            case R.id.tv_num_xing: {
                playSound();
                addPhoneText("*");
                break;
            }
            case R.id.tv_num_0: {
                playSound();
                addPhoneText("0");
                break;
            }
            case R.id.tv_num_jing: {
                playSound();
                addPhoneText("#");
                break;
            }
            case R.id.iv_delete: {
                playSound();
                delPhoneText();
                break;
            }
            case R.id.iv_call: {
                // Grouping spaces are stripped before dialing, and an empty display does nothing.
                String phoneStr = tv_phone.getText().toString();
                if (StringUtils.isEmpty(phoneStr))
                    return;
                phoneStr = phoneStr.replaceAll(" ", "");
                RecordEntity entity = new RecordEntity();
                entity.setPhone(phoneStr);
                // Name and pool id are attached only when the number equals the one the screen was
                // opened with, and the pool id only when it is positive.
                if (phoneStr.equals(mPhone)) {
                    entity.setName(mName);
                    if (mPoolId > 0)
                        entity.setPool_id(mPoolId);
                }
                call(entity);
                break;
            }
        }
    }
}
