/*
 * Lets the user pick phone contacts from a list grouped by letter and hands the picks back through
 * a static callback. Contacts load only after the READ_CONTACTS prompt is granted, and a denial
 * closes the screen. ContactUtil builds one flat list of letter headers and contacts. That list
 * feeds both the adapter and the side letter bar, whose touches scroll the list and show a hint
 * popup. The adapter reports selection changes back here to update the confirm button, and
 * confirming sorts the picks, calls the callback and finishes.
 */
package com.privevia.assemble.contact;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 通讯录选择界面
 */
public class ContactSelectActivity extends BaseActivity implements ContactAdapter.OnContactSelectChangedListener {

    public static final String CONTACT_SELECT_TAG = "contact_select_tag";

    private RecyclerView mContactRv;
    private ContactAdapter mContactAdapter;
    private TextView mConfirmTv;
    private ContactBottomSpaceDivider mBottomSpaceDivider;
    private ContactFastScrollerHint mFastScrollerHint;
    private SlideBarIconFontView mSlideBarView;
    private CheckBox checkbox_select_all;
    private TextView tv_title;

    private String mTitle;
    private String mConfirmTitle;

    /**
     * Held statically because an Intent cannot carry a listener object. It is set by start and
     * cleared in onDestroy only when the activity is finishing.
     */
    private static Callback mCallback;

    /**
     * Handed to the adapter as its preselection once contacts are loaded.
     */
    private ArrayList<ContactModel> mContactModelPreSelect = new ArrayList<>();

    public static void start(Context context, Callback callback){
        mCallback = callback;
        Intent intent = new Intent(context, ContactSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, but also sends a header title and a confirm-button label.
     * Either may be null or empty, in which case the layout's title and the default 确认选择 label are
     * kept.
     */
    public static void start(Context context, Callback callback, String title, String confirmTitle){
        mCallback = callback;
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("confirmTitle", confirmTitle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_contact_select);
        StatusBarUtil.setTranslucentStatus(this);
        // Read before initView, because initView applies mTitle to the header.
        mTitle = getIntent().getStringExtra("title");
        mConfirmTitle = getIntent().getStringExtra("confirmTitle");
        initView();
        // init starts the permission flow, so it must run after initView has created the adapter
        // that getContacts fills.
        init();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking selects or clears every row through the adapter, which
                // then reports back via onContactSelectChanged.
                mContactAdapter.selectAll(isChecked);
            }
        });
        tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(mTitle)){
            tv_title.setText(mTitle);
        }

        mContactRv = (RecyclerView) findViewById(R.id.cs_contact_rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mContactRv.setLayoutManager(linearLayoutManager);

        mContactAdapter = new ContactAdapter();
        mContactAdapter.setOnContactSelectChangedListener(this);
        mContactRv.setAdapter(mContactAdapter);

        ContactDivider divider = new ContactDivider(this);
        mContactRv.addItemDecoration(divider);

        // Created once and reused, so onContactSelectChanged can add and remove the same instance.
        mBottomSpaceDivider = new ContactBottomSpaceDivider();

        mFastScrollerHint = (ContactFastScrollerHint) findViewById(R.id.cs_contact_fast_scroller);
        mSlideBarView = (SlideBarIconFontView) findViewById(R.id.slide_bar);
        // The hint starts hidden and is shown by the first slide-bar press or drag.
        mFastScrollerHint.setVisibility(View.GONE);
        mSlideBarView.setFlipListener(new SlideBarIconFontView.OnSlideBarIconFontViewFlipListener() {
            @Override
            public void onFlipUp() {

            }

            @Override
            public void onFlip(int index, String firstLetter, Typeface typeface, float yPos) {
                // Maps the touched letter to its list position through the adapter.
                int position = mContactAdapter.getLetterIndex(firstLetter);
                if (index != -1) {
                    ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                //滑动list后显示快速跳转提示
                mFastScrollerHint.setVisibility(View.VISIBLE);
                //将提示view置于最上层
                mFastScrollerHint.bringToFront();
                //获取二级分类
                List<String> secondaryLetters = mContactAdapter.getSecondaryLetters(firstLetter);
                //设置点击滑块弹出的提示view
                mFastScrollerHint.bindContent(firstLetter, null, secondaryLetters, new ContactFastScrollerHint.OnSecondaryLetterClickListener() {
                    @Override
                    public void onSecondaryLetterClick(String firstLetter, String secondaryLetter) {
                        // Secondary letters resolve through the same lookup; -1 means no matching
                        // row, so the list stays where it is.
                        int position = mContactAdapter.getLetterIndex(secondaryLetter);
                        if (position != -1) {
                            ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        }
                    }
                });
            }
        });

        mConfirmTv = (TextView) findViewById(R.id.cs_contact_confirm_tv);

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied into a new list so that sorting does not touch the adapter's selection
                // set.
                ArrayList<ContactModel> models = new ArrayList<>(mContactAdapter.getContactSelectModels());

                Collections.sort(models, new Comparator<ContactModel>() {
                    @Override
                    public int compare(ContactModel o1, ContactModel o2) {//按姓氏拼音与ContactHeader相同顺序排序
                        // Orders picks by the adapter index of each contact's first letter, so
                        // they come out in section order. Contacts with the same letter compare
                        // equal, and because Collections.sort is stable they keep the set's
                        // iteration order.
                        return mContactAdapter.getLetterIndex(o1.getFirstLetter()) - mContactAdapter.getLetterIndex(o2.getFirstLetter());
                    }
                });

                // The callback can be null if start was not used, or after a finishing onDestroy;
                // the screen closes either way.
                if (mCallback != null){
                    mCallback.onSelect(models);
                }
                finish();
            }
        });
    }

    private void init() {
        requestPermission();
    }

    private void requestPermission() {
        PermissionWarmingDialog permissionWarmingDialog = new PermissionWarmingDialog(this);
        // Contacts are loaded only on grant, so the dialog's callback drives the rest of the
        // setup.
        permissionWarmingDialog.setPermissions(Manifest.permission.READ_CONTACTS)
                .setMessage("请授权读写通讯录权限, 用于选择通讯录的数据")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        getContacts();
                    }

                    @Override
                    public void onDeny() {
                        finish();
                    }
                }).show();
    }

    private void getContacts() {
        // Runs the provider query on the calling thread. The result mixes ContactHeader rows and
        // contact rows in display order.
        List<ContactWrapperModel> normalContactModels = ContactUtil.loadContactNormal(this);
        mContactAdapter.setContactWrapperModels(normalContactModels);
        mContactAdapter.setContactPreSelect(mContactModelPreSelect);
        bindDataInSlideBar(normalContactModels);
    }

    /**
     * 在SlideBar中绑定数据
     *
     * @param contactWrapperModels List<ContactWrapperModel>
     */
    private void bindDataInSlideBar(List<ContactWrapperModel> contactWrapperModels) {
        List<SlideBarIconFontView.LetterItemModel> indexes = new ArrayList<>();
        for (ContactWrapperModel model : contactWrapperModels) {
            // Only header rows become slide-bar entries, so the bar shows one letter per header,
            // in list order.
            if (model.getType() == ContactWrapperModel.TYPE_HEADER) {
                ContactHeader header = (ContactHeader) model;
                //创建Letter对象
                SlideBarIconFontView.LetterItemModel letterItemModel = new SlideBarIconFontView.LetterItemModel();
                //设置标题
                letterItemModel.setContent(header.getHeaderTitle());
                //设置字体大小
                letterItemModel.setFontSizeInPx(DisplayUtil.dp2px(14f));
                // No typeface is set, so onDraw falls back to the bold default.
                indexes.add(letterItemModel);
            }
        }
        mSlideBarView.setIndexs(indexes);
    }

    @Override
    public void onContactSelectChanged(Set<ContactModel> models) {
        // A null or empty selection hides the confirm button and drops the bottom spacing that the
        // button needed.
        if (models == null || models.size() <= 0) {
            mConfirmTv.setVisibility(View.GONE);
            mContactRv.removeItemDecoration(mBottomSpaceDivider);
            return;
        }
        mConfirmTv.setVisibility(View.VISIBLE);
        // Example: three picks give 确认选择(3). With a confirm title of 发送, the next line replaces
        // that with 发送(3).
        mConfirmTv.setText(String.format(Locale.CHINA, "确认选择(%d)", models.size()));
        if (!TextUtils.isEmpty(mConfirmTitle)){
            mConfirmTv.setText(String.format(Locale.CHINA, mConfirmTitle+"(%d)", models.size()));
        }
        // Removed first, so the decoration is present once however often this runs.
        mContactRv.removeItemDecoration(mBottomSpaceDivider);
        mContactRv.addItemDecoration(mBottomSpaceDivider);
    }

    //以下功能是隐藏快速跳转提示框
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked, and the event is always passed on. A tap outside
        // the hint therefore hides it and still reaches the touched view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击位置不在提示框内
            if (!isViewContains(mFastScrollerHint, (int) ev.getRawX(), (int) ev.getRawY())) {
                //隐藏快速跳转
                hideScrollHint();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position, edges inclusive. For
     * example, a 50x40 view at (100,200) contains x from 100 to 150 and y from 200 to 240.
     */
    private boolean isViewContains(View view, int rx, int ry) {
        //view所在位子
        int[] location = new int[2];
        //获取view在屏幕上的坐标
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //view的宽高
        int width = view.getWidth();
        int height = view.getHeight();
        return rx >= x && rx <= x + width && ry >= y && ry <= y + height;
    }

    private void hideScrollHint() {
        if (mFastScrollerHint != null) {
            mFastScrollerHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking isFinishing keeps the callback when the activity is recreated and clears it
        // only when the screen really closes.
        if (isFinishing()) {
            mCallback = null;
        }
    }

    /**
     * Receives the picks already sorted by section letter.
     */
    public interface Callback{
        void onSelect(List<ContactModel> contactModels);
    }
}
