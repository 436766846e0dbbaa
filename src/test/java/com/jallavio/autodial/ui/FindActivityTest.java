package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.CompanyBaseDO;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {

    private FindActivity screen;

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindActivity.class)
                .putExtra("extra_search_type", FindActivity.SEARCH_TYPE_COMPANY);
        screen = Robolectric.buildActivity(FindActivity.class, intent).setup().get();
    }

    @Test
    public void findsByKeywordAndAVipAlsoByLegalPersonAndMobile() {
        assertEquals(Arrays.asList("广州市测试餐饮管理有限公司", "北京示范餐饮连锁有限公司"), search("餐饮"));

        screen.findViewById(R.id.ll_boss).performClick();
        ((EditText) screen.findViewById(R.id.et_search)).setText("张三");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);

        MyLoginUtil.saveVipInfo(new UserVipDO());
        assertEquals(Collections.singletonList("深圳市示例科技有限公司"), search("张三"));

        screen.findViewById(R.id.ll_mobile).performClick();
        assertEquals(Collections.singletonList("杭州西湖示例网络科技有限公司"), search("13800000007"));
        assertEquals(Collections.emptyList(), search("13900000000"));
    }

    /** Types into the search box of the current tab, taps search and returns the listed company names. */
    private List<String> search(String text) {
        TextView total = screen.findViewById(R.id.tv_total_size);
        total.setText("");
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        screen.findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> total.getText().length() > 0);
        List<String> names = new ArrayList<>();
        RefreshNewRecyclerView list = screen.findViewById(R.id.refreshRecyclerView);
        for (CompanyBaseDO c : ((FindActivity.ListAdapter) list.getRecyclerView().getAdapter()).getDataList()) names.add(c.company_name);
        return names;
    }
}
