/*
 * Full-screen image pager fed either by a list of URLs or by a list of drawable resource ids from
 * the intent. The start overloads put URLs under EXTRA_URLS, and startResId puts ids under
 * EXTRA_RESID; both also put the starting page under EXTRA_POSITION. onCreate reads all three and
 * passes both lists to PhotoPagerAdapter, which uses the URLs whenever they are present. The close
 * button finishes the activity.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.bm.library.PhotoView;
import com.jallavio.autodial.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片展示 看大图的界面
 */
public class PhotoBigShowActivity extends BaseActivity {
    private ViewPager viewPager;
    public static final String EXTRA_URLS = "extra_urls";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_RESID = "extra_resid";
    private PhotoView photoView;
    private PhotoPagerAdapter mPhotoPagerAdapter;
    private List<String> urls;
    private ArrayList<Integer> resIds;
    private int position;

    /**
     * 静态跳转 启动 入口
     * @param context
     * @param urls 图片的 网络地址
     * @param position 开始的位置
     */
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, PhotoBigShowActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION,position);
        context.startActivity(intent);
    }

    /**
     * Starts at the first image.
     */
    public static void start(Context context, ArrayList<String> urls) {
        start(context,urls,0);
    }

    /**
     * Wraps a single URL in a one-element list and shows it at position 0.
     */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(context,urls,0);
    }

    public static void startResId(Context context, ArrayList<Integer> resIds ,int position) {
        Intent intent = new Intent(context, PhotoBigShowActivity.class);
        intent.putIntegerArrayListExtra(EXTRA_RESID,resIds);
        intent.putExtra(EXTRA_POSITION,position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_big_show);
        StatusBarUtil.setTranslucentStatus2(this);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        resIds=getIntent().getIntegerArrayListExtra(EXTRA_RESID);
        // A missing position defaults to 0; setCurrentItem below jumps to that page once the
        // adapter is attached.
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        mPhotoPagerAdapter = new PhotoPagerAdapter(this, urls,resIds);
        viewPager.setAdapter(mPhotoPagerAdapter);
        viewPager.setCurrentItem(position);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each page is a newly inflated item view that is added to the container and returned as its
     * own key, so isViewFromObject compares references and destroyItem removes that same view.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        private Context context;
        private List<String> list;
        private ArrayList<Integer> listRes;

        public PhotoPagerAdapter(Context context, List<String> list,ArrayList<Integer> listRes) {
            this.context = context;
            this.list = list;
            this.listRes=listRes;
        }

        @Override
        public int getCount() {
            // A non-null URL list decides the page count; the resource list is counted only when
            // the URL list is null.
            if(list!=null){
                return list.size();
            }  else{
                return  listRes.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.item_photo_big_show, null);
            PhotoView photoView=view.findViewById(R.id.photoView);
            // A URL list that exists but is empty falls through to the resource ids; if neither
            // list has entries, the page is added without an image.
            if(list!=null&&list.size()>0){
                ImageUtil.getInst().loadImage(context,list.get(position),photoView);
            } else if(listRes!=null&&listRes.size()>0){
                ImageUtil.getInst().loadImage(context,listRes.get(position).intValue(),photoView);
            }
            // Every page's PhotoView is enabled before its view is added to the container.
            photoView.enable();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
