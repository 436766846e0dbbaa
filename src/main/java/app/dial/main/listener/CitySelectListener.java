package app.dial.main.listener;

import com.jallavio.autodial.api.CityDO;
import com.jallavio.autodial.api.CountyDO;
import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.ProvinceDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.fragment.SelectCityFragment;

/**
 * 地区选择结果：写回搜索条件的 city，并把 "省 > 市 > 区" 显示在地区文本上。
 */
public class CitySelectListener implements SelectCityFragment.onSelectResultListener {
    public final CompanySearchNewActivity activity;

    public CitySelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectResult(ProvinceDO province, CityDO city, CountyDO county) {
        activity.drawerLayout.closeDrawer(activity.slideRightLayout, true);
        // 全部为空表示清除了地区
        if (province == null) {
            activity.filterParamJson.city = null;
            activity.cityText.setText("选择");
            return;
        }
        StringBuilder builder = new StringBuilder(province.province);
        FilterParamJsonDO.City param = new FilterParamJsonDO.City();
        param.province_code = province.province_code;
        param.province = province.province;
        if (city != null) {
            builder.append(" > ").append(city.city);
            param.city = city.city;
            param.city_code = String.valueOf(city.city_code);
        }
        if (county != null) {
            builder.append(" > ").append(county.county);
            param.county = county.county;
            param.county_code = String.valueOf(county.county_code);
        }
        activity.cityText.setText(builder.toString());
        activity.filterParamJson.city = param;
    }
}
