/*
 * Contact picker screen: onCreate binds the views, attaches a ChooseContactAdapt over the contacts
 * list with a ContactSelectListener, and shows a loading dialog. It then asks for READ_CONTACTS
 * and hands the outcome to a ContactPermissionListener built on this activity. Header clicks go
 * through onClick, which closes the screen, flips every row's checked flag, or returns
 * selectedContacts to the caller. Both listeners receive the activity itself, and its fields are
 * public, so they can work on the same state as the activity.
 */
package com.jallavio.autodial.ui.activity;

import app.common.util.TimeUtil;
import com.privevia.assemble.widget.LoadingDialog;
import app.main.core.ui.listener.ContactPermissionListener;
import app.main.core.ui.listener.ContactSelectListener;
import app.main.core.helper.ContactHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;
import com.jallavio.autodial.entity.MyContacts;
import com.jallavio.autodial.ui.adapt.ChooseContactAdapt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择联系人页面
 * <p>
 * 申请读取联系人权限
 * <p>
 * 展示所有联系人
 * <p>
 * 提供全选工作
 * <p>
 * 提供回传数据功能
 */
public class ChooseContactActivity extends BaseActivity implements View.OnClickListener {
  public TextView countText;
  public TextView selectAllText;
  public TextView confirmText;
  public ImageView backButton;
  public RecyclerView contactList;

  public RelativeLayout emptyView;

  public List<MyContacts> contacts = new ArrayList<>();
  /**
   * Returned on confirm under the extra key Contacts. Its initial ArrayList is Serializable, which
   * the cast there relies on.
   */
  public List<MyContacts> selectedContacts = new ArrayList<>();
  public ChooseContactAdapt adapter;

  public ContactHelper contactHelper;
  /**
   * Drives only the button label. The toggle below decides whether to check or uncheck from the
   * rows' own flags.
   */
  public boolean allSelected = false;
  public LoadingDialog loadingDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_contact);

    loadingDialog = new LoadingDialog(this);
    countText = findViewById(R.id.tv_choose_count);
    selectAllText = findViewById(R.id.tv_all_choose);
    confirmText = findViewById(R.id.tv_confirm);
    backButton = findViewById(R.id.iv_choose_contact_back);
    contactList = findViewById(R.id.rv_contact_list);
    emptyView = findViewById(R.id.rl_contact_none);

    adapter = new ChooseContactAdapt(contacts);
    contactList.setLayoutManager(new LinearLayoutManager(this));
    contactList.setAdapter(adapter);
    adapter.listener = new ContactSelectListener(this);

    selectAllText.setOnClickListener(this);
    confirmText.setOnClickListener(this);
    backButton.setOnClickListener(this);
    loadingDialog.show();


    contactHelper = new ContactHelper();
    TimeUtil.requestPermission(this, new ContactPermissionListener(this), Manifest.permission.READ_CONTACTS);
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_choose_contact_back:
        // Closes without calling setResult, so the caller receives no Contacts extra.
        activityManager.finishCurrent();
        break;
      case R.id.tv_all_choose:
        allSelected = !allSelected;
        if (allSelected) {
          selectAllText.setText("取消全选");
        } else {
          selectAllText.setText("全选");
        }
        // check every contact; if all were already checked, uncheck them all
        ArrayList<MyContacts> list = new ArrayList<>();
        int checkedCount = 0;
        // Example: with three rows and one checked, the pass checks the other two and checkedCount
        // ends at 1.
        for (MyContacts contact : adapter.getData()) {
          if (!contact.isChecked()) {
            contact.setChecked(true);
          } else {
            checkedCount++;
          }
          list.add(contact);
        }
        // The pass becomes uncheck-all only when every row was already checked, so three of three
        // checked clears all three. An empty list also takes this branch, with nothing to clear.
        if (checkedCount == adapter.getData().size()) {
          list.clear();
          for (MyContacts contact : adapter.getData()) {
            contact.setChecked(false);
            list.add(contact);
          }
        }
        adapter.setList(list);
        // Redraws all rows, then passes the full data list to the listener's onSelect.
        adapter.notifyDataSetChanged();
        ((ContactSelectListener) adapter.listener).onSelect(adapter.getData());
        break;
      case R.id.tv_confirm:
        Intent intent = new Intent();
        intent.putExtra("Contacts", (Serializable) selectedContacts);
        // The caller must check for result code 2 to read the Contacts extra.
        setResult(2, intent);
        activityManager.finishCurrent();
      default:
    }
  }


  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onRestart() {
    super.onRestart();
  }
}
