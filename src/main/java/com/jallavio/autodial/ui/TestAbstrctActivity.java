/*
 * Abstract base that, each time it is created, stores its subclass's isVip() answer in a static
 * flag shared by every instance.
 */
package com.jallavio.autodial.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jallavio.autodial.R;

public abstract class TestAbstrctActivity extends AppCompatActivity {

    static boolean isVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_abstrct);

        isVip = isVip();

    }

    abstract boolean isVip();

}
