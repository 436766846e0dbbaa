/*
 * Presents four search options; each tap opens the matching search screen and finishes this one,
 * so pressing back from the chosen screen skips this menu.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;

public class SelectSearchActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_search);
        StatusBarUtil.setTranslucentStatus2(this);
        // Set before initView because every click listener passes it to a start method.
        context = this;
        initView();
    }

    private SelectSearchActivity context;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.ll_find_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FindActivity receives a fixed type string that tells it which search to run; the
                // other three entries need no argument.
                FindActivity.start(context, "search_type_company");
                finish();
            }
        });

        findViewById(R.id.ll_search_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanySearchActivity.start(context);
                finish();
            }
        });

        findViewById(R.id.ll_search_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapSearchActivity.start(context);
                finish();
            }
        });

        findViewById(R.id.ll_search_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileSearchActivity.start(context);
                finish();
            }
        });
    }

}
