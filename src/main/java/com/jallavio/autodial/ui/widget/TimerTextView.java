/*
 * Counts elapsed time on a text view. start posts a message that adds a second to the counter,
 * shows the result as minutes and seconds, and posts itself again one second later; stop removes
 * the pending message.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimerTextView extends AppCompatTextView {
    public static final int MSG_TIME_COUNT = 0x21;
    /**
     * stop does not reset this value, so a later start continues from the time already shown. The
     * first tick fires at once, so the view shows 00:01 immediately.
     */
    private long timerSecondMillis;

    public TimerTextView(Context context) {
        super(context);
        timerSecondMillis = 0;
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timerSecondMillis = 0;
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timerSecondMillis = 0;
    }

    /**
     * "mm" only covers minutes 0–59, so the display wraps after an hour. The millisecond value is
     * formatted in UTC, so the device time zone does not shift the minutes.
     */
    SimpleDateFormat formatTime = new SimpleDateFormat("mm:ss");

    {
        formatTime.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the view.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TIME_COUNT) {
                timerSecondMillis +=  1000;
                // Example: 75 ticks give 75000 ms, which is shown as 01:15.
                String timeText = formatTime.format(timerSecondMillis);
                setText(timeText);
                mHandler.sendEmptyMessageDelayed(MSG_TIME_COUNT, 1000);
            }
            return false;
        }
    });

    public void start() {
        mHandler.sendEmptyMessage(MSG_TIME_COUNT);
    }

    public void stop() {
        mHandler.removeMessages(MSG_TIME_COUNT);
    }
}
