package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static com.jallavio.autodial.ui.SearchViews.layout;
import static com.jallavio.autodial.ui.SearchViews.root;
import static com.jallavio.autodial.ui.SearchViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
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

    @Test
    public void nonVipMustPickACityBeforeSearchingAProvince() {
        CompanySearchActivity screen = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        pickRegion(screen, "浙江省", null);
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals("会员提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void drawerAndInlineFiltersNarrowTheSearch() {
        CompanySearchActivity screen = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        pickRegion(screen, "广东省", "广州市");
        choose(screen, R.id.tv_select_company_type, R.id.recyclerview_company_type, "有限责任公司");
        choose(screen, R.id.tv_select_open_date, R.id.recyclerview_start_date, "2015年以后成立");
        click(screen.findViewById(R.id.moreSelectView_open_status), "存续");
        click(screen.findViewById(R.id.moreSelectView_contact), "有手机号");
        click(screen.findViewById(R.id.sigleSelectView_brand), "有");
        assertEquals(Arrays.asList("广州市测试餐饮管理有限公司", "广州市样例汽车服务有限公司"), names(confirm(screen)));

        choose(screen, R.id.tv_select_license, R.id.recyclerview_license, "食品经营许可证");
        assertEquals(Collections.singletonList("广州市测试餐饮管理有限公司"), names(confirm(screen)));
    }

    @Test
    public void capitalTooLargeForTheFilterIsRejectedWithAMessage() {
        CompanySearchActivity screen = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        screen.findViewById(R.id.tv_select_reg_money).performClick();
        View drawer = drawer(screen);
        ((EditText) drawer.findViewById(R.id.et_rmb_start)).setText("99999999999");
        drawer.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    }

    /** Opens a drawer selector, taps one of its choices and confirms it. */
    private static void choose(CompanySearchActivity screen, int selector, int list, String text) {
        screen.findViewById(selector).performClick();
        View drawer = drawer(screen);
        click(drawer.findViewById(list), text);
        drawer.findViewById(R.id.btn_confirm).performClick();
    }

    private static void pickRegion(CompanySearchActivity screen, String province, String city) {
        screen.findViewById(R.id.tv_select_city).performClick();
        View cities = drawer(screen);
        TestServer.waitFor(() -> {
            layout(root(screen));
            return !texts(cities.findViewById(R.id.recyclerview_province), province).isEmpty();
        });
        click(cities.findViewById(R.id.recyclerview_province), province);
        if (city != null) click(cities.findViewById(R.id.recyclerview_city), city);
        cities.findViewById(R.id.btn_confirm).performClick();
    }

    /** Picks the region and a registered-capital band in the drawer, confirms, and opens the result screen. */
    static CompanySearchResultActivity search(String province, String city, String regMoney) {
        CompanySearchActivity screen = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        pickRegion(screen, province, city);

        choose(screen, R.id.tv_select_reg_money, R.id.recyclerview_rmb, regMoney);
        assertEquals(province + " > " + city, ((TextView) screen.findViewById(R.id.tv_select_city)).getText().toString());

        return confirm(screen);
    }

    private static CompanySearchResultActivity confirm(CompanySearchActivity screen) {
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
