/*
 * Screen that shows either a web page or an HTML string in a MyWebView added at runtime, with the
 * title and content passed as intent extras. Callers build the intent with one of the
 * getCallingIntent factories. onCreate sets the title, adds a share action only when a share_url
 * extra exists, and then builds the web view from the url extra, the isUrl flag and the text size.
 */
package att.accdab.com.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.util.onekeyshare.ShareTool;
import att.accdab.com.view.MyWebView;

public class WebViewActivity extends BaseTitleActivity {
    /**
     * The container layout that receives the web view, not a Context.
     */
    private ViewGroup mContext;
    private MyWebView mMyWebView;


    /**
     * Leaves out textSize, so initView falls back to its default of 3.
     */
    public static Intent getCallingIntent(Context context, String title, String url, Boolean isUrl) {
        Intent callingIntent = new Intent(context, WebViewActivity.class);
        callingIntent.putExtra("title", title);
        callingIntent.putExtra("url", url);
        callingIntent.putExtra("isUrl", isUrl);
        return callingIntent;
    }

    public static Intent getCallingIntent(Context context, String title, String url, Boolean isUrl, int textSize) {
        Intent callingIntent = new Intent(context, WebViewActivity.class);
        callingIntent.putExtra("title", title);
        callingIntent.putExtra("url", url);
        callingIntent.putExtra("isUrl", isUrl);
        callingIntent.putExtra("textSize", textSize);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_activity_webview_old);
        setTitle(getIntent().getStringExtra("title"));

        setShareUrlListener();

        initView();
    }

    private void setShareUrlListener() {
        // A missing or empty share_url means no share button; neither factory sets this extra, so
        // callers that want sharing must add it themselves.
        if (TextUtils.isEmpty(getIntent().getStringExtra("share_url"))) {
            return;
        }

        setRightTxt("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl();
            }
        });
    }

    private void shareUrl() {
        String shareUrl = getIntent().getStringExtra("share_url");
        ShareTool.share(this, "系统公告", shareUrl, "系统公告", "http://storage.demo-pay.example/image/logo.png", shareUrl, "系统公告", "配仓宝ATT", shareUrl);
    }

    private void initView() {
        mContext = (RelativeLayout) findViewById(R.id.common_activity_webview_context);

        mMyWebView = new MyWebView();
        // Holds a URL or raw HTML depending on isUrl; it must be non-null because indexOf is
        // called on it directly.
        String content = getIntent().getStringExtra("url");
        if (content.indexOf("<img") != -1) {
            // Adds an inline style to every image tag so it fits the width. Example: "<img src=a>"
            // becomes "<img style='max-width:90%;height:auto;' src=a>". This runs whether or not
            // isUrl is set.
            content = content.replace("<img", "<img style='max-width:90%;height:auto;'");
        }
        // The default of 3 applies when the intent came from the factory without textSize.
        int textSize = getIntent().getIntExtra("textSize", 3);
        if (textSize == -1) {
            mMyWebView.initWebView(content, this, getIntent().getBooleanExtra("isUrl", false), textSize);
        } else {
            mMyWebView.initWebView(content, this, getIntent().getBooleanExtra("isUrl", false), textSize);
        }

        // The web view fills the container's width and wraps its height to the content.
        mContext.addView(mMyWebView.getView(), new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

}
