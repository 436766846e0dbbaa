package app.main.core.ui.listener;

import android.view.View;

import app.common.util.TimeUtil;

import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.entity.MyContacts;
import com.jallavio.autodial.ui.activity.ChooseContactActivity;

import java.util.List;

/**
 * 通讯录权限结果：同意后在后台读取联系人再显示；拒绝则提示并显示空页面。
 */
public class ContactPermissionListener implements TimeUtil.PermissionCallback {
    public final ChooseContactActivity activity;

    public ContactPermissionListener(ChooseContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MyContacts> list = activity.contactHelper.loadContacts(activity);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.loadingDialog.dismiss();
                        activity.contacts.clear();
                        activity.contacts.addAll(list);
                        activity.adapter.setList(activity.contacts);
                        activity.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onDenied() {
        activity.loadingDialog.dismiss();
        activity.emptyView.setVisibility(View.VISIBLE);
        ToastUtil.showCenter("需要通讯录权限才能选择联系人");
    }
}
