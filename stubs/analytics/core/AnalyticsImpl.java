// Stand-in for the analytics SDK's instance: keeps what is set and queues tracked events locally.
package analytics.core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.api.AnalyticsApi;
import analytics.api.AppConfig;
import analytics.api.EventListener;
import analytics.api.EventSendCallback;
import analytics.api.EventTracker;
import analytics.api.HeaderCallback;
import analytics.api.JsonCallback;
import analytics.api.ParamsProvider;
import analytics.api.ResponseListener;
import analytics.api.ResultCallback;
import analytics.api.SessionInfo;
import analytics.api.SessionListener;
import analytics.callback.DataCallback;
import analytics.config.ConfigItem;
import analytics.config.ConfigSource;
import analytics.encrypt.EncryptConfig;
import analytics.log.LogController;
import analytics.net.NetClient;

public class AnalyticsImpl implements AnalyticsApi {
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    // Values set with no getter of their own, kept by name.
    private final Map<String, Object> kept = new HashMap<>();
    private final Map<String, Object> customProperties = new HashMap<>();
    private final Set<Class<?>> ignoredClasses = new HashSet<>();
    private Map<String, String> customHeaders = new HashMap<>();
    private Context context;
    private AppConfig config;
    private boolean started;
    private String userUniqueId;
    private Long sessionId;
    private SessionInfo sessionInfo;
    private JSONObject headerInfo;
    private EventListener eventListener;
    private EncryptConfig encryptConfig;
    private ConfigSource configSource;
    private PageRecorder pageRecorder;
    private ParamsProvider paramsProvider;
    private JsonCallback jsonCallback;
    private int logLevel;
    private boolean autoPageTrack;
    private boolean encryptSwitch;

    /** Copies of the queued events, oldest first: {"event": name, "params": {...}} (+ "priority"). */
    public List<JSONObject> getQueuedEvents() {
        return new ArrayList<>(events);
    }

    private void queue(String name, JSONObject params, Integer priority) {
        JSONObject entry = new JSONObject();
        try {
            params = params == null ? new JSONObject() : new JSONObject(params.toString());
            entry.put("event", name);
            entry.put("params", params);
            if (priority != null) {
                entry.put("priority", priority);
            }
        } catch (JSONException e) {
            return;
        }
        events.add(entry);
        if (eventListener != null) {
            eventListener.onEventV3(name, params);
        }
    }

    private static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        return json;
    }

    // Tracking
    @Override public void onEventV3(@NonNull String event, @Nullable JSONObject params) { queue(event, params, null); }
    @Override public void trackCustomEvent(@NonNull String name, @Nullable JSONObject params) { queue(name, params, null); }
    @Override public void trackCustom(String eventname, JSONObject jsonObject) { queue(eventname, jsonObject, null); }
    @Override public void trackBundleEvent(@NonNull String name, @Nullable Bundle params) { queue(name, toJson(params), null); }
    @Override public void trackBundleWithPriority(@NonNull String name, @Nullable Bundle params, int priority) { queue(name, toJson(params), priority); }
    @Override public void trackEventWithPriority(@NonNull String name, @Nullable JSONObject params, int priority) { queue(name, params, priority); }
    @Override public void trackObject(Object obj, String event) { queue(event, null, null); }
    @Override public void trackDialog(Dialog dialog, String eventname) { queue(eventname, null, null); }
    @Override public void trackObjectWithData(Object obj, JSONObject jsonObject) { }
    @Override public void trackActivity(Activity activity) { }
    @Override public void trackActivityEvent(Activity activity, JSONObject data) { }
    @Override public void trackViewWithData(View view, JSONObject data) { }
    @Override public void trackViewEvent(View view, JSONObject data) { }
    @Override public void trackTouchEvent(float x, float y, String pagePathString) { }
    @Override public void flush() { events.clear(); }
    @Override public void syncEvents() { events.clear(); }
    @Override public void clearData() { events.clear(); }

    // Lifecycle and context
    @Override public void initAnalytics(@NonNull Context context, @NonNull AppConfig appConfig) { this.context = context; config = appConfig; started = true; }
    @Override public void initAnalyticsWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity) { initAnalytics(context, appConfig); }
    @Override public void initWithConfig(Context applicationContext, Map<String, String> permap, boolean s, Level level) { context = applicationContext; }
    @Override public void initContext(@NonNull Context context) { this.context = context; }
    @Override public void attachContext(@NonNull Context applicationContext) { context = applicationContext; }
    @Override public void setAppContext(@NonNull Context appContext) { context = appContext; }
    @Override public Context getContext() { return context; }
    @Nullable @Override public AppConfig getConfig() { return config; }
    @Override public String getInstanceName() { return config == null ? null : config.getName(); }
    @Override public void start() { started = true; }
    @Override public void stop() { started = false; }
    @Override public boolean isStarted() { return started; }

    // User, channel, headers, properties
    @Override public void setUserUniqueId(String uniqueId) { userUniqueId = uniqueId; }
    @Override public void setUserAccount(@Nullable String userUniqueID, @Nullable String account) { userUniqueId = userUniqueID; kept.put("account", account); }
    @NonNull @Override public String getCurrentUserId() { return userUniqueId == null ? "" : userUniqueId; }
    @Override public void setCustomUserId(@NonNull String customUserId) { kept.put("customUserId", customUserId); }
    @Override public void setChannel(String channel) { kept.put("channel", channel); }
    @Override public void setChannelName(@NonNull String channelName) { kept.put("channelName", channelName); }
    @Override public void setChannelTag(@Nullable String channelTag) { kept.put("channelTag", channelTag); }
    @Override public void setCustomHeaders(Map<String, String> dataMap) { customHeaders = dataMap; }
    @Override public Map<String, String> getCustomHeaders() { return customHeaders; }
    @Override public void setHeaderInfo(JSONObject headerInfo) { this.headerInfo = headerInfo; }
    @Nullable @Override public JSONObject getHeader() { return headerInfo; }
    @NonNull @Override public JSONObject getHeaderData() { return headerInfo == null ? new JSONObject() : headerInfo; }
    @Override public void setCustomProperty(@NonNull String key, @NonNull String value) { customProperties.put(key, value); }

    @SuppressWarnings("unchecked")
    @Nullable @Override public <T> T getCustomProperty(String key, T defValue) {
        Object value = customProperties.get(key);
        return value == null ? defValue : (T) value;
    }

    @Override public <T> T getValueOrDefault(String key, T defValue, Class<T> clazz) {
        Object value = customProperties.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : defValue;
    }

    @Override public void setUserProperty(String name, Object value) { kept.put("userProperty." + name, value); }
    @Override public void setUserProperties(HashMap<String, Object> properties) { kept.put("userProperties", properties); }

    // Session
    @Override public void setSessionId(Long id) { sessionId = id; }
    @NonNull @Override public String getSessionId() { return sessionId == null ? "" : String.valueOf(sessionId); }
    @Override public void resetSession() { sessionId = null; }
    @Override public void setSessionListener(SessionInfo sessionInfo) { this.sessionInfo = sessionInfo; }
    @Nullable @Override public SessionInfo getSessionInfo() { return sessionInfo; }
    @Override public void setSessionDuration(long duration) { kept.put("sessionDuration", duration); }
    @Override public void setSessionCallback(int sessionTimeOutMs, SessionListener sessionReportListener) { kept.put("sessionListener", sessionReportListener); }
    @Override public void setSessionConfig(SessionConfig sessionConfig) { kept.put("sessionConfig", sessionConfig); }
    @Nullable @Override public String getSessionKey() { return null; }

    // App info and config
    @Override public void setVersionName(@NonNull String versionName) { kept.put("versionName", versionName); }
    @Override public void setSuffix(@NonNull String suffix) { kept.put("suffix", suffix); }
    @Override public void setGlobalTag(@NonNull String tag) { kept.put("globalTag", tag); }
    @Override public void setTags(String[] tags) { kept.put("tags", tags); }
    @Override public void setAppSecret(String appSecret) { kept.put("appSecret", appSecret); }
    @Override public void setSecretKey(@NonNull String secretKey) { kept.put("secretKey", secretKey); }
    @Override public void setBaseUrl(String baseUrl) { kept.put("baseUrl", baseUrl); }
    @Override public void setConfigUrl(String url) { kept.put("configUrl", url); }
    @Override public void setConfigObject(Object configObject) { kept.put("configObject", configObject); }
    @Override public void setConfigJson(JSONObject config) { kept.put("configJson", config); }
    @Override public void setRemoteConfig(JSONObject remoteConfig) { kept.put("remoteConfig", remoteConfig); }
    @Override public void setCustomAB(JSONObject abJson) { kept.put("customAB", abJson); }
    @Override public void setClientInfo(JSONObject clientInfo) { kept.put("clientInfo", clientInfo); }
    @Override public void setDeviceInfo(JSONObject deviceInfo) { kept.put("deviceInfo", deviceInfo); }
    @Override public void setAccount(Account account) { kept.put("account", account); }
    @Override public void setPathsFilter(List<String> paths, boolean exclude) { kept.put("pathsFilter", paths); }
    @Override public void setPrivacyMode(boolean privacyMode) { kept.put("privacyMode", privacyMode); }
    @Override public void setLogToFile(boolean enable, String fileName) { kept.put("logFile", enable ? fileName : null); }
    @Override public void setEncryptConfig(EncryptConfig encryptConfig) { this.encryptConfig = encryptConfig; }
    @Override public EncryptConfig getEncryptConfig() { return encryptConfig; }
    @Override public void setEncryptSwitch(boolean enable) { encryptSwitch = enable; }
    @Override public boolean isEncryptEnabled() { return encryptSwitch; }
    @Override public void setConfigSource(ConfigSource source) { configSource = source; }
    @Override public ConfigSource getConfigSource() { return configSource; }
    @Override public void setPageRecorder(@NonNull PageRecorder recorder) { pageRecorder = recorder; }
    @Nullable @Override public PageRecorder getPageRecorder() { return pageRecorder; }
    @Override public void setParamsProvider(ParamsProvider paramsProvider) { this.paramsProvider = paramsProvider; }
    @Nullable @Override public ParamsProvider getParamsProvider() { return paramsProvider; }
    @Override public void setJsonCallback(JsonCallback callback) { jsonCallback = callback; }
    @Override public JsonCallback getJsonCallback() { return jsonCallback; }
    @Override public void setLogLevel(int level) { logLevel = level; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setAutoPageTrack(boolean autoPageTrack) { this.autoPageTrack = autoPageTrack; }
    @Override public boolean isAutoPageEnabled() { return autoPageTrack; }
    @Override public void setAutoTrackEnabled(boolean autoCollect) { kept.put("autoTrack", autoCollect); }
    @Override public boolean isDebugEnabled() { return LogController.isDebug(); }
    @Override public boolean isDebugLogging() { return LogController.isDebug(); }

    // Listeners and callbacks
    @Override public void setEventListener(EventListener eventListener) { this.eventListener = eventListener; }
    @Override public void addEventListener(EventListener eventListener, ResponseListener responseListener) { this.eventListener = eventListener; }
    @Override public void registerEventListener(EventListener eventListener, ResponseListener responseListener) { this.eventListener = eventListener; }
    @Override public void removeEventListener(EventListener eventListener) { if (this.eventListener == eventListener) this.eventListener = null; }
    @Override public void setEventTracker(EventTracker tracker) { kept.put("eventTracker", tracker); }
    @Override public void removeEventTracker(EventTracker tracker) { kept.remove("eventTracker"); }
    @Override public void setEventSender(EventSendCallback callback) { kept.put("eventSender", callback); }
    @Override public void removeEventSender(EventSendCallback callback) { kept.remove("eventSender"); }
    @Override public void setHeaderCallback(HeaderCallback callback) { kept.put("headerCallback", callback); }
    @Override public void setResultCallback(@Nullable ResultCallback callback) { kept.put("resultCallback", callback); }
    @Override public void fetchResult(@Nullable ResultCallback callback) { }

    // Classes and views
    @Override public void ignoreClasses(Class<?>... cls) { Collections.addAll(ignoredClasses, cls); }
    @Override public void unignoreClasses(Class<?>... cls) { ignoredClasses.removeAll(java.util.Arrays.asList(cls)); }
    @Override public boolean isClassIgnored(Class<?> cls) { return ignoredClasses.contains(cls); }
    @Override public void ignoreView(View view) { }
    @Override public void setViewIgnored(View view) { }
    @Override public boolean isViewTracked(View view) { return false; }
    @Override public void setViewTag(@NonNull View view, @NonNull String tag) { }
    @Override public void setViewName(@NonNull View view, @NonNull String viewName) { }
    @Override public void setViewTitle(View view, String title) { }
    @Override public JSONObject getViewProperties(View view) { return null; }
    @Override public ViewExposureManager getExposureManager() { return null; }

    // No observable meaning in the stand-in: plain defaults
    @NonNull @Override public String getUserAgent() { return ""; }
    @NonNull @Override public String getAppKey() { return ""; }
    @NonNull @Override public String getAppName() { return ""; }
    @NonNull @Override public String getAppId() { return ""; }
    @NonNull @Override public String getDid() { return ""; }
    @NonNull @Override public String getInstallId() { return ""; }
    @NonNull @Override public String getClientId() { return ""; }
    @NonNull @Override public String getServiceEnv() { return ""; }
    @NonNull @Override public String getSdkVersion() { return ""; }
    @Nullable @Override public String getAbVersions() { return null; }
    @Override public String getAid() { return null; }
    @NonNull @Override public NetClient getNetClient() { return null; }
    @Override public ConfigStore getConfigStore() { return null; }
    @Nullable @Override public StatsStore getStatsStore() { return null; }
    @Override public ConfigItem getConfigItem(@NonNull String logType) { return null; }
    @Override public String encryptData(Context context, String paramString, boolean enableTrace, Level level) { return null; }
    @Override public boolean isTrackingEnabled() { return false; }
    @Override public boolean isNetworkEnabled() { return false; }
    @Override public boolean isLoginEnabled() { return false; }
    @Override public boolean isActivated() { return false; }
    @Override public void sendData(JSONObject json, DataCallback dataCallback) { }
    @Override public void sendDataWithCallback(JSONObject json, DataCallback dataCallback) { }
    @Override public void requestPermission(@NonNull Activity activity, int requestCode) { }
    @Override public void handleDeepLink(Uri uri) { }
    @Override public void bindOneId(Map<String, String> idDic, IDBindCallback callback) { }
    @Override public void resetCache() { }
}
