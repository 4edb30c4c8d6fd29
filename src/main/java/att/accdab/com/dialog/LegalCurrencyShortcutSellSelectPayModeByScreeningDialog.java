/*
 * A bottom popup that lists the user's payment methods merged with one fast order, so the user can
 * pick one and continue. A button also jumps to the payment-method settings. setParams must supply
 * the order before the view is built. getContextView binds the layout, registers with EventBus
 * until the view detaches, and fetches the user's payment methods. Each successful fetch merges
 * them with the order through DataTransforByLegalCurrencyShortcutSell and rebinds the list. A
 * refresh event from the settings screen repeats the fetch. The next button dismisses the popup
 * and reports the adapter's checked item to the listener.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.presenter.DataTransforByLegalCurrencyShortcutSell;
import att.accdab.com.attexlogic.presenter.PaymentTypePayModePresenter;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 法币快速卖出 选择订单和支付方式 弹框
 */
public class LegalCurrencyShortcutSellSelectPayModeByScreeningDialog extends BottomAnimShowPopuwindow {

    @BindView(R.id.list)
    ListView list;


    /**
     * Set by setParams. Every fetch merges against it.
     */
    LegalFastOrderInfoEntity mLegalFastOrderInfoEntity;
    private LegalCurrencyShortcutSellSelectPayModeListener mListener;
    /**
     * Stays null until the first fetch succeeds, so the next button does nothing before then.
     */
    LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter mAdapter;
    /**
     * The most recent merged list, replaced on each reload.
     */
    List<DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity> mResultList;

    public interface LegalCurrencyShortcutSellSelectPayModeListener {
        void onClickItem(DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity item);
    }

    public LegalCurrencyShortcutSellSelectPayModeByScreeningDialog(Activity context) {
        super(context);
    }

    public void setParams(LegalFastOrderInfoEntity item) {
        mLegalFastOrderInfoEntity = item;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_legal_currency_shortcut_sell_context_select_paymode_dialog, null, false);
        ButterKnife.bind(this, view);
        // Registered so that changes made on the payment-method screen reload the list through
        // EventrefData, until the popup is closed.
        EventBus.getDefault().register(this);
        // EventBus rejects a second registration of the same object, so this detach-time
        // unregister must run before the view is built again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(LegalCurrencyShortcutSellSelectPayModeByScreeningDialog.this);
            }
        });
        getUserPayModeByNet();
        return view;
    }

    /**
     * 获取用户支付方式
     */
    private void getUserPayModeByNet() {
        PaymentTypePayModePresenter presenter = new PaymentTypePayModePresenter();
        presenter.setViewAndContext(new IBaseCommonView<PaymentTypePayModeEntity>() {
            @Override
            public void onSuccess(PaymentTypePayModeEntity entity) {
                mResultList = DataTransforByLegalCurrencyShortcutSell.getUserPayModeAndOrderInfo(mLegalFastOrderInfoEntity, entity);
                bandList(mResultList);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, mActivity);
        presenter.getData();
    }

    /**
     * 绑定数据列表
     */
    private void bandList(List<DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity> resultList) {
        // Each fetch builds a new adapter, and the next button reads the checked item from
        // whichever adapter is current.
        mAdapter = new LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter(mActivity, resultList);
        list.setAdapter(mAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //在 onViewClicked 里处理
            }
        });
    }

    @OnClick({R.id.txt_go_pay_mode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_go_pay_mode:
                //跳转到支付方式设置
                IntentTool.gotoActivity(mActivity, LegalCurrencyPayModeActivity.class, true);
                break;
            case R.id.btn_next:
                //下一步
                if (mListener != null && mAdapter != null) {
                    dismiss();
                    mListener.onClickItem(mAdapter.getCheckItem());
                }

                break;
        }
    }

    /**
     * Delivered on the main thread so the reload starts from the UI thread. The event's contents
     * are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventrefData(LegalCurrencyPayModeActivity.LegalCurrencyPayModeEvBusRefEntity event) {
        getUserPayModeByNet();//重新获取支付方式
    }

    public void setLegalCurrencyShortcutBuySelectPayModeListener(LegalCurrencyShortcutSellSelectPayModeListener listener) {
        this.mListener = listener;
    }
}
