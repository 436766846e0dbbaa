package com.jallavio.autodial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.BusinessDO;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.ui.BusinessLabelActivity;
import com.jallavio.autodial.ui.dialog.BusinessDetailDialog;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BusinessFragment has no host screen in the program, so the test hosts it in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class BusinessFragmentTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void labelAndRegionListThatTradesMerchantsThereAndAVipReportsANewLabel() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        BusinessFragment fragment = new BusinessFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.btn_select_label).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        BusinessLabelActivity label = Robolectric.buildActivity(BusinessLabelActivity.class, next).setup().get();

        tap(label, R.id.recycler_trade, "餐饮");
        tap(label, R.id.recycler_province, "广东省");
        tap(label, R.id.recycler_city, "深圳市");
        label.findViewById(R.id.btn_confirm).performClick();

        TextView total = fragment.getView().findViewById(R.id.tv_total_size);
        TestServer.waitFor(() -> "2/2".equals(total.getText().toString()));
        RefreshNewRecyclerView list = fragment.getView().findViewById(R.id.refresh_recyclerview);
        List<String> names = new ArrayList<>();
        for (BusinessDO b : ((BusinessFragment.ListAdapter) list.getRecyclerView().getAdapter()).getDataList()) names.add(b.name);
        assertEquals(Arrays.asList("深圳南山示例餐厅", "深圳福田样例小吃店"), names);
        layout(host.getWindow().getDecorView());
        View row = find(list, "深圳南山示例餐厅");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BusinessDetailDialog);

        MyLoginUtil.saveVipInfo(new UserVipDO());
        label.findViewById(R.id.tv_report).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("宠物店");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "上报成功，请耐心等待！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list shows text, then taps that row. */
    private static void tap(BusinessLabelActivity label, int listId, String text) {
        View list = label.findViewById(listId);
        TestServer.waitFor(() -> {
            layout(label.getWindow().getDecorView());
            return find(list, text) != null;
        });
        View row = find(list, text);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
