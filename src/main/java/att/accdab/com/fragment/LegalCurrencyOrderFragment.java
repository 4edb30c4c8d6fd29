/*
 * Shows a paged, pull-to-refresh list of legal-currency orders filtered by a status and an
 * optional search key, and carries out the per-order actions that the adapter reports back.
 * onCreateView binds the views, sets up the refresh layout and requests the first page. Each
 * successful response advances pageTool, records the total page count, and either builds the
 * adapter or appends to it. An action on an order goes through a confirmation or password dialog
 * and then a presenter request; on success it asks the host activity to refresh through
 * refActivity. refData resets the paging state, so the next response rebuilds the list from
 * scratch.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyOrderAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderListEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderAppealCanelPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderCanelPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderListPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderReleasePresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencySurePayPresenter;
import att.accdab.com.attexlogic.presenter.PaymentTypePayModePresenter;
import att.accdab.com.dialog.LegalCurrencyOrderPayEdSelectPayModeDialog;
import att.accdab.com.dialog.LegalCurrencyOrderPayModeDialog;
import att.accdab.com.dialog.PayPasswordDialog;
import att.accdab.com.legalcurrency.LegalCurrencyAppealActivity;
import att.accdab.com.legalcurrency.LegalCurrencyAppealLookActivity;
import att.accdab.com.legalcurrency.LegalCurrencyOrderActivity;
import att.accdab.com.legalcurrency.LegalCurrencyOrderInfoActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class LegalCurrencyOrderFragment extends Fragment {


    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbinding,
     * mRefreshLayout and list are null.
     */
    Unbinder unbinder;
    @BindView(R.id.list)
    ListView list;
    /**
     * Order status sent as a filter on every list request; null until setParams is called.
     */
    private String mStatus;
    /**
     * Tracks the page to request next and the total page count; reset by refData and advanced
     * after each successful load.
     */
    private PageTool pageTool = new PageTool();
    /**
     * Null means the next successful response is treated as a first page and gets a new adapter;
     * any other value means that response is appended.
     */
    LegalCurrencyOrderAdapter mAdapter;
    /**
     * Cleared once pageTool reports no more pages, which makes load-more refuse further requests
     * until refData sets it back.
     */
    Boolean isCanMore = true;
    /**
     * Search key sent with each request; it starts as an empty string and is replaced by
     * setParamsByKey.
     */
    private String mKey = "";

    /**
     * Stores the status filter without starting a request, so it must be called before
     * onCreateView for the first load to use it.
     */
    public void setParams(String status) {
        mStatus = status;
    }

    /**
     * Stores the key and reloads from page one; if the view does not exist yet, refData returns at
     * once and the first request in onCreateView picks up the key instead.
     */
    public void setParamsByKey(String key) {
        mKey = key;
        refData();
    }

    /**
     * Binding must come before initRefreshLayout and getOrderByNet, because both touch the bound
     * views, either directly or in the response callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        getOrderByNet();
        return view;
    }

    /**
     * The delegate routes pull-down to refActivity and pull-up to getOrderByNet; the view holder
     * is created with loading more enabled.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(new RefreshLayoutListener());// 为BGARefreshLayout 设置代理
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(normalRefreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(true);
    }

    /**
     * Builds a list request from the current status, key and page; the remaining filters are sent
     * as empty strings.
     */
    private void getOrderByNet() {
        String status = mStatus;
        String type = "";
        String dataType = "";
        String orderNo = "";
        String sTime = "";
        String eTime = "";
        String coin = "";
        // Page and limit are sent as strings, so a page counter of 2 is sent as "2".
        String page = "" + pageTool.getPage();
        String limit = "" + pageTool.getLimit();
        String key = mKey;

        // A new presenter and callback are created for each request; LegalCurrencyOrderListResult
        // receives the result and decides between a first page and an append.
        LegalCurrencyOrderListPresenter presenter = new LegalCurrencyOrderListPresenter();
        presenter.setViewAndContext(new LegalCurrencyOrderListResult(), getActivity());
        presenter.getData(status, type, dataType, orderNo, sTime, eTime, coin, page, limit, key);

    }


    /**
     * 添加空界面
     */
    private void addEmptyView() {
        // The inflated view starts hidden and is added to the list's parent, so ListView can show
        // it only when the adapter has no items.
        View v = LayoutInflater.from(getActivity())
                .inflate(R.layout.common_activity_empty, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setVisibility(View.GONE);
        ((ViewGroup) list.getParent()).addView(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // From here on, ListView switches this view's visibility itself, depending on whether the
        // adapter is empty.
        list.setEmptyView(v);
    }

    /**
     * Callback for list requests; on both success and failure it first stops the refresh and
     * load-more animations, so the layout does not keep spinning.
     */
    private class LegalCurrencyOrderListResult implements IBaseCommonView<LegalCurrencyOrderListEntity> {

        @Override
        public void onSuccess(LegalCurrencyOrderListEntity entity) {
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            addEmptyView();
            // The page counter advances only after a success, so after a failed request the next
            // load-more asks for the same page again.
            pageTool.nextPage();
            // totalPage arrives as a string and is parsed here; a value such as "abc" would throw
            // NumberFormatException before any data is shown.
            pageTool.setTotalPage(Integer.valueOf(entity.mRoots.totalPage));
            // This branch handles the first page after creation or after refData: a new adapter
            // replaces whatever the ListView showed, while later pages go to the else branch and
            // are appended.
            if (mAdapter == null) {
                mAdapter = new LegalCurrencyOrderAdapter(getActivity(), entity.mRoots.list);
                mAdapter.setLegalCurrencyOrderListener(new LegalCurrencyOrderAdapterListResult());
                list.setAdapter(mAdapter);
                // When this was the last page, the load-more footer is hidden and isCanMore is
                // cleared, so pulling up does nothing until refData runs.
                if (!checkIsHaveMoreData()) {
                    mRefreshLayout.setIsShowLoadingMoreView(false);
                    isCanMore = false;
                }
            } else {
                mAdapter.addData(entity.mRoots.list);
                if (!checkIsHaveMoreData()) {
                    mRefreshLayout.setIsShowLoadingMoreView(false);
                    isCanMore = false;
                }
            }
        }

        /**
         * A failure leaves pageTool, the adapter and isCanMore unchanged and only shows the server
         * message.
         */
        @Override
        public void onFailed(String message, String code) {
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            MessageShowMgr.showToastMessage(message);
        }

    }

    /**
     * Thin wrapper over pageTool.isHaveMoreData, used after both a first page and an appended
     * page.
     */
    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }

    /**
     * Receives the actions the adapter raises for one order; each action either opens a screen
     * with the order id or chains a dialog, a request and refActivity.
     */
    public class LegalCurrencyOrderAdapterListResult implements LegalCurrencyOrderAdapter.LegalCurrencyOrderListener {


        /**
         * Opens the detail screen with the order id under the key "id".
         */
        @Override
        public void onClickItem(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapterItem.id);
            IntentTool.gotoActivity(getActivity(), LegalCurrencyOrderInfoActivity.class, bundle, true);
        }

        /**
         * This path asks only for the pay password and passes the confirmed password straight to
         * fangXingIng.
         */
        @Override
        public void fangXing(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            showPayPasswordFangXingDialog(adapterItem);
        }

        /**
         * On confirm, the dialog is dismissed and the entered password is read from it and sent on
         * together with the order.
         */
        private void showPayPasswordFangXingDialog(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
            payPasswordDialog.setClickSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payPasswordDialog.dismiss();
                    fangXingIng(adapterItem, payPasswordDialog.getPayPassword());
                }
            });
            payPasswordDialog.show(getActivity().getFragmentManager(), PayPasswordDialog.class.getSimpleName());
        }

        private void showfangXingDialog(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem, String payPassword) {
            final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(StringTool.getResString(R.string.提示))
                    .setMessage(StringTool.getResString(R.string.是否确认放币))
                    .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            fangXingIng(adapterItem, payPassword);
                            dialog.dismiss();
                        }
                    });
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.create(R.style.QMUI_Dialog).show();
        }

        /**
         * Sends the order id and pay password to the release presenter; success refreshes through
         * the host activity, and failure only shows the message.
         */
        private void fangXingIng(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem, String payPassword) {
            LegalCurrencyOrderReleasePresenter presenter = new LegalCurrencyOrderReleasePresenter();
            presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
                @Override
                public void onSuccess(BaseMyServiceEntity entity) {
                    refActivity();
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }
            }, getActivity());
            presenter.getData(adapterItem.id, payPassword);


        }

        @Override
        public void appealCanel(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            showappealCanel(adapterItem);
        }

        /**
         * Asks for confirmation before cancelling an appeal; confirming calls appealCanelByNet and
         * then dismisses the dialog.
         */
        private void showappealCanel(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(StringTool.getResString(R.string.提示))
                    .setMessage(StringTool.getResString(R.string.是否确认取消申诉))
                    .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            appealCanelByNet(adapterItem);
                            dialog.dismiss();
                        }
                    });
            // With cancel and outside touch disabled, the two buttons are the only way to close
            // the dialog.
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.create(R.style.QMUI_Dialog).show();
        }

        /**
         * Sends only the order id; on success the host activity refreshes, and on failure the
         * message is shown.
         */
        private void appealCanelByNet(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            LegalCurrencyOrderAppealCanelPresenter presenter = new LegalCurrencyOrderAppealCanelPresenter();
            presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
                @Override
                public void onSuccess(BaseMyServiceEntity entity) {
                    refActivity();
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }

            }, getActivity());
            presenter.getData(adapterItem.id);

        }

        /**
         * Fetches a hint text from the server first and uses it as the cancel confirmation's
         * message; if the fetch fails, no dialog appears and the order is left untouched.
         */
        @Override
        public void closeOrder(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {

            GetHintMessagePresenter presenter = new GetHintMessagePresenter();
            presenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
                @Override
                public void onSuccess(HintMessageEntity entity) {
                    showOrderCanelDialog(adapterItem, entity.data.name);
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }
            }, getActivity());
            // "c2c_cancel_order" is the key the hint presenter is asked for.
            presenter.getData("c2c_cancel_order");

        }

        /**
         * Uses the same non-cancelable two-button layout as the appeal dialog, but shows the
         * fetched hint as the message.
         */
        private void showOrderCanelDialog(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem, String message) {
            final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(StringTool.getResString(R.string.提示))
                    .setMessage(message)
                    .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            orderCanelByNets(adapterItem);
                            dialog.dismiss();
                        }
                    });
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.create(R.style.QMUI_Dialog).show();
        }

        /**
         * Cancels the order by id; a success triggers refActivity, and a failure shows the
         * message.
         */
        public void orderCanelByNets(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            LegalCurrencyOrderCanelPresenter presenter = new LegalCurrencyOrderCanelPresenter();
            presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
                @Override
                public void onSuccess(BaseMyServiceEntity entity) {
                    refActivity();
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }

            }, getActivity());
            presenter.getData(adapterItem.id);

        }

        /**
         * Opens the appeal form with the order id under "id".
         */
        @Override
        public void appeal(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapterItem.id);
            IntentTool.gotoActivity(getActivity(), LegalCurrencyAppealActivity.class, bundle);
        }

        /**
         * Marking an order as paid first loads the user's payment methods, then runs method
         * selection, password entry and submission, in that order.
         */
        @Override
        public void payEd(final LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            PaymentTypePayModePresenter presenter = new PaymentTypePayModePresenter();
            presenter.setViewAndContext(new IBaseCommonView<PaymentTypePayModeEntity>() {
                @Override
                public void onSuccess(PaymentTypePayModeEntity paymentTypePayModeEntity) {
                    // A null or empty list stops the flow with a toast, because the selection
                    // dialog needs at least one method to choose from.
                    if (paymentTypePayModeEntity.data == null || paymentTypePayModeEntity.data.size() == 0) {
                        MessageShowMgr.showToastMessage(StringTool.getResString(R.string.您还没有支付方式请先添加));
                        return;
                    }
                    showSelectPayMode(adapterItem, paymentTypePayModeEntity);
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }
            }, getActivity());
            presenter.getData();
        }

        /**
         * The dialog receives the whole payment-method entity; the chosen method and its picture
         * JSON string are passed on to the password step.
         */
        private void showSelectPayMode(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem, PaymentTypePayModeEntity paymentTypePayModeEntity) {
            LegalCurrencyOrderPayEdSelectPayModeDialog legalCurrencyOrderPayEdSelectPayModeDialog = new LegalCurrencyOrderPayEdSelectPayModeDialog();
            legalCurrencyOrderPayEdSelectPayModeDialog.setParams(paymentTypePayModeEntity);
            legalCurrencyOrderPayEdSelectPayModeDialog.setLegalCurrencyShortcutBuySelectPayModeListener(new LegalCurrencyOrderPayEdSelectPayModeDialog.LegalCurrencyOrderPayEdSelectPayModeDialogListener() {
                @Override
                public void onClickItem(PaymentTypePayModeEntity.DataBean item, String picJsonString) {
                    showPayEdPayPasswordDialog(adapterItem, item, picJsonString);
                }
            });
            legalCurrencyOrderPayEdSelectPayModeDialog.show(getFragmentManager(), LegalCurrencyOrderPayEdSelectPayModeDialog.class.getSimpleName());
        }

        /**
         * After the password is confirmed, the dialog is dismissed and its password is forwarded
         * together with the chosen method and picture string.
         */
        private void showPayEdPayPasswordDialog(final LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem, final PaymentTypePayModeEntity.DataBean paymentTypePayModeEntity, final String picJsonString) {
            PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
            payPasswordDialog.setClickSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payPasswordDialog.dismiss();
                    setpayStatusByNet(adapterItem, paymentTypePayModeEntity, payPasswordDialog.getPayPassword(), picJsonString);
                }
            });
            payPasswordDialog.show(getActivity().getFragmentManager(), PayPasswordDialog.class.getSimpleName());

        }

        private void setpayStatusByNet(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem, PaymentTypePayModeEntity.DataBean paymentTypePayModeEntity, String paypswd, String picJsonString) {
            LegalCurrencySurePayPresenter presenter = new LegalCurrencySurePayPresenter();
            presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
                @Override
                public void onSuccess(BaseMyServiceEntity entity) {

                    MessageShowMgr.showToastMessage(getString(R.string.操作成功));
                    refActivity();
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);

                }
            }, getActivity());
            // The request carries the order id, the method's type and id, the password and the
            // picture JSON string, in that order.
            presenter.getData(adapterItem.id, paymentTypePayModeEntity.type, paymentTypePayModeEntity.id, paypswd, picJsonString);
        }

        /**
         * Opens the pay-mode dialog with just the order id; no request is made from here.
         */
        @Override
        public void pay(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            LegalCurrencyOrderPayModeDialog legalCurrencyOrderPayModeDialog = new LegalCurrencyOrderPayModeDialog();
            legalCurrencyOrderPayModeDialog.setParams(adapterItem.id);
            legalCurrencyOrderPayModeDialog.show(getFragmentManager(), "LegalCurrencyOrderPayModeDialog");
        }

        /**
         * Opens the appeal view with "isLook" set to true alongside the order id.
         */
        @Override
        public void appealInfo(LegalCurrencyOrderListEntity.LegalCurrencyOrderList adapterItem) {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapterItem.id);
            bundle.putBoolean("isLook", true);
            IntentTool.gotoActivity(getActivity(), LegalCurrencyAppealLookActivity.class, bundle);
        }
    }

    /**
     * Pull-down hands the refresh to the host activity, and pull-up loads the next page.
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            refActivity();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Returning false tells BGARefreshLayout not to enter the loading-more state once
            // every page has been loaded.
            if (!isCanMore) return false;
            getOrderByNet();
            return true;
        }
    }

    /**
     * Requires the host to be LegalCurrencyOrderActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    public void refActivity() {
        ((LegalCurrencyOrderActivity) getActivity()).ref();
    }

    /**
     * Restarts from page one: pageTool is reset, the adapter is dropped and load-more is
     * re-enabled before the request, so the response builds a fresh adapter.
     */
    public void refData() {
        // Before onCreateView or after onDestroyView the bound views are null, so nothing is reset
        // or requested.
        if (mRefreshLayout == null) return;
        pageTool.initPage();
        mAdapter = null;
        isCanMore = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // Hides any empty view left from the previous data until the new response arrives.
        if (list.getEmptyView() != null) list.getEmptyView().setVisibility(View.GONE);
        getOrderByNet();
    }

    /**
     * Unbinding sets mRefreshLayout and list to null, and that is what makes refData's null check
     * stop later calls.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
