package com.jallavio.autodial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.ui.HomeActivity;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** J9: the 客户 tab — add a customer, find it in the list and through the drawer filters, edit it. */
@RunWith(RobolectricTestRunner.class)
public class CrmFragmentTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void addedCustomerIsListedFilteredAndEdited() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabHost tabhost = home.findViewById(R.id.tabhost);
        tabhost.setCurrentTab(1);
        idle();
        CrmFragment crm = (CrmFragment) home.getSupportFragmentManager().findFragmentByTag("客户");
        View crmView = crm.getView();

        // add: name, phone, four stars, quality A, a comment, deal done with money
        crmView.findViewById(R.id.iv_add).performClick();
        Intent addIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerAddActivity.class.getName(), addIntent.getComponent().getClassName());
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class, addIntent).setup().get();
        String phone = TestServer.newPhone();
        ((EditText) add.findViewById(R.id.et_name)).setText("张先生");
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_company)).setText("测试公司");
        add.findViewById(R.id.iv_star_4).performClick();
        add.findViewById(R.id.tv_quality).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_a).performClick();
        assertEquals("A级客户", ((TextView) add.findViewById(R.id.tv_quality)).getText().toString());
        add.findViewById(R.id.et_comment).performClick();
        Dialog commentDialog = ShadowDialog.getLatestDialog();
        ((EditText) commentDialog.findViewById(R.id.et_comment)).setText("下周回访");
        commentDialog.findViewById(R.id.rl_confirm).performClick();
        add.findViewById(R.id.radiobutton_deal_done).performClick();
        ((EditText) add.findViewById(R.id.et_deal_money)).setText("1500");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());

        CustomerEntity saved = DbManager2.getInst().getCustomerByPhone(phone);
        assertNotNull(saved);
        assertEquals(Integer.valueOf(4), saved.level);
        assertEquals("A", saved.quality);
        assertTrue(saved.comment, saved.comment.endsWith("]下周回访|"));
        assertEquals(Integer.valueOf(1), saved.deal_done);
        assertEquals(1500.0, saved.deal_money, 0.001);
        assertNull("added outside a pool", saved.pool_id);

        // the drawer filters: quality A, four stars and dealt show it; quality B and not dealt do not
        CustomerFragment list = (CustomerFragment) crm.getChildFragmentManager().getFragments().get(0);
        crmView.findViewById(R.id.btn_a).performClick();
        shows(list, phone);
        crmView.findViewById(R.id.ll_star_4).performClick();
        shows(list, phone);
        crmView.findViewById(R.id.btn_dealed).performClick();
        shows(list, phone);
        crmView.findViewById(R.id.btn_b).performClick();
        shows(list);
        crmView.findViewById(R.id.btn_undeal).performClick();
        shows(list);
        ((EditText) crmView.findViewById(R.id.et_search_phone)).setText(phone.substring(3, 9));
        idle();
        shows(list, phone);
        ((EditText) list.getView().findViewById(R.id.et_search)).setText("测试公司");
        idle();
        shows(list, phone);

        // the row shows the customer and opens the edit screen
        View row = row(list, 0);
        assertEquals("张先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("A", ((TextView) row.findViewById(R.id.tv_quality)).getText().toString());
        assertEquals("已成交", ((TextView) row.findViewById(R.id.tv_deal_done)).getText().toString());
        row.findViewById(R.id.rootView).performClick();
        Intent modIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerModActivity.class.getName(), modIntent.getComponent().getClassName());
        CustomerModActivity mod = Robolectric.buildActivity(CustomerModActivity.class, modIntent).setup().get();
        assertEquals("测试公司", ((EditText) mod.findViewById(R.id.et_company)).getText().toString());
        assertEquals(1, ((RecyclerView) mod.findViewById(R.id.recyclerview_comments)).getAdapter().getItemCount());
        ((EditText) mod.findViewById(R.id.et_company)).setText("新公司");
        mod.findViewById(R.id.iv_star_2).performClick();
        mod.findViewById(R.id.tv_quality).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_s).performClick();
        mod.findViewById(R.id.radiobutton_not_deal_done).performClick();
        // 保存到通讯录 from the edit menu writes a raw contact with the name and the phone
        shadowOf(mod.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        mod.findViewById(R.id.iv_menu).performClick();
        tapMenuItem(mod, R.id.menu_add_contact);
        assertEquals(1, contacts.rawContacts);
        assertTrue(contacts.names.toString(), contacts.names.get(0).endsWith("张先生"));
        assertEquals(List.of(phone), contacts.phones);
        mod.findViewById(R.id.btn_save).performClick();
        assertTrue(mod.isFinishing());

        CustomerEntity edited = DbManager2.getInst().getCustomerByPhone(phone);
        assertEquals(saved.id, edited.id);
        assertEquals("新公司", edited.company);
        assertEquals(Integer.valueOf(2), edited.level);
        assertEquals("S", edited.quality);
        assertEquals(Integer.valueOf(0), edited.deal_done);
        assertTrue(edited.comment.endsWith("]下周回访|"));
        crmView.findViewById(R.id.btn_s).performClick();
        shows(list, phone);
    }

    /** Waits until the list shows exactly these phones (the list loads on a worker thread). */
    private static void shows(CustomerFragment list, String... phones) {
        TestServer.waitFor(() -> phonesOf(list).equals(List.of(phones)));
        for (int i = 0; i < 5; i++) {
            idle();
            sleep();
        }
        assertEquals(List.of(phones), phonesOf(list));
    }

    private static List<String> phonesOf(CustomerFragment list) {
        List<String> out = new ArrayList<>();
        for (CustomerEntity c : list.getDataList()) {
            out.add(c.phone);
        }
        return out;
    }

    private static void sleep() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View row(Fragment list, int position) {
        RecyclerView rv = ((RefreshNewRecyclerView) list.getView().findViewById(R.id.refreshNewRecyclerView)).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an item of the popup menu on screen (the list of the newest popup window). */
    private static void tapMenuItem(android.app.Activity activity, int itemId) {
        idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no such menu item");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Stands in for the system Contacts provider: counts raw contacts, keeps names and numbers. */
    public static class Contacts extends ContentProvider {
        int rawContacts;
        final List<String> names = new ArrayList<>();
        final List<String> phones = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
                return ContentUris.withAppendedId(uri, ++rawContacts);
            }
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                names.add(values.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
            } else {
                phones.add(values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            return ContentUris.withAppendedId(uri, names.size() + phones.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
