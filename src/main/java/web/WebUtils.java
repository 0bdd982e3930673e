/*
 * Applies shared WebView settings: JavaScript as the caller chooses, text zoom fixed at 100
 * regardless of system font scale, UTF-8 default decoding, and no file access.
 */
package web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings for the agreement / privacy pages.
 */
public class WebUtils {

    public static void applySettings(WebView webView, boolean javaScript) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(false);
    }
}
