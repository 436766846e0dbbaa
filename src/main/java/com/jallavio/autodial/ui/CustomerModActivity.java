/*
 * Shows one customer record passed in through the launching Intent, lets the user edit it, and
 * writes changes straight to the database through DbManager2.getInst().updateCustomer. onCreate
 * reads the entity, then initView fills each view from it and attaches listeners. Most of those
 * listeners (star taps, quality choice, deal status, deal amount, phone edit, new comment) first
 * update a view or a field and then call save. save copies the on-screen values back into the same
 * entity object before each update. Comments live in listComment, are shown by the nested
 * ListAdapter, and are stored as one '|'-joined string; a popup menu adds delete, add-to-contacts,
 * copy-phone and save-and-close actions.
 */
package com.jallavio.autodial.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.dialog.AddCommentDialog;
import com.jallavio.autodial.ui.dialog.CustomQualityDialog;
import com.privevia.user.friend.dialog.InputDialog;
import com.jallavio.autodial.util.CallJumpUtil;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.DateUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the shared click listener for the five star views; every other view gets an anonymous
 * listener inside initView.
 */
public class CustomerModActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String EXTRA_ENTITY = "extra_entity";
    private TextView tv_quality;
    private TextView tv_phone_record;
    /**
     * Self reference so the anonymous listeners and dialogs below can pass the activity as their
     * Context.
     */
    private CustomerModActivity context;
    private EditText et_name;
    private TextView tv_phone;
    private EditText et_company;
    private EditText et_address;
    private EditText et_target_product;
    private EditText et_extra;
    private EditText et_comment;
    private RecyclerView recyclerview_comments;
    private ListAdapter mCommentListAdapter;
    private View btn_add_wechat;
    private View btn_add_contact;
    private View btn_save;
    /**
     * The record being edited; save mutates this one object and hands it to updateCustomer each
     * time, and delete passes the same object to delCustomer. It must be non-null before initView
     * runs.
     */
    private CustomerEntity mCustomerEntity;
    private View iv_menu;
    /**
     * Rating shown by the stars, normally 0 to 5; changeStatus paints that many stars on, and save
     * stores it as the entity's level.
     */
    private int starNum = 0;
    private ImageView iv_star_1;
    private ImageView iv_star_2;
    private ImageView iv_star_3;
    private ImageView iv_star_4;
    private ImageView iv_star_5;
    /**
     * Set only when a quality is picked in the dialog; while it is null or empty, save leaves the
     * entity's existing quality untouched.
     */
    private String mQuality;
    /**
     * Comment entries in '[time]text' form, in display order. The adapter is given this list, and
     * save joins it back into one string.
     */
    List<String> listComment = new ArrayList<>();
    private View ll_deal_money;
    private TextView tv_deal_money;
    private RadioGroup radiogroup_deal_done;
    private RadioButton radiobutton_deal_done;
    private RadioButton radiobutton_not_deal_done;

    private int mDealDone = 0;//0代表未成交，1代表成交

    /**
     * Puts the entity into the Intent as a Serializable extra, so CustomerEntity has to be
     * Serializable for onCreate to read it back under the same key.
     */
    public static void start(Context context,CustomerEntity callNumberEntity){
        Intent intent = new Intent(context,CustomerModActivity.class);
        intent.putExtra(EXTRA_ENTITY, callNumberEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_mod);
        StatusBarUtil.setTranslucentStatus(this);
        context = this;
        // getSerializableExtra returns null when the extra is absent, and initView reads fields of
        // the entity right away, so the activity can only work when opened through start with an
        // entity.
        mCustomerEntity  = (CustomerEntity) getIntent().getSerializableExtra(EXTRA_ENTITY);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Binds each view, fills it from mCustomerEntity and attaches its listener. save reads the
     * name, phone, company, address, product, extra and amount views, and all of these are bound
     * before the deal-status radio buttons are first set, which is the earliest point where a save
     * can run during setup.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu();
            }
        });
        tv_phone_record = findViewById(R.id.tv_phone_record);
        tv_phone_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallRecordActivity.start(context,mCustomerEntity);
            }
        });
        et_name = findViewById(R.id.et_name);
        et_name.setText(mCustomerEntity.name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setText(mCustomerEntity.phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallJumpUtil.start(context,mCustomerEntity.phone,mCustomerEntity.name);
            }
        });
        // Long press edits the phone in a numeric dialog prefilled with the current number.
        // Confirming writes the dialog text, even an empty one, into tv_phone and saves at once,
        // because save reads the phone from that view rather than from a field.
        tv_phone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                InputDialog dialog = new InputDialog(context);
                dialog.setTitle("修改客户电话");
                dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialog.setPreText(tv_phone.getText().toString());
                dialog.setOnItemClickListener(new InputDialog.OnItemClickListener() {
                    @Override
                    public void onClickConfirm(String content) {
                        tv_phone.setText(content);
                        save();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                dialog.setConfirmText("确定").show();
                return true;
            }
        });
        et_company = findViewById(R.id.et_company);
        et_company.setText(mCustomerEntity.company);
        et_address = findViewById(R.id.et_address);
        et_address.setText(mCustomerEntity.address);
        et_target_product = findViewById(R.id.et_target_product);
        et_target_product.setText(mCustomerEntity.target_product);
        et_extra = findViewById(R.id.et_extra);
        et_extra.setText(mCustomerEntity.extra);
        et_comment = findViewById(R.id.et_comment);
        // The comment box is not saved as typed text. Tapping it opens a dialog whose result is
        // stamped with DateUtil.getTodayTime() in brackets, for example '[T]note' for time T. The
        // entry is appended to listComment, pushed to the adapter and saved.
        et_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCommentDialog addCommentDialog = new AddCommentDialog(context);
                addCommentDialog.setListener(new AddCommentDialog.OnAddCommentListener() {
                    @Override
                    public void addComment(String content) {
                        listComment.add("[" + DateUtil.getTodayTime()+"]"+content);

                        // Hands the list to the adapter again so the new row is displayed; if no
                        // stored comments were loaded below, this is the adapter's first data.
                        mCommentListAdapter.setDataList(listComment);
                        save();
                    }
                }).show();
            }
        });
        recyclerview_comments = findViewById(R.id.recyclerview_comments);
        mCommentListAdapter = new ListAdapter(this);
        recyclerview_comments.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_comments.setAdapter(mCommentListAdapter);
        // Rebuilds the list from the stored string. 'a|b|' splits into 'a' and 'b', and empty
        // pieces are skipped, so the trailing separator that save writes leaves no blank row. A
        // '|' typed inside a comment splits it into separate rows on the next load. With an empty
        // stored value the adapter gets no data until a comment is added.
        String comment = mCustomerEntity.getComment();
        if (!TextUtils.isEmpty(comment)){
            String[] split = comment.split("\\|");
            // A fresh list replaces the field; the comment listener and save read the field when
            // they run, so both see the loaded entries.
            listComment = new ArrayList<>();
            for (String item: split){
                if (TextUtils.isEmpty(item)){
                    continue;
                }
                listComment.add(item);
            }
            mCommentListAdapter.setDataList(listComment);
        }
        iv_star_1 = findViewById(R.id.iv_star_1);
        iv_star_1.setOnClickListener(this);
        // Long press on a star sets the rating one below that star's position (star 1 gives 0,
        // star 5 gives 4) and only repaints; nothing is saved until a later save call.
        iv_star_1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                starNum = 0;
                changeStatus();
                return true;
            }
        });
        iv_star_2 = findViewById(R.id.iv_star_2);
        iv_star_2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                starNum = 1;
                changeStatus();
                return true;
            }
        });
        iv_star_2.setOnClickListener(this);
        iv_star_3 = findViewById(R.id.iv_star_3);
        iv_star_3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                starNum = 2;
                changeStatus();
                return true;
            }
        });
        iv_star_3.setOnClickListener(this);
        iv_star_4 = findViewById(R.id.iv_star_4);
        iv_star_4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                starNum = 3;
                changeStatus();
                return true;
            }
        });
        iv_star_4.setOnClickListener(this);
        iv_star_5 = findViewById(R.id.iv_star_5);
        iv_star_5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                starNum = 4;
                changeStatus();
                return true;
            }
        });
        iv_star_5.setOnClickListener(this);
        // The stored level replaces the default 0; a level outside 0 to 5 leaves the star images
        // as the layout has them.
        starNum = mCustomerEntity.level;
        changeStatus();

        tv_quality = findViewById(R.id.tv_quality);
        // Quality is shown with its suffix only when the entity already has one. Picking a quality
        // in the dialog updates both the label and mQuality before saving.
        if (!TextUtils.isEmpty(mCustomerEntity.quality)){
            tv_quality.setText(mCustomerEntity.quality+"级客户");
        }
        tv_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomQualityDialog dialog = new CustomQualityDialog(context);
                dialog.setCallback(new CustomQualityDialog.OnSelectCallback() {
                    @Override
                    public void onSelect(String quality) {
                        tv_quality.setText(quality+"级客户");
                        mQuality = quality;
                        save();
                    }
                }).show();
            }
        });
        ll_deal_money = findViewById(R.id.ll_deal_money);
        tv_deal_money = findViewById(R.id.tv_deal_money);
        // Deal amount is edited through a numeric dialog prefilled with the current text. Empty
        // input is ignored; otherwise the text is shown and saved, and save parses it into the
        // entity's deal_money.
        tv_deal_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialog dialog = new InputDialog(context);
                dialog.setTitle("成交金额");
                dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialog.setPreText(tv_deal_money.getText().toString());
                dialog.setOnItemClickListener(new InputDialog.OnItemClickListener() {
                    @Override
                    public void onClickConfirm(String content) {
                        if (!TextUtils.isEmpty(content)){
                            tv_deal_money.setText(content);
                            save();
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                dialog.setConfirmText("确定").show();

            }
        });
        radiogroup_deal_done = findViewById(R.id.radiogroup_deal_done);
        radiobutton_deal_done = findViewById(R.id.radiobutton_deal_done);
        radiobutton_not_deal_done = findViewById(R.id.radiobutton_not_deal_done);
        // Checking the deal-done button reveals the amount row and sets mDealDone to 1. The other
        // choice hides the row, clears the amount text and sets 0. Both paths save immediately.
        radiogroup_deal_done.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radiobutton_deal_done){
                    ll_deal_money.setVisibility(View.VISIBLE);
                    mDealDone = 1;
                }
                else {
                    ll_deal_money.setVisibility(View.GONE);
                    tv_deal_money.setText("");
                    mDealDone = 0;
                }
                save();
            }
        });
        // Checking a button here can fire the listener registered above, which calls save. The
        // amount text is set first, so such a save reads the stored amount rather than an empty
        // view. A null deal_done is treated as not done.
        if (mCustomerEntity.deal_done!=null && mCustomerEntity.deal_done == 1){
            ll_deal_money.setVisibility(View.VISIBLE);
            tv_deal_money.setText(String.valueOf(mCustomerEntity.deal_money));
            radiobutton_deal_done.setChecked(true);
            radiobutton_not_deal_done.setChecked(false);
        }
        else {
            ll_deal_money.setVisibility(View.GONE);
            radiobutton_deal_done.setChecked(false);
            radiobutton_not_deal_done.setChecked(true);
        }
        // The save button writes the entity one last time and closes the screen.
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                finish();
            }
        });
    }

    /**
     * Copies every editable view into mCustomerEntity, so any listener that changes a view must do
     * so before calling here. Name, phone and the text fields come from the views. Comments are
     * joined with a '|' after each entry, so 'a' and 'b' become 'a|b|'. The rating comes from
     * starNum, and quality is written only when mQuality is non-empty.
     */
    private void save(){
        String name = et_name.getText().toString();
        String phone = tv_phone.getText().toString();
        String company = et_company.getText().toString();
        String address = et_address.getText().toString();
        String target = et_target_product.getText().toString();
        String extra = et_extra.getText().toString();
        mCustomerEntity.setName(name);
        mCustomerEntity.setPhone(phone);
        mCustomerEntity.setCompany(company);
        mCustomerEntity.setAddress(address);
        mCustomerEntity.setTarget_product(target);
        mCustomerEntity.setExtra(extra);
        StringBuilder comment = new StringBuilder();
        for (String commentStr : listComment){
            comment.append(commentStr);
            comment.append("|");
        }
        mCustomerEntity.setComment(comment.toString());
        mCustomerEntity.setLevel(starNum);
        if (!TextUtils.isEmpty(mQuality)){
            mCustomerEntity.setQuality(mQuality);
        }
        // deal_money is written only while mDealDone is 1; for example, '2500' becomes 2500.0.
        // Text that does not parse is logged, and the previous amount stays on the entity. When
        // the deal is not done, the stored amount is left as it was.
        mCustomerEntity.setDeal_done(mDealDone);
        if (mDealDone == 1){
            String deal_money = tv_deal_money.getText().toString();
            if (!TextUtils.isEmpty(deal_money)){
                try {
                    mCustomerEntity.setDeal_money(Double.parseDouble(deal_money));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // create_time is overwritten with the current time on every save, and then the whole
        // entity goes to updateCustomer.
        mCustomerEntity.create_time = DateUtil.getTodayTime();
        DbManager2.getInst().updateCustomer(mCustomerEntity);
    }


    /**
     * Builds the overflow menu anchored at iv_menu. Reflection reaches PopupMenu's private mPopup
     * helper to force icons on. If that lookup fails, the stack trace is printed and the menu
     * still shows, only without forced icons.
     */
    private void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, iv_menu);
        Field mField = null;
        try {
            mField = popupMenu.getClass().getDeclaredField("mPopup");
            mField.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) mField.get(popupMenu);
            mHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only company-channel users whose manager model grants customer deletion get the menu
        // resource with the delete entry; everyone else gets the variant without it.
        if (CompanyEmployeeManager.getInst().isCompanyChannel()
                && CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.hasCustomerDeletePermission()){
            popupMenu.inflate(R.menu.menu_customer_mod);
        }
        else{
            popupMenu.inflate(R.menu.menu_customer_mod_no_delete);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    // Deletion asks for confirmation first. On confirm, the record is removed
                    // through DbManager2 and the activity closes without calling save.
                    case R.id.menu_delete:
                        CustomDialog customDialog = new CustomDialog(context);
                        customDialog.setTitle("删除提醒");
                        customDialog.setMessage("确定要删除这个客户吗？");
                        customDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                DbManager2.getInst().delCustomer(mCustomerEntity);
                                CustomerModActivity.this.finish();
                            }
                        });
                        customDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        customDialog.show();
                        break;
                    case R.id.menu_add_contact:
                        // Adding to contacts waits for the read and write contacts permissions
                        // through PermissionWarmingDialog. On grant, it uses the current name and
                        // phone views, which may hold unsaved edits, and the toast shows
                        // ContactManager's prefix followed by the name.
                        PermissionWarmingDialog warmingDialog = new PermissionWarmingDialog(context);
                        warmingDialog.setPermissions(Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS);
                        warmingDialog.setMessage("此功能需要读写联系人权限，申请目的是将联系人保存到通讯录，请确定是否赋权？");
                        warmingDialog.setCallback(new PermissionWarmingDialog.Callback() {
                            @Override
                            public void onGranted() {
                                String name = et_name.getText().toString();
                                String phone = tv_phone.getText().toString();
                                ContactManager.Contact contact = new ContactManager.Contact();
                                contact.setName(name);
                                contact.setPhone(phone);
                                ContactManager.getInst().addContact(context,contact);
                                String s = ContactManager.getInst().getContactPrefix() + contact.getName();
                                ToastUtil.showCenter("已经添加到通讯录："+s);
                            }

                            @Override
                            public void onDeny() {
                                ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                            }
                        }).show();
                        break;
                    case R.id.menu_add_wechat:
                        // The phone number is copied to the clipboard as the account to add. The
                        // dialog's positive button opens the app through
                        // PackageUtil.startWechatApp.
                        String phone = tv_phone.getText().toString();
                        CopyUtil.copy(context,phone);
                        CustomDialog customDialog1 = new CustomDialog(context);
                        customDialog1.setTitle("添加微信");
                        customDialog1.setMessage("微信号已复制，请打开微信进行添加好友");
                        customDialog1.setPositiveButton("打开微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PackageUtil.startWechatApp(context);
                            }
                        });
                        customDialog1.show();
                        break;
                    // Same as the save button: persist the entity, then close.
                    case R.id.menu_save:
                        save();
                        finish();
                        break;
                }
                // Returning false reports the click as not consumed; the chosen action has already
                // run by this point.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_star_1:
                starNum = 1;
                changeStatus();
                save();
                break;
            case R.id.iv_star_2:
                starNum = 2;
                changeStatus();
                save();
                break;
            case R.id.iv_star_3:
                starNum = 3;
                changeStatus();
                save();
                break;
            case R.id.iv_star_4:
                starNum = 4;
                changeStatus();
                save();
                break;
            case R.id.iv_star_5:
                starNum = 5;
                changeStatus();
                save();
                break;
        }
    }

    /**
     * Paints the first starNum stars on and the rest off; for example, 3 lights stars one to
     * three. A value outside 0 to 5 matches no branch and leaves the images unchanged.
     */
    private void changeStatus(){
        if (starNum==0){
            iv_star_1.setImageResource(R.drawable.star_off);
            iv_star_2.setImageResource(R.drawable.star_off);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        }
        else if (starNum==1){
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_off);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        }
        else if (starNum==2){
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        }
        else if (starNum==3){
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_on);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        }
        else if (starNum==4){
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_on);
            iv_star_4.setImageResource(R.drawable.star_on);
            iv_star_5.setImageResource(R.drawable.star_off);
        }
        else if (starNum==5){
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_on);
            iv_star_4.setImageResource(R.drawable.star_on);
            iv_star_5.setImageResource(R.drawable.star_on);
        }
    }


    /**
     * Adapter for the comment list. Each item is one '[time]text' string, shown in the
     * item_comment layout with the time and text split into separate views.
     */
    public class ListAdapter extends ListBaseAdapter<String> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comment;
        }
        @Override
        public void onBindItemHolder(SuperViewHolder holder,  int position) {
            // The string at this position in the list last given to setDataList, which is
            // listComment.
            String entity = getDataList().get(position);
            TextView tv_comment = (TextView) holder.getView(R.id.tv_comment);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            try {
                // Expects the "[time]text" form built when a comment is added: for "[2024-01-01
                // 10:00]called back", the part after the first "[" split on "]" gives the time and
                // the text. A comment with no "[" throws, and the whole entry then shows in the
                // comment view with the time left blank.
                String time = entity.split("\\[", 2)[1].split("\\]", 2)[0];
                String comment = entity.split("\\[", 2)[1].split("\\]", 2)[1];
                tv_comment.setText(comment);
                tv_time.setText(time);
            } catch (Exception e) {
                tv_comment.setText(entity);
                e.printStackTrace();
            }

        }
    }
}
