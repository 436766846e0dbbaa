package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.fragment.RecordFragment;

/**
 * 导出记录: full-screen host of RecordFragment, which has its own back button and list.
 */
public class RecordActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        StatusBarUtil.setTranslucentStatus2(this);
        // The layout root has no id of its own; a fixed one lets a restored fragment find it again.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setId(R.id.record_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.record_fragment_container, new RecordFragment())
                    .commit();
        }
    }
}
