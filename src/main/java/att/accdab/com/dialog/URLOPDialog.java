/*
 * Shows the page at a given address in a WebView inside a dialog with no title bar, plus a close
 * button that dismisses it. setParams must be called before the dialog builds its view, because
 * onCreateView loads whatever address mUrl holds at that moment.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import att.accdab.com.R;

/**
 * A menu item's message page, shown in a dialog with a close button.
 */
public class URLOPDialog extends DialogFragment {

    /**
     * Kept only in this field and not in the arguments, so a dialog rebuilt by the system has a
     * null address.
     */
    private String mUrl;

    public void setParams(String url) {
        mUrl = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_urlop, container, false);
        WebView webView = (WebView) view.findViewById(R.id.dialog_urlop_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // passing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mUrl);
        TextView close = (TextView) view.findViewById(R.id.dialog_urlop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
