/*
 * Shows the device's contacts in a checkable list grouped under letter headers, and deletes the
 * chosen ones after the user confirms. On creation the views are wired first, then contact
 * read/write permission is requested. Only a grant fills the adapter, the side letter bar and the
 * count through loadContacts, and a denial closes the screen. Text typed in the search box swaps
 * in ContactUtil's keyword results, and clearing the box restores the full list. ContactAdapter
 * reports each selection change to onContactSelectChanged, which drives the confirm button.
 * Confirming deletes a snapshot of the selection on a background thread, then reloads on the UI
 * thread.
 */
package com.privevia.assemble.contact;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Registered as the adapter's selection listener, so every change in the list's checked set
 * reaches onContactSelectChanged, including the change made by select-all.
 */
public class ContactManagerActivity extends BaseActivity implements ContactAdapter.OnContactSelectChangedListener {

    public static final String CONTACT_SELECT_TAG = "contact_select_tag";

    /**
     * Rows currently shown, mixing header items (type 1) and contact items (type 2); every load or
     * search replaces the whole list.
     */
    private List<ContactWrapperModel> mContactWrapperModels;
    private CheckBox checkbox_select_all;
    private TextView tv_select_all;

    private SlideBarIconFontView mSlideBarView;
    private ContactFastScrollerHint mFastScrollerHint;
    private ContactAdapter mContactAdapter;
    private RecyclerView mContactRv;
    private ContactBottomSpaceDivider mBottomSpaceDivider;
    private TextView mConfirmTv;
    /**
     * Holds this activity so the anonymous listeners can pass it as the Context for the loading
     * dialog.
     */
    private ContactManagerActivity context;
    /**
     * Handed to the adapter as the preselected contacts on every load and search; it starts empty
     * and this class only passes it on.
     */
    private ArrayList<ContactModel> mContactModelPreSelect = new ArrayList<>();

    /**
     * Launches with no extras; the screen needs nothing passed in to work.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ContactManagerActivity.class);
        context.startActivity(intent);
    }

    private TextView tv_count;
    private EditText et_search;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_contact_manager);
        StatusBarUtil.setTranslucentStatus(this);
        context = this;
        // initView must come before init, because the permission grant calls loadContacts, which
        // uses the adapter, slide bar and count view created there.
        initView();
        init();
    }

    private void initView() {
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_select_all = (TextView) findViewById(R.id.tv_select_all);
        // Tapping the label forwards the tap to the checkbox, so label and box share one path
        // through the checked-change listener.
        tv_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox_select_all.performClick();
            }
        });

        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        // Also fires when setChecked(false) runs after a deletion and the box was checked, which
        // tells the adapter to clear its selection.
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mContactAdapter.selectAll(isChecked);
            }
        });

        et_search = (EditText) findViewById(R.id.et_search);
        // Every keystroke runs a fresh contact query on the UI thread; no debounce is applied.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchByLocal();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_title = findViewById(R.id.tv_title);
        mContactRv = findViewById(R.id.cs_contact_rv);
        mContactRv.setLayoutManager(new LinearLayoutManager(this));
        mContactAdapter = new ContactAdapter();
        mContactAdapter.setOnContactSelectChangedListener(this);
        mContactRv.setAdapter(mContactAdapter);
        ContactDivider contactDivider = new ContactDivider(this);
        mContactRv.addItemDecoration(contactDivider);
        mBottomSpaceDivider = new ContactBottomSpaceDivider();
        //快速滚动视图
        mFastScrollerHint = (ContactFastScrollerHint) findViewById(R.id.cs_contact_fast_scroller);
        mSlideBarView = findViewById(R.id.slide_bar);
        //隐藏
        mFastScrollerHint.setVisibility(View.GONE);
        //滑块点击监听
        mSlideBarView.setFlipListener(new SlideBarIconFontView.OnSlideBarIconFontViewFlipListener() {
            @Override
            public void onFlip(int index, String content, Typeface typeface, float fontSize) {

                // getLetterIndex gives -1 when no row carries that letter; the list then stays
                // where it is, but the hint is still shown.
                int position = mContactAdapter.getLetterIndex(content);
                if (position != -1) {
                    //滚动到指定位置
                    ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }

                //显示、移动视图
                mFastScrollerHint.setVisibility(View.VISIBLE);
                //bringToFront表示将mFastScrollerHint显示在其父容器的最顶层
                mFastScrollerHint.bringToFront();

                // The hint lists the sub-letters under the tapped letter, and tapping one of them
                // scrolls to its row in the same way as the main letter.
                List<String> subLetters = mContactAdapter.getSecondaryLetters(content);
                mFastScrollerHint.bindContent(content, null,
                        subLetters, new ContactFastScrollerHint.OnSecondaryLetterClickListener() {

                            @Override
                            public void onSecondaryLetterClick(String parentLetter, String secondaryLetter) {
                                int position = mContactAdapter.getLetterIndex(secondaryLetter);
                                if (position != -1) {
                                    //滚动到指定位置
                                    ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                                }
                            }
                        });
            }

            // Left empty, so the hint stays visible after the finger lifts; dispatchTouchEvent
            // hides it on the next touch-down that lands outside it.
            @Override
            public void onFlipUp() {
            }
        });
        mConfirmTv = findViewById(R.id.cs_contact_confirm_tv);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before deleting, warning that deleted contacts cannot be
                // recovered.
                new CustomDialog(mContext).setTitle("温馨提示").setMessage("确认要删除选中的联系人吗？删除后不可恢复，请谨慎操作！").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // Copies the selection so the background loop walks a fixed list even if
                        // the adapter's set changes while it runs.
                        ArrayList<ContactModel> contactSelect = new ArrayList<>(mContactAdapter.getContactSelectModels());
                        LoadingDialog loadingDialog = new LoadingDialog(context);
                        loadingDialog.setTitle("正在删除...");
                        loadingDialog.show();
                        // Deletion runs off the UI thread; every view update afterwards goes back
                        // through runOnUiThread.
                        ThreadUtil.runAsync(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Deletes one contact ID at a time; an exception stops the
                                    // loop, so contacts earlier in the list stay deleted and later
                                    // ones remain.
                                    for (ContactModel contactModel : contactSelect) {
                                        ContactUtil.deleteByContactId(mContext, contactModel.getContactId());
                                    }


                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reloading shows the list without the deleted
                                            // contacts; the select-all label, the checkbox and the
                                            // button text then go back to their defaults.
                                            searchByLocal();
                                            ToastUtil.show("删除完成");
                                            tv_select_all.setText("全选");
                                            checkbox_select_all.setChecked(false);
                                            mConfirmTv.setText("确认删除");
                                            loadingDialog.dismiss();
                                        }
                                    });


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // On failure the list is still reloaded, so contacts deleted
                                    // before the exception vanish from it; a toast reports the
                                    // failure and the select-all controls are reset.
                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            searchByLocal();
                                            ToastUtil.show("删除失败");
                                            tv_select_all.setText("全选");
                                            checkbox_select_all.setChecked(false);
                                            mConfirmTv.setText("确认删除");
                                            loadingDialog.dismiss();
                                        }
                                    });
                                }
                            }
                        });
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * The keyword results replace mContactWrapperModels, so the slide bar and the count reflect
     * only the matches; for example, text matching two contacts under one header gives a count of
     * 2 and a single letter in the bar.
     */
    private void searchByLocal() {
        String keyword = et_search.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            loadContacts();
            return;
        }

        mContactWrapperModels = ContactUtil.loadContactByKeyword(this, keyword);
        mContactAdapter.setContactWrapperModels(mContactWrapperModels);
        mContactAdapter.setContactPreSelect(mContactModelPreSelect);
        bindDataInSlideBar(mContactWrapperModels);

        // Only type-2 rows are counted, so headers do not add to the total; 3 headers and 10
        // contacts show 10.
        int count = 0;
        for (ContactWrapperModel wrapperModel : mContactWrapperModels) {
            // 类型 2 表示联系人条目
            if (wrapperModel.getType() == ContactWrapperModel.TYPE_NORMAL) {
                count++;
            }
        }


        tv_count.setText("共 " + count + " 个联系人");

    }


    private void init() {
        //检查读取通讯录权限
        requestPermission();
    }

    /**
     * Read and write are both requested because loading reads contacts and the confirm button
     * deletes them; a grant loads the list, and a denial closes the activity.
     */
    private void requestPermission() {
        new PermissionWarmingDialog(this)
                .setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .setMessage("请授权读写通讯录权限, 用于选择通讯录的数据")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        loadContacts();
                    }

                    @Override
                    public void onDeny() {
                        finish();
                    }
                }).show();

    }

    /**
     * Loads the full list; searchByLocal calls it when the search box is empty, including after a
     * deletion.
     * Every caller here runs it on the UI thread.
     */
    private void loadContacts() {
        mContactWrapperModels = ContactUtil.loadContactNormal(this);


        mContactAdapter.setContactWrapperModels(mContactWrapperModels);
        mContactAdapter.setContactPreSelect(mContactModelPreSelect);
        bindDataInSlideBar(mContactWrapperModels);

        int count = 0;
        for (ContactWrapperModel wrapperModel : mContactWrapperModels) {
            // 类型 2 表示联系人条目
            if (wrapperModel.getType() == ContactWrapperModel.TYPE_NORMAL) {
                count++;
            }
        }


        tv_count.setText("共 " + count + " 个联系人");
    }

    /**
     * Builds one slide-bar entry per header row, in list order, each sized 14dp converted to
     * pixels; contact rows are skipped. The cast relies on type 1 rows being ContactHeader
     * instances.
     */
    private void bindDataInSlideBar(List<ContactWrapperModel> contactChosenModels) {
        List<SlideBarIconFontView.LetterItemModel> letterItemModelList = new ArrayList<>();
        for (ContactWrapperModel contactWrapperModel : contactChosenModels) {
            // 类型 1 表示字母分组标题
            if (contactWrapperModel.getType() == ContactWrapperModel.TYPE_HEADER) {
                ContactHeader contactHeader = (ContactHeader) contactWrapperModel;
                SlideBarIconFontView.LetterItemModel letterItemModel = new SlideBarIconFontView.LetterItemModel();
                letterItemModel.setContent(contactHeader.getHeaderTitle());
                letterItemModel.setFontSizeInPx(DisplayUtil.dp2px(14.0F));
                letterItemModelList.add(letterItemModel);
            }
        }
        mSlideBarView.setIndexs(letterItemModelList);
    }

    /**
     * A null or empty set hides the confirm button; otherwise the button and the select-all label
     * show the size, e.g. 3 selected gives "确认删除(3)" and "全选（3）".
     */
    @Override
    public void onContactSelectChanged(Set<ContactModel> contactSelectModels) {
        if (contactSelectModels != null && contactSelectModels.size() > 0) {
            mConfirmTv.setVisibility(View.VISIBLE);
            mConfirmTv.setText(String.format(Locale.CHINA, "确认删除(%d)", contactSelectModels.size()));
            mContactRv.removeItemDecoration(mBottomSpaceDivider);
            mContactRv.addItemDecoration(mBottomSpaceDivider);
            if (checkbox_select_all.isChecked()) {
                tv_select_all.setText("全选（" + contactSelectModels.size() + "）");
            } else {
                tv_select_all.setText("全选（" + contactSelectModels.size() + "）");
            }
        } else {
            mConfirmTv.setVisibility(View.GONE);
            mContactRv.removeItemDecoration(mBottomSpaceDivider);
            tv_select_all.setText("全选");
        }

    }

    /***
     * 触摸时隐藏列表首字母
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so moves and lifts never hide the hint, and super is always
        // called, so the touch is never consumed here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isViewContains(mFastScrollerHint, (int) ev.getRawX(), (int) ev.getRawY())) {
                //如果触点不在mFastScrollerHint指示器上，隐藏之
                hideScrollHint();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, edges included; a view
     * at (100,200) sized 50x40 contains (150,240) but not (151,240).
     */
    private boolean isViewContains(View view, int rx, int ry) {
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        int w = view.getWidth();
        int h = view.getHeight();
        if (rx < x || rx > x + w || ry < y || ry > y + h) {
            return false;
        }
        return true;
    }

    private void hideScrollHint() {
        // Guards against the hint view being absent from the layout.
        if (mFastScrollerHint != null) {
            mFastScrollerHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
