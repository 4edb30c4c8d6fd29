/*
 * Shows one payment method of a fiat-currency order, along with role-specific hint text. setParams
 * and setParamsBySellOrBuy must be called before the view is created, because onCreateView reads
 * mPayMode, mItem and mSellOrBuy only once. onCreateView binds the views and then runs its steps
 * in order. It requests two hint texts, shows or hides the QR section and loads the QR image,
 * fills the list from mItem.option_param, picks which hint is visible, and wires saving the QR
 * image. The saved image has the order id from mLegalCurrencyOrderInfoEntity drawn onto it.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyOrderPayModeAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.ImageTool;
import att.accdab.com.util.ImgUtils;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SavePhoto;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.ViewSettingTool;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class LegalCurrencyOrderPayModeFragment extends Fragment {

    Unbinder unbinder;
    /**
     * These are the values compared against mPayMode. Only PayMode_wx and PayMode_zfb show the QR
     * section; any other value, PayMode_bank included, hides it.
     */
    public static final String PayMode_wx = "wx_pay";
    public static final String PayMode_bank = "bank_card";
    public static final String PayMode_zfb = "alipay";
    /**
     * The default is a QR mode, so if setParams is never called, changeUIByPayMode still reads
     * mItem.
     */
    private String mPayMode = PayMode_wx;
    /**
     * Any value other than exactly "buy" is handled as the sell case in bandSellOrBuy.
     */
    private String mSellOrBuy="buy";//buy or sell
    /**
     * Its option_param entries feed both the list rows and the QR URL (the entry labeled "img").
     */
    LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean mItem;


    /**
     * Read only in saveQrImg, for data.id.
     */
    LegalCurrencyOrderInfoEntity mLegalCurrencyOrderInfoEntity;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.qr_viewgroup)
    LinearLayout qrViewgroup;
    @BindView(R.id.txt_sell_info)
    TextView txtSellInfo;
    @BindView(R.id.txt_hint_pay_ed)
    TextView txtHintPayEd;
    @BindView(R.id.btn_copy)
    Button btnCopy;

    /**
     * Call this before onCreateView. changeUIByPayMode in a QR mode and bandPayDataList in every
     * mode dereference item.option_param when the view is built.
     */
    public void setParams(String mPayMode, LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean item,
                    LegalCurrencyOrderInfoEntity e) {
        this.mPayMode = mPayMode;
        this.mItem = item;
        this.mLegalCurrencyOrderInfoEntity = e;
    }

    /**
     * Read once by bandSellOrBuy during onCreateView, so a later call does not change the visible
     * hint.
     */
    public void setParamsBySellOrBuy(String sellOrBuy){
        mSellOrBuy=sellOrBuy;
    }


    public LegalCurrencyOrderPayModeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        // Binding comes first because every following step touches bound fields. unbinder is
        // released in onDestroyView, which nulls those fields.
        unbinder = ButterKnife.bind(this, view);
        // Starts asynchronous requests; their results arrive after onCreateView has returned.
        getHintByNet();
        changeUIByPayMode();
        bandPayDataList();
        bandSellOrBuy();
        longClickImage();
        return view;
    }

    /**
     * Both hint texts are requested, whatever the role, each into its own TextView. bandSellOrBuy
     * decides which one is visible, and a failure on either request only shows a toast.
     */
    private void getHintByNet(){
        //拉取 给卖家看的文字
        GetHintMessagePresenter getHintMessagePresenter=new GetHintMessagePresenter();
        getHintMessagePresenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity hintMessageEntity) {
                // The null check covers a response that arrives after onDestroyView has cleared
                // the bound views.
                if (txtSellInfo == null) return;
                ViewSettingTool.TextViewSetting.bandHtmlText(hintMessageEntity.data.name,txtSellInfo);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        },getActivity());
        getHintMessagePresenter.getData("c2c_release");

        //拉取 给买家看的文字
        GetHintMessagePresenter getHintMessagePresenter1=new GetHintMessagePresenter();
        getHintMessagePresenter1.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity hintMessageEntity) {
                if (txtHintPayEd == null) return;
                ViewSettingTool.TextViewSetting.bandHtmlText(hintMessageEntity.data.name,txtHintPayEd);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        },getActivity());
        getHintMessagePresenter1.getData("c2c_pay");
    }

    /**
     * "buy" shows txtHintPayEd and hides txtSellInfo; everything else does the reverse.
     */
    private void bandSellOrBuy(){
        if (mSellOrBuy.equals("buy")){
            txtHintPayEd.setVisibility(View.VISIBLE);
            txtSellInfo.setVisibility(View.GONE);
        }else {
            txtHintPayEd.setVisibility(View.GONE);
            txtSellInfo.setVisibility(View.VISIBLE);
        }
    }

    private void longClickImage() {
        // A long press returns saveQrImg's result, which is always true, so the long click is
        // consumed.
        qrImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return saveQrImg();
            }
        });
        // The copy button runs the same save and ignores the return value.
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveQrImg();
            }
        });
    }

    /**
     * Returns true on every path. It does nothing when mItem is null or when qrImg has no drawable
     * yet, for example when there was no "img" URL or loading has not finished.
     */
    private boolean saveQrImg(){
        if(mItem==null) return true;
        new SavePhoto(getActivity());
        // no QR image loaded yet
        if (qrImg.getDrawable() == null) return true;
        Bitmap mBitmap=((BitmapDrawable)qrImg.getDrawable()).getBitmap();
        // Builds pic by drawing the order label and data.id at the image's top-left. pic, not
        // mBitmap, is what gets written to the gallery.
        Bitmap pic = ImageTool.drawTextToLeftTop(getActivity(), mBitmap, StringTool.getResString(R.string.订单号)+mLegalCurrencyOrderInfoEntity.data.id, 12, getActivity()
                .getResources().getColor(R.color.red_d54a62)
                , 2, 2);
        boolean b=ImgUtils.saveImageToGallery(getActivity(),pic);
        // The toast appears only on success; a failed save gives no message.
        if (b) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.已保存到相册请去相册查看));
        }
        return true;
    }

    /**
     * Non-QR modes stop at the early return and never touch mItem here. For QR modes, the loop
     * keeps the value of the last entry labeled "img". For example, entries [name, img=a, img=b]
     * give the URL b.
     */
    private void changeUIByPayMode() {
        if (mPayMode.equals(PayMode_wx) || mPayMode.equals(PayMode_zfb)) {
            qrViewgroup.setVisibility(View.VISIBLE);
        } else {
            qrViewgroup.setVisibility(View.GONE);
            return;
        }
        String imgUrl = "";
        for (int i = 0; i < mItem.option_param.size(); i++) {//拿到二维码url
            if (mItem.option_param.get(i).label.equals("img")) {
                imgUrl = mItem.option_param.get(i).value;
            }
        }
        // An empty URL skips loading, which leaves qrImg without a drawable for saveQrImg to find.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideImageLoadTool.loaderFromUrl(imgUrl, qrImg);
        }


    }

    private void bandPayDataList() {
        // The adapter receives the whole option_param list, including the "img" entry.
        LegalCurrencyOrderPayModeAdapter mLegalCurrencyOrderMyAdAdapter = new LegalCurrencyOrderPayModeAdapter(getActivity(), mItem.option_param);
        list.setAdapter(mLegalCurrencyOrderMyAdAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the hint callbacks check before writing.
        unbinder.unbind();
    }
}
