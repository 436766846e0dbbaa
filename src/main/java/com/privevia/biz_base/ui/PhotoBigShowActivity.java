/*
 * Shows a list of image URLs full screen in a swipeable pager, opening at a chosen index. Each
 * page downloads its URL into a new temp .jpg and, when the download reports success, hands that
 * file to a LargeImageView on the UI thread. The temp file is stored as the page view's tag. It is
 * deleted when the pager drops the page, and, for pages still attached, when the activity is
 * destroyed. The static start overloads pack the URL list and index into the intent that onCreate
 * reads back.
 */
package com.privevia.biz_base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.biz_base.R;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoBigShowActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private View iv_close;
    public static final String EXTRA_URLS = "extra_urls";
    public static final String EXTRA_POSITION = "extra_position";
    private PhotoPagerAdapter mPhotoPagerAdapter;
    private int position;
    private List<String> urls;

    /**
     * Packs the list and start index into the extras that onCreate reads; the single-URL and
     * no-index overloads both end up here.
     */
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent i = new Intent(context, PhotoBigShowActivity.class);
        i.putStringArrayListExtra(EXTRA_URLS, urls);
        i.putExtra(EXTRA_POSITION, position);
        context.startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // viewPager is null only if onCreate never reached its assignment. Only pages still
        // attached to the pager are walked; pages removed earlier already lost their files in
        // destroyItem.
        if (viewPager != null) {
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                deleteTempFile(viewPager.getChildAt(i));
            }
        }
        super.onDestroy();
    }

    /**
     * Only a File tag is acted on, so views without one are skipped; the result of delete is
     * ignored.
     */
    private static void deleteTempFile(View view) {
        Object tag = view.getTag();
        if (tag instanceof File) {
            ((File) tag).delete();
        }
    }

    public static void start(Context context, ArrayList<String> urls) {
        start(context, urls, 0);
    }

    /**
     * Wraps one URL into a one-item list shown from index 0.
     */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(context, urls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_big_show);
        StatusBarUtil.setTranslucentStatus(this);
        // The adapter calls size() on this list, so the launching intent must carry EXTRA_URLS.
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        position = getIntent().getIntExtra(EXTRA_POSITION,0);
        viewPager = findViewById(R.id.viewPager);
        mPhotoPagerAdapter = new PhotoPagerAdapter(this, urls);
        viewPager.setAdapter(mPhotoPagerAdapter);
        // Set after the adapter is attached so the pager has pages to move to; ViewPager clamps an
        // out-of-range index into 0..count-1.
        viewPager.setCurrentItem(position);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public class PhotoPagerAdapter extends PagerAdapter {
        private Context context;
        private List<String> list;

        public PhotoPagerAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with no parent because it is added to the container by hand below; the
            // returned view itself is the page key that isViewFromObject matches by identity.
            View view = View.inflate(context, R.layout.item_photo_big_show, null);
            final LargeImageView largeImageView = view.findViewById(R.id.imageView);
            largeImageView.setEnabled(true);
            try {
                // createTempFile adds its own random part after the millisecond prefix, so two
                // pages built in the same millisecond still get distinct files. If it throws, no
                // tag is set, no download starts, and the page is still added blank.
                File file = File.createTempFile(System.currentTimeMillis() + "", ".jpg");
                // Tagged before the download begins so the file can be deleted even if the page is
                // destroyed before the download ends.
                view.setTag(file);
                HttpDownload.getInst().downloadFile(list.get(position) , file, new DownLoadListener() {
                    @Override
                    public void onProgress(long total, long cur, boolean finish) {

                    }

                    @Override
                    public void onSucess(final File file) {
                        // The view is updated through ThreadUtil.runOnUiThread because views must
                        // be touched on the main thread; the decoder reads the downloaded file.
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                largeImageView.setImage(new FileBitmapDecoderFactory(file));
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Once removed, the page is no longer a pager child, so its file has to be deleted
            // here rather than in onDestroy.
            container.removeView((View) object);
            deleteTempFile((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
