package app.picker.core.view;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jallavio.autodial.api.CityAndMobileDO;
import com.jallavio.autodial.ui.PrettyNumActivity;

/**
 * 靓号搜索的省/市两级选择器，数据来自 activity.provinces / cities / areas；选中后写回 provinceCode、cityName、cityCode。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CityPicker {
    public final PrettyNumActivity activity;
    public final OptionsPickerView pickerView;

    public CityPicker(final PrettyNumActivity activity) {
        this.activity = activity;
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CityAndMobileDO.ListCityDTO city = activity.cities.get(options1).get(options2);
                activity.cityView.setText(activity.provinces.get(options1).getPickerViewText() + city.getCity());
                activity.cityView.setTextColor(Color.BLACK);
                activity.cityName = city.getCity();
                activity.cityCode = String.valueOf(city.getCity_code());
                activity.provinceCode = activity.provinces.get(options1).getProvince_code();
            }
        })
                .setTitleText("城市选择")
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x00000000)
                .build();
        pickerView.setPicker(activity.provinces, activity.areas);
    }

    public void show() {
        pickerView.show();
    }
}
