/*
 * Collects a new customer record from a form and stores it locally through DbManager2. The three
 * start overloads pass phone, name and optional task and pool ids as extras. onCreate reads them
 * with -1 and -2 defaults, builds the views in initView, and when a pool id is present fetches
 * that pool to prefill company, product, address and extra. The star rating, quality, deal status
 * and timestamped comments are kept in fields that save() copies into a CustomerEntity. After
 * saving, company-channel users with delete permission can also have the source pool entry removed
 * on the server.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.KeyboardUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PoolDO;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.dialog.AddCommentDialog;
import com.jallavio.autodial.ui.dialog.CustomQualityDialog;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerAddActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_name, et_phone, et_company, et_address, et_target_product, et_extra, et_comment;
    private TextView tv_quality;
    private RadioGroup radiogroup_deal_done;
    private EditText et_deal_money;
    private View ll_deal_money;
    private String phone;
    private String name;
    /**
     * taskId defaults to -1 and poolId to -2 when the extra is absent; the prefill and pool-delete
     * checks compare poolId against -2.
     */
    private Long taskId, poolId;
    private RecyclerView recyclerview_comments;
    private ListAdapter mCommentListAdapter;
    private ImageView iv_star_1, iv_star_2, iv_star_3, iv_star_4, iv_star_5;
    private CustomerAddActivity context;
    private View btn_save;
    /**
     * Rating from 0 to 5: a tap on star N sets N, a long-press on star N sets N-1, and
     * changeStatus redraws the icons to match.
     */
    private int starNum = 0;
    /**
     * Stays empty until a quality is picked in CustomQualityDialog; save() sets quality on the
     * entity only when it is non-empty.
     */
    private String mQuality = "";
    /**
     * Each entry has the form "[time]comment"; it is built in the comment dialog callback and
     * split apart again by ListAdapter.
     */
    List<String> listCommnet = new ArrayList<>();
    /**
     * 1 while the deal-done radio button is checked, 0 otherwise.
     */
    private int mDealDone = 0;
    private static final String EXTRA_PHONE = "extra_phone", EXTRA_NAME = "extra_name", EXTRA_TASK_ID = "extra_task_id", EXTRA_POOL_ID = "extra_pool_id";
    private CheckBox checkbox_add_contact, checkbox_delete_pool, checkbox_add_wechat;

    /**
     * Task and pool ids are put only when non-null, so onCreate falls back to its defaults for
     * them.
     */
    public static void start(Context context, RecordEntity record) {
        Intent intent = new Intent(context, CustomerAddActivity.class);
        intent.putExtra(EXTRA_PHONE, record.getPhone());
        intent.putExtra(EXTRA_NAME, record.getName());
        if (record.getTask_id() != null)
            intent.putExtra(EXTRA_TASK_ID, record.getTask_id().longValue());
        if (record.getPool_id() != null)
            intent.putExtra(EXTRA_POOL_ID, record.getPool_id().longValue());
        context.startActivity(intent);
    }

    /**
     * pool.id is always put here, so the opened screen prefills from the server and may offer pool
     * deletion.
     */
    public static void start(Context context, PoolDO pool) {
        Intent intent = new Intent(context, CustomerAddActivity.class);
        intent.putExtra(EXTRA_PHONE, pool.phone);
        intent.putExtra(EXTRA_NAME, pool.name);
        intent.putExtra(EXTRA_POOL_ID, pool.id.longValue());
        context.startActivity(intent);
    }

    /**
     * No extras: phone and name stay null and both ids take their defaults, giving an empty form.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_add);
        StatusBarUtil.setTranslucentStatus(this);

        context = this;
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        name = getIntent().getStringExtra(EXTRA_NAME);
        taskId = getIntent().getLongExtra(EXTRA_TASK_ID, -1);
        // The different defaults, -1 and -2, keep an absent task id and an absent pool id apart.
        poolId = getIntent().getLongExtra(EXTRA_POOL_ID, -2);

        initView();
        // The prefill is asynchronous; fields typed before onSuccess runs are overwritten when the
        // pool is non-null, and failures are only logged.
        if (poolId != -2) {
            new Api().fetchPoolById(poolId, new Api.Callback<PoolDO>() {
                @Override
                public void onSuccess(PoolDO pool) {
                    if (pool != null) {
                        et_company.setText(pool.company);
                        et_target_product.setText(pool.target_product);
                        et_address.setText(pool.address);
                        et_extra.setText(pool.extra);
                    }
                }

                @Override
                public void onFial(int code, String msg) {
                    LogUtil.d(msg);
                }
            });
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_name = findViewById(R.id.et_name);
        // name and phone have to be read from the intent before initView runs, because they are
        // copied into the fields here and later used by the add-contact checkbox.
        et_name.setText(name);
        et_phone = findViewById(R.id.et_phone);
        et_phone.setText(phone);
        et_company = findViewById(R.id.et_company);
        et_address = findViewById(R.id.et_address);
        et_target_product = findViewById(R.id.et_target_product);
        et_extra = findViewById(R.id.et_extra);
        et_comment = findViewById(R.id.et_comment);
        et_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddCommentDialog(context).setListener(new AddCommentDialog.OnAddCommentListener() {
                    @Override
                    public void addComment(String comment) {
                        // Prefixes the comment with the current time in brackets; ListAdapter
                        // relies on the first "]" to split them, e.g. "[t]call back" shows time
                        // "t" and text "call back".
                        listCommnet.add("[" + DateUtil.getTodayTime() + "]" + comment);
                        mCommentListAdapter.setDataList(listCommnet);
                        KeyboardUtil.hideInput(context);
                    }
                }).show();
            }
        });
        recyclerview_comments = findViewById(R.id.recyclerview_comments);
        mCommentListAdapter = new ListAdapter(this);
        recyclerview_comments.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_comments.setAdapter(mCommentListAdapter);
        tv_quality = findViewById(R.id.tv_quality);
        tv_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomQualityDialog(context).setCallback(new CustomQualityDialog.OnSelectCallback() {
                    @Override
                    public void onSelect(String quality) {
                        // Shows the picked grade with a suffix, while mQuality keeps only the bare
                        // value for saving.
                        tv_quality.setText(quality + "级客户");
                        mQuality = quality;
                    }
                }).show();

            }
        });

        ll_deal_money = findViewById(R.id.ll_deal_money);
        et_deal_money = findViewById(R.id.et_deal_money);
        // Hidden until deal done is chosen; switching back clears the amount and resets mDealDone
        // so no stale value is saved.
        ll_deal_money.setVisibility(View.GONE);
        radiogroup_deal_done = findViewById(R.id.radiogroup_deal_done);
        radiogroup_deal_done.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radiobutton_deal_done) {
                    ll_deal_money.setVisibility(View.VISIBLE);
                    mDealDone = 1;
                } else {
                    ll_deal_money.setVisibility(View.GONE);
                    et_deal_money.setText("");
                    mDealDone = 0;
                }
            }
        });
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        iv_star_1 = findViewById(R.id.iv_star_1);
        iv_star_1.setOnClickListener(this);
        // A long-press on the first star clears the rating to 0; on each later star it sets one
        // less than that star's number, so a long-press on star 3 gives 2.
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
        // Draws the initial all-off state for starNum 0.
        changeStatus();
        checkbox_delete_pool = findViewById(R.id.checkbox_delete_pool);
        // Shown and pre-checked only for company-channel users who hold pool-delete permission, on
        // a screen opened with a pool id; save() checks the same conditions again.
        if (CompanyEmployeeManager.getInst().isCompanyChannel()
                && poolId != -2
                && CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.hasPoolDeletePermission()
        ) {
            checkbox_delete_pool.setVisibility(View.VISIBLE);
            checkbox_delete_pool.setChecked(true);
        }
        checkbox_add_contact = findViewById(R.id.checkbox_add_contact);
        checkbox_add_contact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Uses name and phone from the intent, not the current field text.
                    ContactManager.getInst().addContactWithIntent(context, name, phone);
                }
            }
        });
        checkbox_add_wechat = findViewById(R.id.checkbox_add_wechat);
        checkbox_add_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Copies the phone currently in the field, not the intent value, then offers
                    // to open WeChat.
                    String phone = et_phone.getText().toString();
                    CopyUtil.copy(context, phone);
                    new CustomDialog(context).setCancel(false)
                            .setTitle("添加微信")
                            .setMessage("微信号已复制，请打开微信进行添加好友")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    PackageUtil.startWechatApp(context);
                                }
                            })
                            .show();

                }
            }
        });
    }

    /**
     * Reads every field into a CustomerEntity, checks only that the phone is non-empty, inserts
     * the entity with DbManager2, closes the screen and then may request pool deletion.
     */
    private void save() {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String company = et_company.getText().toString();
        String target_product = et_target_product.getText().toString();
        String extra = et_extra.getText().toString();
        String address = et_address.getText().toString();

        CustomerEntity customer = new CustomerEntity();
        customer.setName(name);
        customer.setPhone(phone);
        customer.setCompany(company);
        customer.setAddress(address);
        customer.setTarget_product(target_product);
        customer.setExtra(extra);

        StringBuilder multi_comment = new StringBuilder();
        // Appends each non-empty comment followed by "|", so ["[a]x","[b]y"] gives "[a]x|[b]y|"
        // and an empty list gives "".
        for (String s : listCommnet) {
            if (!TextUtils.isEmpty(s)) {
                multi_comment.append(s);
                multi_comment.append("|");
            }
        }
        customer.setComment(multi_comment.toString());

        customer.setLevel(starNum);
        // Skips the -1 default so an absent task id is left unset on the entity.
        if (taskId != null && taskId != -1)
            customer.setTask_id(taskId);
        if (poolId != null && poolId != -2)
            customer.setPool_id(poolId);
        if (!TextUtils.isEmpty(mQuality))
            customer.setQuality(mQuality);
        customer.setDeal_done(mDealDone);
        // The amount is parsed as a double only when a deal is done and the field is non-empty.
        if (mDealDone == 1) {
            String deal_money = et_deal_money.getText().toString();
            if (!TextUtils.isEmpty(deal_money)) {
                try {
                    customer.setDeal_money(Double.parseDouble(deal_money));
                } catch (NumberFormatException e) {
                    ToastUtil.show("成交金额格式不正确");
                    return;
                }
            }
        }
        // The check comes after the entity is built, so an empty phone discards it with a toast
        // and keeps the screen open.
        if (TextUtils.isEmpty(customer.phone)) {
            ToastUtil.show("客户电话不得为空");
            return;
        }
        customer.setCreate_time(DateUtil.getTodayTime());


        DbManager2.getInst().addCustomer(customer);
        ToastUtil.showCenter("已经添加到客户列表");
        // finish() runs before the delete request, so that request's result appears only as a
        // toast after the screen has closed.
        finish();
        //公司版的线索删除
        if (CompanyEmployeeManager.getInst().isCompanyChannel()
                && poolId != -2
                && CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.hasPoolDeletePermission()
                && checkbox_delete_pool.isChecked()
        ) {
            new Api().deletePool(String.valueOf(poolId), new Api.Callback<Object>() {
                @Override
                public void onSuccess(Object res) {
                    ToastUtil.show("线索删除成功");
                }

                @Override
                public void onFial(int code, String msg) {
                    ToastUtil.show(msg);
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // One handler for all five star taps; starNum becomes the tapped star's position, from 1
        // to 5.
        switch (v.getId()) {
            case R.id.iv_star_1:
                starNum = 1;
                changeStatus();
                break;
            case R.id.iv_star_2:
                starNum = 2;
                changeStatus();
                break;
            case R.id.iv_star_3:
                starNum = 3;
                changeStatus();
                break;
            case R.id.iv_star_4:
                starNum = 4;
                changeStatus();
                break;
            case R.id.iv_star_5:
                starNum = 5;
                changeStatus();
                break;
        }
    }


    /**
     * Lights the first starNum stars and turns off the rest; a value outside 0 to 5 leaves the
     * icons unchanged.
     */
    private void changeStatus() {
        if (starNum == 0) {
            iv_star_1.setImageResource(R.drawable.star_off);
            iv_star_2.setImageResource(R.drawable.star_off);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        } else if (starNum == 1) {
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_off);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        } else if (starNum == 2) {
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        } else if (starNum == 3) {
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_on);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        } else if (starNum == 4) {
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_on);
            iv_star_4.setImageResource(R.drawable.star_on);
            iv_star_5.setImageResource(R.drawable.star_off);
        } else if (starNum == 5) {
            iv_star_1.setImageResource(R.drawable.star_on);
            iv_star_2.setImageResource(R.drawable.star_on);
            iv_star_3.setImageResource(R.drawable.star_on);
            iv_star_4.setImageResource(R.drawable.star_on);
            iv_star_5.setImageResource(R.drawable.star_on);
        }
    }

    /**
     * Binds each comment string to the item_comment layout, splitting it at the first "]" into
     * time and text.
     */
    public class ListAdapter extends com.privevia.assemble.recyclerview.ListBaseAdapter<String> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(com.privevia.assemble.recyclerview.SuperViewHolder holder, int position) {
            String record = getDataList().get(position);
            TextView tv_comment = holder.getView(R.id.tv_comment);
            TextView tv_time = holder.getView(R.id.tv_time);
            // entries look like "[time]comment"
            int end = record.indexOf("]");
            // substring(1, end) drops the leading "[" so only the time goes into tv_time;
            // everything after "]" becomes the comment text.
            String date = record.substring(1, end);
            tv_comment.setText(record.substring(end + 1));
            tv_time.setText(date);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comment;
        }
    }
}
