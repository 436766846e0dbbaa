package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static com.jallavio.autodial.ui.SearchViews.layout;
import static com.jallavio.autodial.ui.SearchViews.root;
import static com.jallavio.autodial.ui.SearchViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.GaodeDO;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.assemble.permission.PermissionRequestActivity;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {

    private MapSearchActivity screen;

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        screen = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        // the screen asks at once for the phone's position, the region of a search without a picked city
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), ask.getComponent().getClassName());
    }

    @Test
    public void searchInAChosenCityListsThatCitysPlacesOnly() {
        // No position is known here, so a region must be picked first.
        ((EditText) screen.findViewById(R.id.et_top_search)).setText("科技");
        screen.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择地区！", ShadowToast.getTextOfLatestToast());

        pickHangzhou();

        assertEquals(Collections.singletonList("杭州西湖示例网络科技有限公司"), search("科技"));

        MyLoginUtil.saveVipInfo(new UserVipDO());
        click(root(screen), "杭州西湖示例网络科技有限公司");
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapSearchDetailActivity.class.getName(), detail.getComponent().getClassName());
        MapSearchDetailActivity place = Robolectric.buildActivity(MapSearchDetailActivity.class, detail).setup().get();
        assertEquals("浙江省杭州市西湖区示例路7号", ((TextView) place.findViewById(R.id.tv_address)).getText().toString());

        // An unknown keyword finds nothing: the app says the answer is empty.
        ((EditText) screen.findViewById(R.id.et_top_search)).setText("火星殖民");
        screen.findViewById(R.id.tv_search).performClick();
        TestServer.waitFor(() -> "返回数据为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exportDownloadsTheCitysPlacesAndSharesTheFile() throws Exception {
        pickHangzhou();
        ((EditText) screen.findViewById(R.id.et_top_search)).setText("科技");
        screen.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_export_excel).performClick();
        Intent[] chooser = new Intent[1];
        TestServer.waitFor(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String table;
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            table = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The header row and the one place in the city; 深圳's 科技 company is left out.
        String[] rows = table.trim().split("\r\n");
        assertEquals(2, rows.length);
        assertTrue(rows[1].contains("杭州西湖示例网络科技有限公司"));
    }

    @Test
    public void aCityLeftBehindInAnotherProvinceIsNoLongerChosen() {
        MapCitySelectActivity cities = openCities();
        click(cities.findViewById(R.id.recyclerview_province), "浙江省");
        click(cities.findViewById(R.id.recyclerview_city), "杭州市");
        RecyclerView counties = cities.findViewById(R.id.recyclerview_county);
        assertTrue(counties.getAdapter().getItemCount() > 0);
        click(cities.findViewById(R.id.recyclerview_province), "广东省");
        click(cities.findViewById(R.id.recyclerview_province), "浙江省");
        layout(root(cities));
        assertEquals(0, counties.getAdapter().getItemCount());
    }

    private MapCitySelectActivity openCities() {
        screen.findViewById(R.id.tv_location).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapCitySelectActivity.class.getName(), next.getComponent().getClassName());
        MapCitySelectActivity cities = Robolectric.buildActivity(MapCitySelectActivity.class, next).setup().get();
        TestServer.waitFor(() -> {
            layout(root(cities));
            return !texts(cities.findViewById(R.id.recyclerview_province), "浙江省").isEmpty();
        });
        return cities;
    }

    private void pickHangzhou() {
        MapCitySelectActivity cities = openCities();
        click(cities.findViewById(R.id.recyclerview_province), "浙江省");
        click(cities.findViewById(R.id.recyclerview_city), "杭州市");
        cities.findViewById(R.id.btn_confirm).performClick();
        assertEquals("杭州市", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
    }

    private List<String> search(String keyword) {
        TextView total = screen.findViewById(R.id.tv_total_size);
        total.setText("");
        ((EditText) screen.findViewById(R.id.et_top_search)).setText(keyword);
        screen.findViewById(R.id.tv_search).performClick();
        TestServer.waitFor(() -> total.getText().length() > 0);
        List<String> names = new ArrayList<>();
        RefreshNewRecyclerView list = screen.findViewById(R.id.refresh_recyclerview);
        for (GaodeDO g : ((MapSearchActivity.ListAdapter) list.getRecyclerView().getAdapter()).getDataList()) names.add(g.name);
        return names;
    }
}
