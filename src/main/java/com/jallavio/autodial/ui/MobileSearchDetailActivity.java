/*
 * Displays pages of phone-number search results for the MobileSearchParamDO passed in the intent,
 * lets the user tick rows or toggle all of them, and offers a menu to export, send SMS, import
 * contacts or dial. start launches the screen only for logged-in users. onCreate wires the views,
 * hands refresh and selection-change handling to listener objects built on this activity, and
 * loads the first page. loadData pages through results with page, replacing or appending rows. The
 * four menu actions read the operators list field rather than the adapter's rows, and each of them
 * first requires VIP.
 */
package com.jallavio.autodial.ui;

import lib.support.core.helper.CommonHelper;
import lib.base.common.util.ToastUtil;
import lib.base.common.widget.alert.AlertDialogBuilder;
import lib.base.common.dialog.LoadingDialog;
import lib.base.common.dialog.WaitingDialog;
import lib.base.user.UserSession;
import lib.dial.main.ui.DialControl;
import lib.dial.main.ui.ExportCallback;
import lib.dial.main.ui.MobileRefreshListener;
import lib.dial.main.ui.OperatorChooseListener;
import lib.dial.main.ui.OperatorSelectListener;
import lib.dial.main.ui.dialog.OperatorChooseDialog;
import lib.dial.main.ui.dialog.SearchMenuDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.MyLoginUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.MobileSearchPageResult;
import com.jallavio.autodial.api.MobileSearchParamDO;
import com.jallavio.autodial.api.OperatorsDO;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.util.ContactManager;

import java.util.ArrayList;
import java.util.List;

public class MobileSearchDetailActivity extends AppCompatActivity implements View.OnClickListener{
    public RefreshNewRecyclerView refreshRecyclerView;
    /**
     * Holds the loaded rows and their isChecked flags, and reports selection changes through its
     * selectionListener.
     */
    public ChooseOperatorAdapt operatorAdapter;

    public TextView countText;
    public TextView allChooseText;
    public TextView chooseCountText;
    public ImageView allChooseIcon;
    public RelativeLayout allChooseLayout;
    public RelativeLayout noOperatorLayout;

    public ImageView menuButton;
    public WaitingDialog progressDialog;
    public Context context;
    /**
     * First page number, used to start the page counter.
     */
    public static final int INITIAL_PAGE = 0;
    
    /**
     * Filter set read from the intent. Both loadData and export read its fields, so it must be
     * present.
     */
    public MobileSearchParamDO searchParam = null;

    /**
     * Zero-based page sent with each search. loadData only reads it, except that a failed
     * load-more lowers it by one.
     */
    public int page = INITIAL_PAGE;
    /**
     * Rows the menu actions work on. No code in this class adds to it.
     */
    public List<OperatorsDO> operators = new ArrayList<>();

    /**
     * Flipped on each all-choose click and used only to pick the icon. The adapter's selectAll
     * decides on its own, from the rows' flags, whether to check or clear.
     */
    public boolean allSelected = false;

    /**
     * Entry point that sends users who are not logged in to login instead of opening the screen.
     * The parameter travels as a Serializable extra and is read back in onCreate.
     */
    public static void start(Context context, MobileSearchParamDO param) {
        if (!UserSession.isLogin()) {
            MyLoginUtil.start(context, null);
            return;
        }
        Intent intent = new Intent(context, MobileSearchDetailActivity.class);
        intent.putExtra("extra_param",param);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.init(this);
        context = this;
        // Read before the first loadData, whose request uses its fields.
        searchParam = (MobileSearchParamDO) getIntent().getSerializableExtra("extra_param");
        setContentView(R.layout.activity_mobile_search_detail);
        progressDialog = new WaitingDialog(this);

        countText = findViewById(R.id.tv_count);
        allChooseLayout = findViewById(R.id.rl_all_choose);
        noOperatorLayout = findViewById(R.id.rl_operator_none);
        chooseCountText = findViewById(R.id.tv_choose_count);
        refreshRecyclerView = findViewById(R.id.refreshNewRecyclerView);
        allChooseText = findViewById(R.id.tv_all_choose);
        allChooseIcon = findViewById(R.id.iv_all_choose);
        menuButton = findViewById(R.id.iv_menu);

        allChooseText.setOnClickListener(this);
        allChooseIcon.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        // Starts with the list area shown and the empty-result layout hidden.
        noOperatorLayout.setVisibility(View.GONE);
        allChooseLayout.setVisibility(View.VISIBLE);
        operatorAdapter = new ChooseOperatorAdapt(context);
        refreshRecyclerView.setAdapter(operatorAdapter, new LinearLayoutManager(context));
        refreshRecyclerView.setOnRefreshListener(new MobileRefreshListener(this));
        // Set before any row can be clicked, because both row clicks and selectAll cast this field
        // to OperatorSelectListener and call it.
        operatorAdapter.selectionListener = new OperatorSelectListener(this);
        loadData(false);
    }

    /**
     * Sends all seven filter fields plus page. isRefresh true appends the result as a load-more,
     * and false replaces the rows.
     */
    public void loadData(final boolean isRefresh) {
        CommonHelper.createApi(progressDialog).mobileSearch(searchParam.startCode, searchParam.midCode, searchParam.city_code, searchParam.province_code, searchParam.endCode, searchParam.crop, searchParam.mobileContains, page, new Api.Callback() {
            @Override
            public void onFial(int code, String msg) {
                ToastUtil.showError(msg);
                progressDialog.dismiss();
                // a failed next page is asked for again on the next load-more
                if (isRefresh) {
                    page--;
                }
                refreshRecyclerView.finishRefresh();
            }
            @Override
            public void onSuccess(Object data) {
                MobileSearchPageResult result = (MobileSearchPageResult) data;
                progressDialog.dismiss();
                refreshRecyclerView.finishRefresh();
                // For a null result the dialogs and refresh state are already closed, so the rows,
                // count and footer are left as they were.
                if (result == null) {
                    return;
                }
                countText.setText(String.valueOf(result.total_size));

                refreshRecyclerView.setLoadMoreEnabled(true);
                if (isRefresh) {
                    operatorAdapter.addAll(result.list);
                } else {
                    operatorAdapter.setDataList(result.list);
                }
                // For VIP users the footer compares loaded rows with the total. For example, 40 of
                // 40 gives NO_MORE and 20 of 45 gives HAVE_MORE. For other users the footer always
                // offers more.
                if (UserSession.isVip()) {
                    if (operatorAdapter.getRealItemCount() >= result.total_size) {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    } else {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                    }
                } else{
                    refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_all_choose:
            case R.id.iv_all_choose:
                    // Only the icon follows this flag. The rows themselves are changed by
                    // selectAll.
                    allSelected = !allSelected;
                    if (allSelected){
                        allChooseText.setText("");
                        allChooseIcon.setImageDrawable(getDrawable(R.drawable.selected_icon_on));
                    } else{
                        allChooseText.setText("");
                        allChooseIcon.setImageDrawable(getDrawable(R.drawable.selected_icon_off));
                    }
                    operatorAdapter.selectAll();
                    break;

            case R.id.iv_menu:
                // A new menu is built on each click, and its callback is attached before it is
                // shown.
                SearchMenuDialog popupMenu = new SearchMenuDialog(this);
                popupMenu.callback = new SearchMenuDialog.MenuCallback() {
                    @Override
                    public void export() {
                        if(!UserSession.isVip()) {
                            new VipDialog(context).show();
                            return;
                        }
                        // Export sends the filters without a page number, and ExportCallback is
                        // handed the progress dialog for the export.
                        LoadingDialog mProgressDlg = new LoadingDialog(MobileSearchDetailActivity.this);
                        mProgressDlg.messageText.setText("正在导出全部数据.... 请勿中断");
                        mProgressDlg.show();
                        Api mApi = new Api();
                        mApi.exportMobileSearch(searchParam.startCode, searchParam.midCode, searchParam.city_code, searchParam.province_code, searchParam.endCode, searchParam.crop, searchParam.mobileContains, new ExportCallback(MobileSearchDetailActivity.this,mProgressDlg));
                    }

                    @Override
                    public void sendSms() {
                        // 发短信
                        if(!UserSession.isVip()){
                            new VipDialog(MobileSearchDetailActivity.this).show();
                            return;
                        }
                        // Entries with an empty number are skipped, and so are entries whose whole
                        // string starts with "0". The rest are split on ";" and any part starting
                        // with "0" is dropped. For example, "1xx;0yy" yields only the 1xx part,
                        // while "0yy;1xx" yields nothing.
                        ArrayList<SendSMSActivity.PhoneEntity> phones = new ArrayList<>();
                        for (OperatorsDO operatorEntity : operators) {
                            String name = operatorEntity.name;
                            String phone = operatorEntity.telephone;
                            if(TextUtils.isEmpty(phone)){
                                continue;
                            }
                            if(phone.startsWith("0")){
                                continue;
                            }
                            for (String p : phone.split(";")) {
                                if(p.startsWith("0")){
                                    continue;
                                }
                                phones.add(new SendSMSActivity.PhoneEntity(name, p));
                            }
                        }
                        // The SMS screen opens even when no numbers qualified.
                        SendSMSActivity.start(MobileSearchDetailActivity.this, phones);
                    }

                    @Override
                    public void importContacts() {
                        if (!UserSession.isVip()) {
                            new VipDialog(context).show();
                            return;
                        }
                        // Each non-null telephone is added whole, so a ";"-joined string or an
                        // empty string goes in unsplit as one contact.
                        ArrayList<ContactManager.Contact> contacts = new ArrayList<>();
                        for (OperatorsDO operatorEntity1 : operators) {
                            if (operatorEntity1.telephone != null) {
                                contacts.add(new ContactManager.Contact(operatorEntity1.name, operatorEntity1.telephone));
                            }
                        }
                        // The result dialog reports the number of contacts handed to
                        // ContactManager and is shown only when there was at least one.
                        if (contacts.size() > 0) {
                            ContactManager.getInst().addContacts(MobileSearchDetailActivity.this,contacts);
                            AlertDialogBuilder resultDialog = new AlertDialogBuilder(MobileSearchDetailActivity.this);
                            resultDialog.title = "";
                            resultDialog.message = CommonHelper.newBuilder("成功导入通讯录：").append(contacts.size()).append("").toString();
                            resultDialog.buttonText = "";
                            resultDialog.buttonListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            };
                            resultDialog.show();

                        }
                    }

                    @Override
                    public void dial() {
                        if(!UserSession.isVip()){
                            new VipDialog(MobileSearchDetailActivity.this).show();
                            return;
                        }
                        // 加入拨号列表
                        if (operators==null||operators.size() == 0) {
                            ToastUtil.showToast("");
                            return;
                        }
                        // When a dial screen already exists, the numbers are split on ";" into
                        // records, with no "0" filter, the screen is brought up, and the records
                        // are added to that instance. Otherwise the user picks from
                        // OperatorChooseDialog.
                        if (DialActivity.instance != null) {
                            // 拨号界面已存在时，直接把号码加入拨号列表
                            ArrayList<RecordEntity> records = new ArrayList<>();
                            for (OperatorsDO operatorEntity : operators) {
                                String name = operatorEntity.name;
                                String phone = operatorEntity.telephone;
                                if(TextUtils.isEmpty(phone)){
                                    continue;
                                }
                                for (String p : phone.split(";")) {
                                    RecordEntity phoneRecord = new RecordEntity();
                                    phoneRecord.setName(name);
                                    phoneRecord.setPhone(p);
                                    records.add(phoneRecord);
                                }

                            }
                            Intent intent = new Intent(MobileSearchDetailActivity.this.context, DialActivity.class);
                            startActivity(intent);
                            ((DialControl.DialRecordListener) DialActivity.instance).addRecords(records);
                        } else {
                            OperatorChooseDialog dialog = new OperatorChooseDialog(MobileSearchDetailActivity.this);
                            dialog.operatorChooseListener = new OperatorChooseListener(MobileSearchDetailActivity.this);
                            dialog.show();
                        }
                    }
                };
                popupMenu.show();
                break;
            default:
                break;
        }
    }

    /**
     * Static adapter, so it uses the base class's mContext for drawables and dialing. Selection is
     * stored in each OperatorsDO's isChecked flag.
     */
    public static class ChooseOperatorAdapt extends RefreshNewRecyclerView.RefreshListAdapter<OperatorsDO> {

        public SelectionListener selectionListener;
        /**
         * Declares no methods, so the field above is always cast to OperatorSelectListener before
         * use.
         */
        public interface SelectionListener {
        }

    
        public ChooseOperatorAdapt(Context context) {
            super(context);
        }
    
        @Override
        public int getLayoutId() {
            return R.layout.item_operators;
        }
    
    
        @Override
        public void onBindItemHolder(final SuperViewHolder holder, final int position) {
            final OperatorsDO operator = dataList.get(position);
            RelativeLayout rlItemView = (RelativeLayout) holder.getView(R.id.rl_check_contact);
            TextView tvOperatorName = (TextView) holder.getView(R.id.tv_operator_name);
            TextView tvOperatorPhone = (TextView) holder.getView(R.id.tv_operator_phone);
            ImageView ivChooseType = (ImageView) holder.getView(R.id.iv_choose_type);
    
            tvOperatorName.setText(operator.name);
            tvOperatorPhone.setText(operator.telephone);

            // Tapping the number dials it through UserSession with the row's name.
            final String phone = operator.telephone;
            tvOperatorPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserSession.dial(mContext, phone, operator.name);
                }
            });
    
            // The icon is set on every bind because recycled views keep the previous row's image.
            if (!operator.isChecked) {
                ivChooseType.setImageDrawable(mContext.getDrawable(R.drawable.selected_icon_off));
            } else {
                ivChooseType.setImageDrawable(mContext.getDrawable(R.drawable.selected_icon_on));
            }
    
    
    
            // A click flips this row's flag, redraws only this row, and passes the whole dataList
            // to the listener.
            rlItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                    notifyItemChanged(position);
                    ((OperatorSelectListener) selectionListener).onSelectionChanged(dataList);
                }


                private void toggle() {
                    if (!operator.isChecked) {
                        operator.isChecked = true;
                    } else {
                        operator.isChecked = false;
                    }
                }
            });
        }

        /**
         * If any row is unchecked, every row becomes checked; if all were already checked, every
         * row is cleared. For example, 1 of 3 checked gives selectCount 1 ≠ 3, so all become
         * checked, while 3 of 3 clears them all. An empty list gives 0 == 0, which clears nothing,
         * but the listener is still notified.
         */
        public void selectAll() {
            List<OperatorsDO> operatorsDOS = new ArrayList<>();
            int selectCount = 0;
            for (OperatorsDO operatorsDO : dataList) {
                if (!operatorsDO.isChecked) {
                    operatorsDO.isChecked = true;
                } else {
                    selectCount++;
                }
                operatorsDOS.add(operatorsDO);
            }
            // 已全部选中时改为全部取消
            if(selectCount == dataList.size()){
                operatorsDOS.clear();
                for (OperatorsDO operatorsDO : dataList) {
                    operatorsDO.isChecked = false;
                    operatorsDOS.add(operatorsDO);
                }
            }
            // Redraws every row so all icons match the new flags.
            notifyDataSetChanged();
            ((OperatorSelectListener) selectionListener).onSelectionChanged(dataList);
        }
    
    }
}
