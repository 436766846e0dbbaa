package com.privevia.assemble.reminder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.privevia.assemble.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CalendarAddActivityTest {

    /** Keeps the rows inserted into the system Calendar provider (which Robolectric lacks), per table. */
    public static class CalendarProvider extends ContentProvider {
        static final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            tables.clear();
            return true;
        }

        private static List<ContentValues> table(Uri uri) {
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : table(uri)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = table(uri);
            ContentValues row = new ContentValues(values);
            row.put("_id", (long) rows.size() + 1);
            rows.add(row);
            return ContentUris.withAppendedId(Uri.parse("content://" + uri.getAuthority() + "/" + uri.getPathSegments().get(0)), rows.size());
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    @Test
    public void aSavedReminderIsWrittenToTheCalendarProviderWithAnAlert() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        CalendarAddActivity.start(app);
        CalendarAddActivity activity = Robolectric.buildActivity(CalendarAddActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.ex_add_calendar_title)).setText("回访张总");
        ((EditText) activity.findViewById(R.id.ex_add_calendar_content)).setText("报价单");
        Spinner repeat = activity.findViewById(R.id.spinner_add_rrlue);
        assertEquals("每天", repeat.getAdapter().getItem(2));
        repeat.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        int nextYear = pickTheSameMomentNextYear(activity);
        activity.findViewById(R.id.tx_add_save).performClick();
        assertTrue(activity.isFinishing());

        List<ContentValues> events = CalendarProvider.tables.get("events");
        assertEquals(1, events.size());
        ContentValues event = events.get(0);
        assertEquals("回访张总", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("报价单", event.getAsString(CalendarContract.Events.DESCRIPTION));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(nextYear, start.get(Calendar.YEAR));
        String rrule = event.getAsString(CalendarContract.Events.RRULE);
        assertTrue(rrule, rrule.startsWith("FREQ=DAILY") && !rrule.contains("COUNT"));
        assertEquals(1L, (long) CalendarProvider.tables.get("calendars").get(0).getAsLong("_id"));
        assertEquals(1L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        ContentValues reminder = CalendarProvider.tables.get("reminders").get(0);
        assertEquals(event.getAsLong("_id"), reminder.getAsLong(CalendarContract.Reminders.EVENT_ID));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) reminder.getAsInteger(CalendarContract.Reminders.METHOD));
    }

    @Test
    public void aWeeklyReminderRepeatsOnTheWeekdayOfItsStart() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        CalendarAddActivity activity = Robolectric.buildActivity(CalendarAddActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ex_add_calendar_title)).setText("周会");
        Spinner repeat = activity.findViewById(R.id.spinner_add_rrlue);
        repeat.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        pickTheSameMomentNextYear(activity);
        activity.findViewById(R.id.tx_add_save).performClick();

        ContentValues event = CalendarProvider.tables.get("events").get(0);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
        String weekday = new String[]{"SU", "MO", "TU", "WE", "TH", "FR", "SA"}[start.get(Calendar.DAY_OF_WEEK) - 1];
        String rrule = event.getAsString(CalendarContract.Events.RRULE);
        assertTrue(rrule, rrule.startsWith("FREQ=WEEKLY") && (!rrule.contains("BYDAY") || rrule.contains("BYDAY=" + weekday)));
    }

    /** Picks the same moment next year on the start time picker and confirms; gives that year. */
    private static int pickTheSameMomentNextYear(CalendarAddActivity activity) {
        activity.findViewById(R.id.re_add_start_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        NumberPicker year = (NumberPicker) wheels.get(0);
        NumberPicker.OnValueChangeListener scroll = ReflectionHelpers.getField(year, "mOnValueChangeListener");
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        scroll.onValueChange(year, nextYear - 1, nextYear);
        List<View> labels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, labels);
        for (View label : labels) {
            if ("确定".contentEquals(((TextView) label).getText())) label.performClick();
        }
        return nextYear;
    }
}
