package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.ui.dialog.RecordPlayerDialog;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallRecordActivityTest {

    private static void dialed(Long taskId, String phone, String datetime, int duration) {
        RecordEntity r = new RecordEntity();
        r.setTask_id(taskId);
        r.setName("王总");
        r.setPhone(phone);
        r.setDatetime(datetime);
        r.setDuration(duration);
        DbManager2.getInst().addRecord(r);
    }

    @Test
    public void listsTheCallsMadeToTheNumberAndKeepsPlaybackForVip() throws Exception {
        TestServer.loginNewUser();
        Long taskId = DbManager2.getInst().addTask("A");
        long callStart = System.currentTimeMillis() - 120_000;
        dialed(taskId, "13912345678", "2025-03-01 10:00:00", 0);
        dialed(taskId, "13912345678", DateUtil.formatTime2(callStart), 45);
        dialed(taskId, "13800000000", DateUtil.formatTime2(callStart), 12);
        // The phone's recorder saved the second call.
        File dir = new File(Environment.getExternalStorageDirectory(), "Recordings/Call");
        dir.mkdirs();
        File recording = new File(dir, "13912345678_call.m4a");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{1, 2, 3});
        }
        recording.setLastModified(callStart + 50_000);

        CallRecordActivity.start(RuntimeEnvironment.getApplication(), "13912345678");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CallRecordActivity activity = Robolectric.buildActivity(CallRecordActivity.class, open).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || rows(list) < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            list = findRecycler(activity.getWindow().getDecorView());
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, rows(list));
        View newest = list.getLayoutManager().findViewByPosition(0);
        assertEquals("45秒", ((TextView) newest.findViewById(R.id.tv_duration)).getText().toString());
        View older = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.INVISIBLE, older.findViewById(R.id.iv_call_record_file).getVisibility());

        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_call_record_file).getVisibility());

        // A non-VIP user who taps the recording is sent to the VIP centre; a VIP hears it.
        newest.findViewById(R.id.iv_call_record_file).performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MyLoginUtil.saveVipInfo(new UserVipDO());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(45000, 0));
        newest.findViewById(R.id.iv_call_record_file).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RecordPlayerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Rows of the list, without the adapter's load-more footer. */
    private static int rows(RecyclerView list) {
        return ((RefreshNewRecyclerView.RefreshListAdapter<?>) list.getAdapter()).getDataList().size();
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
