/*
 * Publishes the running Application in a static field for code without a Context, holds a shared
 * city list, and sets the ApiClient base URL from a string resource at startup.
 */
package com.zy.child.base;

import android.app.Application;

import com.zy.child.R;
import com.zy.child.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import app.utils.ApiClient;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    // 城市列表，CityUtils 按名称查找
    public static List<CityBean> cityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 接口地址
        ApiClient.getInstance().baseUrl = getString(R.string.api_base_url);
    }
}
