package att.accdab.com.view.multi_level_listview;

import android.content.Context;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MerchantPriceLogic;
import att.accdab.com.logic.entity.MerchantPriceEntity;
import att.accdab.com.util.MessageShowMgr;

import java.util.List;

public class BaseMultiLinearLayout {

    protected Context mContext;

    public BaseMultiLinearLayout(Context context) {
        mContext = context;
    }

    /**
     * Fetches the price rows for a code and level behind a wait dialog. The listener runs only on
     * success. A failure shows the message as a toast and never calls the listener.
     */
    protected void getDataByNet(String scode,String level,final MerchantPriceResultListener listener){
        final MerchantPriceLogic merchantPriceLogic = new MerchantPriceLogic();
        merchantPriceLogic.setParams(scode,level);
        merchantPriceLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Hands the list held by the logic object to the listener once it reports success.
                listener.success(merchantPriceLogic.mMerchantPriceEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        merchantPriceLogic.executeShowWaitDialog(mContext);
    }


    public interface MerchantPriceResultListener{
        void success(List<MerchantPriceEntity> merchantPriceEntity);
    }
}
