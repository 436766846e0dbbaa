package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.assemble.widget.RefreshNewSwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactManagerActivityTest {

    /** The device's Contacts provider: raw contacts by id, each with one name and one phone. */
    public static class Contacts extends ContentProvider {
        final Map<Long, String[]> raw = new LinkedHashMap<>();

        void add(String name, String phone) {
            raw.put((long) raw.size() + 1, new String[]{name, phone});
        }

        List<String> names() {
            List<String> names = new ArrayList<>();
            for (String[] c : raw.values()) names.add(c[0]);
            return names;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean phones = uri.getPath().equals("/data/phones");
            for (Map.Entry<Long, String[]> c : raw.entrySet()) {
                if (!phones && !c.getValue()[0].equals(args[0])) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String col = projection[i];
                    row[i] = col.equals("data1") ? c.getValue()[1]
                            : col.equals("display_name") || col.equals("sort_key") ? c.getValue()[0] : c.getKey();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = raw.size();
            if (uri.getPath().equals("/raw_contacts")) raw.values().removeIf(c -> c[0].equals(args[0]));
            return before - raw.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static void deleteTickedFromMenu(ContactManagerActivity screen) {
        screen.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vipDeletesTheTickedContactAndANonVipIsRefused() {
        TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        contacts.add("张三", "13800000001");
        contacts.add("李四", "13800000002");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_clear_contact).performClick();
        ContactManagerActivity screen = Robolectric.buildActivity(ContactManagerActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = ((RefreshNewSwipeRecyclerView) screen.findViewById(R.id.refreshNewSwipeRecyclerView)).getRecyclerView();
        RefreshNewSwipeRecyclerView.RefreshListAdapter<?> adapter = (RefreshNewSwipeRecyclerView.RefreshListAdapter<?>) list.getAdapter();
        TestServer.waitFor(() -> adapter.getRealItemCount() == 2);

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View first = list.getChildAt(0);
        assertEquals("张三", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        ((CheckBox) first.findViewById(R.id.checkbox_select)).setChecked(true);
        assertEquals("全选(1)", ((TextView) screen.findViewById(R.id.checkbox_select_all)).getText().toString());

        deleteTickedFromMenu(screen);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused instanceof VipDialog);
        refused.dismiss();
        assertEquals(2, contacts.names().size());

        MyLoginUtil.saveVipInfo(new UserVipDO());
        deleteTickedFromMenu(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(() -> contacts.names().size() == 1 && adapter.getRealItemCount() == 1);
        assertEquals("李四", contacts.names().get(0));
    }
}
