/*
 * Declares the full contract of an analytics client: starting, stopping and initializing it,
 * recording events from names, bundles, views, activities, dialogs and objects, and managing
 * identity, sessions, headers, encryption, configuration and listeners. A caller initializes an
 * instance with a context and an AppConfig, then calls start and the track methods. The callback
 * types in this package are registered through its setters and removers. The thread annotations
 * mark what may block: syncEvents and flush expect a worker thread, and fetchResult may be called
 * from any thread.
 */
package analytics.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import analytics.core.ConfigStore;
import analytics.core.PageRecorder;
import analytics.core.SessionConfig;
import analytics.core.StatsStore;
import analytics.encrypt.EncryptConfig;
import analytics.net.NetClient;

/**
 * Several methods here come in pairs that differ only in extra arguments, such as a priority, a
 * callback or an activity, so implementations must keep each pair consistent.
 */
public interface AnalyticsApi {
    void stop();

    void trackCustom(String eventname, JSONObject jsonObject);

    JSONObject getViewProperties(View view);

    void trackObject(Object obj, String event);

    boolean isDebugEnabled();

    void attachContext(@NonNull Context applicationContext);

    String getInstanceName();

    void setAccount(Account account);

    /**
     * Takes the same JSON-and-callback pair as sendData, and the two are declared as separate
     * methods.
     */
    void sendDataWithCallback(JSONObject json, DataCallback dataCallback);

    boolean isDebugLogging();

    void setAutoPageTrack(boolean autoPageTrack);

    @NonNull
    String getUserAgent();

    @Nullable
    String getSessionKey();

    void setClientInfo(JSONObject clientInfo);

    void setAppContext(@NonNull Context appContext);

    void setSessionId(Long id);

    void setSessionDuration(long duration);

    void trackActivity(Activity activity);

    void setPathsFilter(List<String> paths, boolean exclude);

    @NonNull
    String getAppKey();

    void setEncryptConfig(EncryptConfig encryptConfig);

    EncryptConfig getEncryptConfig();

    boolean isViewTracked(View view);

    /**
     * The int is a timeout in milliseconds, given together with the listener that receives session
     * start, duration and result calls.
     */
    void setSessionCallback(int sessionTimeOutMs, SessionListener sessionReportListener);

    void setDeviceInfo(JSONObject deviceInfo);

    @NonNull
    String getAppName();

    void addEventListener(EventListener eventListener, ResponseListener responseListener);

    void setVersionName(@NonNull String versionName);

    @Nullable
    SessionInfo getSessionInfo();

    void unignoreClasses(Class<?>... cls);

    /**
     * Deprecated alongside setEncryptSwitch and getAid; setEncryptConfig and getEncryptConfig
     * carry the non-deprecated encryption settings.
     */
    @Deprecated
    boolean isEncryptEnabled();

    void clearData();

    void setAppSecret(String appSecret);

    /**
     * Same inputs as initAnalytics plus an Activity, for callers that initialize while an activity
     * is already showing.
     */
    void initAnalyticsWithActivity(@NonNull Context context, @NonNull AppConfig appConfig, Activity activity);

    void trackCustomEvent(@NonNull String name, @Nullable JSONObject params);

    void setRemoteConfig(JSONObject remoteConfig);

    void setChannel(String channel);

    void setGlobalTag(@NonNull String tag);

    void setCustomUserId(@NonNull String customUserId);

    @Nullable
    PageRecorder getPageRecorder();

    void trackObjectWithData(Object obj, JSONObject jsonObject);

    void setChannelName(@NonNull String channelName);

    void setEventTracker(EventTracker tracker);

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setEventSender(EventSendCallback callback);

    @NonNull
    String getSessionId();

    boolean isTrackingEnabled();

    void setCustomProperty(@NonNull String key, @NonNull String value);

    void requestPermission(@NonNull Activity activity, int requestCode);

    /**
     * May be called from any thread; the callback is nullable and receives a ResultCallback.Result
     * whose value may itself be null.
     */
    @AnyThread
    void fetchResult(@Nullable ResultCallback callback);

    void setResultCallback(@Nullable ResultCallback callback);

    void setParamsProvider(ParamsProvider paramsProvider);

    @Nullable
    ParamsProvider getParamsProvider();

    /**
     * Either argument may be null, so the ID and the account can be set or cleared one at a time.
     */
    void setUserAccount(@Nullable String userUniqueID, @Nullable String account);

    void removeEventSender(EventSendCallback callback);

    void initContext(@NonNull Context context);

    void setHeaderInfo(JSONObject headerInfo);

    /**
     * T is inferred from defValue, so the default fixes the return type; the result is nullable
     * even when a default is given.
     */
    @Nullable
    <T> T getCustomProperty(String key, T defValue);

    <T> T getValueOrDefault(String key, T defValue, Class<T> clazz);

    ViewExposureManager getExposureManager();

    @NonNull
    String getInstallId();

    @NonNull
    String getClientId();

    @Nullable
    String getAbVersions();

    void setBaseUrl(String baseUrl);

    /**
     * Takes a context, the string to process, a trace flag and a Level, and returns the processed
     * string.
     */
    String encryptData(Context context, String paramString, boolean enableTrace, Level level);

    void setConfigObject(Object configObject);

    Map<String, String> getCustomHeaders();

    void trackActivityEvent(Activity activity, JSONObject data);

    @NonNull
    String getCurrentUserId();

    void setViewName(@NonNull View view, @NonNull String viewName);

    void setViewTitle(View view, String title);

    boolean isNetworkEnabled();

    void setConfigSource(ConfigSource source);

    ConfigSource getConfigSource();

    ConfigItem getConfigItem(@NonNull String logType);

    @NonNull
    JSONObject getHeaderData();

    void resetSession();

    /**
     * Declares the checked reflection and JSON exceptions, so every caller, including the static
     * facade, must catch or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    boolean isAutoPageEnabled();

    void trackTouchEvent(float x, float y, String pagePathString);

    void setLogLevel(int level);

    int getLogLevel();

    void registerEventListener(EventListener eventListener, ResponseListener responseListener);

    @NonNull
    String getServiceEnv();

    @Deprecated
    String getAid();

    @Deprecated
    void setEncryptSwitch(boolean enable);

    boolean isStarted();

    void setJsonCallback(JsonCallback callback);

    void removeEventTracker(EventTracker tracker);

    void ignoreView(View view);

    void bindOneId(Map<String, String> idDic, IDBindCallback callback);

    void setChannelTag(@Nullable String channelTag);

    void trackViewWithData(View view, JSONObject data);

    void setUserProperty(String name, Object value);

    JsonCallback getJsonCallback();

    void initAnalytics(@NonNull Context context, @NonNull AppConfig appConfig);

    @WorkerThread
    void syncEvents();

    @WorkerThread
    void flush();

    void setSessionListener(SessionInfo sessionInfo);

    void setSessionConfig(SessionConfig sessionConfig);

    void setConfigJson(JSONObject config);

    void removeEventListener(EventListener eventListener);

    void setEventListener(EventListener eventListener);

    void ignoreClasses(Class<?>... cls);

    boolean isClassIgnored(Class<?> cls);

    boolean isLoginEnabled();

    boolean isActivated();

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    /**
     * An initialization path that takes a raw string map, a boolean and a Level in place of an
     * AppConfig.
     */
    void initWithConfig(Context applicationContext, Map<String, String> permap, boolean s, Level level);

    void sendData(JSONObject json, DataCallback dataCallback);

    void setAutoTrackEnabled(boolean autoCollect);

    void setLogToFile(boolean enable, String fileName);

    void trackBundleEvent(@NonNull String name, @Nullable Bundle params);

    ConfigStore getConfigStore();

    @Nullable
    AppConfig getConfig();

    void setTags(String[] tags);

    void setPrivacyMode(boolean privacyMode);

    @NonNull
    String getAppId();

    /**
     * Bundle counterpart of trackEventWithPriority, with the same int priority argument.
     */
    void trackBundleWithPriority(@NonNull String name, @Nullable Bundle params, int priority);

    void trackDialog(Dialog dialog, String eventname);

    void setUserProperties(HashMap<String, Object> properties);

    void resetCache();

    void trackViewEvent(View view, JSONObject data);

    void setViewIgnored(View view);

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    @NonNull
    String getSdkVersion();

    @Nullable
    StatsStore getStatsStore();

    void setPageRecorder(@NonNull PageRecorder recorder);

    /**
     * JSON counterpart of trackBundleWithPriority; params may be null.
     */
    void trackEventWithPriority(@NonNull String name, @Nullable JSONObject params, int priority);

    void setHeaderCallback(HeaderCallback callback);

    void setSecretKey(@NonNull String secretKey);

    void setUserUniqueId(String uniqueId);

    void setConfigUrl(String url);

    void setCustomHeaders(Map<String, String> dataMap);

    void setCustomAB(JSONObject abJson);

    void setSuffix(@NonNull String suffix);

    void start();

    Context getContext();
}
