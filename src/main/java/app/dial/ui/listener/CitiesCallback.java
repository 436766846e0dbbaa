package app.dial.ui.listener;

import app.kit.base.util.ToastUtil;
import app.picker.core.view.CityPicker;

import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CityAndMobileDO;
import com.jallavio.autodial.api.ProvinceBean;
import com.jallavio.autodial.ui.PrettyNumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市与运营商参数返回：按省份对齐填充 provinces / cities / areas，再建城市选择器。
 */
public class CitiesCallback implements Api.Callback<List<CityAndMobileDO>> {
    public final PrettyNumActivity activity;

    public CitiesCallback(PrettyNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CityAndMobileDO> result) {
        activity.loadingDialog.dismiss();
        if (result == null) {
            return;
        }
        for (CityAndMobileDO province : result) {
            activity.provinces.add(new ProvinceBean(String.valueOf(province.getProvince_code()), province.getProvince()));
            ArrayList<CityAndMobileDO.ListCityDTO> cityList = new ArrayList<>();
            ArrayList<String> cityNames = new ArrayList<>();
            for (CityAndMobileDO.ListCityDTO city : province.getListCity()) {
                CityAndMobileDO.ListCityDTO copy = new CityAndMobileDO.ListCityDTO();
                copy.setCity_code(city.getCity_code());
                copy.setCity(city.getCity());
                cityList.add(copy);
                cityNames.add(city.getCity());
            }
            activity.cities.add(cityList);
            activity.areas.add(cityNames);
        }
        activity.cityPicker = new CityPicker(activity);
    }

    @Override
    public void onFial(int code, String message) {
        activity.loadingDialog.dismiss();
        ToastUtil.showToast(message);
    }
}
