package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static com.jallavio.autodial.ui.SearchViews.layout;
import static com.jallavio.autodial.ui.SearchViews.root;
import static com.jallavio.autodial.ui.SearchViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.company_detail.CourtOpenNoticeListActivity;
import com.jallavio.autodial.ui.company_detail.SearchCompanyDetailActivity;
import com.jallavio.autodial.ui.company_detail.WechatListActivity;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.MyLoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanySearchResultActivityTest {

    private static final String SHENZHEN = "{\"city\":{\"province\":\"广东省\",\"province_code\":440000,\"city\":\"深圳市\",\"city_code\":\"440300\"}}";

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    private static CompanySearchResultActivity open(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanySearchResultActivity.class)
                .putExtra(CompanySearchResultActivity.EXTRA_JSON, json).putExtra(CompanySearchResultActivity.EXTRA_DESC, "广东省深圳市");
        CompanySearchResultActivity result = Robolectric.buildActivity(CompanySearchResultActivity.class, intent).setup().get();
        TextView total = result.findViewById(R.id.tv_total_size);
        TestServer.waitFor(() -> total.getText().length() > 0);
        layout(root(result));
        return result;
    }

    @Test
    public void detailIsForVipsOnlyAndShowsTheCompanyAndItsSubPages() {
        CompanySearchResultActivity result = open(SHENZHEN);
        click(root(result), "深圳市示例科技有限公司");
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertNull(shadowOf(result).getNextStartedActivity());

        MyLoginUtil.saveVipInfo(new UserVipDO());
        ShadowDialog.getLatestDialog().dismiss();
        click(root(result), "深圳市示例科技有限公司");
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(SearchCompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        SearchCompanyDetailActivity detail = Robolectric.buildActivity(SearchCompanyDetailActivity.class, next).setup().get();
        TextView legal = detail.findViewById(R.id.tv_legal_person);
        TestServer.waitFor(() -> legal.getText().length() > 0);
        assertEquals("张三", legal.getText().toString());
        assertEquals("深圳市示例科技有限公司", ((TextView) detail.findViewById(R.id.tv_company_name)).getText().toString());

        detail.findViewById(R.id.rl_wechat).performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WechatListActivity.class.getName(), next.getComponent().getClassName());
        Activity wechat = Robolectric.buildActivity(WechatListActivity.class, next).setup().get();
        TestServer.waitFor(() -> {
            layout(root(wechat));
            return !texts(root(wechat), "示例科技").isEmpty();
        });
        assertEquals(1, texts(root(wechat), "example-tech").size());

        detail.findViewById(R.id.rl_court_open_notice).performClick();
        Activity court = Robolectric.buildActivity(CourtOpenNoticeListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> {
            layout(root(court));
            return !texts(root(court), "王法官").isEmpty();
        });
        assertEquals(1, texts(root(court), "第三法庭").size());
    }

    @Test
    public void tickedResultsBecomeADialTask() {
        DialActivity.searchCallback = null;
        CompanySearchResultActivity result = open(SHENZHEN);
        for (String name : new String[]{"深圳市示例科技有限公司", "深圳前海演示供应链股份有限公司"}) {
            View row = texts(root(result), name).get(0);
            while (row.findViewById(R.id.checkbox_select) == null) row = (View) row.getParent();
            row.findViewById(R.id.checkbox_select).performClick();
        }
        result.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_auto_dial).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_task_name)).setText("深圳企业");
        naming.findViewById(R.id.btn_confirm).performClick();

        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(result).getNextStartedActivity()) != null);
        assertEquals(DialActivity.class.getName(), next[0].getComponent().getClassName());
        List<String> phones = new ArrayList<>();
        for (RecordEntity r : DbManager2.getInst().getRecordListAll(next[0].getLongExtra("EXTRA_TASKID", -1L))) phones.add(r.getPhone());
        phones.sort(null);
        assertEquals(Arrays.asList("13800000001", "13800000003"), phones);
    }
}
