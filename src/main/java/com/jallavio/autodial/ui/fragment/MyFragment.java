/*
 * Builds the profile tab. It inflates a layout, connects each menu row to either the shared click
 * handler or its own listener, and fills the header from the current login and VIP state.
 * onViewCreated calls initView, which finds the views, sets the visibility of optional rows from
 * AppConfigUtil flags and ends with a first refresh. onResume calls refresh again, so the header
 * is rebuilt each time the tab returns to the foreground, for example after the login screen
 * closes. The view fields are assigned in initView and then read by refresh and the listeners, so
 * refresh needs initView to have run first.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.base.H5WebviewActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.privevia.user.share.ShareAppActivity;
import com.privevia.user.util.AppMarketUtils;
import com.privevia.user.vipcode.UserVipCodeActivity;
import com.jallavio.autodial.R;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.ui.CompanyVipActivity;
import com.jallavio.autodial.ui.OemActivity;
import com.jallavio.autodial.ui.RecordActivity;
import com.jallavio.autodial.ui.SettingActivity;
import com.jallavio.autodial.ui.ShareDownloadActivity;
import com.jallavio.autodial.ui.VipCenterActivity;
import com.jallavio.autodial.ui.dialog.GongzhonghaoTipsDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.PermissionManagerUtil;

/**
 * Serves as the shared View.OnClickListener for the rows registered with this in initView. The
 * settings icon, user header, VIP banner and the long press on the sync row have their own
 * listeners, so they never reach onClick.
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept after inflation so initView can look up child views. It is the same view that
     * onViewCreated receives.
     */
    private View rootView;
    /**
     * These header views are found once in initView and rewritten by refresh. They stay null until
     * the view has been created.
     */
    private TextView tv_company_name;
    private TextView tv_user_name;
    private View rl_user_content;
    private ImageView iv_headimg;
    private ImageView iv_vip_icon;
    private ImageView iv_vip_banner;


    /**
     * Inflates without attaching (attachToRoot false) because the fragment manager adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Connects the views and does the first refresh. onResume follows in the lifecycle and
        // refreshes again, so the header is filled twice on first display.
        initView();
    }

    /**
     * Must run before any refresh call because it assigns the fields that refresh writes to. The
     * download, good-review and share rows and their dividers, plus the sync row, get their
     * visibility here once per view creation. A config change therefore shows only the next time
     * the view is created.
     */
    private void initView() {
        rl_user_content = rootView.findViewById(R.id.rl_user_content);
        rl_user_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts login when logged out. A logged-out refresh replaces this listener
                // with an equivalent one.
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                }
            }
        });
        iv_headimg = rootView.findViewById(R.id.iv_headimg);
        tv_user_name = rootView.findViewById(R.id.tv_user_name);
        iv_vip_icon = rootView.findViewById(R.id.iv_vip_icon);
        iv_vip_banner = rootView.findViewById(R.id.iv_vip_banner);

        // The settings icon opens its screen directly and has no case in onClick.
        rootView.findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.start(getContext());
            }
        });

        // Each row registered with this has a matching case in onClick, which dispatches by view
        // id.
        rootView.findViewById(R.id.rl_open_company_vip).setOnClickListener(this);
        rootView.findViewById(R.id.rl_website).setOnClickListener(this);
        rootView.findViewById(R.id.rl_download).setOnClickListener(this);
        // The row and its divider read the same flag, so both are shown or hidden together and no
        // divider is left behind a hidden row.
        rootView.findViewById(R.id.rl_download).setVisibility(AppConfigUtil.isDownloadOpen() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.line_download).setVisibility(AppConfigUtil.isDownloadOpen() ? View.VISIBLE : View.GONE);

        rootView.findViewById(R.id.rl_contact_sale).setOnClickListener(this);
        rootView.findViewById(R.id.rl_contact_kefu).setOnClickListener(this);
        rootView.findViewById(R.id.rl_oem).setOnClickListener(this);
        rootView.findViewById(R.id.rl_agent).setOnClickListener(this);
        rootView.findViewById(R.id.rl_manager_permission).setOnClickListener(this);
        rootView.findViewById(R.id.rl_haoping).setOnClickListener(this);
        // The good-review row and its divider are toggled together from one flag, like the
        // download pair above.
        rootView.findViewById(R.id.rl_haoping).setVisibility(AppConfigUtil.isHaopingOpen() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.line_haoping).setVisibility(AppConfigUtil.isHaopingOpen() ? View.VISIBLE : View.GONE);

        rootView.findViewById(R.id.rl_record).setOnClickListener(this);
        rootView.findViewById(R.id.rl_sync).setOnClickListener(this);
        // The sync row has two actions: a tap runs realSync through onClick, and a long press runs
        // a full download from the server after a warning dialog.
        rootView.findViewById(R.id.rl_sync).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (MyLoginUtil.isLogin()) {
                    new CustomDialog(getContext()).setTitle("从服务端将数据同步到本地")
                            .setMessage("当您卸载了本软件后，发现通话记录、通话任务、客户数据被删除了，需要同步下来的时候才需要执行此操作！" +
                                    "不执行此操作，也可以在网页端查看自己的通话记录、客户信息、任务列表等。\n\n" +
                                    "执行此操作之后将会把之前所有的数据同步到本地，如之前的数据比较多，同步到本地会影响APP的流畅度，请谨慎使用！")
                            .setPositiveButton("确定执行", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismisses the warning first so it is closed while the
                                    // download runs.
                                    dialog.dismiss();
                                    // The callback only shows toasts at start and end. Nothing in
                                    // this fragment is refreshed when the download finishes.
                                    CompanyEmployeeManager.getInst().realSyncOfDownloadFromServer(getActivity(), true, new CompanyEmployeeManager.SyncCallback() {
                                        @Override
                                        public void onSyncStart() {
                                            ToastUtil.showCenter("开始下载");
                                        }

                                        @Override
                                        public void onSyncEnd() {
                                            ToastUtil.showCenter("下载完成");
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("暂不执行", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    // When logged out, a long press only shows a toast and no dialog is built.
                    ToastUtil.showCenter("请先登录");
                }
                // Returning true consumes the long press, so Android does not also deliver the
                // ordinary click to onClick afterwards.
                return true;
            }
        });
        // Shown only for the company channel. Unlike the header, this visibility is not recomputed
        // by refresh.
        rootView.findViewById(R.id.rl_sync).setVisibility(CompanyEmployeeManager.getInst().isCompanyChannel() ? View.VISIBLE : View.GONE);

        rootView.findViewById(R.id.rl_share).setOnClickListener(this);
        // The share row and its divider follow the same single flag.
        rootView.findViewById(R.id.rl_share).setVisibility(AppConfigUtil.isShareOpen() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.line_share).setVisibility(AppConfigUtil.isShareOpen() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.rl_vip_code).setOnClickListener(this);

        // Assigned before refresh because refresh writes to this label in both branches.
        tv_company_name = rootView.findViewById(R.id.tv_company_name);
        refresh();
    }

    /**
     * Rebuilds the header from the current login state. It is called from initView and onResume,
     * and being package-private, code in the same package can also trigger it.
     */
    void refresh() {
        if (MyLoginUtil.isLogin()) {
            if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
                // The try block covers a chained lookup of the employee info and its manager
                // model. If any link throws, the exception is logged and the label stays visible
                // with whatever text it had before.
                try {
                    tv_company_name.setVisibility(View.VISIBLE);
                    String companyName = CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.company;
                    tv_company_name.setText(companyName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_company_name.setVisibility(View.GONE);
            }

            String headimg = LoginUtil.getUserInfo().getHeadimg();
            // An empty or null image URL skips loading, so the view keeps its previous image, such
            // as the default set while logged out.
            if (!TextUtils.isEmpty(headimg)) {
                ImageUtil.getInst().loadCircleImage(getContext(), headimg, iv_headimg);
            }

            String nickname = LoginUtil.getUserInfo().getNickname();
            // Falls back to the phone number when the nickname is empty. A nickname of null or ""
            // shows the phone, while a nickname "A" shows "A".
            String show_name = TextUtils.isEmpty(nickname) ? LoginUtil.getUserInfo().getPhone() : nickname;
            tv_user_name.setText(show_name);

            // Both branches set the icon and the banner together, so the two always show the same
            // VIP state.
            if (MyLoginUtil.isVip()) {
                iv_vip_icon.setImageResource(R.drawable.vip_on);
                iv_vip_banner.setImageResource(R.drawable.profile_bg_vip_on);
            } else {
                iv_vip_icon.setImageResource(R.drawable.vip_off);
                iv_vip_banner.setImageResource(R.drawable.profile_bg_vip_off);
            }
            // The banner listener is replaced on every refresh. When logged in it opens the VIP
            // center; the logged-out branch below points it at login instead.
            iv_vip_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipCenterActivity.start(getContext());
                }
            });
        } else {
            // Resets the header to guest defaults. The company label's text is cleared, but its
            // visibility is left as an earlier refresh set it.
            iv_headimg.setImageResource(R.drawable.img_photo_default);
            tv_user_name.setText("游客");
            tv_company_name.setText("");

            iv_vip_icon.setImageResource(R.drawable.vip_off);
            iv_vip_banner.setImageResource(R.drawable.profile_bg_vip_off);
            iv_vip_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLoginUtil.start(getContext());
                }
            });

            // Replaces the listener set in initView with one that also checks the login state at
            // click time, so it stays correct after the user logs in.
            rl_user_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginUtil.isLogin()) {
                        MyLoginUtil.start(getContext());
                    }
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up login or VIP changes made on other screens, such as the login
        // screen started from this fragment.
        refresh();
    }

    @Override
    public void onClick(View view) {
        // The sale phone and WeChat id are read once per click and captured by the dialog button
        // listeners below. A button therefore uses the values that were current when the row was
        // tapped.
        String phone = AppConfigUtil.getSalePhone();
        String wechat = AppConfigUtil.getSaleWechat();
        switch (view.getId()) {
            case R.id.rl_agent:
                // The negative button copies the sale WeChat id. The positive one opens the dialer
                // with the sale phone filled in; ACTION_DIAL needs no call permission because the
                // user still places the call.
                new CustomDialog(getContext()).setTitle("卡商合作")
                        .setMessage("如果您是电销卡商，我们可以提供成熟的软件系统，有需要请联系客服咨询")
                        .setNegativeButton("微信联系", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                CopyUtil.copy(getContext(), wechat);
                                ToastUtil.showCenter("微信号已复制");
                            }
                        })
                        .setPositiveButton("电话联系", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // The URI is built by plain concatenation, so an empty phone gives
                                // just "tel:" and opens the dialer with no number.
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.rl_contact_kefu:
                // Records the tap before the dialog opens, so the event is logged even if the user
                // then cancels.
                TrackUtil.addCommonTrack("点击了【联系客服】");
                new CustomDialog(getContext()).setTitle("联系客服")
                        .setMessage("在产品使用过程中如果出现任何问题，如功能不熟悉、不会使用、出现BUG等 都可以第一时间联系客服帮您处理！")
                        .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                // Reads getSaleKefu at button time rather than using the values
                                // captured at the top. The same value is both copied and dialed
                                // below.
                                CopyUtil.copy(getActivity(), AppConfigUtil.getSaleKefu());
                                ToastUtil.showCenter("微信号已复制");
                            }
                        })
                        .setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + AppConfigUtil.getSaleKefu()));
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.rl_contact_sale:
                // Tracks the tap, then offers either copying the sale WeChat id or showing
                // GongzhonghaoTipsDialog.
                TrackUtil.addCommonTrack("点击了【使用教程】");
                new CustomDialog(getContext()).setTitle("软件使用教程")
                        .setMessage("软件使用教程可以点击链接查看，也可以加客服微信给您发送！")
                        .setNegativeButton("加客服微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                CopyUtil.copy(getActivity(), wechat);
                                ToastUtil.showCenter("微信号已复制");
                            }
                        })
                        .setPositiveButton("观看使用教程", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                new GongzhonghaoTipsDialog(getContext()).show();
                            }
                        })
                        .show();
                break;
            case R.id.rl_haoping:
                TrackUtil.addCommonTrack("点击了【好评置换一周】");
                // Title and text come from AppConfigUtil rather than fixed strings. This is the
                // only dialog here built with setCancel(true).
                String title = AppConfigUtil.getHaopingTitle();
                String desc = AppConfigUtil.getHaopingDesc();
                new CustomDialog(getContext()).setTitle(title)
                        .setMessage(desc)
                        .setCancel(true)
                        .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                CopyUtil.copy(getContext(), wechat);
                                ToastUtil.showCenter("微信号已经复制");

                            }
                        })
                        .setPositiveButton("去好评", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                // Opens the app market page for this app's own package name,
                                // looked up at runtime.
                                AppMarketUtils.startMarket(getContext(), PackageUtil.getPackageName(getContext()));
                            }
                        })
                        .show();
                break;
            case R.id.rl_open_company_vip:
                CompanyVipActivity.start(getContext());
                break;
            case R.id.rl_record:
                RecordActivity.start(getContext());
                break;
            case R.id.rl_sync:
                // A tap on the sync row asks for confirmation and then runs realSync. When logged
                // out, only a toast is shown.
                if (MyLoginUtil.isLogin()) {
                    new CustomDialog(getContext()).setTitle("数据同步").setMessage("确定开始数据同步吗？")
                            .setPositiveButton("同步", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Uses the same SyncCallback shape as the long-press download
                                    // but calls realSync, with its own start and end toasts.
                                    CompanyEmployeeManager.getInst().realSync(getActivity(), true, new CompanyEmployeeManager.SyncCallback() {
                                        @Override
                                        public void onSyncStart() {
                                            ToastUtil.showCenter("同步开始");
                                        }

                                        @Override
                                        public void onSyncEnd() {
                                            ToastUtil.showCenter("同步结束");
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    ToastUtil.showCenter("请先登录");
                }
                break;
            case R.id.rl_oem:
                TrackUtil.addCommonTrack("点击了【OEM定制】");
                OemActivity.start(getContext());
                break;
            case R.id.rl_manager_permission:
                // The permission screen is opened through PermissionManagerUtil rather than by an
                // activity start on this fragment.
                PermissionManagerUtil.startPermissionManagerActivity(getContext());
                break;
            case R.id.rl_download:
                ShareDownloadActivity.start(getContext());
                break;
            case R.id.rl_website:
                // The same address literal is used for the message, for the copy button and for
                // the in-app web view opened by the other button.
                new CustomDialog(getContext()).setTitle("官网")
                        .setMessage("http://company-site.example/" + "，请在电脑浏览器中打开使用")
                        .setPositiveButton("复制网址", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                CopyUtil.copy(getActivity(), "http://company-site.example/");
                                ToastUtil.showCenter("官网地址已复制");
                            }
                        }).setNegativeButton("打开网址", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                H5WebviewActivity.start(getContext(), "http://company-site.example/");
                            }
                        })
                        .show();
                break;
            case R.id.rl_share:
                TrackUtil.addCommonTrack("点击了【分享赚佣金】");
                ShareAppActivity.start(getContext());
                break;
            case R.id.rl_vip_code:
                // Passes the customer-service value from AppConfigUtil to the VIP code screen as
                // its second argument.
                UserVipCodeActivity.start(getContext(), AppConfigUtil.getSaleKefu());
                break;
            // Ids not handled above are ignored.
            default:
                break;
        }
    }
}
