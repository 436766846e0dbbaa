/*
 * Lets the user choose a city, an operator and a list of number fragments, then opens
 * MobileSearchDetailActivity with them as search parameters. onCreate binds the views and makes
 * this activity the click handler for the city row, the three operator tiles, the add button and
 * the start button. A five-column grid shows fixed preset fragments, and a three-column grid shows
 * the fragments the user has added. The selection lives in the public fields operatorCode,
 * provinceCode, cityName and cityCode and in selectedAdapter.numbers. Outside listeners and
 * callbacks are handed this activity or an adapter, and the start button reads all of these fields
 * and joins the fragments with semicolons.
 */
package com.jallavio.autodial.ui;

import app.common.core.util.StringUtil;
import app.dial.ui.listener.CitiesCallback;
import app.dial.ui.listener.DeleteClickListener;
import app.dial.ui.listener.InputWatcher;
import app.dial.ui.listener.NumberClickListener;
import app.kit.base.dialog.ProgressDialog;
import app.kit.base.util.ToastUtil;
import app.picker.core.CheckUtil;
import app.picker.core.view.CityPicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.api.CityAndMobileDO;
import com.jallavio.autodial.api.MobileSearchParamDO;
import com.jallavio.autodial.api.ProvinceBean;
import com.jallavio.autodial.ui.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class PrettyNumActivity extends AppCompatActivity implements View.OnClickListener {
    public Activity activity;
    public ProgressDialog loadingDialog;
    public TextView cityView;
    public RelativeLayout cityLayout;
    public LinearLayout mobileLayout;
    public LinearLayout telecomLayout;
    public LinearLayout unicomLayout;
    public ImageView mobileIcon;
    public ImageView telecomIcon;
    public ImageView unicomIcon;
    public TextView mobileText;
    public TextView telecomText;
    public TextView unicomText;

    public RecyclerView remarkList;
    public RecyclerView selectList;
    public RoundTextView inputButton;
    public EditText inputEdit;
    public TextView hintView;


    /**
     * Never assigned in this class, so onClick ignores taps on the city row while this is still
     * null.
     */
    public CityPicker cityPicker;
    public ArrayList<ProvinceBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<CityAndMobileDO.ListCityDTO>> cities = new ArrayList<>();
    public ArrayList<ArrayList<String>> areas = new ArrayList<>();

    /**
     * Stays empty until an operator tile is tapped; selectOperator then sets "1", "2" or "3". The
     * start button does not require it, so an empty value is sent when no operator was chosen.
     */
    public String operatorCode = "";
    /**
     * provinceCode and cityName must both be non-blank before a search starts, while cityCode is
     * copied as it is without a check.
     */
    public String provinceCode = "";
    public String cityName = "";
    public String cityCode = "";



    /**
     * Holds the fragments the user has added; the add button appends to its numbers list and the
     * start button reads from it.
     */
    public SelectedNumberAdapter selectedAdapter;
    public Button startButton;

    /**
     * Builds a list that is never stored, so the constructor leaves no state behind.
     */
    public PrettyNumActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pretty_num);
        ToastUtil.register(this);
        this.activity = this;
        this.loadingDialog = new ProgressDialog(this);
        this.cityView = findViewById(R.id.tv_city);
        this.cityLayout = findViewById(R.id.rl_city);
        this.mobileLayout = findViewById(R.id.ll_zgyd);
        this.telecomLayout = findViewById(R.id.ll_zgdx);
        this.unicomLayout = findViewById(R.id.ll_zglt);
        this.mobileIcon = findViewById(R.id.iv_zgyd);
        this.telecomIcon = findViewById(R.id.iv_zgdx);
        this.unicomIcon = findViewById(R.id.iv_zglt);
        this.mobileText = findViewById(R.id.tv_zgyd);
        this.telecomText = findViewById(R.id.tv_zgdx);
        this.unicomText = findViewById(R.id.tv_zglt);
        this.remarkList = findViewById(R.id.rv_remark);
        this.selectList = findViewById(R.id.rv_select);
        this.inputButton = findViewById(R.id.rtv_input);
        this.hintView = findViewById(R.id.tv_hint);
        this.inputButton.setOnClickListener(this);
        this.inputEdit = findViewById(R.id.et_input);
        this.startButton = findViewById(R.id.btn_start);

        TextView countView = findViewById(R.id.tv_count);
        // The count label is read from the config entry under the key "mobile_count".
        countView.setText(ToastUtil.getConfig("mobile_count"));

        // The preset grid uses five columns and the selected grid uses three, so preset cells sit
        // narrower than selected ones.
        this.remarkList.setLayoutManager(new GridLayoutManager(this, 5));
        this.selectList.setLayoutManager(new GridLayoutManager(this, 3));
        this.selectedAdapter = new SelectedNumberAdapter();
        this.selectList.setAdapter(selectedAdapter);

        cityLayout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
        telecomLayout.setOnClickListener(this);
        unicomLayout.setOnClickListener(this);
        startButton.setOnClickListener(this);
        // The add button starts disabled, and the InputWatcher attached next receives this
        // activity.
        inputButton.setEnabled(false);
        inputEdit.addTextChangedListener(new InputWatcher(this));
        // Starts the fetch of city and operator data; getApi receives loadingDialog and the result
        // goes to a CitiesCallback bound to this activity.
        StringUtil.getApi(loadingDialog).fetchCitysAndMobileParams(new CitiesCallback(this));

        // Fixed fragments for the preset grid, where each cell is given a NumberClickListener
        // carrying its text.
        ArrayList<String> list = new ArrayList<>();
        list.add("8888");
        list.add("6666");
        list.add("0000");
        list.add("12345");
        list.add("6868");
        list.add("0000");
        RemarkNumberAdapter remarkSelectedAdapter = new RemarkNumberAdapter(list);
        this.remarkList.setAdapter(remarkSelectedAdapter);


    }



    /**
     * Dispatches on view id; ids not listed here fall through and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_city:
                if(cityPicker!=null){
                    cityPicker.show();

                }
                break;
            // Tiles map to indexes as ll_zglt to 0, ll_zgdx to 1 and ll_zgyd to 2, and
            // selectOperator turns these into codes "2", "3" and "1".
            case R.id.ll_zglt:
                this.selectOperator(0);
                break;

            case R.id.ll_zgdx:
                this.selectOperator(1);
                break;

            case R.id.ll_zgyd:
                this.selectOperator(2);
                break;
            case R.id.btn_start:
                // Ends the click here with a toast when province or city is blank, so no search
                // screen opens.
                if (CheckUtil.isBlank(this.provinceCode) || CheckUtil.isBlank(this.cityName)) {
                    this.loadingDialog.dismiss();
                    ToastUtil.showToast("请选择城市");
                    return;
                }
                 MobileSearchParamDO mobileSearchParamDO = new MobileSearchParamDO();
                 mobileSearchParamDO.city_code = this.cityCode;
                 mobileSearchParamDO.city = this.cityName;
                 mobileSearchParamDO.crop = this.operatorCode;
                 mobileSearchParamDO.province_code = this.provinceCode;
                 // Joins with ";" between items only, so ["8888","6666"] becomes "8888;6666", a
                 // single item has no separator and an empty list gives "".
                 List<String> input = this.selectedAdapter.numbers;
                 StringBuilder numberBuilder = new StringBuilder();
                 for (int i = 0; i < input.size(); i++) {
                     if (i == input.size() - 1) {
                         numberBuilder.append(input.get(i));
                         continue;
                     }
                     numberBuilder.append(input.get(i));
                     numberBuilder.append(";");
                 }
                 mobileSearchParamDO.mobileContains = numberBuilder.toString();
                 // The parameter object is passed to MobileSearchDetailActivity.start together
                 // with the activity.
                 MobileSearchDetailActivity.start(activity, mobileSearchParamDO);
                break;
            case R.id.rtv_input:
                // The hint hides on the first add and stays hidden. The text is stored exactly as
                // typed, duplicates included, and notifyDataSetChanged rebinds the whole grid.
                this.hintView.setVisibility(View.GONE);
                String number = this.inputEdit.getText().toString();
                this.selectedAdapter.numbers.add(number);
                this.selectedAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Resets all three tiles to the grey icon, text and background, then highlights the one for
     * index. An index outside 0 to 2 leaves every tile unselected and keeps the old operatorCode.
     */
    public final void selectOperator(int index) {
        this.mobileIcon.setImageResource(R.drawable.operator_icon_zgyd);
        this.telecomIcon.setImageResource(R.drawable.operator_icon_zgdx);
        this.unicomIcon.setImageResource(R.drawable.operator_icon_zglt);
        this.mobileText.setTextColor(ContextCompat.getColor(this, R.color.grey_b6));
        this.telecomText.setTextColor(ContextCompat.getColor(this, R.color.grey_b6));
        this.unicomText.setTextColor(ContextCompat.getColor(this, R.color.grey_b6));
        this.mobileLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_nomal));
        this.telecomLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_nomal));
        this.unicomLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_nomal));
        switch (index) {
            case 0:
                this.unicomIcon.setImageResource(R.drawable.operator_icon_zglt_press);
                this.unicomText.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                this.unicomLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                this.operatorCode = "2";
                break;

            case 1:
                this.telecomIcon.setImageResource(R.drawable.operator_icon_zgdx_press);
                this.telecomText.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                this.telecomLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                this.operatorCode = "3";
                break;

            case 2:
                this.mobileIcon.setImageResource(R.drawable.operator_icon_zgyd_press);
                this.mobileText.setTextColor(ContextCompat.getColor(this, R.color.grey_32));
                this.mobileLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_operator_press));
                this.operatorCode = "1";
                break;


        }
    }


    /**
     * Inner (non-static) adapter, so it can inflate rows with the outer activity; its numbers list
     * is shared with onClick.
     */
    public class SelectedNumberAdapter extends RecyclerView.Adapter {
        public List<String> numbers = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pretty_num_select, viewGroup, false);
            return new SelectedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            SelectedViewHolder selectedViewHolder = (SelectedViewHolder) viewHolder;
            String number = this.numbers.get(position);
            // Shortens only the displayed text: "123456789" shows as "12345678...", while the full
            // string stays in numbers for the search.
            if (number.length() > 8) {
                number = number.substring(0, 8) + "...";
            }
            selectedViewHolder.numText.setText(number);
            // The delete listener is given this adapter and the position at bind time.
            selectedViewHolder.deleteIcon.setOnClickListener(new DeleteClickListener(this, position));

        }

        @Override
        public int getItemCount() {
            return this.numbers.size();
        }

        public class SelectedViewHolder extends RecyclerView.ViewHolder {

            public TextView numText;
            public ImageView deleteIcon;

            public SelectedViewHolder(@NonNull View itemView) {
                super(itemView);
                this.numText = itemView.findViewById(R.id.item_num_tv);
                this.deleteIcon = itemView.findViewById(R.id.item_delete_iv);
            }
        }

    }

    /**
     * Shows the fixed preset list passed in by onCreate; each cell passes this adapter and its own
     * text to NumberClickListener.
     */
    public class RemarkNumberAdapter extends RecyclerView.Adapter {
        public List<String> bannerItems;

        public RemarkNumberAdapter(List<String> bannerItems) {
            this.bannerItems = bannerItems;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pretty_num_remark, viewGroup, false);
            return new RemarkViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            RemarkViewHolder remarkViewHolder = (RemarkViewHolder) viewHolder;
            String number = this.bannerItems.get(position);
            remarkViewHolder.numText.setText(number);
            remarkViewHolder.numText.setOnClickListener(new NumberClickListener(this, number));

        }

        @Override
        public int getItemCount() {
            return this.bannerItems.size();
        }

        public class RemarkViewHolder extends RecyclerView.ViewHolder {

            public TextView numText;

            public RemarkViewHolder(@NonNull View itemView) {
                super(itemView);
                this.numText = itemView.findViewById(R.id.item_num_tv);

            }
        }
    }

}
