/*
 * Fills a TextBannerView with 100 randomly generated lines, each announcing that a user with a
 * masked, eleven-character phone-style number just opened a membership. init inflates the layout
 * into this view, finds the banner and sets the list once, so every construction produces fresh
 * random text.
 */
package com.privevia.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.privevia.user.R;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VipMarqueeView extends LinearLayout {

    private TextBannerView tv_vip_marquee;

    public VipMarqueeView(Context context) {
        super(context);
        init();
    }

    public VipMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VipMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VipMarqueeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_vip_marquee_widget, this);
        tv_vip_marquee = findViewById(R.id.tv_vip_marquee);
        // The list is set only once per construction.
        tv_vip_marquee.setDatas(getVipPhoneList());
    }

    /**
     * Each number is "1", then one of 3, 5, 6, 7, 8 or 9, one digit, four asterisks, and four
     * random digits; picking 8, 2 and then 0, 4, 7, 1 gives "182****0471".
     */
    static List<String> getVipPhoneList(){
        List<String> array = new ArrayList<>();
        String[] target=new String[]{"3", "5", "6", "7", "8", "9"};
        String[] last=new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        for(int i=0;i<100;i++){
            // A new Random is created on each pass, and nothing checks for duplicates, so
            // identical lines can appear.
            Random random=new Random();
            StringBuilder sb=new StringBuilder();
            sb.append("刚刚，")
                    .append("用户 ") .append("1")
                    .append(target[random.nextInt(6)])
                    .append(last[random.nextInt(10)]).append("****")
                    .append(last[random.nextInt(10)])
                    .append(last[random.nextInt(10)])
                    .append(last[random.nextInt(10)])
                    .append(last[random.nextInt(10)])
                    .append(" 开通了会员");
            array.add(sb.toString());
        }
        return array;
    }
}
