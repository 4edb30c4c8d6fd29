/*
 * Opens a chat screen hosted in a web view. onCreate inflates the layout and binds the container,
 * then initView creates a ChatServiceWebView, loads the chat page into it and adds its view to the
 * container.
 */
package att.accdab.com.service;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.view.ChatServiceWebView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChatServiceActivity extends BaseActivity {
    private ChatServiceWebView mChatServiceWebView;
    @BindView(R.id.conetxt)
    RelativeLayout mChatLayoutconetxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_service);
        // Binding must come before initView, which adds to mChatLayoutconetxt and would meet a
        // null field otherwise.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mChatServiceWebView = new ChatServiceWebView();
        mChatServiceWebView.initWebView("http://chat.example/", this, true);
        // The web view fills the container's width, while its height follows its content.
        mChatLayoutconetxt.addView(mChatServiceWebView.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
