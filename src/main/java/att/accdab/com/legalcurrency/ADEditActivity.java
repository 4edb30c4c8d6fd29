/*
 * Loads one existing listing by the intent's "id" extra and, when the presenter returns it, shows
 * an ADSendFragment in edit mode inside R.id.context. The presenter is created and given its
 * anonymous view before getData is called, so the callback is in place for the result. A failure
 * only shows the message as a toast. onDestroy detaches the view from the presenter.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADInfoEditEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyADInfoEditPresenter;
import att.accdab.com.fragment.ADSendFragment;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

public class ADEditActivity extends BaseTitleActivity {
    LegalCurrencyADInfoEditPresenter mLegalCurrencyADInfoEditPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adedit);
        setTitle(StringTool.getResString(R.string.编辑));
        mLegalCurrencyADInfoEditPresenter = new LegalCurrencyADInfoEditPresenter();
        mLegalCurrencyADInfoEditPresenter.setViewAndContext(new IBaseCommonView<LegalCurrencyADInfoEditEntity>() {
            @Override
            public void onSuccess(LegalCurrencyADInfoEditEntity entity) {
                ADSendFragment fragment = new ADSendFragment();
                // The buy/sell side is taken from the loaded entity and set before the fragment is
                // added. The full entity is passed with it for edit mode.
                fragment.setSellOrBuy(entity.data.sell_or_buy);

                fragment.setEditModeEntity(entity);
                addFragment(R.id.context, fragment);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, this);

        // If the intent carries no "id" extra, getStringExtra returns null, and that null is what
        // the presenter receives.
        mLegalCurrencyADInfoEditPresenter.getData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将iview置为null
        if (mLegalCurrencyADInfoEditPresenter != null) {
            mLegalCurrencyADInfoEditPresenter.clearIView();
        }
    }
}
