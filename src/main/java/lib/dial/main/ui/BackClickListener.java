package lib.dial.main.ui;

import android.view.View;

import com.jallavio.autodial.ui.CompanySearchResultNewActivity;

/**
 * 返回
 */
public class BackClickListener implements View.OnClickListener {
    private final CompanySearchResultNewActivity host;

    public BackClickListener(CompanySearchResultNewActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
