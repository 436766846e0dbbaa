/*
 * Full-screen membership page: it places a CompanyVipFragment into the layout's fragment container
 * and adds a back button that closes the activity.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.FragmentUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.fragment.CompanyVipFragment;

public class CompanyVipActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_vip);
        StatusBarUtil.setTranslucentStatus2(this);
        // The fragment goes into R.id.fragment_container under the tag "CompanyVipFragment", so it
        // has to run after setContentView has inflated that container.
        FragmentUtil.initFragment(getSupportFragmentManager(), new CompanyVipFragment(), "CompanyVipFragment", R.id.fragment_container);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
