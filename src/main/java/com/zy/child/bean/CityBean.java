/*
 * Holds a city id and name set only by the constructor; PrefsStore saves lists of them as JSON.
 */
package com.zy.child.bean;

public class CityBean {
    private String cityId;
    private String cityName;

    public CityBean(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
