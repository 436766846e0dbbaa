/*
 * Lists the call records stored for one phone number and lets the user redial, copy or delete them
 * and play their recordings. The number comes from the EXTRA_PHONE string when present, otherwise
 * from the phone of the serialized CustomerEntity extra. Records are read through DbManager2, each
 * is wrapped with its recording file on a background thread, and the list is then posted to the
 * adapter on the UI thread. Pull-to-refresh and load-more do not reload anything; after one second
 * they stop the spinner and mark the footer as having no more items.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.RecordEntityWrapper;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.dialog.RecordPlayerDialog;
import com.jallavio.autodial.util.CallJumpUtil;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CallRecordActivity extends AppCompatActivity {

    public static final String EXTRA_CUSTOMER = "extra_customer";
    public static final String EXTRA_PHONE = "extra_phone";

    /**
     * The customer travels as a Serializable extra; its name is used as the screen title.
     */
    public static void start(Context context, CustomerEntity customerEntity) {
        Intent intent = new Intent(context, CallRecordActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, customerEntity);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for a bare number; no customer is attached, so the title is not set from a
     * name.
     */
    public static void start(Context context, String number) {
        Intent intent = new Intent(context, CallRecordActivity.class);
        intent.putExtra(EXTRA_PHONE, number);
        context.startActivity(intent);
    }

    private CallRecordActivity context;
    private ListAdapter mListAdapter;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private LoadingDialog mLoadingDialog;
    private TextView tv_title;

    private CustomerEntity mCustomerEntity;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_record);
        context = this;
        // This is null when the screen was started with only a phone number.
        mCustomerEntity = (CustomerEntity) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        initView();
        loadData();
    }

    private void loadData() {
        String phone = mCustomerEntity != null ? mCustomerEntity.phone : null;
        // An explicit phone wins over the customer's phone; if neither extra is present the query
        // gets null.
        String number = mPhone != null ? mPhone : phone;
        mLoadingDialog.show();
        DbManager2.getInst().getRecordListByPhone(number, new DbManager2.Callback<List<RecordEntity>>() {
            @Override
            public void onResult(List<RecordEntity> data) {
                // With no records the adapter is left unchanged and only the spinner and loading
                // dialog are stopped.
                if (data != null && data.size() > 0) {
                    // The recording lookup runs off the UI thread, and the result is posted back
                    // because the adapter and views may only be touched on the UI thread.
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            List<RecordEntityWrapper> list = new ArrayList<>();

                            for (RecordEntity recordEntity : data) {
                                //补齐通话记录文件
                                File recordFile = CompanyRecordFileManager.getInst().findDialRecordFileByEntity(recordEntity);
                                RecordEntityWrapper wrapper = new RecordEntityWrapper(recordEntity);
                                wrapper.setRecordFile(recordFile);
                                list.add(wrapper);
                            }
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The adapter gets the whole list at once, and the empty view
                                    // is hidden only on this path.
                                    mListAdapter.setDataList(list);

                                    refreshNewRecyclerView.stopRefreshing();
                                    refreshNewRecyclerView.hideEmptyView(true);
                                    mLoadingDialog.dismiss();
                                }
                            });
                        }
                    });

                } else {
                    refreshNewRecyclerView.stopRefreshing();
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    private void initView() {
        mLoadingDialog = new LoadingDialog(context);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        // Without a customer or with a blank name the title keeps its layout value.
        if (mCustomerEntity != null && !TextUtils.isEmpty(mCustomerEntity.name)) {
            tv_title.setText(mCustomerEntity.name);
        }

        refreshNewRecyclerView = findViewById(R.id.refreshNewRecyclerView);
        refreshNewRecyclerView.setAdapter(mListAdapter = new ListAdapter(context), new LinearLayoutManager(context));
        // Both callbacks only stop the refresh after a 1000 ms delay and set the footer to
        // NO_MORE, since the whole list is loaded at once.
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshNewRecyclerView.stopRefreshing();
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                }, 1000);
            }

            @Override
            public void onRefresh() {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshNewRecyclerView.stopRefreshing();
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }
                }, 1000);
            }
        });
    }

    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<RecordEntityWrapper> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            RecordEntityWrapper item = getDataList().get(position);
            TextView tv_order = holder.getView(R.id.tv_order);
            // The order number is one-based: the row at position 0 shows "1".
            tv_order.setText(String.valueOf(position + 1));

            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());

            TextView tv_phone = holder.getView(R.id.tv_phone);
            tv_phone.setText(item.getPhone());

            TextView tv_datetime = holder.getView(R.id.tv_datetime);
            // The stored datetime string is turned into a timestamp and then formatted; rows
            // without one hide the field.
            if (!TextUtils.isEmpty(item.getDatetime())) {
                tv_datetime.setVisibility(View.VISIBLE);
                tv_datetime.setText(DateUtil.formatTime(DateUtil.getTimeStamp(item.getDatetime())));
            } else {
                tv_datetime.setVisibility(View.GONE);
            }

            TextView tv_duration = holder.getView(R.id.tv_duration);
            // The duration is shown in seconds with a unit suffix, or hidden when it is null.
            if (item.getDuration() != null) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setText(item.getDuration() + "秒");
            } else {
                tv_duration.setVisibility(View.GONE);
            }

            ImageView iv_call_record_file = holder.getView(R.id.iv_call_record_file);
            File recordFile = item.getRecordFile();
            // INVISIBLE rather than GONE keeps the row layout aligned, and an invisible icon gets
            // no clicks, so the player below only runs when recordFile is present.
            iv_call_record_file.setVisibility(recordFile == null ? View.INVISIBLE : View.VISIBLE);
            iv_call_record_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback needs VIP; other users are sent to the VIP center instead.
                    if (!MyLoginUtil.isVip()) {
                        VipCenterActivity.start(context);
                    } else {
                        // A new player dialog is created on each tap and plays the file by its
                        // absolute path.
                        new RecordPlayerDialog(context)
                                .setListener(new RecordPlayerDialog.Listener() {
                                    @Override
                                    public void playCompleted() {

                                    }

                                    @Override
                                    public void playError() {

                                    }
                                })
                                .play(recordFile.getAbsolutePath()).show();
                    }
                }
            });

            if (item.getDuration() != null) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setText(item.getDuration() + "秒");
            } else {
                tv_duration.setVisibility(View.GONE);
            }

            // A plain tap calls the record's number, passing the stored name along with it.
            holder.getView(R.id.ll_rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拨号
                    CallJumpUtil.start(context, item.getPhone(), item.getName());
                }
            });

            holder.getView(R.id.ll_rootview).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The dialog offers copying the number to the clipboard or deleting the
                    // record.
                    new CustomDialog(context)
                            .setTitle("长按删除")
                            .setMessage("是否删除此条？")
                            .setNegativeButton("复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    CopyUtil.copy(context, item.getPhone());
                                    ToastUtil.showCenter("号码已复制");
                                }
                            })
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    List<RecordEntityWrapper> list = getDataList();
                                    // The position was captured when the row was bound, so the
                                    // guard skips the list removal when it is no longer inside the
                                    // current list.
                                    if (list != null && position >= 0 && position < list.size()) {
                                        remove(position);
                                    }
                                    // The database delete runs even when the list removal was
                                    // skipped.
                                    DbManager2.getInst().delRecord(item);
                                }
                            })
                            .show();
                    // Returning true consumes the long press so the tap listener does not also
                    // start a call.
                    return true;
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }
    }

}
