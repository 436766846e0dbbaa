package app.dial.main.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jallavio.autodial.ui.CompanySearchNewActivity;

/**
 * 关键词输入：输入被清空时，去掉当前匹配方式下上次搜索留下的关键词条件（与确认搜索时空关键词的处理一致）。
 */
public class KeywordTextWatcher implements TextWatcher {
    public final CompanySearchNewActivity activity;

    public KeywordTextWatcher(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s) || activity.filterParamJson == null) {
            return;
        }
        if (activity.onlyCompanyName == activity.onlyScope) {
            activity.filterParamJson.company_keyword = null;
        } else if (activity.onlyCompanyName) {
            activity.filterParamJson.company_name = null;
        } else {
            activity.filterParamJson.company_scope = null;
        }
    }
}
