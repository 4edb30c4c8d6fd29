/*
 * Shows notice HTML fetched for the "id" extra. onCreate inflates the layout, binds the container
 * through ButterKnife, sets the title from the "title" extra and starts the request. On success,
 * addWebView feeds the entity's notice into a MyWebView and appends its view to the bound
 * RelativeLayout; on failure, the message is shown as a toast. Binding must come before the
 * request so the container field is set when the callback runs.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetExchangeTransformParamsLogic;
import att.accdab.com.logic.entity.GetExchangeTransformParamsEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.view.MyWebView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DecActivity extends BaseTitleActivity {

    @BindView(R.id.activity_assets_transfer_dec_context)
    RelativeLayout activityAssetsTransferDecContext;
    private MyWebView mMyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dec);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));
        getParams(getIntent().getStringExtra("id"));
    }

    private void getParams(String id) {
        // Declared final so the anonymous listener can read the fetched entity from it on success.
        final GetExchangeTransformParamsLogic getExchangeTransformParamsLogic = new GetExchangeTransformParamsLogic();
        getExchangeTransformParamsLogic.setCommonParams(id);
        getExchangeTransformParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                addWebView(getExchangeTransformParamsLogic.mGetExchangeTransformParamsEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getExchangeTransformParamsLogic.executeShowWaitDialog(this);
    }

    private void addWebView(GetExchangeTransformParamsEntity entity) {
        mMyWebView = new MyWebView();
        String notice = entity.notice;
        // Keep embedded images within the view width
        if(notice.indexOf("<img") != -1){
            // For example, "<img src='a.png'>" becomes "<img style='max-width:90%;height:auto;'
            // src='a.png'>", and every occurrence of the tag is rewritten.
            notice = notice.replace("<img", "<img style='max-width:90%;height:auto;'");
        }
        // Falls back to 3 when the caller passed no "textSize" extra.
        int fontSize = getIntent().getIntExtra("textSize",3);
        if(fontSize == -1){
            mMyWebView.initWebView(notice, this, false,fontSize);
        }else {
            mMyWebView.initWebView(notice, this, false,fontSize);
        }

        // Fills the container's width and lets the height follow the rendered content.
        activityAssetsTransferDecContext.addView(mMyWebView.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
