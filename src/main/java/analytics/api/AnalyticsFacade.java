/*
 * Gives the whole analytics API as static methods over one shared default AnalyticsApi, built once
 * from createDefaultApi when the class loads. Nearly every method forwards its arguments unchanged
 * to that instance, sometimes under another name: startTracking calls start, flushEvents calls
 * flush, trackEventV3 calls onEventV3 and getAppIdentifier calls getAppId. Only the two init
 * methods add logic. They lock the class, check and set the shared initialized flag so only the
 * first one runs, and fill in a default config name. setLogDebug is the one method that does not
 * touch the instance; it switches LogController directly.
 */
package analytics.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.callback.DataCallback;
import analytics.config.ConfigItem;
import analytics.config.ConfigSource;
import analytics.core.AnalyticsImpl;
import analytics.core.PageRecorder;
import analytics.core.Preconditions;
import analytics.encrypt.EncryptConfig;
import analytics.log.LogController;
import analytics.net.NetClient;

/**
 * Final with only static members, so its state is the single default instance plus the initialized
 * flag.
 */
public final class AnalyticsFacade {

    /**
     * Created once during class initialization and never reassigned, so every static method and
     * getInstance act on the same object.
     */
    public static final AnalyticsApi defaultInstance = createDefaultApi();

    /**
     * Volatile so reads outside the lock see the latest value; it is written only inside the
     * synchronized init methods, and it is public, so code elsewhere can read or set it directly.
     */
    public static volatile boolean initialized = false;
    /**
     * Builds a fresh AnalyticsImpl on each call; only the first call, made to fill
     * defaultInstance, is tied to this facade.
     */
    public static AnalyticsApi createDefaultApi() {
        return new AnalyticsImpl();
    }
    /**
     * Returns the shared default instance, not a new one from createDefaultApi.
     */
    public static AnalyticsApi getInstance() {
        return defaultInstance;
    }

    /**
     * Initializes the default instance at most once across both init methods, because both test
     * and set the same flag under the same class lock.
     */
    public static void initAnalytics(@NonNull Context context, @NonNull AppConfig appConfig) {
        // Holding the class lock makes the check and the set of initialized one step, so two
        // threads calling at once cannot both pass.
        synchronized (AnalyticsFacade.class) {
            // The default instance may only be initialized once
            if (Preconditions.warnIfInitialized(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                // When the check reports that the flag is already set, the call ends here and
                // leaves the instance and appConfig untouched.
                return;
            }
            // Set before the name default and the delegation, so even if initialization below
            // throws, later calls to either init method are still refused.
            initialized = true;
            // TextUtils.isEmpty treats null and "" alike; for example, a config whose name is ""
            // leaves with the fixed default name, and this changes the caller's own AppConfig
            // object.
            if (TextUtils.isEmpty(appConfig.getName())) {
                appConfig.setName("applog_stats");
            }
            // Runs while the lock is still held, so a concurrent init call waits until this one
            // finishes before it sees the flag.
            defaultInstance.initAnalytics(context, appConfig);
        }

    }

    /**
     * Forwards to registerEventListener, which the interface declares separately from
     * addEventListener even though both take the same listener pair.
     */
    public static void registerEventListener(EventListener event, ResponseListener response) {
        defaultInstance.registerEventListener(event, response);
    }

    @Nullable
    public static String getSessionKey() {
        return defaultInstance.getSessionKey();
    }

    @AnyThread
    public static void fetchResult(@Nullable ResultCallback callback) {
        defaultInstance.fetchResult(callback);
    }

    /**
     * Named startTracking here but calls start on the default instance.
     */
    public static void startTracking() {
        defaultInstance.start();
    }

    @Nullable
    public static SessionInfo getSessionInfo() {
        return defaultInstance.getSessionInfo();
    }

    /**
     * Same once-only guard and name default as initAnalytics, ending in the activity-aware init; a
     * call after either init method returns early.
     */
    public static void initAnalyticsWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity) {
        synchronized (AnalyticsFacade.class) {
            if (Preconditions.warnIfInitialized(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;
            if (TextUtils.isEmpty(appConfig.getName())) {
                appConfig.setName("applog_stats");
            }
            defaultInstance.initAnalyticsWithActivity(context, appConfig, activity);
        }
    }

    /**
     * Not guarded: unlike the two init methods, it neither checks nor sets initialized and runs no
     * matter what was called before.
     */
    public static void initWithConfig(Context context, Map<String, String> permap, boolean s, Level level) {
        defaultInstance.initWithConfig(context, permap, s, level);
    }

    public static void setResultCallback(@Nullable ResultCallback callback) {
        defaultInstance.setResultCallback(callback);
    }

    @NonNull
    public static String getDid() {
        return defaultInstance.getDid();
    }

    @Nullable
    public static AppConfig getConfig() {
        return defaultInstance.getConfig();
    }
    @Nullable
    public static String getAbVersions() {
        return defaultInstance.getAbVersions();
    }

    @Nullable
    public static JSONObject getHeader() {
        return defaultInstance.getHeader();
    }

    public static void trackCustomEvent(@NonNull String name, @Nullable JSONObject params) {
        defaultInstance.trackCustomEvent(name, params);
    }

    public static void trackCustom(String eventname, JSONObject jsonObject) {
        defaultInstance.trackCustom(eventname, jsonObject);
    }
    public static void trackBundleEvent(@NonNull String name, @Nullable Bundle params) {
        defaultInstance.trackBundleEvent(name, params);
    }

    public static void trackBundleWithPriority(@NonNull String name, @Nullable Bundle params, int priority) {
        defaultInstance.trackBundleWithPriority(name, params, priority);
    }

    /**
     * Named trackEventV3 here but calls onEventV3 on the default instance.
     */
    public static void trackEventV3(@NonNull String eventName, @Nullable JSONObject params) {
        defaultInstance.onEventV3(eventName, params);
    }

    public static void setViewName(@NonNull View view, @NonNull String viewName) {
        defaultInstance.setViewName(view, viewName);
    }

    /**
     * Passes the priority through unchanged; the facade applies no range check.
     */
    public static void trackEventWithPriority(@NonNull String name, @Nullable JSONObject params, int priority) {
        defaultInstance.trackEventWithPriority(name, params, priority);
    }

    @Deprecated
    public static String getAid() {
        return defaultInstance.getAid();
    }

    @Deprecated
    public static boolean isEncryptEnabled() {
        return defaultInstance.isEncryptEnabled();
    }

    @Deprecated
    public static void setEncryptSwitch(boolean enable) {
        defaultInstance.setEncryptSwitch(enable);
    }

    /**
     * Declares the same checked exceptions as the interface and lets them reach the caller
     * unchanged.
     */
    public static void handleDeepLink(Uri deeplink) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        defaultInstance.handleDeepLink(deeplink);
    }

    @Nullable
    public static PageRecorder getPageRecorder() {
        return defaultInstance.getPageRecorder();
    }

    public static JsonCallback getJsonCallback() {
        return defaultInstance.getJsonCallback();
    }

    public static void setJsonCallback(JsonCallback jsonCallback) {
        defaultInstance.setJsonCallback(jsonCallback);
    }

    /**
     * Keeps the worker-thread annotation, so calling it through the facade has the same threading
     * rule as on the instance.
     */
    @WorkerThread
    public static void syncEvents() {
        defaultInstance.syncEvents();
    }

    public static void setEncryptConfig(EncryptConfig config) {
        defaultInstance.setEncryptConfig(config);
    }

    public static String encryptData(Context context, String paramString, boolean enableTrace, Level level) {
        return defaultInstance.encryptData(context, paramString, enableTrace, level);
    }

    public static void setPrivacyMode(boolean enable) {
        defaultInstance.setPrivacyMode(enable);
    }

    @Nullable
    public static ParamsProvider getParamsProvider() {
        return defaultInstance.getParamsProvider();
    }

    public static boolean isNetworkEnabled() {
        return defaultInstance.isNetworkEnabled();
    }

    /**
     * Forwards to addEventListener; the interface declares registerEventListener and
     * setEventListener as separate entry points.
     */
    public static void addEventListener(EventListener event, ResponseListener responseListener) {
        defaultInstance.addEventListener(event, responseListener);
    }

    /**
     * T comes from defValue, exactly as in the interface; the facade adds no cast or null
     * handling.
     */
    @Nullable
    public static <T> T getCustomProperty(String key, T defValue) {
        return defaultInstance.getCustomProperty(key, defValue);
    }

    public static <T> T getValueOrDefault(String key, T defValue, Class<T> clazz) {
        return defaultInstance.getValueOrDefault(key, defValue, clazz);
    }

    public static boolean isLoginEnabled() {
        return defaultInstance.isLoginEnabled();
    }

    @WorkerThread
    public static void flushEvents() {
        defaultInstance.flush();
    }

    public static void removeEventListener(EventListener event) {
        defaultInstance.removeEventListener(event);
    }

    public static void bindOneId(Map<String, String> idDic, IDBindCallback callback) {
        defaultInstance.bindOneId(idDic, callback);
    }

    public static boolean isViewTracked(View view) {
        return defaultInstance.isViewTracked(view);
    }

    public static void setCustomHeaders(Map<String, String> headers) {
        defaultInstance.setCustomHeaders(headers);
    }

    @NonNull
    public static String getServiceEnv() {
        return defaultInstance.getServiceEnv();
    }
    public static Context getContext() {
        return defaultInstance.getContext();
    }
    public static void setConfigSource(ConfigSource source) {
        defaultInstance.setConfigSource(source);
    }

    @NonNull
    public static String getAppKey() {
        return defaultInstance.getAppKey();
    }

    public static void sendData(JSONObject json, DataCallback feedback) {
        defaultInstance.sendData(json, feedback);
    }

    @NonNull
    public static String getSessionId() {
        return defaultInstance.getSessionId();
    }

    public static void setSessionId(Long sessionId) {
        defaultInstance.setSessionId(sessionId);
    }

    public static void trackObjectWithData(Object obj, JSONObject json) {
        defaultInstance.trackObjectWithData(obj, json);
    }

    @NonNull
    public static String getUserAgent() {
        return defaultInstance.getUserAgent();
    }

    @NonNull
    public static String getClientId() {
        return defaultInstance.getClientId();
    }

    public static void setRemoteConfig(JSONObject remoteConfig) {
        defaultInstance.setRemoteConfig(remoteConfig);
    }

    /**
     * Named getAppIdentifier here but calls getAppId on the default instance.
     */
    @NonNull
    public static String getAppIdentifier() {
        return defaultInstance.getAppId();
    }

    public static void removeEventSender(EventSendCallback callback) {
        defaultInstance.removeEventSender(callback);
    }

    public static boolean isAutoPageEnabled() {
        return defaultInstance.isAutoPageEnabled();
    }

    @NonNull
    public static String getInstallId() {
        return defaultInstance.getInstallId();
    }

    public static void setConfigObject(Object configObject) {
        defaultInstance.setConfigObject(configObject);
    }

    public static void initContext(@NonNull Context context) {
        defaultInstance.initContext(context);
    }

    public static void setHeaderInfo(JSONObject headerInfo) {
        defaultInstance.setHeaderInfo(headerInfo);
    }

    public static void setSecretKey(@NonNull String key) {
        defaultInstance.setSecretKey(key);
    }

    public static void setViewTag(@NonNull View view, @NonNull String viewTag) {
        defaultInstance.setViewTag(view, viewTag);
    }

    public static void setSessionDuration(long duration) {
        defaultInstance.setSessionDuration(duration);
    }

    @NonNull
    public static String getCurrentUserId() {
        return defaultInstance.getCurrentUserId();
    }

    public static void setAppSecret(String secret) {
        defaultInstance.setAppSecret(secret);
    }

    public static void ignoreClasses(Class<?>... classes) {
        defaultInstance.ignoreClasses(classes);
    }

    public static void trackDialog(Dialog dialog, String name) {
        defaultInstance.trackDialog(dialog, name);
    }

    public static void setViewTitle(View view, String title) {
        defaultInstance.setViewTitle(view, title);
    }

    public static void attachContext(@NonNull Context applicationContext) {
        defaultInstance.attachContext(applicationContext);
    }

    public static boolean isStarted() {
        return defaultInstance.isStarted();
    }

    public static void requestPermission(@NonNull Activity activity, int requestCode) {
        defaultInstance.requestPermission(activity, requestCode);
    }

    @NonNull
    public static String getAppName() {
        return defaultInstance.getAppName();
    }

    public static void setVersionName(@NonNull String versionName) {
        defaultInstance.setVersionName(versionName);
    }

    public static void setEventSender(EventSendCallback callback) {
        defaultInstance.setEventSender(callback);
    }

    public static void setHeaderCallback(HeaderCallback headerCallback) {
        defaultInstance.setHeaderCallback(headerCallback);
    }

    public static void trackViewWithData(View view, JSONObject data) {
        defaultInstance.trackViewWithData(view, data);
    }

    public static void setConfigUrl(String networkRequestUrl) {
        defaultInstance.setConfigUrl(networkRequestUrl);
    }

    public static void trackActivity(Activity activity) {
        defaultInstance.trackActivity(activity);
    }

    public static void setSuffix(@NonNull String name) {
        defaultInstance.setSuffix(name);
    }

    public static void setViewIgnored(View view) {
        defaultInstance.setViewIgnored(view);
    }

    public static void trackObject(Object obj, String event) {
        defaultInstance.trackObject(obj, event);
    }

    public static void sendDataWithCallback(JSONObject json, DataCallback feedback) {
        defaultInstance.sendDataWithCallback(json, feedback);
    }

    public static void setDeviceInfo(JSONObject deviceInfo) {
        defaultInstance.setDeviceInfo(deviceInfo);
    }

    public static void setCustomUserId(@NonNull String userId) {
        defaultInstance.setCustomUserId(userId);
    }

    public static void removeEventTracker(EventTracker eventTracker) {
        defaultInstance.removeEventTracker(eventTracker);
    }

    public static void setClientInfo(JSONObject clientInfo) {
        defaultInstance.setClientInfo(clientInfo);
    }

    public static void setLogToFile(boolean enable, String fileName) {
        defaultInstance.setLogToFile(enable, fileName);
    }

    public static void setEventTracker(EventTracker eventTracker) {
        defaultInstance.setEventTracker(eventTracker);
    }

    public static void setAutoTrackEnabled(boolean enable) {
        defaultInstance.setAutoTrackEnabled(enable);
    }

    public static void setCustomProperty(@NonNull String key, @NonNull String value) {
        defaultInstance.setCustomProperty(key, value);
    }

    public static void setUserAccount(@Nullable String userUniqueID, @Nullable String account) {
        defaultInstance.setUserAccount(userUniqueID, account);
    }

    public static void setEventListener(EventListener eventListener) {
        defaultInstance.setEventListener(eventListener);
    }

    /**
     * Passes the coordinates and the path string through unchanged.
     */
    public static void trackTouchEvent(float x, float y, String pathString) {
        defaultInstance.trackTouchEvent(x, y, pathString);
    }

    public static ConfigItem getConfigItem(@NonNull String logType) {
        return defaultInstance.getConfigItem(logType);
    }

    public static void resetSession() {
        defaultInstance.resetSession();
    }

    public static JSONObject getViewProperties(View view) {
        return defaultInstance.getViewProperties(view);
    }

    public static void trackViewEvent(View view, JSONObject data) {
        defaultInstance.trackViewEvent(view, data);
    }

    public static void setChannelName(@NonNull String channelName) {
        defaultInstance.setChannelName(channelName);
    }

    public static Map<String, String> getCustomHeaders() {
        return defaultInstance.getCustomHeaders();
    }

    public static void unignoreClasses(Class<?>... classes) {
        defaultInstance.unignoreClasses(classes);
    }

    public static ViewExposureManager getExposureManager() {
        return defaultInstance.getExposureManager();
    }

    public static void setPageRecorder(@NonNull PageRecorder pageRecorder) {
        defaultInstance.setPageRecorder(pageRecorder);
    }

    /**
     * The boolean named enable here is passed straight into the parameter the interface calls
     * exclude.
     */
    public static void setPathsFilter(List<String> paths, boolean enable) {
        defaultInstance.setPathsFilter(paths, enable);
    }

    public static void setBaseUrl(String distUrl) {
        defaultInstance.setBaseUrl(distUrl);
    }

    /**
     * The int named sessionDuration here fills the parameter the interface calls sessionTimeOutMs.
     */
    public static void setSessionCallback(int sessionDuration, SessionListener sessionListener) {
        defaultInstance.setSessionCallback(sessionDuration, sessionListener);
    }

    public static void setAutoPageTrack(boolean enable) {
        defaultInstance.setAutoPageTrack(enable);
    }

    public static void setSessionListener(SessionInfo sessionInfo) {
        defaultInstance.setSessionListener(sessionInfo);
    }

    public static void setUserUniqueId(String userId) {
        defaultInstance.setUserUniqueId(userId);
    }

    public static void setConfigJson(JSONObject config) {
        defaultInstance.setConfigJson(config);
    }

    public static void trackActivityEvent(Activity activity, JSONObject data) {
        defaultInstance.trackActivityEvent(activity, data);
    }

    public static void ignoreView(View view) {
        defaultInstance.ignoreView(view);
    }

    public static boolean isDebugEnabled() {
        return defaultInstance.isDebugEnabled();
    }

    public static void setChannelTag(@Nullable String channelTag) {
        defaultInstance.setChannelTag(channelTag);
    }

    public static void setAccount(Account account) {
        defaultInstance.setAccount(account);
    }

    public static void setUserProperty(String name, Object value) {
        defaultInstance.setUserProperty(name, value);
    }

    public static void setGlobalTag(@NonNull String tag) {
        defaultInstance.setGlobalTag(tag);
    }

    public static void setUserProperties(HashMap<String, Object> properties) {
        defaultInstance.setUserProperties(properties);
    }

    public static void setParamsProvider(ParamsProvider paramsProvider) {
        defaultInstance.setParamsProvider(paramsProvider);
    }

    @NonNull
    public static JSONObject getHeaderData() {
        return defaultInstance.getHeaderData();
    }

    @NonNull
    public static String getSdkVersion() {
        return defaultInstance.getSdkVersion();
    }

    public static void setChannel(String channel) {
        defaultInstance.setChannel(channel);
    }

    public static void resetCache() {
        defaultInstance.resetCache();
    }

    public static boolean isActivated() {
        return defaultInstance.isActivated();
    }

    public static void clearData() {
        defaultInstance.clearData();
    }

    public static boolean isTrackingEnabled() {
        return defaultInstance.isTrackingEnabled();
    }
    public static boolean isClassIgnored(Class<?> cls) {
        return defaultInstance.isClassIgnored(cls);
    }

    /**
     * Sets LogController's debug switch directly; it does not go through the default instance.
     */
    public static void setLogDebug(boolean enable) {
        LogController.setDebug(enable);
    }

    public static void setCustomAB(JSONObject data) {
        defaultInstance.setCustomAB(data);
    }

    @NonNull
    public static NetClient getNetClient() {
        return defaultInstance.getNetClient();
    }

}
