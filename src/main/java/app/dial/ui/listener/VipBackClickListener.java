package app.dial.ui.listener;

import android.view.View;

import com.jallavio.autodial.ui.VipCompanyCenterActivity;

public class VipBackClickListener implements View.OnClickListener {
    public final VipCompanyCenterActivity activity;

    public VipBackClickListener(VipCompanyCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
