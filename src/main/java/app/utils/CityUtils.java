/*
 * Looks cities up by name in the application-wide city list and keeps a persisted list of recent
 * cities. Both add methods read the recent list from PrefsStore under "list" and find the named
 * city in BaseApplication.cityList. They then store that city's id under "cityId" and add the city
 * to the recent list only when no recent entry has the same name. BaseApplication.cityList must be
 * populated before any call.
 */
package app.utils;

import com.zy.child.base.BaseApplication;
import com.zy.child.bean.CityBean;

import java.util.List;

public class CityUtils {
    // 通过城市名称找存储好的 cityId，找不到时返回 "2"
    public static String findCityIdByName(String cityName) {
        // Returns the id of the first city whose name equals cityName. With no match, including a
        // null cityName, the fixed id "2" is returned.
        List<CityBean> cityBeans = BaseApplication.cityList;
        for (int i = 0; i < cityBeans.size(); i++) {
            if (cityBeans.get(i).getCityName().equals(cityName)) {
                return cityBeans.get(i).getCityId();
            }
        }
        return "2";
    }

    public static List<CityBean> addRecentCity(String cityName) {
        List<CityBean> recentCityBeans = PrefsStore.getInstance().getList("list");

        List<CityBean> cityBeans = BaseApplication.cityList;
        CityBean currentCityBean = null;
        // The loop does not stop at a match, so if several cities share the name, the last one is
        // used.
        for (int i = 0; i < cityBeans.size(); i++) {
            if (cityBeans.get(i).getCityName().equals(cityName)) {
                currentCityBean = cityBeans.get(i);
            }
        }

        // An unknown name leaves preferences untouched and returns the recent list as it was read.
        if (currentCityBean != null) {
            boolean isFound = false;
            for (int i = 0; i < recentCityBeans.size(); i++) {
                if (recentCityBeans.get(i).getCityName().equals(currentCityBean.getCityName())) {
                    isFound = true;
                }
            }
            // The id is saved even when the city is already in the recent list, so picking a
            // listed city still switches the stored id.
            PrefsStore.getInstance().putString("cityId",currentCityBean.getCityId()+"");
            if (isFound) {
                return recentCityBeans;
            } else {
                recentCityBeans.add(currentCityBean);
                PrefsStore.getInstance().putList("list", recentCityBeans);
            }
        }

        return recentCityBeans;
    }

    public static List<CityBean> addRecentCityToTop(String cityName) {
        List<CityBean> recentCityBeans = PrefsStore.getInstance().getList("list");

        List<CityBean> cityBeans = BaseApplication.cityList;
        CityBean currentCityBean = null;
        for (int i = 0; i < cityBeans.size(); i++) {
            if (cityBeans.get(i).getCityName().equals(cityName)) {
                currentCityBean = cityBeans.get(i);
            }
        }

        if (currentCityBean != null) {
            boolean isFound = false;
            for (int i = 0; i < recentCityBeans.size(); i++) {
                if (recentCityBeans.get(i).getCityName().equals(currentCityBean.getCityName())) {
                    isFound = true;
                }
            }
            PrefsStore.getInstance().putString("cityId",currentCityBean.getCityId()+"");
            if (isFound) {
                return recentCityBeans;
            } else {
                // Inserted at index 0 so the newest city comes first; a city already in the list
                // keeps its old position.
                recentCityBeans.add(0,currentCityBean);
                PrefsStore.getInstance().putList("list", recentCityBeans);
            }
        }

        return recentCityBeans;
    }


}
