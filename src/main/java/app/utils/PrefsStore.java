/*
 * Stores strings and lists of CityBean in the private SharedPreferences file "prefs" through one
 * shared, lazily created instance; putList writes a list as Gson JSON and getList reads it back.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.child.base.BaseApplication;
import com.zy.child.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences "prefs"; lists are kept as JSON.
 */
public class PrefsStore {
    private static PrefsStore instance;
    private final SharedPreferences sp;

    private PrefsStore() {
        // Reads BaseApplication.instance, so the first getInstance call must come after
        // BaseApplication.onCreate has run.
        sp = BaseApplication.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    public List<CityBean> getList(String key) {
        String json = sp.getString(key, null);
        if (json == null) {
            // A key that was never written gives a new empty list, not null.
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<CityBean>>() {
        }.getType());
    }

    public void putList(String key, List<CityBean> list) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, new Gson().toJson(list)).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
