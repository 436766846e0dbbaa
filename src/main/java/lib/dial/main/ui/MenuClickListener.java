package lib.dial.main.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CompanyDO;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.CompanySearchResultNewActivity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.SendSMSActivity;
import com.jallavio.autodial.ui.VipCenterActivity;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.ArrayList;
import java.util.List;

import lib.base.common.dialog.LoadingDialog;
import lib.base.common.util.ToastUtil;
import lib.base.user.UserSession;
import lib.dial.main.ui.dialog.SearchMenuDialog;

/**
 * Action menu of the company results: dial, SMS, contacts import and export of the selected
 * companies. Every action needs VIP; import and export need the yearly tier.
 */
public class MenuClickListener implements View.OnClickListener {
    private final CompanySearchResultNewActivity host;

    public MenuClickListener(CompanySearchResultNewActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        SearchMenuDialog menu = new SearchMenuDialog(host);
        menu.callback = new SearchMenuDialog.MenuCallback() {
            @Override
            public void export() {
                if (!checkVip(true, "导出数据")) {
                    return;
                }
                LoadingDialog loading = new LoadingDialog(host);
                loading.messageText.setText("正在导出全部数据.... 请勿中断");
                loading.show();
                new Api().exportCompanyGongshangExcel(host.json, new ExportCallback(host, loading));
            }

            @Override
            public void sendSms() {
                List<CompanyDO> selected = selected();
                if (selected == null || !checkVip(false, null)) {
                    return;
                }
                ArrayList<SendSMSActivity.PhoneEntity> phones = new ArrayList<>();
                for (CompanyDO company : selected) {
                    for (RecordEntity record : DialControl.toRecords(company.company_name, company.telephone)) {
                        // landlines cannot take SMS
                        if (!record.getPhone().startsWith("0")) {
                            phones.add(new SendSMSActivity.PhoneEntity(record.getName(), record.getPhone()));
                        }
                    }
                }
                SendSMSActivity.start(host, phones);
            }

            @Override
            public void importContacts() {
                List<CompanyDO> selected = selected();
                if (selected == null || !checkVip(true, "导入到通讯录")) {
                    return;
                }
                List<ContactManager.Contact> contacts = new ArrayList<>();
                for (CompanyDO company : selected) {
                    if (!TextUtils.isEmpty(company.telephone)) {
                        contacts.add(new ContactManager.Contact(company.legal_person, company.telephone.split(";")));
                    }
                }
                ContactManager.getInst().addContacts(host, contacts);
            }

            @Override
            public void dial() {
                List<CompanyDO> selected = selected();
                if (selected == null || !checkVip(false, null)) {
                    return;
                }
                final List<RecordEntity> records = new ArrayList<>();
                for (CompanyDO company : selected) {
                    records.addAll(DialControl.toRecords(company.company_name, company.telephone));
                }
                // The dial screen waiting for search results takes them into its own task.
                if (DialActivity.searchCallback != null) {
                    host.startActivity(new Intent(host, DialActivity.class));
                    DialActivity.searchCallback.onCallback(records);
                    host.finish();
                    return;
                }
                new TaskNameDialog(host).setTitle("创建外呼任务")
                        .setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                            @Override
                            public void onClickConfirm(String taskName) {
                                DialControl.startTask(host, taskName, records);
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        }).show();
            }
        };
        menu.show();
    }

    /** the checked companies, or null (with a toast) when none is checked */
    private List<CompanyDO> selected() {
        List<CompanyDO> selected = host.adapter.getSelected();
        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择数据");
            return null;
        }
        return selected;
    }

    private boolean checkVip(boolean yearVip, String action) {
        if (!UserSession.isVip()) {
            new VipDialog(host).show();
            return false;
        }
        if (yearVip && !MyLoginUtil.isYearVip()) {
            ToastUtil.showError("只有 年会员 或者 永久会员 才有权限" + action + "!");
            VipCenterActivity.start(host);
            return false;
        }
        return true;
    }
}
