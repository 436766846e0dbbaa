package com.jallavio.autodial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.EmployeeDO;
import com.jallavio.autodial.api.PoolDO;
import com.jallavio.autodial.api.PoolPageResultDO;
import com.jallavio.autodial.company.CompanyAccount;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.HomeActivity;
import com.jallavio.autodial.ui.PrivatePoolActivity;
import com.jallavio.autodial.util.DayTaskManager;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** J11: the 线索 tab of company staff — claim a public lead, work it from the private pool, release it. */
@RunWith(RobolectricTestRunner.class)
public class PoolFragmentTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void claimedLeadIsPrefilledSentToADialTaskAndReleased() {
        CompanyAccount.login();
        String managerId = String.valueOf(CompanyEmployeeManager.getInst().getEmployeeInfo().manager_id);
        String userId = String.valueOf(LoginUtil.getUserInfo().id);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabHost tabhost = home.findViewById(R.id.tabhost);
        assertEquals(List.of("外呼", "客户", "线索", "工具", "我的"), titles(tabhost));
        tabhost.setCurrentTabByTag("线索");
        idle();
        PoolFragment pool = (PoolFragment) home.getSupportFragmentManager().findFragmentByTag("线索");
        PoolPublicFragment pub = child(pool, PoolPublicFragment.class);
        PoolPrivateFragment mine = child(pool, PoolPrivateFragment.class);

        // claim the first public lead from its detail dialog
        TestServer.waitFor(() -> !leads(pub).isEmpty());
        PoolDO lead = leads(pub).get(0);
        row(pub, 0).findViewById(R.id.item_view).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals(lead.phone, ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        detail.findViewById(R.id.tv_belong).performClick();
        TestServer.waitFor(() -> "认领成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ids(leads(pub)).contains(lead.id));
        assertTrue(ids(privatePool(managerId, userId)).contains(lead.id));
        assertFalse(ids(publicPool(managerId)).contains(lead.id));

        // the private pool's detail dialog opens the add-customer form prefilled from the lead
        pullToRefresh(mine.getView().findViewById(R.id.refreshNewRecyclerView));
        TestServer.waitFor(() -> ids(leads(mine)).contains(lead.id));
        int at = ids(leads(mine)).indexOf(lead.id);
        row(mine, at).findViewById(R.id.item_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_customer).performClick();
        Intent addIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerAddActivity.class.getName(), addIntent.getComponent().getClassName());
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class, addIntent).setup().get();
        EditText company = add.findViewById(R.id.et_company);
        TestServer.waitFor(() -> company.getText().length() > 0);
        assertEquals(lead.company, company.getText().toString());
        assertEquals(lead.name, ((EditText) add.findViewById(R.id.et_name)).getText().toString());

        // the edit menu of 我的线索 opens the private pool screen: select all, send to the auto-dial task
        pool.getView().findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        Intent privIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivatePoolActivity.class.getName(), privIntent.getComponent().getClassName());
        PrivatePoolActivity priv = Robolectric.buildActivity(PrivatePoolActivity.class, privIntent).setup().get();
        RecyclerView privList = ((RefreshNewRecyclerView) priv.findViewById(R.id.refreshNewRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> ids(data(privList)).contains(lead.id));
        ((CheckBox) priv.findViewById(R.id.checkbox_select_all)).setChecked(true);
        TestServer.waitFor(() -> data(privList).stream().allMatch(p -> p.isSelect));
        priv.findViewById(R.id.tv_auto_dial).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Intent dialIntent = shadowOf(priv).getNextStartedActivity();
        assertEquals(DialActivity.class.getName(), dialIntent.getComponent().getClassName());
        // the lead's numbers wait in the dial queue of today's auto-dial task that DialActivity opens
        long taskId = DayTaskManager.getInst().getTodayDefaultAutoTaskId();
        assertEquals(taskId, dialIntent.getLongExtra("EXTRA_TASKID", -1));
        List<String> queued = new ArrayList<>();
        for (RecordEntity r : DbManager2.getInst().getRecordListOfDialing(taskId)) {
            if (Long.valueOf(lead.id).equals(r.getPool_id())) {
                queued.add(r.getPhone());
            }
        }
        assertEquals(new java.util.TreeSet<>(List.of(lead.phone.split(";"))), new java.util.TreeSet<>(queued));

        // release everything back to the public pool through the more-menu
        priv.findViewById(R.id.tv_more_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_release).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(() -> ids(publicPool(managerId)).contains(lead.id));
        assertFalse(ids(privatePool(managerId, userId)).contains(lead.id));
    }

    @Test
    public void userOutsideACompanySeesNoLeadTab() {
        TestServer.loginNewUser();
        // employee info left over on the device: the splash's employee check finds no such employee and drops it
        EmployeeDO stale = new EmployeeDO();
        stale.manager_id = 1;
        stale.status = EmployeeDO.STATUS.UP;
        CompanyEmployeeManager.getInst().saveEmployeeInfo(stale);
        AtomicBoolean entered = new AtomicBoolean();
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyEmployeeManager.getInst().judgeEmployeeSync(splash, new CompanyEmployeeManager.Callback() {
            @Override
            public void onEnterApp() {
                entered.set(true);
            }

            @Override
            public void onExitApp() {
                throw new AssertionError("exit");
            }
        });
        TestServer.waitFor(entered::get);
        assertFalse(CompanyEmployeeManager.getInst().isCompanyChannel());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabHost tabhost = home.findViewById(R.id.tabhost);
        assertEquals(List.of("外呼", "客户", "工具", "我的"), titles(tabhost));
        tabhost.setCurrentTabByTag("线索");
        idle();
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("线索"));
    }

    /** The pull-down gesture: SwipeRefreshLayout hands it to its refresh listener. */
    static void pullToRefresh(View refreshList) {
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                    listener.get(refreshList.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tabs HomeActivity added (Robolectric's TabHost keeps the specs, not the indicator views). */
    private static List<String> titles(TabHost tabhost) {
        List<String> out = new ArrayList<>();
        for (String title : new String[]{"外呼", "客户", "线索", "工具", "我的"}) {
            if (shadowOf(tabhost).getSpecByTag(title) != null) {
                out.add(title);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<PoolDO> leads(Fragment list) {
        return data(((RefreshNewRecyclerView) list.getView().findViewById(R.id.refreshNewRecyclerView)).getRecyclerView());
    }

    @SuppressWarnings("unchecked")
    private static List<PoolDO> data(RecyclerView rv) {
        return new ArrayList<>(((RefreshNewRecyclerView.RefreshListAdapter<PoolDO>) rv.getAdapter()).getDataList());
    }

    private static List<Integer> ids(List<PoolDO> pools) {
        List<Integer> out = new ArrayList<>();
        for (PoolDO p : pools) {
            out.add(p.id);
        }
        return out;
    }

    private static View row(Fragment list, int position) {
        RecyclerView rv = ((RefreshNewRecyclerView) list.getView().findViewById(R.id.refreshNewRecyclerView)).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<PoolDO> publicPool(String managerId) {
        PoolPageResultDO page = TestServer.await(done -> new Api().fetchPublicPool(managerId, 0, callback(done)));
        return page.list;
    }

    private static List<PoolDO> privatePool(String managerId, String userId) {
        PoolPageResultDO page = TestServer.await(done -> new Api().fetchPrivatePool(managerId, userId, 0, callback(done)));
        return page.list;
    }

    private static Api.Callback<PoolPageResultDO> callback(java.util.function.Consumer<PoolPageResultDO> done) {
        return new Api.Callback<PoolPageResultDO>() {
            @Override
            public void onSuccess(PoolPageResultDO data) {
                done.accept(data);
            }

            @Override
            public void onFial(int code, String msg) {
                throw new AssertionError(msg);
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
