/*
 * Lists the device's contacts after asking for contact read and write permission, and lets the
 * user tick rows, filter by name, and export or delete the ticked contacts. loadContact fetches
 * contacts asynchronously, keeps the full list in mList and hands it to the inner ListAdapter.
 * Each Contact carries its own selection flag, so the adapter's getSelect scans the shown list for
 * ticked entries. Row checkboxes, select-all and the search filter all change or re-read those
 * flags and then refresh the count on the select-all label. Export and bulk delete both check for
 * VIP first and then act on the current selection.
 */
package com.jallavio.autodial.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.contact.ContactManager;
import com.privevia.assemble.contact.ContactManager.Contact;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewSwipeRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.dialog.ContactManagerMenuDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.ExcelUtils;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录管理
 */
public class ContactManagerActivity extends AppCompatActivity {

    /**
     * Holds the list currently shown. While a search is active this is a subset of mList, so
     * selection counts and bulk actions see only that subset.
     */
    private ListAdapter mListAdapter;
    private RefreshNewSwipeRecyclerView refreshNewSwipeRecyclerView;
    private CheckBox checkbox_select_all;
    private LoadingDialog mLoadingDialog;
    private View iv_menu;
    private EditText et_search;
    /**
     * The full list from the last successful load, which the search filter always starts from. It
     * stays null until the first load succeeds.
     */
    private List<Contact> mList;
    /**
     * Set to the activity in onCreate so the anonymous listeners can pass the activity where a
     * Context is needed.
     */
    private ContactManagerActivity context;

    /**
     * Starts the screen with no extras; all data is loaded after creation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ContactManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_manager);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;

        // initView must run before loadContact, because the permission callback uses the loading
        // dialog, list view and adapter that initView creates.
        initView();
        loadContact();
    }

    /**
     * Runs the permission step every time it is called. On grant it shows the loading dialog and
     * loads contacts asynchronously, then gives the adapter the full list. Pull-to-refresh,
     * load-more and a successful bulk delete all come back here, so a reload shows the full list
     * even if search text is still entered.
     */
    private void loadContact() {
        PermissionWarmingDialog permissionWarmingDialog = new PermissionWarmingDialog(context);
        permissionWarmingDialog
                .setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .setMessage("通讯录管理功能需要读写您的本地通讯录，目的是用于批量管理通讯录联系人，请确定是否赋权？")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        mLoadingDialog.show();
                        ContactManager.getInst().loadContacts(context, new ContactManager.Callback<List<Contact>>() {
                            @Override
                            public void onSuccess(List<Contact> contacts) {
                                // Keeps the unfiltered list for textChanged, and the adapter is
                                // then given the same list.
                                mList = contacts;
                                mLoadingDialog.dismiss();
                                refreshNewSwipeRecyclerView.setFooterStatus(RefreshNewSwipeRecyclerView.NO_MORE);
                                // Stops the refresh indicator and hides the empty view once data
                                // has arrived.
                                refreshNewSwipeRecyclerView.stopRefreshing();
                                refreshNewSwipeRecyclerView.hideEmptyView(true);
                                mListAdapter.setDataList(contacts);

                                // Recounts from the new list's flags, so the label reads 全选(0)
                                // when no loaded contact is ticked.
                                checkbox_select_all.setText("全选(" + mListAdapter.getSelect().size() + ")");
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                ToastUtil.showCenter(errorMsg);
                                mLoadingDialog.dismiss();
                                refreshNewSwipeRecyclerView.stopRefreshing();
                            }
                        });
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showCenter("权限被拒绝，无法使用此功能");
                        // Closes the screen, since nothing can be shown without contact access.
                        finish();
                    }
                })
                .show();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shared by contact loading and bulk delete; export creates its own LoadingDialog.
        mLoadingDialog = new LoadingDialog(this);

        refreshNewSwipeRecyclerView = (RefreshNewSwipeRecyclerView) findViewById(R.id.refreshNewSwipeRecyclerView);
        mListAdapter = new ListAdapter(this);
        refreshNewSwipeRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(this));
        // Both refresh and load-more reload the whole contact list; there is no paging.
        refreshNewSwipeRecyclerView.setOnRefreshListener(new RefreshNewSwipeRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                loadContact();
            }

            @Override
            public void onRefresh() {
                loadContact();
            }
        });

        checkbox_select_all = (CheckBox) findViewById(R.id.checkbox_select_all);
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // selectAll sets the flag on every contact in the adapter's current list, so with
                // a search active only the filtered contacts change.
                mListAdapter.selectAll(isChecked);
                checkbox_select_all.setText("全选(" + mListAdapter.getSelect().size() + ")");
            }
        });

        et_search = (EditText) findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, reading the whole text again each time.
                String search = et_search.getText().toString();
                textChanged(search);
            }
        });
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactManagerMenuDialog contactManagerMenuDialog = new ContactManagerMenuDialog(context);
                contactManagerMenuDialog
                        .setOnItemClickListener(new ContactManagerMenuDialog.OnItemClickListener() {
                            @Override
                            public void onClickExport() {
                                // Non-VIP users only see the VIP dialog and nothing is exported.
                                if (!MyLoginUtil.isVip()) {
                                    new VipDialog(context).show();
                                    return;
                                }

                                // The app name plus "_" plus the current time in milliseconds
                                // gives each export a distinct path.
                                String fileName = ExcelUtils.getExcelFileAbsolutePath(PackageUtil.getAppName(context) + "_" + System.currentTimeMillis());
                                // Each ticked contact becomes one row of name and phone string
                                // under the two headers. If nothing is ticked, the row list is
                                // empty.
                                List<Contact> select = mListAdapter.getSelect();
                                List<List<String>> lines = new ArrayList<>();
                                String[] headers = new String[]{"名称", "电话"};
                                for (Contact contact : select) {
                                    List<String> line = new ArrayList<>();
                                    line.add(contact.getName());
                                    line.add(contact.getPhoneStr());
                                    lines.add(line);
                                }
                                LoadingDialog loadingDialog = new LoadingDialog(context);
                                loadingDialog.setTitle("正在导出");
                                loadingDialog.show();
                                ExcelUtils.localExport2Excel(headers, lines, fileName, new ExcelUtils.LocalExportExcelCallback() {
                                    @Override
                                    public void onSuccess(File excelFile) {
                                        loadingDialog.dismiss();
                                        // On success the created file and its absolute path are
                                        // passed on for sharing.
                                        LocalShareUtil.shareExcel(context, excelFile, excelFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onFail(String rs) {
                                        ToastUtil.showCenter(rs);
                                        loadingDialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onClickDelete() {
                                if (!MyLoginUtil.isVip()) {
                                    new VipDialog(context).show();
                                    return;
                                }

                                // The message counts the selection when the dialog is built, and
                                // the delete reads getSelect again when it is confirmed.
                                new CustomDialog(context)
                                        .setTitle("删除")
                                        .setMessage("共删除 " + mListAdapter.getSelect().size() + " 个通讯录联系人")
                                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                mLoadingDialog.show();
                                                // Deletes by name through ContactManager. On success
                                                // the list is loaded again, so removed contacts drop
                                                // out and the label recounts.
                                                ContactManager.getInst().delContactsByName(context, mListAdapter.getSelect(), new ContactManager.Callback() {
                                                    @Override
                                                    public void onSuccess(Object value) {
                                                        mLoadingDialog.dismiss();
                                                        ToastUtil.showCenter("操作成功");
                                                        loadContact();
                                                    }

                                                    @Override
                                                    public void onFail(String errorMsg) {
                                                        ToastUtil.showCenter(errorMsg);
                                                        mLoadingDialog.dismiss();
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
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * An empty search restores the full list. Otherwise it keeps contacts whose name contains the
     * text as a case-sensitive substring, so "张" matches "张三" and "小张". Flags live on the Contact
     * objects, so ticks survive filtering, but the label counts only ticked contacts in the shown
     * subset.
     */
    private void textChanged(String search) {
        if (mList == null) {
            return;
        }
        if (TextUtils.isEmpty(search)) {
            mListAdapter.setDataList(mList);
            checkbox_select_all.setText("全选(" + mListAdapter.getSelect().size() + ")");
            return;
        }
        List<Contact> result = new ArrayList<>();
        for (Contact contact : mList) {
            if (contact.getName().contains(search)) {
                result.add(contact);
            }
        }
        mListAdapter.setDataList(result);
        onSelectChange();
    }

    /**
     * Called by row checkboxes and the filter to keep the select-all label's count in step with
     * the flags.
     */
    void onSelectChange() {
        checkbox_select_all.setText("全选(" + mListAdapter.getSelect().size() + ")");
    }

    /**
     * Binds Contact rows; each row has a single-delete action and a checkbox tied to the contact's
     * select flag.
     */
    public class ListAdapter extends RefreshNewSwipeRecyclerView.RefreshListAdapter<Contact> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_manager;
        }

        @Override
        public void onBindItemHolder(RefreshNewSwipeRecyclerView.SwipeSuperViewHolder holder, int position) {
            // The item and position are captured at bind time and used later by the delete
            // callbacks.
            Contact item = getDataList().get(position);
            holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {

                // Belongs to this row's listener, so a second tap while its dialog is still
                // showing does nothing.
                private CustomDialog customDialog;

                @Override
                public void onClick(View v) {
                    if (customDialog != null && customDialog.isShowing()) {
                        return;
                    }
                    customDialog = new CustomDialog(context);
                    customDialog.setTitle("删除提示")
                    .setMessage("确定删除 " + item.getName() + " 吗？")
                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //删除
                            List<Contact> param = new ArrayList<>();
                            param.add(item);
                            // Single delete uses the same name-based delete as the bulk action,
                            // with a one-element list.
                            ContactManager.getInst().delContactsByName(context, param, new ContactManager.Callback() {
                                @Override
                                public void onSuccess(Object value) {
                                    List<Contact> dataList = getDataList();
                                    // Checks the captured position against the current list size
                                    // before removing, because the list may have changed while the
                                    // delete ran.
                                    if (dataList != null && position >= 0 && position < dataList.size()) {
                                        // Removes the row from the adapter without reloading
                                        // contacts.
                                        remove(position);
                                    }
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    ToastUtil.showCenter(errorMsg);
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
                }
            });
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            tv_phone.setText(item.getPhoneStr());
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            CheckBox checkbox_select = (CheckBox) holder.getView(R.id.checkbox_select);
            // The checkbox mirrors the contact's flag. Toggling it writes the flag back and
            // recounts the label through onSelectChange.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(item.isSelect());
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setSelect(isChecked);
                    onSelectChange();
                }
            });
        }

        /**
         * Applies the given checked state to every contact in the current data list, then redraws
         * all rows.
         */
        public void selectAll(boolean isSelect) {
            List<Contact> contacts = getDataList();
            for (Contact contact : contacts) {
                contact.setSelect(isSelect);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns a new list of ticked contacts from the current data, in display order, or an
         * empty list when none are ticked.
         */
        public List<Contact> getSelect() {
            List<Contact> result = new ArrayList<>();
            List<Contact> contacts = getDataList();
            for (Contact contact : contacts) {
                if (contact.isSelect()) {
                    result.add(contact);
                }
            }

            return result;
        }
    }
}
