package com.privevia.assemble.reminder.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.privevia.assemble.reminder.bean.Calendarer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * Reminders kept as events of the app's own local calendar in the system Calendar provider, each
 * with an alert reminder. An event's importance ("heavy", 0 不重要 .. 3 紧急) is not a calendar
 * column, so it is kept in the app's preferences by event id. Needs READ/WRITE_CALENDAR; without
 * them reads give empty results and writes do nothing.
 */
public class CalendarReminderUtils {

    private static final String CALENDARS_NAME = "autodial";
    private static final String CALENDARS_ACCOUNT_NAME = "autodial@local";
    private static final String CALENDARS_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDARS_DISPLAY_NAME = "提醒事项";
    private static final String SP_HEAVY = "sp_calendar_heavy";
    /**
     * Every event lasts 5 minutes; repeating events store this as their duration.
     */
    private static final String DURATION = "P300S";
    private static final long DURATION_MILLIS = 300000;

    private static final String[] EVENT_PROJECTION = {
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.RRULE};

    /**
     * Id of the app's calendar, created on first use; -1 when it cannot be found or made.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        long id = findCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long findCalendarAccount(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                    new String[]{CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE}, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Only a sync adapter may create calendars, so the insert is made as one for the local
        // account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, value);
            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Adds an event from startTime to endTime that repeats by rrule (null for once) and alerts
     * previousMinutes before it starts.
     */
    public static void addCalendarEvent(Context context, String title, String description, long startTime,
                                        long endTime, int previousMinutes, String rrule, int heavy) {
        long calId = checkAndAddCalendarAccount(context);
        if (calId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, startTime);
        if (TextUtils.isEmpty(rrule)) {
            event.put(CalendarContract.Events.DTEND, endTime);
        } else {
            // A repeating event carries a duration instead of an end time.
            event.put(CalendarContract.Events.RRULE, rrule);
            event.put(CalendarContract.Events.DURATION, "P" + Math.max(0, (endTime - startTime) / 1000) + "S");
        }
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (newEvent == null) {
                return;
            }
            long eventId = ContentUris.parseId(newEvent);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            saveHeavy(context, (int) eventId, heavy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes title, description, start, repeat rule (null: once) and importance of an event.
     */
    public static void updateCalendarEvent(Context context, String title, String description, long startTime,
                                           String rrule, int heavy, int eventId) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, startTime);
        if (TextUtils.isEmpty(rrule)) {
            event.putNull(CalendarContract.Events.RRULE);
            event.putNull(CalendarContract.Events.DURATION);
            event.put(CalendarContract.Events.DTEND, startTime + DURATION_MILLIS);
        } else {
            event.put(CalendarContract.Events.RRULE, rrule);
            event.putNull(CalendarContract.Events.DTEND);
            event.put(CalendarContract.Events.DURATION, DURATION);
        }
        updateEvent(context, eventId, event, heavy);
    }

    /**
     * Same as updateCalendarEvent, keeping the event's repeat rule.
     */
    public static void updateCalendarEvent2(Context context, String title, String description, long startTime,
                                            int heavy, int eventId) {
        Calendarer old = checkCalendarEventId(context, eventId);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, startTime);
        if (old == null || TextUtils.isEmpty(old.getRruel())) {
            event.put(CalendarContract.Events.DTEND, startTime + DURATION_MILLIS);
        }
        updateEvent(context, eventId, event, heavy);
    }

    private static void updateEvent(Context context, int eventId, ContentValues event, int heavy) {
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            int rows = context.getContentResolver().update(uri, event, null, null);
            if (rows > 0) {
                saveHeavy(context, eventId, heavy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteCalendarEventID(Context context, int eventId) {
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        heavyPrefs(context).edit().remove(String.valueOf(eventId)).apply();
    }

    /**
     * The event with this id, or null when there is none.
     */
    public static Calendarer checkCalendarEventId(Context context, int eventId) {
        List<Calendarer> list = queryEvents(context, CalendarContract.Events._ID + "=?",
                new String[]{String.valueOf(eventId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * All of the app's reminder events, earliest start first.
     */
    public static List<Calendarer> getCalendarEventHeavyList(Context context) {
        long calId = findCalendarAccount(context);
        if (calId < 0) {
            return new ArrayList<>();
        }
        return queryEvents(context, CalendarContract.Events.CALENDAR_ID + "=?",
                new String[]{String.valueOf(calId)});
    }

    /**
     * All of the app's reminder events, most important first, then earliest start first.
     */
    public static List<Calendarer> getCalendarEventHeavy(Context context) {
        List<Calendarer> list = getCalendarEventHeavyList(context);
        Collections.sort(list, new Comparator<Calendarer>() {
            @Override
            public int compare(Calendarer a, Calendarer b) {
                if (a.getHeavy() != b.getHeavy()) {
                    return b.getHeavy() - a.getHeavy();
                }
                return Long.compare(a.getStartTimeLong(), b.getStartTimeLong());
            }
        });
        return list;
    }

    /**
     * Today's weekday as an RRULE day code: MO, TU, WE, TH, FR, SA or SU.
     */
    public static String getWeek() {
        String[] codes = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
        return codes[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static List<Calendarer> queryEvents(Context context, String selection, String[] args) {
        List<Calendarer> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION,
                    selection + " AND " + CalendarContract.Events.DELETED + "=0", args,
                    CalendarContract.Events.DTSTART + " ASC");
            SharedPreferences heavies = heavyPrefs(context);
            while (cursor != null && cursor.moveToNext()) {
                Calendarer item = new Calendarer();
                int id = cursor.getInt(0);
                item.setEventId(id);
                item.setEventTitle(cursor.getString(1));
                item.setDescription(cursor.getString(2));
                long start = cursor.getLong(3);
                item.setStartTimeLong(start);
                item.setStartTime(DateUtil.getSelectFormatDate2(start));
                String rrule = cursor.getString(4);
                item.setRruel(TextUtils.isEmpty(rrule) ? null : rrule);
                item.setHeavy(heavies.getInt(String.valueOf(id), 1));
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private static SharedPreferences heavyPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_HEAVY, Context.MODE_PRIVATE);
    }

    private static void saveHeavy(Context context, int eventId, int heavy) {
        heavyPrefs(context).edit().putInt(String.valueOf(eventId), heavy).apply();
    }
}
