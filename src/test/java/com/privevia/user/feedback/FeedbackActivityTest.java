package com.privevia.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.ui.SettingActivity;
import com.privevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void sentFeedbackComesBackWithTheServersReply() {
        TestServer.loginNewUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_feedback).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("自动拨号偶尔跳过号码");
        // The device has been up for a while, so the first tap is no double tap for ClickUtil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        feedback.findViewById(R.id.btn_feedback).performClick();
        TestServer.waitFor(feedback::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的反馈已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());

        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        View redDot = again.findViewById(R.id.v_red_dot);
        TestServer.waitFor(() -> redDot.getVisibility() == View.VISIBLE);

        again.findViewById(R.id.tv_reply).performClick();
        RecyclerView list = again.findViewById(R.id.recycler);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1 && redDot.getVisibility() == View.INVISIBLE);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("自动拨号偶尔跳过号码", ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
        TextView reply = row.findViewById(R.id.tv_reply);
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertTrue(reply.getText().length() > 0);

    }
}
