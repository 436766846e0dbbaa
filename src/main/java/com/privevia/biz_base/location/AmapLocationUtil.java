/*
 * Takes a single AMap location result and hands it to the caller. Each call builds a fresh client.
 * Its listener forwards the first delivered location without inspecting it, then stops and
 * destroys that client, so no later result reaches the callback.
 */
package com.privevia.biz_base.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AmapLocationUtil {
    public interface Callback{
        void onLocation(AMapLocation location);
    }

    public static void startLocation(Context ctx, final Callback callback){
        final AMapLocationClient mLocationClient = new AMapLocationClient(ctx.getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if(callback!=null){
                    callback.onLocation(amapLocation);
                }
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
        });
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置场景模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // This first start runs with only the SignIn purpose set, and the same option object is
        // then changed below.
        mLocationClient.setLocationOption(mLocationOption);
        //停止定位
        mLocationClient.stopLocation();
        //启动定位
        mLocationClient.startLocation();


        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取本次定位
        mLocationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000); //可选

        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        //是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(false);

        // Applying the changed option again and starting again passes the later mode, single-shot,
        // interval, timeout and cache settings to the client, which the first start did not have.
        mLocationClient.setLocationOption(mLocationOption);
        //以新参数重新启动定位
        mLocationClient.startLocation();
    }
}
