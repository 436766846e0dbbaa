/*
 * Shows one customer's details and lets the user call, copy the number for WeChat, save a contact,
 * delete the customer or open the edit and call-record screens. onCreate reads the customer from
 * the intent and hands off to initView, which fills the views, wires every button and lights the
 * level stars through changeStatus. A dial started from the phone field sets isDialing and
 * realDialPhone through the CallUtil2 listener. onRestart later consumes those two fields to build
 * a RecordEntity from the last matching call-log entry and save it.
 */
package com.jallavio.autodial.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.CallUtil2;
import com.jallavio.autodial.util.ContactManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public class CustomerDetailActivity extends AppCompatActivity {
    /**
     * Intent key shared by start, which writes the customer, and onCreate, which reads it back as
     * a Serializable.
     */
    private static final String EXTRA_ENTITY = "extra_entity"; // 客户信息
    private CustomerEntity mCustomerEntity;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_phone_record;
    private View btn_delete;
    private RecyclerView recyclerview_comments;
    private ListAdapter mCommentListAdapter;
    private View btn_add_wechat;
    private View btn_add_contact;
    /**
     * Same object as this, assigned in onCreate so anonymous listeners can pass the activity
     * without writing CustomerDetailActivity.this.
     */
    private CustomerDetailActivity context;
    private ImageView iv_star_1;
    private ImageView iv_star_2;
    private ImageView iv_star_3;
    private ImageView iv_star_4;
    private ImageView iv_star_5;

    /**
     * The entity goes into the intent as a Serializable extra, so the screen works on its own copy
     * rather than the caller's object.
     */
    public static void start(Context context, CustomerEntity entity) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra(EXTRA_ENTITY, entity);
        context.startActivity(intent);
    }

    /**
     * Set only by onDialStart and cleared only by onRestart, so a restart with no dial in between
     * skips the call-log read.
     */
    private boolean isDialing = false;
    /**
     * The number CallUtil2 reports as dialled, which may differ from the stored phone; onRestart
     * uses it only for the call-log lookup.
     */
    private String realDialPhone = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        // With no customer extra, the activity finishes before initView, so every later method can
        // rely on mCustomerEntity being non-null.
        mCustomerEntity = (CustomerEntity) getIntent().getSerializableExtra(EXTRA_ENTITY);
        if (mCustomerEntity == null) {
            finish();
            return;
        }

        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isDialing) {
            return;
        }
        // The flags are cleared before the delayed read is posted, so a second restart inside
        // the delay is skipped and each dial produces exactly one record.
        isDialing = false;
        // The number is copied into a local before the field is cleared, so the posted runnable
        // still sees the number for this dial.
        final String dialPhone = realDialPhone;
        realDialPhone = null;

        // 电话挂断时读取最后一条通话记录
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The call-log lookup uses the dialled number, but the saved record takes its
                // name, phone and task id from the customer.
                CallLogManager.CallLogEntity callLogEntity = CallLogManager.getInst().realReadLastCallLogByPhone(context, dialPhone);
                LogUtil.d("正在获取通话记录" + dialPhone + ":" + dialPhone);
                if (callLogEntity != null) {
                    LogUtil.d("正在获取通话记录 " + callLogEntity.toString());
                }
                RecordEntity recordEntity = new RecordEntity();
                recordEntity.setName(mCustomerEntity.getName());
                recordEntity.setPhone(mCustomerEntity.getPhone());
                recordEntity.setTask_id(mCustomerEntity.getTask_id());
                // When no call-log entry is found, the record is still saved, with datetime,
                // duration and type left unset.
                if (callLogEntity != null) {
                    recordEntity.setDatetime(callLogEntity.datetime);
                    recordEntity.setDuration(callLogEntity.duration);
                    recordEntity.setType(callLogEntity.type);
                }
                // The record is written to the dialed-record table first and then handed to
                // CompanyRecordFileManager with the same entity.
                DbManager2.getInst().addDialedRecord(recordEntity);
                CompanyRecordFileManager.getInst().addRecordFileToDb(recordEntity);
            }
        }, 1500);
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_mod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen closes after opening the edit screen, so going back does not
                // return to a copy showing the old values.
                CustomerModActivity.start(CustomerDetailActivity.this, mCustomerEntity);
                finish();
            }
        });

        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(mCustomerEntity.name);

        tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setText(mCustomerEntity.phone);
        tv_phone_record = findViewById(R.id.tv_phone_record);
        tv_phone_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallRecordActivity.start(context, mCustomerEntity);
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on the same CallUtil2 instance just before start is called,
                // so this dial's callbacks reach this activity's fields.
                CallUtil2.getInst().setListener(new CallUtil2.Listener() {
                    @Override
                    public void onDialStart(String phone) {
                        // Marks the dial for onRestart, which runs when the user comes back from
                        // the phone app.
                        isDialing = true;
                        realDialPhone = phone;
                    }

                    @Override
                    public void onDialFail(String errMsg) {
                        // On failure the flags stay unset, so no record is written for this
                        // attempt.
                        new CustomDialog(context).setTitle("拨打失败")
                                .setMessage(errMsg)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }).start(context, mCustomerEntity.phone);
            }
        });

        recyclerview_comments = findViewById(R.id.recyclerview_comments);
        mCommentListAdapter = new ListAdapter(this);
        recyclerview_comments.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_comments.setAdapter(mCommentListAdapter);

        // Holds every follow-up note for the customer in one string, which is split below into one
        // adapter row per note.
        String commentRow = mCustomerEntity.getComment(); // 评论

        // The stored comment holds entries separated by '|'. A null comment throws here, and an
        // empty one yields a single empty entry, which the adapter shows as an empty row.
        String[] split = commentRow.split("\\|");
        List<String> commentList = new ArrayList<>();
        for (String str : split) {
            commentList.add(str);
        }
        mCommentListAdapter.setDataList(commentList);

        btn_add_wechat = findViewById(R.id.btn_add_wechat);
        btn_add_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the phone text shown on screen, which initView set from
                // mCustomerEntity.phone.
                String phone = tv_phone.getText().toString();
                CopyUtil.copy(context, phone);
                new CustomDialog(context).setTitle("添加微信")
                        .setMessage("微信号已复制，请打开微信进行添加好友")
                        .setPositiveButton("打开微信", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PackageUtil.startWechatApp(context);
                            }
                        }).show();
            }
        });

        btn_add_contact = findViewById(R.id.btn_add_contact);
        btn_add_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact is written only from onGranted, after both contact permissions are
                // granted.
                new PermissionWarmingDialog(context).setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                        .setMessage("此功能需要读写联系人权限，目的是将联系人保存到通讯录中，请确定是否赋权？")
                        .setCallback(new PermissionWarmingDialog.Callback() {
                            @Override
                            public void onGranted() {
                                String name = tv_name.getText().toString();
                                String phone = tv_phone.getText().toString();
                                ContactManager.Contact contact = new ContactManager.Contact();
                                contact.setName(name);
                                contact.setPhone(phone);
                                ContactManager.getInst().addContact(context, contact);

                                // The toast name is ContactManager's prefix followed by the shown
                                // name, and it does not reread the saved contact.
                                String contactPrefix = ContactManager.getInst().getContactPrefix();
                                String contactName = contactPrefix + contact.getName();
                                ToastUtil.showCenter("已经添加到通讯录：" + contactName);
                            }

                            @Override
                            public void onDeny() {
                                ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                            }
                        }).show();
            }
        });

        btn_delete = findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes from the database at once with no confirmation, then closes the screen.
                DbManager2.getInst().delCustomer(mCustomerEntity);
                finish();
            }
        });

        iv_star_1 = findViewById(R.id.iv_star_1);
        iv_star_2 = findViewById(R.id.iv_star_2);
        iv_star_3 = findViewById(R.id.iv_star_3);
        iv_star_4 = findViewById(R.id.iv_star_4);
        iv_star_5 = findViewById(R.id.iv_star_5);

        // Runs last, after the star views are looked up, because changeStatus writes to all five
        // of them.
        changeStatus();
    }

    /**
     * Lights the first N stars for level N. For level 3, stars one to three get star_on and four
     * and five get star_off. Level 0 turns all five off. A level outside 0 to 5 matches no branch,
     * so the images stay as the layout set them.
     */
    private void changeStatus() {
        if (mCustomerEntity == null || mCustomerEntity.level.intValue() == 0) {
            iv_star_1.setImageResource(R.drawable.star_off);
            iv_star_2.setImageResource(R.drawable.star_off);
            iv_star_3.setImageResource(R.drawable.star_off);
            iv_star_4.setImageResource(R.drawable.star_off);
            iv_star_5.setImageResource(R.drawable.star_off);
        } else {
            if (mCustomerEntity.level.intValue() == 1) {
                iv_star_1.setImageResource(R.drawable.star_on);
                iv_star_2.setImageResource(R.drawable.star_off);
                iv_star_3.setImageResource(R.drawable.star_off);
                iv_star_4.setImageResource(R.drawable.star_off);
                iv_star_5.setImageResource(R.drawable.star_off);
            } else if (mCustomerEntity.level.intValue() == 2) {
                iv_star_1.setImageResource(R.drawable.star_on);
                iv_star_2.setImageResource(R.drawable.star_on);
                iv_star_3.setImageResource(R.drawable.star_off);
                iv_star_4.setImageResource(R.drawable.star_off);
                iv_star_5.setImageResource(R.drawable.star_off);
            } else if (mCustomerEntity.level.intValue() == 3) {
                iv_star_1.setImageResource(R.drawable.star_on);
                iv_star_2.setImageResource(R.drawable.star_on);
                iv_star_3.setImageResource(R.drawable.star_on);
                iv_star_4.setImageResource(R.drawable.star_off);
                iv_star_5.setImageResource(R.drawable.star_off);
            } else if (mCustomerEntity.level.intValue() == 4) {
                iv_star_1.setImageResource(R.drawable.star_on);
                iv_star_2.setImageResource(R.drawable.star_on);
                iv_star_3.setImageResource(R.drawable.star_on);
                iv_star_4.setImageResource(R.drawable.star_on);
                iv_star_5.setImageResource(R.drawable.star_off);
            } else if (mCustomerEntity.level.intValue() == 5) {
                iv_star_1.setImageResource(R.drawable.star_on);
                iv_star_2.setImageResource(R.drawable.star_on);
                iv_star_3.setImageResource(R.drawable.star_on);
                iv_star_4.setImageResource(R.drawable.star_on);
                iv_star_5.setImageResource(R.drawable.star_on);
            }
        }
    }

    /**
     * Binds each '|'-separated comment entry to the item_comment row, splitting it into a time and
     * a text part.
     */
    public class ListAdapter extends ListBaseAdapter<String> {
        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Each entry is expected to contain "[time]text". For example, "a[10:00]called back"
            // shows the time "10:00" and the text "called back". An entry with no '[' shows the
            // whole entry as text with no time, and one with nothing after ']' shows no text.
            String comment = getDataList().get(position);
            TextView tv_comment = (TextView) holder.getView(R.id.tv_comment);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            String[] parts = comment.split("\\[");
            // Only the part between the first and second '[' is read. For "x[1]a[2]b" the parts
            // are "x", "1]a" and "2]b", so the time is "1", the text is "a" and the rest is
            // dropped.
            String[] inner = parts.length > 1 ? parts[1].split("\\]") : new String[0];
            String time = inner.length > 0 ? inner[0] : "";
            tv_comment.setText(parts.length > 1 ? (inner.length > 1 ? inner[1] : "") : comment);
            tv_time.setText(time);
        }

        @Override
        public int getLayoutId() {
            // The row layout must contain both tv_comment and tv_time, which onBindItemHolder
            // looks up by id.
            return R.layout.item_comment;
        }
    }
}
