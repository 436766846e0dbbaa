/*
 * Wraps one AMap location client with chainable option setters, a permission request and start and
 * stop calls. The setters fill a lazily created option object. startLocation asks for fine
 * location permission and, once it is granted, applies either that object or a default set to the
 * client and starts it. stopLocation destroys the client, and a later start builds a new one from
 * the constructor's context.
 */
package com.privevia.biz_base.location;

import android.Manifest;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.ToastUtil;

public class LocationAmapManager   {

    /**
     * Its application context is used to recreate the client after stopLocation, not the context
     * passed to getLocation.
     */
    private final Context mContext;
    AMapLocationClient locationClient = null;
    AMapLocationClientOption option = null;

    public LocationAmapManager(Context context) {
        mContext = context;
        locationClient = new AMapLocationClient(context.getApplicationContext());
    }


    /**
     * 场景模式
     */
    public LocationAmapManager setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose purpose) {
        // Each setter creates the option on first use, so any of them can come first. None of them
        // touch the client until getLocation applies the option.
        if(option==null){
            option = new AMapLocationClientOption();
        }
        option.setLocationPurpose(purpose);
        return this;
    }

    /**
     * 定位模式
     */
    public LocationAmapManager setLocationMode(AMapLocationClientOption.AMapLocationMode mode) {
        if(option==null){
            option = new AMapLocationClientOption();
        }
        option.setLocationMode(mode);
        return this;
    }

    /**
     * 是否单次定位
     */
    public LocationAmapManager setOnceLocation(boolean isOnceLocation) {
        if(option==null){
            option = new AMapLocationClientOption();
        }
        option.setOnceLocation(isOnceLocation);
        return this;
    }

    /**
     * 单次定位是否获取最近最准的结果
     */
    public LocationAmapManager setOnceLocationLatest(boolean isOnceLocationLatest) {
        if(option==null){
            option = new AMapLocationClientOption();
        }
        option.setOnceLocationLatest(isOnceLocationLatest);
        return this;
    }

    /**
     * 持续定位时间间隔
     */
    public LocationAmapManager setInterval(long interval) {
        if(option==null){
            option = new AMapLocationClientOption();
        }
        option.setInterval(interval);
        return this;
    }

    /**
     * 是否使用缓存
     */
    public LocationAmapManager setLocationCacheEnable(boolean isCacheable) {
        if(option==null){
            option = new AMapLocationClientOption();
        }
        option.setLocationCacheEnable(isCacheable);
        return this;
    }

    /**
     * 开启GPS定位
     */
    public LocationAmapManager openGPS(Context context) {
        // Only shows the prompt and returns at once, without waiting for the user or checking GPS
        // again.
        if (!GpsUtil.isOpen(context)) {
            GpsUtil.alertOpenGps(context);
        }
        return this;
    }

    /**
     * 请求定位权限后开始定位
     * @param context
     * @param listener
     */
    public void startLocation(final Context context, final AMapLocationListener listener) {
        // 请求定位权限
        PermissionUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                getLocation(context, listener);
            }

            @Override
            public void onPermissionDenyed() {
                // On denial the listener is never called, and only this toast is shown.
                ToastUtil.show( "权限被拒绝，无法获取位置");
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void stopLocation(){
        // A null client means it was already stopped, so a second call returns without work.
        if (locationClient == null) {
            return;
        }
        locationClient.stopLocation();
        locationClient.onDestroy();
        locationClient = null;
    }

    /**
     * 获取经纬度
     *
     * @param mContext
     */
    private void getLocation(Context mContext, AMapLocationListener listener) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this.mContext.getApplicationContext());
        }
        locationClient.setLocationListener(listener);
        // Once any setter has run, only the options set through the setters are used, and none of
        // the defaults below are added.
        if (option != null) {
            locationClient.setLocationOption(option);
        } else {
            // This local shadows the field, so the field stays null and these defaults are rebuilt
            // and applied on each start until a setter runs.
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            option.setInterval(1000);
            //设置是否返回地址信息
            option.setNeedAddress(true);
            //设置是否允许模拟位置
            option.setMockEnable(false);
            //设置网络请求超时时间
            option.setHttpTimeOut(30000);
            //是否开启定位缓存机制
            option.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(option);
        }
        //启动定位
        locationClient.startLocation();
    }



}
