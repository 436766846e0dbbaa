/*
 * Shows the device contacts grouped under letter headers so the user can pick several and return
 * them to the screen that opened this one. start stores the caller's Callback in a static field,
 * and onCreate wires the views and then asks for read permission. On grant, contacts are loaded
 * into ContactAdapter and the side letter bar. The adapter reports selection changes through
 * onContactSelectChanged, which shows or hides the confirm button with a count. Confirm copies the
 * selection, passes it to the callback and closes, and onDestroy clears the callback.
 */
package com.jallavio.autodial.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.adapter.ContactAdapter;
import com.jallavio.autodial.ui.model.ContactHeader;
import com.jallavio.autodial.ui.model.ContactModel;
import com.jallavio.autodial.ui.model.ContactWrapperModel;
import com.jallavio.autodial.ui.widget.ContactBottomSpaceDivider;
import com.jallavio.autodial.ui.widget.ContactDivider;
import com.jallavio.autodial.ui.widget.ContactFastScrollerHint;
import com.jallavio.autodial.ui.widget.SlideBarIconFontView;
import com.jallavio.autodial.util.ContactUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 选择联系人
 */
public class ContactSelectActivity extends AppCompatActivity implements ContactAdapter.OnContactSelectChangedListener {

    public final static String CONTACT_SELECT_TAG = "contact_select_tag";

    private TextView mConfirmTv;

    private RecyclerView mContactRv;

    private ToggleButton toggle_button_select_all;
    private View ll_select_all;
    private ContactAdapter mContactAdapter;

    /**
     * Given to the adapter as the pre-selection after each load.
     */
    private ArrayList<ContactModel> mContactModelPreSelect = new ArrayList<>();

    /**
     * Extra bottom spacing added to the list whenever the selection becomes non-empty.
     */
    private ContactBottomSpaceDivider mBottomSpaceDivider;
    private SlideBarIconFontView mSlideBarView;
    private ContactFastScrollerHint mFastScrollerHint;

    /**
     * Static so start can hand the callback to the new instance without an Intent extra. Only one
     * caller is held at a time, and onDestroy sets it back to null.
     */
    private static Callback mCallback;

    public static void start(Context context, Callback callback) {
        mCallback = callback;
        Intent intent = new Intent(context, ContactSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_select);
        StatusBarUtil.setTranslucentStatus2(this);
        initView();
        init();
    }

    private void initView() {
        ll_select_all = findViewById(R.id.ll_select_all);
        ll_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row forwards taps to the toggle, so its checked-change listener does
                // the select-all.
                toggle_button_select_all.performClick();
            }
        });
        toggle_button_select_all = (ToggleButton) findViewById(R.id.toggle_button_select_all);
        toggle_button_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mContactAdapter.selectAll(isChecked);
            }
        });

        mContactRv = findViewById(R.id.cs_contact_rv);
        mContactRv.setLayoutManager(new LinearLayoutManager(this));
        mContactAdapter = new ContactAdapter();
        mContactAdapter.setOnContactSelectChangedListener(this);
        mContactRv.setAdapter(mContactAdapter);
        ContactDivider dividerItemDecoration = new ContactDivider(this);
        mContactRv.addItemDecoration(dividerItemDecoration);
        mBottomSpaceDivider = new ContactBottomSpaceDivider();


        mFastScrollerHint = findViewById(R.id.cs_contact_fast_scroller);
        mSlideBarView = findViewById(R.id.slide_bar);
        mFastScrollerHint.setVisibility(View.GONE);
        mSlideBarView.setFlipListener(new SlideBarIconFontView.OnSlideBarIconFontViewFlipListener() {
            @Override
            public void onFlip(int position, String letter, Typeface iconFont, float textSizeInPx) {
                // Finds the adapter position of the chosen letter's header, scrolls it to the top,
                // then shows the hint above other views.
                int index = mContactAdapter.getLetterIndex(letter);
                if (position != -1) {
                    ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
                mFastScrollerHint.setVisibility(View.VISIBLE);
                mFastScrollerHint.bringToFront();

                // The hint shows the letter with its secondary letters from the adapter. Tapping
                // one scrolls to its index; an index of -1 means there is no such entry, and
                // nothing scrolls.
                List<String> secondaryList = mContactAdapter.getSecondaryLetters(letter);
                mFastScrollerHint.bindContent(letter, null, secondaryList, new ContactFastScrollerHint.OnSecondaryLetterClickListener() {
                    @Override
                    public void onSecondaryLetterClick(String rootIndex, String letter) {
                        int index = mContactAdapter.getLetterIndex(letter);
                        if (index != -1) {
                            ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                        }
                    }
                });
            }

            @Override
            public void onFlipUp() {

            }
        });

        mConfirmTv = findViewById(R.id.cs_contact_confirm_tv);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调
                ArrayList<ContactModel> list = new ArrayList<>(mContactAdapter.getContactSelectModels());
                if (mCallback != null) {
                    mCallback.onSelect(list);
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
        permissionWarmingDialog
                .setPermissions(Manifest.permission.READ_CONTACTS)
                .setMessage("此功能需要读取联系人权限，目的是展示通讯录列表用于选择客户电话，请确定是否赋权？")
                .setCallback(new PermissionWarmingDialog.Callback() {
                    @Override
                    public void onGranted() {
                        getContacts();
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.show("您已拒绝赋权，请手动打开手机设置-应用管理-权限管理 进行赋权！");
                    }
                })
                .show();
    }

    private void getContacts() {
        // The result comes back directly, so loading happens on the calling thread. The list mixes
        // header and contact entries, which the adapter and the letter bar both use.
        List<ContactWrapperModel> mContactList = ContactUtil.loadContactNormal(this);
        mContactAdapter.setContactWrapperModels(mContactList);
        // The pre-selection is applied after the data is set.
        mContactAdapter.setContactPreSelect(mContactModelPreSelect);
        bindDataInSlideBar(mContactList);
    }

    /**
     * Only header entries become letter-bar items, in list order, each with a font size of 14dp
     * converted to pixels, so the bar shows one item per header.
     */
    private void bindDataInSlideBar(List<ContactWrapperModel> mContactList) {
        List<SlideBarIconFontView.LetterItemModel> letterItemList = new ArrayList<>();
        for (ContactWrapperModel model : mContactList) {
            // type 1 is a letter header
            if (model.getType() == ContactWrapperModel.TYPE_HEADER) {
                ContactHeader header = (ContactHeader) model;
                SlideBarIconFontView.LetterItemModel item = new SlideBarIconFontView.LetterItemModel();
                item.setContent(header.getHeaderTitle());
                item.setFontSizeInPx(DisplayUtil.dp2px(14f));
                letterItemList.add(item);
            }
        }
        mSlideBarView.setIndexs(letterItemList);
    }

    @Override
    public void onContactSelectChanged(Set<ContactModel> contactSelectList) {
        if (contactSelectList != null && contactSelectList.size() > 0) {
            mConfirmTv.setVisibility(View.VISIBLE);
            mConfirmTv.setText(String.format(Locale.CHINA, "确认选择(%d)", contactSelectList.size()));
            mContactRv.removeItemDecoration(mBottomSpaceDivider);
            mContactRv.addItemDecoration(mBottomSpaceDivider);
        } else {
            mConfirmTv.setVisibility(View.GONE);
            mContactRv.removeItemDecoration(mBottomSpaceDivider);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down outside the fast-scroll hint hides it, and the event is still dispatched
        // as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isViewContains(mFastScrollerHint, (int)ev.getRawX(), (int)ev.getRawY())) {
            hideScrollHint();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击位置，是否在该VIew范围内
     * @param v 需要判断的view
     * @param rawX x坐标
     * @param rawY y坐标
     * @return true在view内，false不在
     */
    private boolean isViewContains(View v, int rawX, int rawY) {
        // Compares raw screen coordinates with the view's screen bounds, with edges counting as
        // inside. A view at (100,200) sized 50x40 contains x from 100 to 150 and y from 200 to
        // 240.
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        int w = v.getWidth();
        int h = v.getHeight();
        return rawX >= x && rawX <= (x + w) && rawY >= y && rawY <= (y + h);
    }

    private void hideScrollHint() {
        if (mFastScrollerHint != null) {
            mFastScrollerHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static callback so the caller is not referenced after this screen is gone.
        super.onDestroy();
        if (isFinishing()) {
            mCallback = null;
        }
    }

    /**
     * Receives the selected contacts only when confirm is tapped.
     */
    public interface Callback{
        void onSelect(List<ContactModel> models);
    }
}
