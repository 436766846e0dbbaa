package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.OperatorsDO;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobileSearchActivityTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void segmentSearchByCityAndCarrierListsThatSegmentOnly() {
        MobileSearchActivity screen = Robolectric.buildActivity(MobileSearchActivity.class).setup().get();
        pickCity(screen, 1);
        assertEquals("广东省广州市", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        screen.findViewById(R.id.ll_zglt).performClick();

        Dialog cities = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.rl_start_code).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != cities
                && !SearchViews.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").isEmpty());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("130", ((TextView) screen.findViewById(R.id.tv_start_code)).getText().toString());

        screen.findViewById(R.id.btn_start).performClick();
        List<String> phones = results(screen);
        assertEquals(100, phones.size());
        for (String phone : phones) {
            assertTrue(phone, phone.startsWith("1300925") || phone.startsWith("1300973"));
        }
    }

    /** Opens the region picker once the cities have loaded and confirms province 0, city cityIndex. */
    static void pickCity(Activity screen, int cityIndex) {
        TestServer.waitFor(() -> {
            screen.findViewById(R.id.rl_city).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker, wheels);
        wheels.get(1).setValue(cityIndex);
        click(picker, "确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The result screen that results() opened last. */
    static MobileSearchResultActivity lastResult;

    /** Opens the result screen the search started and returns the numbers it lists. */
    static List<String> results(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileSearchResultActivity.class.getName(), next.getComponent().getClassName());
        MobileSearchResultActivity result = Robolectric.buildActivity(MobileSearchResultActivity.class, next).setup().get();
        lastResult = result;
        TextView count = result.findViewById(R.id.tv_count);
        TestServer.waitFor(() -> count.getText().length() > 0);
        List<String> phones = new ArrayList<>();
        RefreshNewRecyclerView list = result.findViewById(R.id.refreshNewRecyclerView);
        for (OperatorsDO o : ((MobileSearchResultActivity.ListAdapter) list.getRecyclerView().getAdapter()).getDataList()) phones.add(o.telephone);
        return phones;
    }
}
