/*
 * Shows a list of name and phone pairs handed in through the launching Intent, lets the user drop
 * rows, and then opens the device's SMS app addressed to all remaining numbers with the typed text
 * as body. start packs the list as a Serializable extra and onCreate reads it back before
 * initView, which needs it to fill the adapter and the count. Nothing is sent from here; the SMS
 * app takes over once the intent starts.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;

import java.io.Serializable;
import java.util.List;

public class SendSMSActivity extends AppCompatActivity {
    public static void start(Context context, List<PhoneEntity> list) {
        Intent intent = new Intent(context, SendSMSActivity.class);
        // The cast needs a List implementation that is itself Serializable, such as ArrayList;
        // otherwise it throws ClassCastException.
        intent.putExtra(EXTRA_LIST, (Serializable) list);
        context.startActivity(intent);
    }

    public static final String EXTRA_LIST = "extra_list";

    private List<PhoneEntity> mList;
    private ImageView iv_back;
    private TextView tv_title;
    private RecyclerView recyclerview_list;
    private ListAdapter mListAdapter;

    private TextView tv_count;
    private EditText et_sms_message;
    private View btn_send;
    private ImageView iv_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_s_m_s);
        StatusBarUtil.setTranslucentStatus2(this);
        // Precondition: the screen is started through start with a non-null list, because initView
        // reads mList.size().
        mList = (List<PhoneEntity>) getIntent().getSerializableExtra(EXTRA_LIST);
        initView();

    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("群发短信");

        recyclerview_list = (RecyclerView) findViewById(R.id.recyclerview_list);
        mListAdapter = new ListAdapter(this);
        recyclerview_list.setAdapter(mListAdapter);
        recyclerview_list.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter.setDataList(mList);

        tv_count = (TextView) findViewById(R.id.tv_count);
        int size = mList.size();
        // Shows the size of the list as it was received.
        tv_count.setText(String.valueOf(size));

        et_sms_message = (EditText) findViewById(R.id.et_sms_message);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
    }


    private void sendSms() {
        String text = et_sms_message.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCenterShort("请输入短信内容");
            return;
        }

        // Reads the adapter's current list, so rows removed with the delete icon are left out of
        // the recipients.
        List<PhoneEntity> dataList = mListAdapter.getDataList();
        StringBuilder builder = new StringBuilder();
        for (PhoneEntity entity : dataList) {
            String phone = entity.phone;
            // Blank numbers are skipped and each kept number is followed by ";", so numbers A and
            // B give "smsto:A;B;".
            if (TextUtils.isEmpty(phone)) continue;
            builder.append(phone).append(";");
        }
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + builder.toString()));
        // The "sms_body" extra pre-fills the message text in the SMS app; the user still sends it
        // there.
        smsIntent.putExtra("sms_body", text);
        startActivity(smsIntent);
    }

    /**
     * Serializable so a list of these can travel as an Intent extra; the no-argument constructor
     * allows building one field by field.
     */
    public static class PhoneEntity implements Serializable{
        public String name;
        public String phone;


        public PhoneEntity() {
        }

        public PhoneEntity(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }

    public class ListAdapter extends ListBaseAdapter<PhoneEntity> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PhoneEntity entity = getDataList().get(position);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(entity.name);
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            tv_phone.setText(entity.phone);
            holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PhoneEntity> dataList = getDataList();
                    // position is captured when the row is bound, so it is checked against the
                    // current list size before removal.
                    if (dataList == null || position < 0 || position >= dataList.size()) {
                        return;
                    }
                    remove(position);
                }
            });

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_send_sms;
        }
    }
}
