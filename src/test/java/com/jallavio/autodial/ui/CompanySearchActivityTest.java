package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static com.jallavio.autodial.ui.SearchViews.layout;
import static com.jallavio.autodial.ui.SearchViews.root;
import static com.jallavio.autodial.ui.SearchViews.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.CompanyDO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanySearchActivityTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void searchByCityAndRegisteredCapitalListsOnlyMatchingCompanies() {
        CompanySearchResultActivity found = search("广东省", "深圳市", "500-1000万");
        assertEquals(Collections.singletonList("深圳市示例科技有限公司"), names(found));

        CompanySearchResultActivity none = search("北京市", "北京市", "100万以内");
        assertEquals(Collections.emptyList(), names(none));

        // The last region comes back on the next visit.
        CompanySearchActivity again = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        assertEquals("北京市 > 北京市", ((TextView) again.findViewById(R.id.tv_select_city)).getText().toString());
    }

    /** Picks the region and a registered-capital band in the drawer, confirms, and opens the result screen. */
    static CompanySearchResultActivity search(String province, String city, String regMoney) {
        CompanySearchActivity screen = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        screen.findViewById(R.id.tv_select_city).performClick();
        View cities = drawer(screen);
        TestServer.waitFor(() -> {
            layout(root(screen));
            return !texts(cities.findViewById(R.id.recyclerview_province), province).isEmpty();
        });
        click(cities.findViewById(R.id.recyclerview_province), province);
        click(cities.findViewById(R.id.recyclerview_city), city);
        cities.findViewById(R.id.btn_confirm).performClick();

        screen.findViewById(R.id.tv_select_reg_money).performClick();
        View money = drawer(screen);
        click(money.findViewById(R.id.recyclerview_rmb), regMoney);
        money.findViewById(R.id.btn_confirm).performClick();
        assertEquals(province + " > " + city, ((TextView) screen.findViewById(R.id.tv_select_city)).getText().toString());

        screen.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanySearchResultActivity.class.getName(), next.getComponent().getClassName());
        CompanySearchResultActivity result = Robolectric.buildActivity(CompanySearchResultActivity.class, next).setup().get();
        TextView total = result.findViewById(R.id.tv_total_size);
        TestServer.waitFor(() -> total.getText().length() > 0);
        return result;
    }

    private static View drawer(CompanySearchActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("TAG_SLIDE_RIGHT");
        return f.getView();
    }

    static List<String> names(CompanySearchResultActivity result) {
        List<String> names = new ArrayList<>();
        CompanySearchResultActivity.ListAdapter adapter = (CompanySearchResultActivity.ListAdapter)
                ((com.privevia.assemble.widget.RefreshNewRecyclerView) result.findViewById(R.id.refresh_recyclerview)).getRecyclerView().getAdapter();
        for (CompanyDO c : adapter.getDataList()) names.add(c.company_name);
        return names;
    }
}
