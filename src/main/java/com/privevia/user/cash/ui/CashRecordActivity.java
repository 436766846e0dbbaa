/*
 * Lists the current user's past credit requests. onCreate binds the list to a vertical adapter
 * and, only when a user is logged in, requests that user's records by id; the parsed response goes
 * to CashRecordCallback through RecordResultHandler. With no user the list stays empty and the
 * screen stays open.
 */
package com.privevia.user.cash.ui;

import kit.net.request.RequestBuilder;
import kit.user.UserSession;
import kit.user.api.HttpClient;
import kit.user.api.RecordResponseParser;
import kit.user.api.RecordResultHandler;
import kit.user.cash.CashRecordBackClickListener;
import kit.user.cash.CashRecordCallback;
import app.common.StringUtil;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.R;

public class CashRecordActivity extends BaseActivity {
  public static final int defaultCode = 0;
  public RecyclerView recordList;
  public CashRecordAdapter recordAdapter;
  public UserDO user;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_cash_record);
    findViewById(R.id.iv_back).setOnClickListener(new CashRecordBackClickListener(this));
    this.recordList = (RecyclerView) findViewById(R.id.recyclerView_cashapply);
    this.recordAdapter = new CashRecordAdapter(this);
    this.recordList.setAdapter(this.recordAdapter);
    this.recordList.setLayoutManager(new LinearLayoutManager(this));
    UserDO currentUser = UserSession.getUser();
    this.user = currentUser;
    if (currentUser != null) {
      HttpClient httpClient = new HttpClient();
      int userId = currentUser.id;
      CashRecordCallback recordCallback = new CashRecordCallback(this);
      // The endpoint is built by StringUtil.requestOf from a base and a path, with the user id
      // added as a parameter.
      RequestBuilder request = StringUtil.requestOf("http://api.app.example/user", "/fetchCashApplyByUserid");
      request.param("user_id", String.valueOf(userId));
      request.build();
      httpClient.request(request, new RecordResponseParser(httpClient), new RecordResultHandler(httpClient, recordCallback));
    }
  }

  public class CashRecordAdapter extends ListBaseAdapter<CashRecordDO> {
    public CashRecordAdapter(Context context) {
      super(context);
    }

    @Override
    public int getLayoutId() {
      return R.layout.layout_cash_apply;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, int position) {
      // Each row shows the amount prefixed with ¥, a fixed type label, the status and the creation
      // time.
      CashRecordDO crdo = this.dataList.get(position);
      TextView typeText = (TextView) superViewHolder.getView(R.id.tv_type);
      TextView cashText = (TextView) superViewHolder.getView(R.id.tv_cash);
      cashText.setText(StringUtil.builderOf("¥ ").append(crdo.apply_cash).toString());
      TextView statusText = (TextView) superViewHolder.getView(R.id.tv_status);
      typeText.setText("话费充值");
      // Status 1 shows success; any other value, unknown codes included, shows in-progress.
      statusText.setText(crdo.status == 1 ? "充值成功" : "充值中");
      ((TextView) superViewHolder.getView(R.id.tv_date)).setText(crdo.create_time);
    }
  }
}
