package com.privevia.assemble.reminder.util;

import android.content.Context;

import com.privevia.assemble.global.ApplicationGlobal;

/**
 * Remembers which calendar event the edit screen should open.
 */
public class SharePrefUtil {
    private static final String SP_NAME = "sp_calendar_reminder";
    private static final String KEY_EVENT_ID = "event_id";

    public static void setEventId(int eventId) {
        ApplicationGlobal.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(KEY_EVENT_ID, eventId).apply();
    }

    /**
     * The id last set, or -1.
     */
    public static int getEventId() {
        return ApplicationGlobal.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_EVENT_ID, -1);
    }
}
