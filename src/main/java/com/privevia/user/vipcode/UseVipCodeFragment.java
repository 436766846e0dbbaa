/*
 * Lets the user redeem a VIP code in two network steps and offers contact options for buying
 * codes. jihuo takes the typed code, asks UserApi for its details, and branches on its used flag.
 * A used code ends in codeUsed's notice; otherwise useCode asks for confirmation, and only then
 * does realUse send the redemption. The paste button fills the input from the clipboard, and the
 * tv_kefu link opens a dialog that copies or dials UserVipCodeActivity.KEFU. Results and errors
 * reach the user only through toasts or dialogs, and nothing on screen changes after a redemption.
 */
package com.privevia.user.vipcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserVipCodeDO;
import com.privevia.user.login.util.TrackUtil;

public class UseVipCodeFragment extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and its listeners wired only once; later calls reuse the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_use_vip_code, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private EditText et_vip_code;
    private View btn_paste, btn_jihuo;

    private void initView() {
        et_vip_code = rootView.findViewById(R.id.et_vip_code);
        btn_paste = rootView.findViewById(R.id.btn_paste);
        btn_paste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever CopyUtil.getCopy returns replaces the current input rather than being
                // appended to it.
                et_vip_code.setText(CopyUtil.getCopy(getContext()));
            }
        });
        btn_jihuo = rootView.findViewById(R.id.btn_jihuo);
        btn_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jihuo();
            }
        });
        rootView.findViewById(R.id.tv_kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tracking event is recorded on every tap, before the dialog appears.
                TrackUtil.addCommonTrack("点击了【联系客服】");
                new CustomDialog(getContext()).setTitle("联系客服")
                        .setMessage("联系客服批量购买激活码！")
                        .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                CopyUtil.copy(getActivity(),UserVipCodeActivity.KEFU);
                                ToastUtil.showCenter("微信号已复制");
                            }
                        }).setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + UserVipCodeActivity.KEFU);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
            }
        });
    }

    private void jihuo() {
        // The text is sent as typed; only an empty field is caught here, so whitespace or a
        // mistyped code reaches the server, and its error message is shown in a toast.
        String vipCode = et_vip_code.getText().toString();
        if (TextUtils.isEmpty(vipCode)) {
            ToastUtil.show("请填写激活码！");
            return;
        }
        // This lookup only reads the code's details and shows no loading dialog; the redemption
        // happens later in realUse, after the user confirms.
        new UserApi().fetchVipCode(vipCode, PackageUtil.getPackageName(getContext()),
                new UserApi.Callback<UserVipCodeDO>() {
                    @Override
                    public void onSuccess(UserVipCodeDO data) {
                        // Only used == 1 counts as spent; a null or any other value goes on to the
                        // confirmation dialog.
                        if (data.used != null && data.used == 1) {
                            codeUsed(data);
                            return;
                        }
                        useCode(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Shows the code and its day count, and calls realUse only from the confirm button; the other
     * button just closes the dialog, so nothing is sent.
     */
    private void useCode(final UserVipCodeDO userVipCodeDO) {
        new CustomDialog(getContext()).setTitle("温馨提示")
                .setMessage("正在使用激活码：" + userVipCodeDO.vip_code + "，可激活会员天数："
                        + userVipCodeDO.vip_day + "天，是否确定激活？")
                .setPositiveButton("确定激活", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        realUse(userVipCodeDO);
                    }
                }).setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Sends the redemption while a loading dialog covers the screen; either callback dismisses it.
     */
    private void realUse(final UserVipCodeDO userVipCodeDO) {
        final LoadingDialog loadingDialog=new LoadingDialog(getContext());
        loadingDialog.show();
        new UserApi().useVipCode(userVipCodeDO.vip_code, PackageUtil.getPackageName(getContext()),
                new UserApi.Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadingDialog.dismiss();
                        // Membership details are not reloaded here; the toast asks the user to
                        // restart the app to see the change.
                        ToastUtil.show("会员已激活！ 请关闭软件后台重新打开一下，即可刷新会员信息！");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadingDialog.dismiss();
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Tells the user the code was already redeemed, shows its used_time, and offers only a button
     * that closes the dialog.
     */
    private void codeUsed(UserVipCodeDO data) {
        new CustomDialog(getContext()).setTitle("温馨提示")
                .setMessage("该激活码已使用过，使用时间：" + data.used_time)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
