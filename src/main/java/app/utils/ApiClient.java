/*
 * Sends HTTP POST requests asynchronously through one shared OkHttp client and hands each response
 * body back to a ResultCallback on the Android main thread. Each public post method builds its own
 * body (multipart, url-encoded form, empty form or JSON), appends the caller's path to baseUrl,
 * adds its own header set and enqueues the call. Every completion path goes through notifySuccess
 * or notifyError, which post to mainHandler. Callers normally use getInstance, so baseUrl, appCode
 * and httpClient are shared by all requests made through it. appCode is read when a request is
 * built, so it must be set before postFormWithAppCode is called.
 */
package app.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    /**
     * Every method builds the URL by plain concatenation of this prefix and the caller's path, so
     * paths are expected without a leading slash.
     */
    public String baseUrl = "https://aliv18.data.moji.com/";

    /**
     * Shared by every request so that OkHttp's connection pool and dispatcher threads are reused;
     * the timeouts set in the constructor apply to each call.
     */
    public OkHttpClient httpClient;
    /**
     * Declared volatile so that the double-checked locking in getInstance never lets another
     * thread see a partly constructed client.
     */
    public static volatile ApiClient instance;
    /**
     * Used for both the connect timeout and the write timeout.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 60;
    public static final int READ_TIMEOUT_SECONDS = 60;
    /**
     * Only postFormWithAppCode reads this, putting it into both the Authorization and the appcode
     * headers; a change affects only requests built afterwards.
     */
    public String appCode = "";
    /**
     * Bound to the main Looper, so callback methods run on the UI thread whichever OkHttp worker
     * thread finished the call.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // 未挂到客户端上的拦截器，直接放行请求
    public Interceptor requestInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    };

    public ApiClient() {
        // Built once per instance; newBuilder on a fresh client copies its defaults, and only the
        // three timeouts are changed.
        httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Creates the shared client lazily. The outer null check avoids taking the lock once the
     * client exists, and the inner check stops two threads that both saw null from each building
     * one.
     */
    public static ApiClient getInstance() {
        // 双重检查锁定
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }


    /**
     * Uploads images plus text fields as multipart/form-data, and picType chooses the image parts:
     * "00" sends front and back, "01" sends main under the same field name that front uses, and
     * "02" sends no image. picType must be non-null and one of these three codes, because any
     * other value leaves builder null and the build call below throws NullPointerException.
     */
    public void postMultipart(String url, Map<String, String> params, String picType, File front, File back, File main,
                              final ResultCallback callback) {

        // This writes into the caller's map, so the map must be mutable. The value stored is
        // empty, so the loop below skips this key, and any value the caller gave for it is left
        // out of the request.
        if (params != null && params.size() > 0) {
            params.put("cottonMotorbikePicture", "");
        }

        MultipartBody.Builder builder = null;

        if (picType.equals("00")) {
            RequestBody frontBody = RequestBody.create(MediaType.parse("image/png"), front);
            RequestBody backBody = RequestBody.create(MediaType.parse("image/png"), back);
            // Both images go out as image/png with fixed part filenames, whatever the real format
            // of the files.
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("contraryHappyGovernment", "frontImage", frontBody)
                    .addFormDataPart("communistProBasicMicrowave", "backImage", backBody);
        } else if (picType.equals("01")) {
            RequestBody frontBody = RequestBody.create(MediaType.parse("image/png"), main);
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("contraryHappyGovernment", "frontImage", frontBody);
        } else if (picType.equals("02")) {

            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
        }

        // Only entries with non-null, non-empty values become text parts. With picType "02" and no
        // such entry the builder has no parts, and OkHttp's build then throws
        // IllegalStateException.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }

        MultipartBody multipartBody = builder.build();
        // The multipart and JSON requests send the unsafeToday header, but postForm leaves it out.
        Request request = new Request.Builder()
                .url(baseUrl + url)
                .post(multipartBody)
                .addHeader("upperKilogramUndergroundIncidentThere", "googleplay")
                .addHeader("unsafeToday", "1")
                .addHeader("endlessPowder", "")
                .build();
        // enqueue returns at once, and OkHttp runs the call on its own dispatcher thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse is reached for any HTTP status, so an error status with a body still
                // goes to onSuccess. string() reads the whole body into memory and closes it, and
                // a read failure is passed to onError.
                try {
                    String result = response.body().string();

                    notifySuccess(callback, result);
                } catch (IOException e) {
                    notifyError(callback, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                // Connection failures, timeouts and cancellations all end here. The exception
                // message passed on may be null.
                notifyError(callback, e.getMessage());
            }
        });
    }


    /**
     * Posts an empty url-encoded form to baseUrl plus url, without any of the custom headers the
     * other methods add.
     */
    public void postEmptyForm(String url, String firstExtra, String secondExtra, final ResultCallback callback) {


        FormBody formBody = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url(baseUrl + url)
                .post(formBody)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    notifySuccess(callback, result);
                } catch (IOException e) {
                    notifyError(callback, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                notifyError(callback, e.getMessage());
            }
        });
    }


    /**
     * Handles parameters the same way as postMultipart, including the write into the caller's map,
     * but FormBody encodes them as application/x-www-form-urlencoded. A null or empty map gives an
     * empty form.
     */
    public void postForm(String url, Map<String, String> params,
                         final ResultCallback callback) {
        if (params != null && params.size() > 0) {
            params.put("cottonMotorbikePicture", "");
        }

        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(baseUrl + url)
                .post(requestBody)
                .addHeader("upperKilogramUndergroundIncidentThere", "googleplay")
                .addHeader("endlessPowder", "")
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();

                    notifySuccess(callback, result);
                } catch (IOException e) {
                    notifyError(callback, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                notifyError(callback, e.getMessage());
            }
        });
    }


    /**
     * Sends obj unchanged as the body with a UTF-8 JSON media type. Nothing validates the string,
     * so the caller must pass JSON that is already serialised.
     */
    public void postJson(String path, String obj, final ResultCallback callback) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // 构建请求
        Request request = new Request.Builder().url(baseUrl + path)
                .addHeader("upperKilogramUndergroundIncidentThere", "googleplay")
                .addHeader("unsafeToday", "1")
                .addHeader("endlessPowder", "")
                .post(RequestBody.create(mediaType, obj))
                .build();
        // 发送请求获取响应
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();

                    notifySuccess(callback, result);
                } catch (IOException e) {
                    notifyError(callback, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                notifyError(callback, e.getMessage());
            }
        });
    }


    /**
     * Unlike postForm, this leaves the caller's map untouched and sends the appCode credentials
     * instead of the custom headers. Entries with empty values are still skipped.
     */
    public void postFormWithAppCode(String url, Map<String, String> params, final ResultCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(baseUrl + url)
                .post(requestBody)
                .addHeader("Authorization", "APPCODE " + appCode)
                .addHeader("appcode", appCode)
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();

                    notifySuccess(callback, result);
                } catch (IOException e) {
                    notifyError(callback, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                notifyError(callback, e.getMessage());
            }
        });
    }

    /**
     * Sends fieldValue, orderNo and the file at path as multipart parts, with the file typed as
     * application/octet-stream under its own name.
     */
    public void uploadFile(String url, String fieldValue, String orderNo, String path, ResultCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // fieldValue goes out as a part whose name is the empty string.
        builder.addFormDataPart("", fieldValue);
        builder.addFormDataPart("orderNo", orderNo);
        File file = new File(path);
        // The file is read only when OkHttp writes the body on its worker thread, so a missing or
        // unreadable path is reported through onFailure rather than thrown here.
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"),
                        file));
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url(baseUrl + url)
                .post(multipartBody)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    notifySuccess(callback, result);
                } catch (IOException e) {
                    notifyError(callback, e.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, final IOException e) {
                notifyError(callback, e.getMessage());
            }
        });
    }

    /**
     * A null callback is allowed, and the error is then dropped. Otherwise onError runs later on
     * the main thread, not inline on the OkHttp thread.
     */
    public void notifyError(final ResultCallback callback,
                            final  String msg) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(msg);
                }
            });
        }
    }

    /**
     * A null or empty body becomes onError("empty response"), so onSuccess only ever receives
     * non-empty text.
     */
    public void notifySuccess(final ResultCallback callback,
                              final String response) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(response)) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError("empty response");
                    }
                }
            });
        }
    }

    /**
     * Both methods are called on the main thread, at most once per request made through ApiClient.
     */
    public static abstract class ResultCallback {
        public abstract void onSuccess(String response);

        public abstract void onError(String error);
    }
}
