/*
 * Shows one place record passed in the launching intent: its name, address, phone and a photo
 * carousel. start puts the GaodeDO into the intent as a Serializable extra, onCreate reads it
 * back, and initView fills the views from it. Tapping a photo passes all photo URLs and the tapped
 * index to PhotoBigShowActivity.start, and tapping the phone passes the number and name to
 * CallJumpUtil.start.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.GaodeDO;
import com.jallavio.autodial.util.CallJumpUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapSearchDetailActivity extends AppCompatActivity {

	public static final String EXTRA_GAODE = "extra_gaode";
	private MapSearchDetailActivity context;
	private TextView tv_name;
	private Banner banner;
	private TextView tv_phone;
	private TextView tv_address;
	private GaodeDO mGaodeDO;

	/**
	 * getSerializableExtra in onCreate reads this extra back, so GaodeDO travels as a
	 * Serializable.
	 */
	public static void start(Context context, GaodeDO gdo) {
		Intent i = new Intent(context, MapSearchDetailActivity.class);
		i.putExtra(EXTRA_GAODE, gdo);
		context.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_search_detail);
		context = this;
		StatusBarUtil.setTranslucentStatus2(this);
		// initView reads fields of mGaodeDO directly, so the activity must be launched with
		// EXTRA_GAODE set, as start does.
		mGaodeDO= (GaodeDO) getIntent().getSerializableExtra(EXTRA_GAODE);

		initView();
	}

	private void initView() {
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		banner= (Banner) findViewById(R.id.banner);

		// urls holds image addresses separated by ';'; a null or empty string hides the carousel.
		String urls= mGaodeDO.urls;
		if(!TextUtils.isEmpty(urls)) {
			banner.setVisibility(View.VISIBLE);

			// split drops trailing empty pieces but keeps inner ones, so "a;;b;" gives a, an empty
			// entry, and b.
			String[] urls_array= urls.split(";");
			ArrayList<String> list= new ArrayList<>();
			for(String url: urls_array) {
				list.add(url);
			}

			// The carousel advances every 5000 ms and follows this activity's lifecycle through
			// addBannerLifecycleObserver; clicks pass the ArrayList copy of the same URLs plus the
			// tapped position.
			banner.setAdapter(new PhotosBannerAdapter(Arrays.asList(urls_array)))
					.setIndicator(new RectangleIndicator(context))
					.setLoopTime(5000)
					.addBannerLifecycleObserver(this)
					.setOnBannerListener(new OnBannerListener<String>() {
						@Override
						public void OnBannerClick(String url, int position) {
							PhotoBigShowActivity.start(context, list, position);
						}
					})
					.start();
		} else {
			banner.setVisibility(View.GONE);
		}

		tv_phone = (TextView) findViewById(R.id.tv_phone);
		String tel= mGaodeDO.tel;

		// The placeholder is display text only; the click handler still passes the raw tel field,
		// which may be empty.
		tv_phone.setText(TextUtils.isEmpty(tel) ? "暂无": tel);
		tv_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CallJumpUtil.start(context, mGaodeDO.tel, mGaodeDO.name);
			}
		});

		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_name.setText(mGaodeDO.name);

		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_address.setText(mGaodeDO.address);

	}


	/**
	 * Each page is a full-size, center-cropped ImageView built in code, and ImageUtil loads the
	 * URL into it on bind.
	 */
	public class PhotosBannerAdapter extends BannerAdapter<String, PhotosBannerAdapter.BannerViewHolder> {

		public PhotosBannerAdapter(List<String> datas) {
			super(datas);
		}

		@Override
		public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
			ImageView imageView = new ImageView(parent.getContext());
			imageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			return new BannerViewHolder(imageView);
		}

		@Override
		public void onBindView(BannerViewHolder holder, String url, int position, int size) {
			// Uses the activity field context, which onCreate sets, for the image load.
			ImageUtil.getInst().loadImage(context, url, holder.imageView);
		}

		class BannerViewHolder extends RecyclerView.ViewHolder {
			ImageView imageView;
			public BannerViewHolder(ImageView imageView) {
				super(imageView);
				this.imageView = imageView;
			}
		}
	}

}
