/*
 * Builds the screen for publishing a new buy or sell ad, or editing an existing one, and submits
 * it after the pay password is entered. onCreateView sets labels and colours from mSellOrBuy and
 * fills the form from mEditAdInfoEntity when one is set. It then starts network loads for user
 * levels, regions and, for a new ad, assets. Choosing an asset loads its config, which sets the
 * payment time, amount and price defaults, settlement asset, limits, and whether amount and price
 * are typed or picked from a list. Changes to amount and price refresh the queued-order count and,
 * for a sell ad, the ad fee, while onStart reloads the pay mode list and carries the checked ids
 * over in mAdvPaytype. setSellOrBuy and setEditModeEntity have to be called before the view is
 * created, because onCreateView reads both.
 */
package att.accdab.com.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.ADSendPayModeAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.AdvBasicConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.AdvRecordNumEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADInfoEditEntity;
import att.accdab.com.attexlogic.moudel.entity.MarketAssetsEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.moudel.entity.RegionPhoneEntity;
import att.accdab.com.attexlogic.moudel.entity.TradeAdvRateConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.UserLevelEntity;
import att.accdab.com.attexlogic.presenter.AdvBasicConfigPresenter;
import att.accdab.com.attexlogic.presenter.AdvRecordNumPresenter;
import att.accdab.com.attexlogic.presenter.GetMarketAssetsPresenter;
import att.accdab.com.attexlogic.presenter.GetRegionPhonePresenter;
import att.accdab.com.attexlogic.presenter.GetUserLevelPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyADSetPresenter;
import att.accdab.com.attexlogic.presenter.PaymentTypePayModePresenter;
import att.accdab.com.attexlogic.presenter.TradeAdvRateConfigPresenter;
import att.accdab.com.dialog.PayPasswordDialog;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.legalcurrency.ADMySnedListActivity;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TimerTool;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Selections are kept in fields rather than read back from the labels: mSelectAsset and mSelectFb
 * hold the chosen value while the TextViews show its name, and mSelectCountry and
 * mSelectAuthentication hold the chosen beans. sendByNet submits from these fields together with
 * the text of the EditTexts.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class ADSendFragment extends BaseFragment {

    //发布模式 <buy 买入模式><sell 卖出模式>
    String mSellOrBuy = "buy";
    /**
     * Config for the current mode and asset. It stays null until bandInputParamsByNet succeeds or
     * an amount or price picker fetches it, and it is replaced each time another asset is chosen.
     * The settlement-asset picker refuses to open while it is null.
     */
    AdvBasicConfigEntity mAdvBasicConfigEntity;
    /**
     * In edit mode this is a bean built from the ad with only key and name; otherwise it is an
     * element of mUserLevelEntity.data. sendByNet submits its key as kyc_level.
     */
    UserLevelEntity.DataBean mSelectAuthentication;
    /**
     * Last user-level list loaded; the level picker will not open without it.
     */
    UserLevelEntity mUserLevelEntity;
    /**
     * sendByNet submits its region field. In edit mode it is a bean built by hand with only region
     * and show_name.
     */
    RegionPhoneEntity.DataBean mSelectCountry;
    /**
     * Value, not display name, of the chosen asset. It is sent with the record-count, config, fee
     * and publish requests, and stays null until an asset is bound.
     */
    String mSelectAsset;
    /**
     * Value of the chosen settlement asset; bindDefFbByNet resets it to the first entry every time
     * a config loads.
     */
    String mSelectFb;
    TradeAdvRateConfigEntity mTradeAdvRateConfigEntity;
    /**
     * Null means a new ad. Otherwise its fields prefill the form and its id goes to the publish
     * call.
     */
    LegalCurrencyADInfoEditEntity mEditAdInfoEntity;
    /**
     * Each fee refresh replaces this with a new presenter.
     */
    TradeAdvRateConfigPresenter tradeAdvRateConfigPresenter;
    TimerTool mRecordNumTimer;
    /**
     * Ids handed to the adapter as the chosen pay modes. For an edited ad they come from the ad;
     * on the first load of a new ad every returned id is added; in later onStart calls the list is
     * re-read from the adapter.
     */
    public List<String> mAdvPaytype = new ArrayList<String>();
    /**
     * Null until the first pay mode load succeeds. checkParams blocks publishing while it is null,
     * and sendByNet reads the chosen ids from it.
     */
    ADSendPayModeAdapter mAdSendPayModeAdapter;

    //设置发布模式 <buy 买入模式><sell 卖出模式>
    public void setSellOrBuy(String sellOrBuy) {
        // Any value other than "buy" gives the sell layout in changeUIByBuyOrSell, whereas the
        // success tab in sendByNet tests for "sell" itself. The value must be set before
        // onCreateView to affect the layout.
        mSellOrBuy = sellOrBuy;
    }

    //设置是否编辑模式
    public void setEditModeEntity(LegalCurrencyADInfoEditEntity editModeEntity) {
        // Read in onCreateView and onStart, so it only takes effect when set before the view is
        // created.
        mEditAdInfoEntity = editModeEntity;
    }

    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.input_note)
    EditText inputNote;
    @BindView(R.id.input_limit_max_value)
    EditText inputLimitMaxValue;
    @BindView(R.id.input_limit_min_value)
    EditText inputLimitMinValue;
    @BindView(R.id.input_time)
    EditText inputTime;
    @BindView(R.id.intput_price)
    EditText intputPrice;
    @BindView(R.id.intput_number)
    EditText intputNumber;
    @BindView(R.id.pay_mode_list)
    MyListView payModeList;
    @BindView(R.id.select_authentication_txt)
    TextView selectAuthenticationTxt;
    @BindView(R.id.fb_type_txt)
    TextView fbTypeTxt;
    @BindView(R.id.select_county_txt)
    TextView selectCountryTxt;
    @BindView(R.id.asset_type_txt)
    TextView assetTypeTxt;
    @BindView(R.id.fb_type)
    LinearLayout fbType;
    @BindView(R.id.asset_type)
    LinearLayout assetType;
    @BindView(R.id.select_county)
    LinearLayout selectCounty;
    @BindView(R.id.select_authentication)
    LinearLayout selectAuthentication;
    @BindView(R.id.go_pay_mode_mgr)
    TextView goPayModeMgr;

    @BindView(R.id.limit_max_value_type)
    TextView limitMaxValueType;
    @BindView(R.id.limit_min_value_type)
    TextView limitMinValueType;
    @BindView(R.id.asset_type_title)
    TextView assetTypeTitle;
    @BindView(R.id.txt_record_num)
    TextView txtRecordNum;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.txt_limit_min_hint)
    TextView txtLimitMinHint;
    @BindView(R.id.txt_limit_max_hint)
    TextView txtLimitMaxHint;

    @BindView(R.id.intput_number_text)
    TextView intputNumberText;
    @BindView(R.id.intput_price_type)
    TextView intputPriceType;
    @BindView(R.id.intput_number_type_arrow)
    ImageView intputNumberTypeArrow;
    @BindView(R.id.intput_price_viewgroup)
    LinearLayout intputPriceViewgroup;
    @BindView(R.id.intput_number_type)
    TextView intputNumberType;
    @BindView(R.id.intput_number_viewgroup)
    LinearLayout intputNumberViewgroup;
    @BindView(R.id.txt_ad_fee)
    TextView txtAdFee;
    @BindView(R.id.intput_price_text)
    TextView intputPriceText;
    @BindView(R.id.intput_price_type_arrow)
    ImageView intputPriceTypeArrow;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_adsend, container, false);
        // Binding comes first because every step below touches the bound views.
        unbinder = ButterKnife.bind(this, v);


        //判断买还是卖
        changeUIByBuyOrSell();
        //绑定编辑模式下的基础信息
        if (mEditAdInfoEntity != null) {
            // This runs before the amount watcher is attached, so writing the ad's amount here
            // does not trigger the record-count or fee requests.
            bandEditModeBaseData();
        }

        //输入数量监听事件以及重新刷新后边的参数
        addInputNumberTextWatchAndUpdateParams();
        //认证
        bandSelectAuthenticationByNet();
        setClickSelectAuthenticationListener();

        // These listeners are attached before their data arrives; each handler checks or fetches
        // what it needs when tapped.
        setClickGoPayModeMgrListener();
        setClickSendListener();

        //地区
        bindDefRegionByNet();
        setClickSelectCountyListenter();
        setClickSelectFbListener();

        //资产
        if (mEditAdInfoEntity == null) {
            // For an edited ad no config is fetched here. mAdvBasicConfigEntity therefore stays
            // null, and the amount and price pickers are not wired until the user picks an asset.
            bandDefAssetByNetAndBindParamsBynet();
        }
        setClickSelectAssetListener();


        return v;
    }

    private void addInputNumberTextWatchAndUpdateParams() {
        // afterTextChanged fires on every setText as well as on typing. Writing a default, picking
        // from the list, or the clearing in checkIsInputOrSelect therefore all re-run both
        // requests.
        intputNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Each call returns early unless its inputs are filled. With an empty amount, the
                // record call clears its label and the fee call leaves the previous fee text.
                getRecordNumByNet();
                getCalculationADFeeParamsByNetaddTextWatchList();

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

    }

    /**
     * Shows how many orders are queued for the current mode, asset and amount. Each guard clears
     * the label instead of sending: an empty mode, no asset, an empty amount, or an amount equal
     * to the 请选择 resource text.
     */
    private void getRecordNumByNet() {
        String type = mSellOrBuy;
        String asset = mSelectAsset;
        // Reads the field text, so a value written by a picker counts the same as typed text.
        String amount = intputNumber.getText().toString();

        if (TextUtils.isEmpty(type)) {
            txtRecordNum.setText("");
            return;
        }
        if (TextUtils.isEmpty(asset)) {
            txtRecordNum.setText("");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            txtRecordNum.setText("");
            return;
        }
        if (amount.equals(StringTool.getResString(R.string.请选择))) {
            txtRecordNum.setText("");
            return;
        }

        // A new presenter is made per call with a null context. Every response writes the label,
        // so when requests overlap the last one to arrive decides the text.
        AdvRecordNumPresenter advRecordNumPresenter = new AdvRecordNumPresenter();
        advRecordNumPresenter.setViewAndContext(new IBaseCommonView<AdvRecordNumEntity>() {
            @Override
            public void onSuccess(AdvRecordNumEntity advRecordNumEntity) {
                // For example, a record_num_all of 3 shows the 当前有 text, then 3, then the 单排队中
                // text. Any exception while building this, such as a null data, is swallowed and
                // the label keeps its old text.
                try {
                    txtRecordNum.setText(StringTool.getResString(R.string.当前有) + advRecordNumEntity.data.record_num_all + StringTool.getResString(R.string.单排队中));
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, null);
        advRecordNumPresenter.getData(type, asset, amount);


    }

    /**
     * Wired only when the config says the amount is picked (see checkIsInputOrSelect). It uses the
     * cached config when present; otherwise it fetches the config for the current mode and asset,
     * caches it and then opens the picker.
     */
    private void setClickInputMoneyListener() {
        intputNumberViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdvBasicConfigEntity != null) {
                    showInputMoneyDialog(mAdvBasicConfigEntity);
                } else {
                    AdvBasicConfigPresenter advBasicConfigPresenter = new AdvBasicConfigPresenter();
                    advBasicConfigPresenter.setViewAndContext(new IBaseCommonView<AdvBasicConfigEntity>() {
                        @Override
                        public void onSuccess(AdvBasicConfigEntity advBasicConfigEntity) {
                            mAdvBasicConfigEntity = advBasicConfigEntity;
                            showInputMoneyDialog(mAdvBasicConfigEntity);
                        }

                        @Override
                        public void onFailed(String msg, String code) {
                            MessageShowMgr.showToastMessage(msg);
                        }
                    }, getActivity());
                    advBasicConfigPresenter.getData(mSellOrBuy, mSelectAsset);
                }
            }
        });
    }

    private void setClickInputPriceListener() {
        intputPriceViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdvBasicConfigDateAndshowInputPriceDialog();
            }
        });
    }

    /**
     * Same cache-or-fetch as the amount picker; a fetched config is stored so later taps skip the
     * request.
     */
    private void getAdvBasicConfigDateAndshowInputPriceDialog() {
        if (mAdvBasicConfigEntity != null) {
            showInputPriceDialog(mAdvBasicConfigEntity);
        } else {
            AdvBasicConfigPresenter advBasicConfigPresenter = new AdvBasicConfigPresenter();
            advBasicConfigPresenter.setViewAndContext(new IBaseCommonView<AdvBasicConfigEntity>() {
                @Override
                public void onSuccess(AdvBasicConfigEntity advBasicConfigEntity) {
                    mAdvBasicConfigEntity = advBasicConfigEntity;
                    showInputPriceDialog(mAdvBasicConfigEntity);
                }

                @Override
                public void onFailed(String msg, String code) {
                    MessageShowMgr.showToastMessage(msg);
                }
            }, getActivity());
            advBasicConfigPresenter.getData(mSellOrBuy, mSelectAsset);
        }
    }

    /**
     * Each option's value serves as both label and id. Picking one writes the amount field, and
     * that setText also fires the amount watcher, which requests the count and fee.
     */
    private void showInputMoneyDialog(AdvBasicConfigEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                intputNumber.setText(entity.data.amount.options.get(position).value);
                getRecordNumByNet();
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.amount.options.get(position).value;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.amount.options.get(position).value;
            }

            @Override
            public int getItemsSize() {
                return entity.data.amount.options.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择数量));
        selectListDialog.showPopuWindow();
    }

    /**
     * Works like the amount picker but over price_options. The price field has no watcher, so the
     * record count and fee are requested here by hand after writing it.
     */
    private void showInputPriceDialog(AdvBasicConfigEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                intputPrice.setText(entity.data.amount.price_options.get(position).value);
                getRecordNumByNet();
                getCalculationADFeeParamsByNetaddTextWatchList();
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.amount.price_options.get(position).value;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.amount.price_options.get(position).value;
            }

            @Override
            public int getItemsSize() {
                return entity.data.amount.price_options.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择价格));
        selectListDialog.showPopuWindow();

    }

    /**
     * Loads the user levels to choose from and, for a new ad, preselects the first. In edit mode
     * the level bound from the ad stays.
     */
    private void bandSelectAuthenticationByNet() {
        GetUserLevelPresenter getUserLevelPresenter = new GetUserLevelPresenter();
        getUserLevelPresenter.setViewAndContext(new IBaseCommonView<UserLevelEntity>() {
            @Override
            public void onSuccess(UserLevelEntity userLevelEntity) {
                mUserLevelEntity = userLevelEntity;
                if (mEditAdInfoEntity != null) {
                    return;
                }
                // An empty level list throws here.
                mSelectAuthentication = mUserLevelEntity.data.get(0);
                selectAuthenticationTxt.setText(mSelectAuthentication.name);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        getUserLevelPresenter.getData();
    }


    @Override
    public void onStart() {
        super.onStart();

        // On the first onStart the adapter is null, so the list comes from the edited ad or stays
        // empty for a new ad. After a return from another screen, such as pay mode management, the
        // adapter's list is taken so the user's checks survive the reload.
        if (mAdSendPayModeAdapter != null) {
            mAdvPaytype = mAdSendPayModeAdapter.mAdvPaytype;
        } else {
            if (mEditAdInfoEntity != null) {
                // A null adv_paytype keeps the current list.
                if (mEditAdInfoEntity.data.adv_paytype != null) {
                    mAdvPaytype = mEditAdInfoEntity.data.adv_paytype;
                }
            }
        }
        // Fetches on every start and rebuilds the adapter each time.
        bandPayModeList();
    }

    private void setClickGoPayModeMgrListener() {
        goPayModeMgr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(getActivity(), LegalCurrencyPayModeActivity.class, true);
            }
        });
    }


    /**
     * Only colours and texts change; both modes use the same fields. The ad fee row is shown only
     * for sell, matching the fee request, which returns early in buy mode.
     */
    private void changeUIByBuyOrSell() {
        if (mSellOrBuy.equals("buy")) {//买入模式
            //文本设置
            intputNumber.setTextColor(getResources().getColor(R.color.green));
            intputPrice.setTextColor(getResources().getColor(R.color.green));
            intputNumberText.setText(StringTool.getResString(R.string.买入数量));
            assetTypeTitle.setText(StringTool.getResString(R.string.买入资产));
            txtLimitMinHint.setText(StringTool.getResString(R.string.单笔购买最少个数));
            txtLimitMaxHint.setText(StringTool.getResString(R.string.单笔购买最大个数));
            //手续费
            txtAdFee.setVisibility(View.GONE);
            //发布按钮
            send.setText(StringTool.getResString(R.string.立即发布买入券券交换));
            //预排队笔数
            txtRecordNum.setTextColor(getActivity().getResources().getColor(R.color.green));

        } else {//卖出模式
            //文本设置
            intputNumber.setTextColor(getResources().getColor(R.color.red_d54a62));
            intputPrice.setTextColor(getResources().getColor(R.color.red_d54a62));
            intputNumberText.setText(StringTool.getResString(R.string.出售数量));
            assetTypeTitle.setText(StringTool.getResString(R.string.出售资产));
            txtLimitMinHint.setText(StringTool.getResString(R.string.单笔卖出最少个数));
            txtLimitMaxHint.setText(StringTool.getResString(R.string.单笔卖出最大个数));
            //手续费
            txtAdFee.setVisibility(View.VISIBLE);
            //发布按钮
            send.setText(StringTool.getResString(R.string.立即发布卖出券券交换));
            //预排队笔数
            txtRecordNum.setTextColor(getActivity().getResources().getColor(R.color.red_d54a62));

        }
    }

    /**
     * Copies the ad into the inputs and labels. Both asset labels show the raw asset value, since
     * no asset list is loaded. The selection fields are set so that checkParams and sendByNet work
     * without the user touching the pickers.
     */
    private void bandEditModeBaseData() {
        intputNumber.setText(mEditAdInfoEntity.data.left_amount);
        intputPrice.setText(mEditAdInfoEntity.data.price);
        inputLimitMinValue.setText(mEditAdInfoEntity.data.limit_min);
        inputLimitMaxValue.setText(mEditAdInfoEntity.data.limit_max);
        inputTime.setText(mEditAdInfoEntity.data.max_pay_time);
        inputNote.setText(mEditAdInfoEntity.data.remark);

        assetTypeTxt.setText(mEditAdInfoEntity.data.asset);
        fbTypeTxt.setText(mEditAdInfoEntity.data.fb);
        selectCountryTxt.setText(mEditAdInfoEntity.data.region_name);
        selectAuthenticationTxt.setText(mEditAdInfoEntity.data.kyc_level_need_name);

        intputNumberType.setText(mEditAdInfoEntity.data.asset);
        intputPriceType.setText(mEditAdInfoEntity.data.fb);

        mSelectAsset = mEditAdInfoEntity.data.asset;
        mSelectFb = mEditAdInfoEntity.data.fb;

        //自动绑定
        mSelectCountry = new RegionPhoneEntity.DataBean();
        mSelectCountry.region = mEditAdInfoEntity.data.region;
        mSelectCountry.show_name = mEditAdInfoEntity.data.region_name;

        mSelectAuthentication = new UserLevelEntity.DataBean();
        mSelectAuthentication.key = mEditAdInfoEntity.data.kyc_level_need;
        mSelectAuthentication.name = mEditAdInfoEntity.data.kyc_level_need_name;
    }

    private void setClickSelectAssetListener() {
        assetType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the asset list on every tap instead of caching it.
                getAssetListByNet();
            }
        });

    }

    /**
     * Loads assets, selects the first one, and that in turn loads its config. Only a new ad takes
     * these defaults; an edited ad keeps the asset, payment time, limits and settlement asset
     * bound from it.
     */
    private void bandDefAssetByNetAndBindParamsBynet() {
        GetMarketAssetsPresenter getAssetsPresenter = new GetMarketAssetsPresenter();
        getAssetsPresenter.setViewAndContext(new IBaseCommonView<MarketAssetsEntity>() {
            @Override
            public void onSuccess(MarketAssetsEntity marketAssetsEntity) {
                // An empty asset list throws on index 0.
                bandAssetInfoAndBindParamsByInput(0, marketAssetsEntity);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        getAssetsPresenter.getData();
    }

    private void getAssetListByNet() {
        GetMarketAssetsPresenter getAssetsPresenter = new GetMarketAssetsPresenter();
        getAssetsPresenter.setViewAndContext(new IBaseCommonView<MarketAssetsEntity>() {
            @Override
            public void onSuccess(MarketAssetsEntity marketAssetsEntity) {
                showAssetListDialog(marketAssetsEntity);

            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        getAssetsPresenter.getData();
    }

    /**
     * Names are shown and selection is by position. Picking an asset re-runs
     * bandAssetInfoAndBindParamsByInput, which reloads the config and resets the dependent
     * defaults.
     */
    private void showAssetListDialog(MarketAssetsEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                bandAssetInfoAndBindParamsByInput(position, entity);
            }

            @Override
            public String getItemsText(int position) {
                return entity.mRoot.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return entity.mRoot.get(position).value;
            }

            @Override
            public int getItemsSize() {
                return entity.mRoot.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择资产类型));
        selectListDialog.showPopuWindow();
    }

    /**
     * Stores the value for requests and shows the name in both the asset label and the amount unit
     * label, then loads that asset's config.
     */
    private void bandAssetInfoAndBindParamsByInput(int position, MarketAssetsEntity entity) {
        mSelectAsset = entity.mRoot.get(position).value;
        assetTypeTxt.setText(entity.mRoot.get(position).name);
        intputNumberType.setText(entity.mRoot.get(position).name);

        bandInputParamsByNet();
    }

    /**
     * Each successful load overwrites payment time, amount, price, settlement asset and limits, so
     * choosing another asset discards what was typed in those fields. Order matters: the defaults
     * are written first, then checkIsInputOrSelect empties any field in typed mode, and the fee is
     * requested last against what remains.
     */
    private void bandInputParamsByNet() {
        if (TextUtils.isEmpty(mSelectAsset) || TextUtils.isEmpty(mSellOrBuy)) {
            return;
        }
        AdvBasicConfigPresenter advBasicConfigPresenter = new AdvBasicConfigPresenter();
        advBasicConfigPresenter.setViewAndContext(new IBaseCommonView<AdvBasicConfigEntity>() {
            @Override
            public void onSuccess(AdvBasicConfigEntity advBasicConfigEntity) {
                mAdvBasicConfigEntity = advBasicConfigEntity;
                inputTime.setText(mAdvBasicConfigEntity.data.max_pay_time);
                setDefInputMoney(mAdvBasicConfigEntity);
                setDefInputPrice(mAdvBasicConfigEntity);
                bindDefFbByNet();
                // Runs after the defaults, so a field whose mode is not "select" loses the default
                // just written. Only picked fields keep theirs.
                checkIsInputOrSelect();
                // The limits are written after checkIsInputOrSelect, which has already read
                // limit_min from the same config for the amount label.
                inputLimitMinValue.setText(mAdvBasicConfigEntity.data.limit_min);
                inputLimitMaxValue.setText(mAdvBasicConfigEntity.data.limit_max);
                getCalculationADFeeParamsByNetaddTextWatchList();

            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        advBasicConfigPresenter.getData(mSellOrBuy, mSelectAsset);

    }

    /**
     * Switches price and amount between picking and typing. Picking enables the row, disables the
     * EditText, shows the arrow and attaches the picker. Typing disables the row, enables and
     * empties the EditText, and hides the arrow. Only the exact string "select" means picking, and
     * a null price_type or type throws.
     */
    private void checkIsInputOrSelect() {
        if (mAdvBasicConfigEntity.data.amount.price_type.equals("select")) {
            intputPriceViewgroup.setEnabled(true);
            intputPrice.setEnabled(false);
            intputPrice.setHint("请选择");
            intputPriceTypeArrow.setVisibility(View.VISIBLE);
            intputPriceText.setText(getPriceText());

            // The picker listener is attached only in select mode. A later switch to typing
            // disables the row, so taps stop reaching it.
            setClickInputPriceListener();
        } else {
            intputPriceViewgroup.setEnabled(false);
            intputPrice.setEnabled(true);
            intputPrice.setText("");
            intputPrice.setHint("输入价格");
            intputPriceText.setText(getPriceText());
            intputPriceTypeArrow.setVisibility(View.GONE);

        }
        if (mAdvBasicConfigEntity.data.amount.type.equals("select")) {
            intputNumberViewgroup.setEnabled(true);
            intputNumber.setEnabled(false);
            intputNumber.setHint("请选择");
            intputNumberTypeArrow.setVisibility(View.VISIBLE);
            intputNumberText.setText(getNumberText());

            setClickInputMoneyListener();
        } else {
            intputNumberViewgroup.setEnabled(false);
            intputNumber.setEnabled(true);
            intputNumber.setText("");
            intputNumber.setHint("输入数量");
            // Example: a limit_min of 10 in buy mode shows the 买入数量 text followed by " 最少:10".
            intputNumberText.setText(getNumberText() + getNumberLimitText());
            intputNumberTypeArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Literal text chosen by mode, not a string resource.
     */
    private String getPriceText() {
        String price = "";
        if (mSellOrBuy.equals("buy")) {//买入模式
            price = "买入价格";
        } else {
            price = "出售价格";
        }
        return price;
    }

    /**
     * Formats the config's price range; for example, a price_min of 1 and a price_max of 9 give
     * "(1~9)".
     */
    private String getLimitPriceText() {
        StringBuffer limitPriceText = new StringBuffer();
        limitPriceText.append("(");
        limitPriceText.append(mAdvBasicConfigEntity.data.price_min);
        limitPriceText.append("~");
        limitPriceText.append(mAdvBasicConfigEntity.data.price_max);
        limitPriceText.append(")");
        return limitPriceText.toString();
    }

    private String getNumberText() {
        StringBuffer numberText = new StringBuffer();

        if (mSellOrBuy.equals("buy")) {//买入模式
            numberText.append(StringTool.getResString(R.string.买入数量));
        } else {
            numberText.append(StringTool.getResString(R.string.出售数量));
        }

        return numberText.toString();
    }

    private String getNumberLimitText() {
        StringBuffer limitNumberText = new StringBuffer();
        limitNumberText.append(" 最少:");
        limitNumberText.append(mAdvBasicConfigEntity.data.limit_min);
        return limitNumberText.toString();
    }


    /**
     * Scans every option, so the last one whose defaultX is "1" wins. If none is marked, the field
     * keeps its current text. A null defaultX throws, and each setText fires the amount watcher.
     */
    private void setDefInputMoney(AdvBasicConfigEntity entity) {
        for (int i = 0; i < entity.data.amount.options.size(); i++) {
            if (entity.data.amount.options.get(i).defaultX.equals("1")) {
                intputNumber.setText(entity.data.amount.options.get(i).value);
            }
        }
    }

    /**
     * Same rule over price_options; no watcher fires for the price field.
     */
    private void setDefInputPrice(AdvBasicConfigEntity entity) {
        for (int i = 0; i < entity.data.amount.price_options.size(); i++) {
            if (entity.data.amount.price_options.get(i).defaultX.equals("1")) {
                intputPrice.setText(entity.data.amount.price_options.get(i).value);
            }
        }
    }

    /**
     * Requests the ad fee only for a sell ad whose asset, price and amount are all set; otherwise
     * it returns and the fee label keeps its old text. It is called from the amount watcher, the
     * price picker and after each config load, so a typed price is only picked up on the next
     * amount change.
     */
    private void getCalculationADFeeParamsByNetaddTextWatchList() {
        if (mSellOrBuy.equals("buy")) {//买入模式
            return;
        }

        if (mSelectAsset == null) {
            return;
        }

        if (TextUtils.isEmpty(intputPrice.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(intputNumber.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(mSelectAsset)) {
            return;
        }

        tradeAdvRateConfigPresenter = new TradeAdvRateConfigPresenter();
        tradeAdvRateConfigPresenter.setViewAndContext(new IBaseCommonView<TradeAdvRateConfigEntity>() {
            @Override
            public void onSuccess(TradeAdvRateConfigEntity tradeAdvRateConfigEntity) {
                mTradeAdvRateConfigEntity = tradeAdvRateConfigEntity;
                //显示广告手续费
                txtAdFee.setText(StringTool.getResString(R.string.捆绑) + ":" + mTradeAdvRateConfigEntity.data.fee_total + " " + mTradeAdvRateConfigEntity.data.fee_type);

            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, null);
        // Sends the amount and price exactly as the text now in the fields.
        tradeAdvRateConfigPresenter.getData(intputNumber.getText().toString(), mSelectAsset, intputPrice.getText().toString());
    }


    private void setClickSelectFbListener() {
        fbType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFbByNet();

            }
        });
    }

    /**
     * Takes the first settlement asset of the config, and an empty fb list throws. It is called
     * only from the config success callback, so the null check does not fire on that path.
     */
    private void bindDefFbByNet() {
        if (mAdvBasicConfigEntity == null) {
            MessageShowMgr.showToastMessage("请先选择资产类型");
            return;
        }
        mSelectFb = mAdvBasicConfigEntity.data.fb.get(0).value;
        fbTypeTxt.setText(mAdvBasicConfigEntity.data.fb.get(0).name);
        intputPriceType.setText(mAdvBasicConfigEntity.data.fb.get(0).name);

    }

    /**
     * Reuses the list from the loaded config. For an edited ad, tapping shows the toast and opens
     * nothing until an asset is chosen.
     */
    private void getFbByNet() {
        if (mAdvBasicConfigEntity == null) {
            MessageShowMgr.showToastMessage("请先选择资产类型");
            return;
        }
        showFBListDialog(mAdvBasicConfigEntity.data.fb);

    }

    private void showFBListDialog(List<AdvBasicConfigEntity.DataBean.FbBean> entity) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // Stores the value for the publish request and shows the name in both the
                // settlement label and the price unit label.
                mSelectFb = entity.get(position).value;
                fbTypeTxt.setText(entity.get(position).name);
                intputPriceType.setText(entity.get(position).name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.get(position).name;

            }

            @Override
            public String getItemsID(int position) {
                return entity.get(position).value;
            }

            @Override
            public int getItemsSize() {
                return entity.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择结算资产));
        selectListDialog.showPopuWindow();
    }

    private void setClickSelectAuthenticationListener() {
        selectAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until the level list has loaded and a level is set. For a new ad
                // both happen in the same success callback; for an edited ad the level is set at
                // creation.
                if (mSelectAuthentication == null || mUserLevelEntity == null) {
                    return;
                }
                showAuthenticationListDialog(mUserLevelEntity);
            }
        });
    }


    private void showAuthenticationListDialog(UserLevelEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectAuthentication = entity.data.get(position);
                selectAuthenticationTxt.setText(mSelectAuthentication.name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                // The ids are level keys, and the chosen key is what sendByNet submits as
                // kyc_level.
                return entity.data.get(position).key;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择下单用户等级));
        selectListDialog.showPopuWindow();
    }


    private void setClickSelectCountyListenter() {
        selectCounty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegionByNet();
            }
        });
    }


    private void bindDefRegionByNet() {
        GetRegionPhonePresenter getRegionPhonePresenter = new GetRegionPhonePresenter();
        getRegionPhonePresenter.setViewAndContext(new IBaseCommonView<RegionPhoneEntity>() {
            @Override
            public void onSuccess(RegionPhoneEntity regionPhoneEntity) {
                // Preselects the first region for a new ad; in edit mode the ad's region stays.
                // An empty list throws.
                if (mEditAdInfoEntity != null) {
                    return;
                }
                mSelectCountry = regionPhoneEntity.data.get(0);

                selectCountryTxt.setText(mSelectCountry.show_name);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        getRegionPhonePresenter.getData();
    }

    /**
     * Fetches the region list on every tap.
     */
    private void getRegionByNet() {
        GetRegionPhonePresenter getRegionPhonePresenter = new GetRegionPhonePresenter();
        getRegionPhonePresenter.setViewAndContext(new IBaseCommonView<RegionPhoneEntity>() {
            @Override
            public void onSuccess(RegionPhoneEntity regionPhoneEntity) {
                showRegionListDialog(regionPhoneEntity);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        getRegionPhonePresenter.getData();
    }

    private void showRegionListDialog(RegionPhoneEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectCountry = entity.data.get(position);
                selectCountryTxt.setText(mSelectCountry.show_name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).show_name;
            }

            @Override
            public String getItemsID(int position) {
                // show_name serves as both label and id.
                return entity.data.get(position).show_name;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择国籍));
        selectListDialog.showPopuWindow();
    }


    private void setClickSendListener() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password dialog comes first; the form is checked only after the password is
                // confirmed, inside sendByNet.
                showPasswordDialog();
            }
        });
    }

    private void showPasswordDialog() {
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
        if (mSellOrBuy.equals("buy")) {
            payPasswordDialog.setHint(StringTool.getResString(R.string.确定买入wen));
        } else {
            payPasswordDialog.setHint(StringTool.getResString(R.string.确定卖出wen));
        }
        payPasswordDialog.setClickSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendByNet(payPasswordDialog.getPayPassword());
            }
        });
        // The hint depends on the mode. Confirming passes the typed password to sendByNet, and the
        // dialog is shown through the activity's FragmentManager.
        payPasswordDialog.show(getActivity().getFragmentManager(), PayPasswordDialog.class.getSimpleName());
    }

    /**
     * 发布
     */
    private void sendByNet(String payword) {
        // Because the check runs after the password step, missing data is reported only once the
        // password has been entered.
        if (!checkParams()) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.资料未填写完整));
            return;
        }

        // An empty id means a new ad; for an edited ad its id is sent.
        String id = "";
        if (mEditAdInfoEntity != null) {
            id = mEditAdInfoEntity.data.id;
        }
        String pwd = payword;
        String amount = intputNumber.getText().toString();
        String asset = mSelectAsset;
        String price = intputPrice.getText().toString();
        String fb = mSelectFb;
        String limit_min = inputLimitMinValue.getText().toString();
        String limit_max = inputLimitMaxValue.getText().toString();
        // checkParams has made sure these beans and the adapter are non-null, so these reads do
        // not throw.
        String region = mSelectCountry.region;
        String type = mSellOrBuy;
        String adv_paytypes = mAdSendPayModeAdapter.getPayModeIDsStr();
        String max_pay_time = inputTime.getText().toString();
        String kyc_level = mSelectAuthentication.key;
        String remark = inputNote.getText().toString();

        LegalCurrencyADSetPresenter legalCurrencyADSetPresenter = new LegalCurrencyADSetPresenter();
        legalCurrencyADSetPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity baseMyServiceEntity) {
                // The list screen opens on tab 0 for a sell ad and on tab 1 otherwise, and then
                // the host activity is finished.
                int nCurrentTab = 0;
                if (!mSellOrBuy.equals("sell")) {
                    nCurrentTab = 1;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", nCurrentTab);
                IntentTool.gotoActivity(getActivity(), ADMySnedListActivity.class, bundle, true);
                getActivity().finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        legalCurrencyADSetPresenter.getData(id, pwd, amount, asset, price, fb, limit_min, limit_max, region, type, adv_paytypes, max_pay_time, kyc_level, remark);

    }


    /**
     * Requires an amount, asset, price, settlement asset, loaded pay mode adapter, user level and
     * region. Limits, payment time and note may be empty, and whether any pay mode is checked is
     * not tested here.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(intputNumber.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(mSelectAsset)) {
            return false;
        }
        if (TextUtils.isEmpty(intputPrice.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(mSelectFb)) {
            return false;
        }
        if (mAdSendPayModeAdapter == null) {
            return false;
        }
        if (mSelectAuthentication == null) {
            return false;
        }
        if (mSelectCountry == null) {
            return false;
        }
        return true;
    }

    /**
     * In create mode every pay mode returned is appended to mAdvPaytype the first time, so all
     * start checked; in edit mode, and on a return to the screen, the list kept is used. The adapter
     * is handed mAdvPaytype, and onStart later reads the adapter's mAdvPaytype field back.
     */
    private void bandPayModeList() {
        PaymentTypePayModePresenter paymentTypePayModePresenter = new PaymentTypePayModePresenter();
        paymentTypePayModePresenter.setViewAndContext(new IBaseCommonView<PaymentTypePayModeEntity>() {
            @Override
            public void onSuccess(PaymentTypePayModeEntity paymentTypePayModeEntity) {
                // Only the very first load for a new ad preselects every id. For an edited ad, or
                // once an adapter exists, the kept list is used unchanged.
                if (mEditAdInfoEntity == null && mAdSendPayModeAdapter == null) {
                    for (int i = 0; i < paymentTypePayModeEntity.data.size(); i++) {
                        String id = paymentTypePayModeEntity.data.get(i).id;
                        mAdvPaytype.add(id);
                    }
                }
                // A fresh adapter is built on every load. The field stays null until the first
                // success, and until then publishing stays blocked.
                mAdSendPayModeAdapter = new ADSendPayModeAdapter(getActivity(), paymentTypePayModeEntity, mAdvPaytype);
                payModeList.setAdapter(mAdSendPayModeAdapter);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        paymentTypePayModePresenter.getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }


}
