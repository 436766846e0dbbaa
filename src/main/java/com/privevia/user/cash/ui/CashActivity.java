/*
 * Screen for trading gold coins for phone credit. onCreate requires a logged-in user, binds the
 * views, shows the gold balance and an estimated cash value, starts the apply button disabled and
 * requests the cash configuration, whose result goes to CashConfigCallback. The cash-card adapter
 * keeps at most one card selected. Applying checks login, phone, selection and balance before
 * posting an apply request whose result goes to CashApplyCallback.
 */
package com.privevia.user.cash.ui;

import kit.assemble.AppUtil;
import kit.assemble.util.UiUtil;
import kit.net.request.RequestBuilder;
import kit.user.UserSession;
import kit.user.api.ApplyResponseParser;
import kit.user.api.ApplyResultHandler;
import kit.user.api.ConfigResponseParser;
import kit.user.api.ConfigResultHandler;
import kit.user.api.HttpClient;
import kit.user.cash.CashApplyCallback;
import kit.user.cash.CashBackClickListener;
import kit.user.cash.CashConfigCallback;
import kit.user.cash.CashRecordClickListener;
import kit.user.gold.GoldManager;
import app.common.StringUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.api.domain.CashConfigDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.PersonalInfoActivity;
import com.jallavio.autodial.R;

import java.util.Iterator;

public class CashActivity extends BaseActivity {
  public static final int defaultCode = 0;
  public RecyclerView cashCardList;
  public CashCardAdapter cashCardAdapter;
  public TextView cashCardTitleView;
  public TextView cashRecordView;
  public TextView cashAccountView;
  public Button applyButton;
  public TextView goldCoinView;
  public TextView cashView;
  public TextView weixinView;
  public TextView titleView;
  public UserDO user;
  public CashConfigDO cashConfig;

  /**
   * Each call replaces the button's click listener and background, so the last call decides the
   * state.
   */
  public void setApplyEnabled(boolean enabled) {
    if (!enabled) {
      this.applyButton.setBackgroundResource(R.drawable.btn_cash_disable);
      this.applyButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          UiUtil.toast("提现入口关闭，请稍后再提现");
        }
      });
      return;
    }
    this.applyButton.setBackgroundResource(R.drawable.btn_cash);
    this.applyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View item) {
        CashActivity cashActivity = CashActivity.this;
        // The user is re-read from the session on each click, so a logout after onCreate is caught
        // here.
        cashActivity.user = UserSession.getUser();
        if (cashActivity.user == null) {
          UiUtil.toast("请先登录");
          return;
        }
        // A phone number is required; without one the user is sent to PersonalInfoActivity to add
        // it.
        if (TextUtils.isEmpty(cashActivity.user.phone)) {
          UiUtil.toast("请在个人中心补充您的手机号信息");
          cashActivity.startActivity(new Intent(cashActivity, PersonalInfoActivity.class));
          return;
        }
        CashConfigDO.CashcardDO cashCardDO = null;
        // The chosen card is the first one with isSelected set; the adapter's click handler keeps
        // at most one.
        Iterator<CashConfigDO.CashcardDO> it = cashActivity.cashCardAdapter.dataList.iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          CashConfigDO.CashcardDO next = it.next();
          if (next.isSelected) {
            cashCardDO = next;
            break;
          }
        }
        if (cashCardDO == null) {
          UiUtil.toast("请选择提现金额");
          return;
        }
        int cash = cashCardDO.getCash();
        int goldcoin = cashCardDO.getGoldcoin();
        // The request goes out only when the card's coin price fits the balance, e.g. a 3000-coin
        // card against 2500 coins only shows the insufficient-coins toast.
        if (goldcoin > cashActivity.user.getGold()) {
          UiUtil.toast("金币不足，请继续赚取金币");
        } else if (cashActivity.user != null) {
          UiUtil.showLoading(cashActivity);
          HttpClient httpClient = new HttpClient();
          int userId = cashActivity.user.id;
          String phone = cashActivity.user.phone;
          CashApplyCallback applyCallback = new CashApplyCallback(cashActivity);
          // The request carries user id, coin cost, cash amount and phone; the parsed result
          // reaches CashApplyCallback through ApplyResultHandler.
          RequestBuilder request = RequestBuilder.builder("http://api.app.example/user/addCashApply");
          request.param("user_id", String.valueOf(userId));
          request.param("apply_gold", String.valueOf(goldcoin));
          request.param("apply_cash", String.valueOf(cash));
          request.param("phone", phone);
          request.build();
          httpClient.request(request, new ApplyResponseParser(httpClient), new ApplyResultHandler(httpClient, applyCallback));
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_cash);
    UserDO currentUser = UserSession.getUser();
    this.user = currentUser;
    // Without a user the activity finishes at once, so the rest of onCreate runs only with a user
    // set.
    if (currentUser == null) {
      UiUtil.toastLong("请先登录");
      finish();
      return;
    }
    this.titleView = (TextView) findViewById(R.id.tv_title);
    this.cashCardTitleView = (TextView) findViewById(R.id.tv_title_cashcard);
    this.cashRecordView = (TextView) findViewById(R.id.tv_cash_record);
    this.cashAccountView = (TextView) findViewById(R.id.tv_cashaccount);
    this.applyButton = (Button) findViewById(R.id.btn_apply);
    this.titleView.setText("话费充值");
    this.cashCardTitleView.setText("充值金额");
    this.cashRecordView.setText("充值记录");
    this.applyButton.setText("立即充值");
    findViewById(R.id.iv_back).setOnClickListener(new CashBackClickListener(this));
    this.cashCardList = (RecyclerView) findViewById(R.id.recyclerView_cashcard);
    this.cashCardList.setLayoutManager(new GridLayoutManager(this, 2));
    this.cashCardAdapter = new CashCardAdapter(this);
    this.cashCardList.setAdapter(this.cashCardAdapter);
    this.cashRecordView.setOnClickListener(new CashRecordClickListener(this));
    // Starts disabled: clicks only show the closed-entry toast.
    setApplyEnabled(false);
    this.goldCoinView = (TextView) findViewById(R.id.tv_gold_coin);
    this.cashView = (TextView) findViewById(R.id.tv_cash);
    this.weixinView = (TextView) findViewById(R.id.tv_weixin);
    if (this.user != null) {
      StringUtil.appendAndShow(StringUtil.builderOf("微信账户 "), this.user.phone, this.weixinView);
      if (!TextUtils.isEmpty(this.user.phone)) {
        StringUtil.appendAndShow(StringUtil.builderOf("充值手机号: "), this.user.phone, this.cashAccountView);
      } else {
        this.cashAccountView.setText("充值手机号: ");
      }
      this.goldCoinView.setText(String.valueOf(this.user.getGold()));
      GoldManager goldManager = GoldManager.instance;
      goldManager.user = UserSession.getUser();
      // A zero rate or zero balance skips AppUtil.divide, leaving the text "约 0.0 元" and avoiding
      // division by zero.
      double cashValue = 0.0d;
      if (goldManager.user != null) {
        int gold = goldManager.user.getGold();
        int goldRate = goldManager.user.getGoldRate();
        if (goldRate != 0 && gold != 0) {
          cashValue = AppUtil.divide(gold, goldRate);
        }
      }
      this.cashView.setText("约 " + cashValue + " 元");
    }
    HttpClient httpClient = new HttpClient();
    CashConfigCallback configCallback = new CashConfigCallback(this);
    // The configuration is fetched once per onCreate; its parsed result reaches
    // CashConfigCallback.
    httpClient.request(RequestBuilder.plain("http://api.app.example/user" + "/fetchCashApplyConfig"), new ConfigResponseParser(httpClient), new ConfigResultHandler(httpClient, configCallback));
  }

  public class CashCardAdapter extends ListBaseAdapter<CashConfigDO.CashcardDO> {
    public CashCardAdapter(Context context) {
      super(context);
    }

    @Override
    public int getLayoutId() {
      return R.layout.layout_item_cash_card;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, final int position) {
      CashConfigDO.CashcardDO cashCardDO = this.dataList.get(position);
      final View view = superViewHolder.getView(R.id.rl_cash_card);
      // A click toggles the clicked card and clears all others, so clicking the selected card
      // leaves none selected; the full refresh repaints every background.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          CashCardAdapter cashCardAdapter = CashCardAdapter.this;
          for (int i = 0; i < cashCardAdapter.dataList.size(); i++) {
            CashConfigDO.CashcardDO card = cashCardAdapter.dataList.get(i);
            if (i == position) {
              card.isSelected = !card.isSelected;
            } else {
              card.isSelected = false;
            }
          }
          cashCardAdapter.notifyDataSetChanged();
        }
      });
      TextView cashText = (TextView) superViewHolder.getView(R.id.tv_cash);
      TextView goldCoinText = (TextView) superViewHolder.getView(R.id.tv_gold_coin);
      cashText.setText(cashCardDO.getCash() + " 元");
      goldCoinText.setText(cashCardDO.getGoldcoin() + " 金币");
      // Both branches set the background because row views are reused across positions.
      if (cashCardDO.isSelected) {
        view.setBackgroundResource(R.drawable.bg_cash_card_select);
      } else {
        view.setBackgroundResource(R.drawable.bg_cash_card);
      }
    }
  }
}
