package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.RecordFileDO;
import com.jallavio.autodial.company.CompanyAccount;
import com.jallavio.autodial.ui.dialog.DeleteBlackPhoneDialog;
import org.robolectric.util.ReflectionHelpers;
import com.jallavio.autodial.ui.fragment.DialedFragment;
import com.jallavio.autodial.util.DateUtil;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import jxl.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

@RunWith(RobolectricTestRunner.class)
public class DialActivityTest {

    private Application app;
    private Long taskId;

    /** The system call log: a table the test writes the finished calls into. */
    public static class CallLogProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, name TEXT, number TEXT, date INTEGER, duration INTEGER, type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("calls", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("calls", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device address book: two people, one of them with two numbers, and a phone row without a number. */
    public static class ContactsProvider extends CallLogProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{1, "Alice", "138 0000 1111", "Alice"});
            c.addRow(new Object[]{1, "Alice", "13800002222", "Alice"});
            c.addRow(new Object[]{2, "Bob", "13900003333", "Bob"});
            c.addRow(new Object[]{3, "Carol", null, "Carol"});
            return c;
        }
    }

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Lets the main looper's clock run (delayed posts) and the worker threads finish, until done holds. */
    private static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String dialogText(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(android.view.View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static File writeXls(String name, String[][] rows) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableSheet sheet = book.createSheet("客户", 0);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                sheet.addCell(new Label(c, r, rows[r][c]));
            }
        }
        book.write();
        book.close();
        return file;
    }

    private static com.jallavio.autodial.ui.window.DialingWindow dialingWindow(DialActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jallavio.autodial.ui.fragment.DialingFragment) {
                try {
                    java.lang.reflect.Field w = f.getClass().getDeclaredField("mDialingWindow");
                    w.setAccessible(true);
                    return (com.jallavio.autodial.ui.window.DialingWindow) w.get(f);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private static Intent nextCall(Activity activity) {
        Intent call = shadowOf(activity).getNextStartedActivity();
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) {
            call = shadowOf(activity).getNextStartedActivity();
        }
        return call;
    }

    /** Opens today's auto-dial task as the 外呼 tab's add button does. */
    private ActivityController<DialActivity> openTodaysTask() {
        DialActivity.startDefaultTaskIdOfToday(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        taskId = intent.getLongExtra("EXTRA_TASKID", -1L);
        return Robolectric.buildActivity(DialActivity.class, intent).setup();
    }

    /** Taps the item showing title in the popup menu on top of the screen. */
    private static void tapPopupMenuItem(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                DialActivityTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<android.view.View> roots = ReflectionHelpers.getField(windows, "mViews");
        android.view.View popup = roots.get(roots.size() - 1);
        SearchViews.layout(popup);
        List<TextView> found = SearchViews.texts(popup, title);
        android.view.View row = found.get(0);
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (android.view.View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    private void importText(DialActivity activity, String text) {
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_copy).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.btn_import).performClick();
    }

    @Test
    public void pastedTextImportsItsNumbersIntoTheTask() {
        DialActivity activity = openTodaysTask().get();

        importText(activity, "王总 13912345678，办公室 0571-88886666；李经理 15800001111");
        TestServer.waitFor(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 3);
        List<RecordEntity> dialing = DbManager2.getInst().getRecordListOfDialing(taskId);
        assertEquals("13912345678", dialing.get(0).getPhone());
        assertNull(dialing.get(0).getDatetime());

        importText(activity, "明天下午三点开会");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未识别到号码，请检查号码格式是否正确", ShadowToast.getTextOfLatestToast());
        assertEquals(3, DbManager2.getInst().countRecordListOfDialing(taskId));
    }

    @Test
    public void blacklistCleaningStartedTwiceChecksEachNumberOnce() {
        CompanyAccount.login();
        DialActivity activity = openTodaysTask().get();
        importText(activity, "13800000001，13700000009");
        TestServer.waitFor(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
        activity.findViewById(R.id.iv_menu).performClick();
        tapPopupMenuItem("删除黑名单号码");
        Dialog cleaning = ShadowDialog.getLatestDialog();
        assertTrue(cleaning instanceof DeleteBlackPhoneDialog);
        cleaning.findViewById(R.id.rl_start).performClick();
        cleaning.findViewById(R.id.rl_start).performClick();
        TextView status = cleaning.findViewById(R.id.tv_running);
        settle(() -> status.getText().toString().startsWith("状态：已完成"));
        assertTrue(status.getText().toString(), status.getText().toString().contains("检测进度：2 "));
        assertTrue(status.getText().toString().endsWith("已删除号码数量：1"));
        assertEquals(1, DbManager2.getInst().countRecordListOfDialing(taskId));
    }

    @Test
    public void spreadsheetPickedInTheImportMenuAddsItsNumbers() throws Exception {
        DialActivity activity = openTodaysTask().get();
        File xls = writeXls("客户.xls", new String[][]{{"姓名", "电话"}, {"张三", "13700001111"}, {"李四", "021-66668888"}, {"备注", "无"}});

        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_import).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExcelReadActivity.class.getName(), open.getComponent().getClassName());
        ExcelReadActivity reader = Robolectric.buildActivity(ExcelReadActivity.class, open).setup().get();
        reader.findViewById(R.id.btn_select_excel).performClick();
        Intent pick = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(reader).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));

        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
        assertTrue(reader.isFinishing());
        assertEquals("13700001111", DbManager2.getInst().getRecordListOfDialing(taskId).get(0).getPhone());
    }

    @Test
    public void spreadsheetWithABlankRowUnderTheHeaderStillImportsEveryNumber() throws Exception {
        DialActivity activity = openTodaysTask().get();
        File xls = writeXls("空行.xls", new String[][]{{"姓名", "电话"}, {}, {"张三", "13700001111"}, {"李四", "13700002222"}});
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_import).performClick();
        ExcelReadActivity reader = Robolectric.buildActivity(ExcelReadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        reader.findViewById(R.id.btn_select_excel).performClick();
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));

        TextView result = reader.findViewById(R.id.tv_result);
        settle(() -> result.getText().toString().startsWith("识别到"));
        assertEquals("识别到 2 个号码", result.getText().toString());
        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
    }

    @Test
    public void spreadsheetOpenedFromAnotherAppBecomesANewTask() throws Exception {
        // an .xlsx: its reader logs each cell through utilcodex, which the manifest's provider initialises
        File xlsx = new File(app.getCacheDir(), "名单.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new java.io.FileOutputStream(xlsx)) {
            XSSFSheet sheet = book.createSheet("名单");
            sheet.createRow(0).createCell(0).setCellValue("13700002222");
            sheet.createRow(1).createCell(0).setCellValue("13700003333");
            book.write(out);
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(xlsx), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        ExcelReceiveActivity receiver = Robolectric.buildActivity(ExcelReceiveActivity.class, view).setup().get();

        settle(() -> receiver.isFinishing());
        Intent dial = shadowOf(receiver).getNextStartedActivity();
        assertEquals(DialActivity.class.getName(), dial.getComponent().getClassName());
        Long newTask = dial.getLongExtra("EXTRA_TASKID", -1L);
        assertEquals("外部EXCEL导入的任务", DbManager2.getInst().getTaskById(newTask).getName());
        assertEquals(2, DbManager2.getInst().countRecordListOfDialing(newTask));
    }

    @Test
    public void autoDialCallsTheFirstNumberStoresItsOutcomeAndMovesToTheNext() {
        ActivityController<DialActivity> controller = openTodaysTask();
        DialActivity activity = controller.get();
        importText(activity, "13912345678 15800001111");
        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // With "show the customer while dialing" on, the overlay window opens over the call.
        com.jallavio.autodial.util.SharePrefUtil.setDialingShowCustomer(true);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_continue).performClick();
        Intent call = nextCall(activity);
        assertEquals("tel:13912345678", call.getDataString());
        com.jallavio.autodial.ui.window.DialingWindow overlay = dialingWindow(activity);
        assertTrue(overlay.isShowing());

        // The call ends: the phone writes it into the call log and the user comes back to the app.
        ContentValues log = new ContentValues();
        log.put(CallLog.Calls.NUMBER, "13912345678");
        log.put(CallLog.Calls.DATE, System.currentTimeMillis());
        log.put(CallLog.Calls.DURATION, 35);
        log.put(CallLog.Calls.TYPE, CallLog.Calls.OUTGOING_TYPE);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, log);
        controller.pause().stop().restart().resume();

        settle(() -> DbManager2.getInst().countRecordListOfDialed(taskId) == 1);
        assertTrue(!overlay.isShowing());
        RecordEntity dialed = DbManager2.getInst().getRecordListOfDialed(taskId).get(0);
        assertEquals("13912345678", dialed.getPhone());
        assertEquals(Integer.valueOf(35), dialed.getDuration());
        assertEquals(CallLog.Calls.OUTGOING_TYPE, dialed.getType());

        Dialog result = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        result.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:15800001111", nextCall(activity).getDataString());
    }

    @Test
    public void nonVipUserIsStoppedAfterFiveConnectedCalls() {
        Long earlier = DbManager2.getInst().addTask("昨天");
        for (int i = 0; i < 6; i++) {
            RecordEntity r = new RecordEntity();
            r.setTask_id(earlier);
            r.setPhone("1391234560" + i);
            r.setDatetime("2026-01-05 10:0" + i + ":00");
            r.setDuration(30);
            DbManager2.getInst().addRecord(r);
        }
        DialActivity activity = openTodaysTask().get();
        importText(activity, "15800002222");
        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        activity.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_continue).performClick();

        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("非VIP用户最多能打 5 个号码"));
        assertNull(nextCall(activity));
    }

    /** The upload web page: posts the rows to the server and returns the sync code it shows. */
    private static String uploadOnTheWebPage(String rows) throws Exception {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1",
                Integer.parseInt(System.getProperty("http.proxyPort", "18765"))));
        HttpURLConnection http = (HttpURLConnection) new URL("http://api.example/autodial/uploadUserExcelDatas").openConnection(proxy);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("rows=" + URLEncoder.encode(rows, "UTF-8")).getBytes("UTF-8"));
        }
        String body = new String(http.getInputStream().readAllBytes(), "UTF-8");
        return com.alibaba.fastjson.JSON.parseObject(body).getString("data");
    }

    private void importWithSyncCode(DialActivity activity, String code) {
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_excel).performClick();
        Dialog sync = ShadowDialog.getLatestDialog();
        ((EditText) sync.findViewById(R.id.et_sync_code)).setText(code);
        sync.findViewById(R.id.rl_confirm).performClick();
    }

    @Test
    public void spreadsheetUploadedOnTheWebIsFetchedWithItsSyncCode() throws Exception {
        String code = uploadOnTheWebPage("赵六,13600001111\n钱七,13600002222");
        DialActivity activity = openTodaysTask().get();

        importWithSyncCode(activity, "000000");
        settle(() -> "同步码不存在或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, DbManager2.getInst().countRecordListAll(taskId));

        importWithSyncCode(activity, code);
        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
        RecordEntity first = DbManager2.getInst().getRecordListOfDialing(taskId).get(0);
        assertEquals("赵六", first.getName());
        assertEquals("13600001111", first.getPhone());
    }

    @Test
    public void photoWhoseTextHoldsNoNumberImportsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        DialActivity activity = openTodaysTask().get();
        // The gallery ignores taps within 800 ms of the clock's start as double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_takephoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The user picks one photo in the gallery.
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://media/external/images/media/7"),
                new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        LocalMedia photo = new LocalMedia();
        photo.setId(7);
        photo.setPath("content://media/external/images/media/7");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        settle(() -> "图片未识别到手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, DbManager2.getInst().countRecordListAll(taskId));
    }

    @Test
    public void contactsPickedFromTheAddressBookAreImported() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DialActivity activity = openTodaysTask().get();
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_contact).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        ContactSelectActivity picker = Robolectric.buildActivity(ContactSelectActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the letter bar sits beside the list, so the list has room to show the contacts
        assertTrue(picker.findViewById(R.id.cs_contact_rv).getHeight() > 0);

        picker.findViewById(R.id.ll_select_all).performClick();
        picker.findViewById(R.id.cs_contact_confirm_tv).performClick();

        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
        assertTrue(picker.isFinishing());
        List<RecordEntity> dialing = DbManager2.getInst().getRecordListOfDialing(taskId);
        assertEquals("Alice", dialing.get(0).getName());
        assertEquals("Bob", dialing.get(1).getName());
    }

    @Test
    public void confirmingTheContactPickerWithNothingTickedClosesTheLoadingDialog() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DialActivity activity = openTodaysTask().get();
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_contact).performClick();
        ContactSelectActivity picker = Robolectric.buildActivity(ContactSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        picker.findViewById(R.id.cs_contact_confirm_tv).performClick();
        settle(() -> picker.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue("loading dialog left showing", !(d instanceof com.privevia.assemble.widget.LoadingDialog) || !d.isShowing());
        }
        assertEquals(0, DbManager2.getInst().countRecordListAll(taskId));
    }

    @Test
    public void companiesTickedInTheSearchImportAreAddedToTheTask() {
        ActivityController<DialActivity> controller = openTodaysTask();
        DialActivity activity = controller.get();
        activity.findViewById(R.id.btn_import).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_search).performClick();
        SelectSearchActivity menu = Robolectric.buildActivity(SelectSearchActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.ll_find_company).performClick();
        FindActivity find = Robolectric.buildActivity(FindActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        TextView total = find.findViewById(R.id.tv_total_size);
        ((EditText) find.findViewById(R.id.et_search)).setText("餐饮");
        find.findViewById(R.id.tv_confirm).performClick();
        settle(() -> total.getText().length() > 0);
        ((CheckBox) find.findViewById(R.id.checkbox_select_all)).setChecked(true);
        find.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_auto_dial).performClick();

        settle(() -> DbManager2.getInst().countRecordListOfDialing(taskId) == 2);
        assertTrue(find.isFinishing());
        assertEquals("广州市测试餐饮管理有限公司", DbManager2.getInst().getRecordListOfDialing(taskId).get(0).getName());
        // Leaving the screen drops its static search callback, which later searches would feed.
        controller.pause().stop().destroy();
        assertNull(DialActivity.searchCallback);
    }

    @Test
    public void recordingsOfDialedCallsAreUploadedForTheTextExport() throws Exception {
        DialActivity activity = openTodaysTask().get();
        long callStart = System.currentTimeMillis() - 120_000;
        String datetime = DateUtil.formatTime2(callStart);
        RecordEntity dialed = new RecordEntity();
        dialed.setTask_id(taskId);
        dialed.setPhone("13912345678");
        dialed.setDatetime(datetime);
        dialed.setDuration(45);
        DbManager2.getInst().addRecord(dialed);
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Recordings/Call");
        dir.mkdirs();
        File recording = new File(dir, "13912345678_call.m4a");
        java.nio.file.Files.write(recording.toPath(), new byte[]{1, 2, 3, 4});
        recording.setLastModified(callStart + 50_000);

        // 已拨电话 menu → 导出通话录音文本 (the menu calls the dialed list's exportRecordText).
        DialedFragment dialedList = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialedFragment) {
                dialedList = (DialedFragment) f;
            }
        }
        dialedList.refresh(taskId);
        dialedList.exportRecordText();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Dialog export = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.jallavio.autodial.ui.dialog.ExportRecordTextDialog) {
                export = d;
            }
        }
        TextView run = export.findViewById(R.id.tv_run);
        settle(() -> "执行(1)".equals(run.getText().toString()));
        run.performClick();
        settle(() -> "导出EXCEL".equals(run.getText().toString()));

        ApiResult<RecordFileDO> stored = new Api().fetchRecordFileByPersonalExecute(String.valueOf(LoginUtil.getUserInfo().id), datetime);
        assertTrue(stored.isSuccess());
        assertEquals("13912345678", stored.data.called_phone);
        assertTrue(stored.data.record_url.startsWith("http://"));
    }

    @Test
    public void unnamedTaskAsksForANameOnBackOrIsDeleted() {
        Long named = DbManager2.getInst().addTask("未命名自动外呼任务");
        DialActivity.start(app, named);
        DialActivity first = Robolectric.buildActivity(DialActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        first.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_task_name)).setText("周五回访");
        ask.findViewById(R.id.btn_confirm).performClick();
        assertTrue(first.isFinishing());
        assertEquals("周五回访", DbManager2.getInst().getTaskById(named).getName());

        Long dropped = DbManager2.getInst().addTask("未命名自动外呼任务");
        DialActivity.start(app, dropped);
        DialActivity second = Robolectric.buildActivity(DialActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        second.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(second.isFinishing());
        assertNull(DbManager2.getInst().getTaskById(dropped));
    }
}
