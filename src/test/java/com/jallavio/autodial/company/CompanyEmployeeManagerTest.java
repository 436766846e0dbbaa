package com.jallavio.autodial.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.Api;
import com.privevia.network.api.smart.ApiResult;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.HomeActivity;
import com.jallavio.autodial.util.DateUtil;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Objects;

/** J21: 我的 → 数据同步 uploads the employee's customers; a long press brings them back to an emptied device. */
@RunWith(RobolectricTestRunner.class)
public class CompanyEmployeeManagerTest {

    @Test
    public void uploadedCustomersComeBackAfterTheLocalDataIsGone() throws Exception {
        CompanyAccount.login();
        Thread.sleep(1100); // rows count as new when created after the last sync second
        String phone = TestServer.newPhone();
        CustomerEntity customer = new CustomerEntity();
        customer.setName("同步客户");
        customer.setPhone(phone);
        customer.setQuality("B");
        customer.setLevel(3);
        customer.setCreate_time(DateUtil.getTodayTime());
        DbManager2.getInst().addCustomer(customer);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTabByTag("我的");
        shadowOf(Looper.getMainLooper()).idle();
        View sync = home.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.rl_sync);
        assertEquals(View.VISIBLE, sync.getVisibility());
        String syncedBefore = CompanyEmployeeManager.getInst().getEmployeeInfo().customer_table_sync_time;
        sync.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(() -> "同步结束".equals(ShadowToast.getTextOfLatestToast()));
        // the upload switch is off: the sync end still refetches the employee info and its sync times
        TestServer.waitFor(() -> !Objects.equals(syncedBefore, CompanyEmployeeManager.getInst().getEmployeeInfo().customer_table_sync_time));

        String managerId = String.valueOf(CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id);
        String userId = String.valueOf(LoginUtil.getUserInfo().id);
        ApiResult<List<CustomerEntity>> onServer = new Api().fetchCustomerAll(managerId, userId);
        assertTrue(onServer.data.stream().anyMatch(c -> phone.equals(c.phone)));

        // a fresh install: nothing local any more
        DbManager2.getInst().delCustomerByAll();
        DbManager2.getInst().delTaskByAll();
        DbManager2.getInst().delRecordByAll();
        assertNull(DbManager2.getInst().getCustomerByPhone(phone));

        sync.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        CustomerEntity back = DbManager2.getInst().getCustomerByPhone(phone);
        assertNotNull(back);
        assertEquals("同步客户", back.name);
        assertEquals("B", back.quality);
        assertEquals(Integer.valueOf(3), back.level);
    }
}
