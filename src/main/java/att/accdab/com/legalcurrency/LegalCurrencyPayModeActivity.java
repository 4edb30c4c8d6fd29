/*
 * Shows the user's saved collection methods in a list and lets the user add one, open one, or make
 * one the default. onCreate binds the views, fetches the list through
 * GetPaymentTypeUserPayModeListPresenter and installs the title-bar add action. Each successful
 * fetch first posts a LegalCurrencyPayModeEvBusRefEntity on EventBus and then rebuilds the
 * adapter. Adding opens a type-picker dialog and passes the chosen key as "payType" to the info
 * screen. Tapping a row passes its "id" and "payType" to the update screen. Setting a default, and
 * coming back to this screen through onRestart, both fetch the list again.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyPayModeAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeListEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeEntity;
import att.accdab.com.attexlogic.presenter.GetPaymentTypeUserPayModeListPresenter;
import att.accdab.com.attexlogic.presenter.PaymentTypeSetDefaultPayModePresenter;
import att.accdab.com.dialog.LegalCurrencyShortcutBuySelectPayModeDialog;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * 收款方式列表
 */

public class LegalCurrencyPayModeActivity extends BaseTitleActivity {
    /**
     * Filled by bandList, which gives it a new adapter on every successful fetch.
     */
    @BindView(R.id.list)
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_pay_mode);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.收款方式));
        // ButterKnife.bind must come before this fetch, because its success callback calls
        // setAdapter on list.
        getUserPayModelist();
        setRightAddListener();
    }

    private void setRightAddListener() {
        // Each tap builds a new picker dialog; nothing about a previous dialog is kept.
        setRightTxt(StringTool.getResString(R.string.添加), "#4b71ff", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegalCurrencyShortcutBuySelectPayModeDialog payModeDialog = new LegalCurrencyShortcutBuySelectPayModeDialog(LegalCurrencyPayModeActivity.this);
                payModeDialog.setLegalCurrencyShortcutBuySelectPayModeListener(new LegalCurrencyShortcutBuySelectPayModeDialog.LegalCurrencyShortcutBuySelectPayModeListener() {
                    @Override
                    public void onClickItem(PaymentTypeListEntity.Root mRoot) {
                        Bundle bundle = new Bundle();
                        // The info screen compares this key with each configuration root's key to
                        // decide which fields to build, so it must be the root's key and not its
                        // display text.
                        bundle.putString("payType", mRoot.key);
                        IntentTool.gotoActivity(LegalCurrencyPayModeActivity.this, LegalCurrencyPayModeInfoActivity.class, bundle);

                    }
                });
                payModeDialog.showPopuWindow();

            }
        });
    }

    private void getUserPayModelist() {
        GetPaymentTypeUserPayModeListPresenter presenter = new GetPaymentTypeUserPayModeListPresenter();
        presenter.setViewAndContext(new IBaseCommonView<PaymentTypeUserPayModeEntity>() {
            @Override
            public void onSuccess(PaymentTypeUserPayModeEntity entity) {
                // Posted on every successful fetch, including the ones triggered by onRestart and
                // by setting a default, so listeners refresh whenever this list does.
                noticeOtherActivityRef();
                bandList(entity);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        presenter.getData();
    }

    private void noticeOtherActivityRef() {
        EventBus.getDefault().post(new LegalCurrencyPayModeEvBusRefEntity());
    }

    private void bandList(PaymentTypeUserPayModeEntity entity) {
        // entity.data goes to the adapter as it is; the adapter decides how each DataBean is
        // shown.
        LegalCurrencyPayModeAdapter adapter = new LegalCurrencyPayModeAdapter(this, entity.data);
        adapter.setLegalCurrencyPayModeAdapterListener(new LegalCurrencyPayModeAdapter.LegalCurrencyPayModeAdapterListener() {
            @Override
            public void onClickItem(PaymentTypeUserPayModeEntity.DataBean dataBean) {
                goToDec(dataBean);
            }

            @Override
            public void onClickCheckBox(PaymentTypeUserPayModeEntity.DataBean dataBean) {
                // Only the row id is sent. The shown default is not changed locally; it changes
                // only through the refetch in setDef's success callback.
                setDef(dataBean.id);
            }
        });
        list.setAdapter(adapter);
    }

    private void goToDec(PaymentTypeUserPayModeEntity.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", dataBean.id);
        bundle.putString("payType", dataBean.type);
        IntentTool.gotoActivity(this, LegalCurrencyPayModeUpdateActivity.class, bundle);
    }

    /**
     * Has no fields; it serves only as an EventBus event, and subscribers match on its class.
     */
    public static class LegalCurrencyPayModeEvBusRefEntity {

    }

    private void setDef(String id) {
        PaymentTypeSetDefaultPayModePresenter presenter = new PaymentTypeSetDefaultPayModePresenter();
        presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity entity) {
                // Reloads the list so every checkbox reflects the default the server now holds; a
                // failure leaves the list as it was.
                getUserPayModelist();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);

            }
        }, this);
        presenter.getData(id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the stopped activity comes back, for example after the add or update
        // screens finish, so changes made there appear here.
        getUserPayModelist();

    }
}
