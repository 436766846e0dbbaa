/*
 * Puts reminders into the device calendar, either by opening a calendar app's event screen with a
 * prefilled title or by writing an event and its alert straight through the calendar
 * ContentProvider. The direct path asks for read and write calendar permission first, then inserts
 * the event into the first calendar whose account type matches, then inserts a reminder row tied
 * to the new event's id.
 */
package com.jallavio.autodial.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.ToastUtil;

public class CalendarRemindUtil {
    public static void jumpToRemind(Context context, String title) {
        // Only a MIME type and a title extra are set, so the system picks an app that can show a
        // calendar event; if none can, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    public static void addReminderToCalendarOfCheckPermission(Context context, String title,
                                                              long startMillis, long endMillis) {
        // Writing happens only in the granted callback; on denial nothing is inserted and only a
        // toast is shown.
        PermissionUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        addReminderToCalendar(context, title, startMillis, endMillis);
                    }

                    @Override
                    public void onPermissionDenyed() {
                        ToastUtil.show("权限被拒绝");
                    }

                }, Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * 说明：要读权限和写权限
     */
    public static void addReminderToCalendar(Context context, String title,
                                             long startMillis, long endMillis) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires EVENT_TIMEZONE for events that are not all-day, so the device's
        // default zone id is supplied; start and end are epoch milliseconds.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        // 获取日历的ID
        String calendarId = getCalendarId(cr);
        // Without a matching calendar the method returns quietly, inserting neither event nor
        // reminder and reporting nothing to the caller.
        if (calendarId != null) {
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            // 添加提醒
            values = new ContentValues();
            // The event insert returns the new row's URI, whose last path segment is its numeric
            // id; the reminder must carry that id to attach to the event.
            values.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            values.put(CalendarContract.Reminders.MINUTES, 10); // 提前10分钟提醒
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }

    private static String getCalendarId(ContentResolver cr) {
        String calendarId = null;
        Cursor cursor = cr.query(
                CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                "(" + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?)",
                new String[]{"com.android.calendar"},
                null
        );

        // Only the first matching row is used, and the cursor is closed on both branches; a null
        // cursor or no match gives null.
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID);
            calendarId = cursor.getString(idIndex);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return calendarId;
    }
}
