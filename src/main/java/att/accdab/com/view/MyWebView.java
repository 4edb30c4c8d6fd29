package att.accdab.com.view;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view for a page address or for HTML text (notices, descriptions). Links open inside it.
 */
public class MyWebView {

    /** Text sizes by index, as the screens pass them: 0 smallest to 4 largest; -1 keeps the default. */
    private static final int[] TEXT_ZOOM = {50, 75, 100, 150, 200};

    private WebView mWebView;

    public void initWebView(String content, Activity activity, boolean isUrl) {
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
        if (isUrl) {
            mWebView.loadUrl(content);
        } else {
            mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    public void initWebView(String content, Activity activity, boolean isUrl, int textSize) {
        initWebView(content, activity, isUrl);
        if (textSize >= 0 && textSize < TEXT_ZOOM.length) {
            mWebView.getSettings().setTextZoom(TEXT_ZOOM[textSize]);
        }
    }

    public View getView() {
        return mWebView;
    }

    public WebView getWebView() {
        return mWebView;
    }
}
