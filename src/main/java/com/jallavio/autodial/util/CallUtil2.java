/*
 * Runs the checks before each outgoing call and then starts it through the system dialer. start
 * warns when the same number was dialed within a configured number of days. realStart applies a
 * record limit for non-VIP users and, for company channels with blocking on, asks one of three
 * remote blacklist services. callByLocal makes sure the call, call-log and phone-state permissions
 * are granted, and callByLocalReal adds a dial prefix, picks a SIM and fires an ACTION_CALL
 * intent. All callers share one instance, so they share its listener, the jumpBlackCheck flag and
 * the static SIM_INDEX used for SIM rotation.
 */
package com.jallavio.autodial.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PhoneBlackDO;
import com.jallavio.autodial.api.PhoneBlackLeyuDO;
import com.jallavio.autodial.api.PhoneBlackSaikaerDO;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.VipCenterActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CallUtil2 {

    /**
     * Rotation cursor used only when the SIM setting is -2. Being static, it keeps its value
     * across calls for the life of the process. It starts at 0, so with two accounts the first
     * rotated call uses index 1.
     */
    private static int SIM_INDEX = 0;
    private static CallUtil2 instance;
    /**
     * Intent extra keys used below API 23. Each key is set to the chosen SIM index, since no
     * single standard key selects a SIM there.
     */
    public final String[] dualSimTypes = {"subscription", "Subscription",
            "com.android.phone.extra.slot", "phone",
            "com.android.phone.DialingMode", "simId", "simnum", "phone_type", "simSlot"};

    private CallUtil2() {
    }

    /**
     * Lazily creates the one shared instance, so every caller sees the same listener and
     * jumpBlackCheck value.
     */
    public static CallUtil2 getInst() {
        if (instance == null) {
            synchronized (CallUtil2.class) {
                if (instance == null) {
                    instance = new CallUtil2();
                }
            }
        }
        return instance;
    }

    /**
     * Single listener slot that receives onDialStart and onDialFail. Each setListener call
     * replaces the previous listener.
     */
    private Listener mListener;

    /**
     * Returns this so it can be chained, as in getInst().setListener(l).start(ctx, phone).
     */
    public CallUtil2 setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }


    /**
     * When true, realStart skips the remote blacklist lookup for company channels with blocking on
     * and dials at once.
     */
    public boolean jumpBlackCheck = false;

    /**
     * 每次拨号前的预检
     */
    public void start(Context context, String phone) {
        // Any exception in the repeat check, such as a stored datetime that does not match the
        // pattern, is printed and control falls through to realStart below. A bad log entry
        // therefore never blocks dialing.
        try {
            //重复拨号检查
            int value = SharePrefUtil.getCallRepeatConfig();
            // Zero or a negative value turns the repeat check off. A positive value is the window
            // length in days.
            if (value > 0) {
                //防止短时间拨号多次, 重复检测拨打时间
                CallLogManager.CallLogEntity entity = CallLogManager.getInst().realReadLastCallLogByPhone(context, phone);
                // With no earlier call to this number, or no stored time, there is no window to
                // test and the call goes ahead.
                if (entity != null && !TextUtils.isEmpty(entity.datetime)) {
                    String date = entity.datetime;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    long pDate = sdf.parse(date).getTime();
                    long nowDate = System.currentTimeMillis();
                    long disDate = nowDate - pDate;
                    long timeRect = 0;
                    // Maps the day count to milliseconds at 86,400,000 per day; for example, 3
                    // gives 259,200,000. The 30-day value exceeds the int range, which is why
                    // these literals are long.
                    switch (value) {
                        case 1:
                            timeRect = 86400000L;
                            break;
                        case 3:
                            timeRect = 259200000L;
                            break;
                        case 7:
                            timeRect = 604800000L;
                            break;
                        case 30:
                            timeRect = 2592000000L;
                            break;
                        default:
                            // 未知配置值不拨号
                            return;
                    }
                    // Example: the setting is 1 and the last call was 10 hours ago, so disDate is
                    // 36,000,000, which is below 86,400,000 and the dialog appears. Continuing
                    // calls realStart directly, so the repeat check is not run a second time.
                    if (disDate < timeRect) {
                        new CustomDialog(context)
                                .setTitle("重复拨号提醒")
                                .setMessage("该号码 " + phone + " 在 " + value + " 天内已拨打过，上次拨打时间是" + date + "，是否继续？")
                                .setPositiveButton("继续拨号", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        realStart(context, phone);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).show();
                        // Returning here keeps the flow from reaching realStart while the dialog
                        // is open. Dialing resumes only from the positive button.
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        realStart(context, phone);
    }

    public void realStart(Context context, String phone) {
        // Strips all whitespace, so "138 0000 0000" becomes "13800000000". finalPhone holds this
        // value for the callbacks, because phone is reassigned and anonymous classes need an
        // effectively final copy.
        phone = phone.replaceAll("\\s+", "");
        final String finalPhone = phone;
        //会员限制
        long callCount = DbManager2.getInst().countRecordOfConnect();
        // The limit applies once the connected-record count is above 5, so the sixth record and
        // every later one show the dialog instead of dialing.
        if (!MyLoginUtil.isVip() && callCount > 5) {
            new CustomDialog(context)
                    .setTitle("会员限制")
                    .setMessage("非VIP用户最多能打 5 个号码！")
                    .setPositiveButton("开通会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            VipCenterActivity.start(context);
                        }
                    })
                    .setNegativeButton("暂不开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        //公司会员黑名单二次检测
        if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
            if (CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.black_block == 1) {
                if (jumpBlackCheck) {
                    callByLocal(context, phone);
                } else {
                    // Numbers starting with "0" skip the remote check and are dialed directly.
                    if (phone.startsWith("0")) {
                        callByLocal(context, phone);
                    } else {
                        String channel = CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.channel;
                        //赛卡尔二次检测
                        if (!TextUtils.isEmpty(channel) && channel.contains("channel_saikaer_checker_sub")) {
                            new Api().checkPhoneBlackSingleSaikaer(String.valueOf(MyLoginUtil.getUserInfo().id), MyLoginUtil.getUserInfo().phone, phone,
                                    new Api.Callback<PhoneBlackSaikaerDO>() {
                                        @Override
                                        public void onSuccess(PhoneBlackSaikaerDO pbsdo) {
                                            if (pbsdo.isRiskNumber()) {
                                                // A risk result with no listener set is not
                                                // reported and nothing is dialed.
                                                if (mListener != null) {
                                                    mListener.onDialFail("根据监管要求(赛卡尔)此号码为【易投诉号码】，禁止拨打，请拨打其他号码!\n\n注意：严禁脱离软件使用电销卡拨打此号码，如不遵守规则将面临系统永久封停且不退款！\n如确实需要拨打只能使用自己的常用手机号（非电销卡）进行拨打！");
                                                }
                                            } else {
                                                callByLocal(context, finalPhone);
                                            }
                                        }

                                        // On a failed lookup only a toast with the server message
                                        // is shown, and the number is not dialed.
                                        @Override
                                        public void onFial(int ec, String em) {
                                            ToastUtil.show(em);
                                        }
                                    });
                        } else if (!TextUtils.isEmpty(channel) && channel.contains("channel_xiamenleyu_checker_sub")) {
                            new Api().checkPhoneBlackSingleOfLeyu(String.valueOf(MyLoginUtil.getUserInfo().id), MyLoginUtil.getUserInfo().phone, phone,
                                    new Api.Callback<PhoneBlackLeyuDO>() {
                                        @Override
                                        public void onSuccess(PhoneBlackLeyuDO pbldo) {
                                            if (pbldo.isRisk()) {
                                                if (mListener != null) {
                                                    mListener.onDialFail("根据监管要求(乐语)此号码为【易投诉号码】，禁止拨打，请拨打其他号码!\n\n注意：严禁脱离软件使用电销卡拨打此号码，如不遵守规则将面临系统永久封停且不退款！\n如确实需要拨打只能使用自己的常用手机号（非电销卡）进行拨打！");
                                                }
                                            } else {
                                                callByLocal(context, finalPhone);
                                            }
                                        }

                                        @Override
                                        public void onFial(int ec, String em) {
                                            ToastUtil.show(em);
                                        }
                                    });
                        } else {
                            new Api().checkPhoneBlackSingle(String.valueOf(MyLoginUtil.getUserInfo().id), MyLoginUtil.getUserInfo().phone, phone,
                                    new Api.Callback<PhoneBlackDO>() {
                                        @Override
                                        public void onSuccess(PhoneBlackDO pbdo) {
                                            // Only this default checker treats a null response as
                                            // not blacklisted and dials. The other two call a
                                            // method on the result directly.
                                            if (null != pbdo && pbdo.isBlack()) {
                                                if (mListener != null) {
                                                    mListener.onDialFail("根据监管要求此号码为【易投诉号码】，禁止拨打，请拨打其他号码!\n\n注意：严禁脱离软件使用电销卡拨打此号码，如不遵守规则将面临系统永久封停且不退款！\n如确实需要拨打只能使用自己的常用手机号（非电销卡）进行拨打！");
                                                }
                                            } else {
                                                callByLocal(context, finalPhone);
                                            }
                                        }

                                        @Override
                                        public void onFial(int ec, String em) {
                                            ToastUtil.show(em);
                                        }
                                    });
                        }
                    }
                }
            } else
                callByLocal(context, phone);
        } else
            callByLocal(context, phone);
    }

    /**
     * Dials at once when all three permissions are already held. Otherwise it shows an explanation
     * dialog first: granting dials, and denying shows a toast, reports onDialFail and offers a
     * shortcut to the app settings.
     */
    public void callByLocal(Context context, String phone) {
        if (PermissionUtil.isPermissionGranted(context, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE)) {
            callByLocalReal(context, phone);
        } else {
            new PermissionWarmingDialog(context)
                    .setPermissions(Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_PHONE_STATE)
                    .setMessage("此功能需要拨号权限、读写通讯录权限，目的是用于在APP内保存通话记录获取通话时长，区分已拨号码和未拨号码，请确认是否赋权？")
                    .setCallback(new PermissionWarmingDialog.Callback() {
                        @Override
                        public void onGranted() {
                            callByLocalReal(context, phone);
                        }

                        @Override
                        public void onDeny() {
                            ToastUtil.showCenter("权限拒绝无法拨打电话, 请在设置中打开权限");
                            String appName = PackageUtil.getAppName(context);

                            if (mListener != null) {
                                mListener.onDialFail("权限拒绝无法拨打电话, 请在设置中打开权限");
                            }
                            new CustomDialog(context)
                                    .setTitle("权限异常")
                                    .setMessage("请手动到【设置-应用管理-" + appName + "】中打开如下权限：\n" +
                                            "1. 拨打电话\n" +
                                            "2.读写通话记录\n" +
                                            "3.存储权限\n" +
                                            "4.读取通话状态")
                                    .setPositiveButton("打开设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            SettingUtil.goSettings(context);
                                        }
                                    })
                                    .show();
                        }
                    })
                    .show();
        }
    }

    public void callByLocalReal(Context context, String phone) {
        // Today's local-call counter is incremented before the intent is sent, whether or not the
        // call actually connects.
        SharePrefUtil.addCallTypeLocalCountOfToday();
        String dial_pre = SharePrefUtil.getDialPrefix();
        // The stored prefix is added in front of the number; for example, prefix "9" with
        // "13800000000" gives "913800000000". The listener and the tel: URI both receive the
        // prefixed number.
        phone = dial_pre + phone;
        if (mListener != null) {
            mListener.onDialStart(phone);
        }

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));

        // Setting -1 adds no SIM extra, so the system default applies. Setting -2 rotates through
        // the accounts, and any other value is used directly as the account index.
        int sim = SharePrefUtil.getSimSwitch();
        if (sim == -1) {

        } else if (sim == -2) {
            // The index advances while it is below count minus 1 and wraps to 0 otherwise. With
            // two accounts it alternates 1, 0, 1. With zero or one account it stays at 0.
            int handCount = getPhoneAccountHandleCount(context);
            if (SIM_INDEX < (handCount - 1)) {
                SIM_INDEX++;
            } else {
                SIM_INDEX = 0;
            }
            selectSim(context, SIM_INDEX, intent);
        } else {
            selectSim(context, sim, intent);
        }

        // ACTION_CALL needs CALL_PHONE, which callByLocal checks. Code that calls this method
        // directly must make sure the permission is already granted.
        context.startActivity(intent);
    }

    private void selectSim(final Context context, int index, final Intent intent) {
        // Below API 23 the index is written under every legacy key. From API 23 the matching
        // PhoneAccountHandle is attached instead, and it can be null when no account is found.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (int i = 0; i < dualSimTypes.length; i++) {
                intent.putExtra(dualSimTypes[i], index);
            }
        } else {
            PhoneAccountHandle phoneAccountHandle = getPhoneAccountHandle(context, index);
            // This string is the value of TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE.
            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle);
        }
    }

    // 6.0以上选择可用卡
    private PhoneAccountHandle getPhoneAccountHandle(Context context, int index) {
        // Returns null when READ_PHONE_STATE is missing, when no call-capable account exists, or
        // when the index is out of range, for example index 1 on a phone with one account.
        List<PhoneAccountHandle> phoneAccountHandleList = null;
        try {
            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            phoneAccountHandleList = tm.getCallCapablePhoneAccounts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (phoneAccountHandleList == null || phoneAccountHandleList.size() == 0) {
            return null;
        } else {
            try {
                return phoneAccountHandleList.get(index);
            } catch (Exception e1) {
                e1.printStackTrace();
                // 传入一个 index，但是 list 只有单卡，这时候应该是单卡手机卡槽状况错误
                return null;
            }
        }
    }

    /**
     * 判断启用的号码数
     */
    private int getPhoneAccountHandleCount(Context context) {
        // Returns 0 when READ_PHONE_STATE is missing or the lookup throws, which makes SIM
        // rotation stay on index 0.
        List<PhoneAccountHandle> phoneAccountHandleList = null;
        try {
            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return 0;
            }
            phoneAccountHandleList = tm.getCallCapablePhoneAccounts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (phoneAccountHandleList == null) {
            return 0;
        }
        return phoneAccountHandleList.size();
    }

    /**
     * onDialStart receives the number after the prefix is added, just before the intent is
     * launched. onDialFail receives a message the user can read.
     */
    public interface Listener {
        void onDialStart(String phone);

        void onDialFail(String msg);
    }
}
