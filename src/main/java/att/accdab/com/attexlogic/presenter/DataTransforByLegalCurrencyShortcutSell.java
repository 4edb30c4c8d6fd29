/*
 * Pairs each of the user's payment modes with the first order-info entry of the same payment type,
 * producing the list shown for a fast legal-currency sell. getUserPayModeAndOrderInfo is a static
 * function that keeps no state and returns the pairs in the order of the user's payment modes.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//订单收款支付方式名称数据的转换
public class DataTransforByLegalCurrencyShortcutSell {

    private static final String Tag = "DataTransforByLegalCurrencyShortcutSell";

    /**
     * For each user mode, order info is scanned until type equals pay_type; the pair is stored and
     * the inner loop breaks, so each mode yields at most one pair and unmatched modes are left
     * out. Example: modes [A, B, C] with order info [B, A, A] give [(A, info 1), (B, info 0)]; C
     * is dropped and info 2 is never used. A null type throws NullPointerException at equals.
     */
    public static List<DataTransforByLegalCurrencyShortcutSellEntity> getUserPayModeAndOrderInfo(LegalFastOrderInfoEntity legalFastOrderInfoEntity,
                                                                                                  PaymentTypePayModeEntity userPayModeList) {
        List<DataTransforByLegalCurrencyShortcutSellEntity> resultList = new ArrayList<>();
        for (int i = 0; i < userPayModeList.data.size(); i++) {
            for (int j = 0; j < legalFastOrderInfoEntity.data.size(); j++) {

                // Both items are serialised with Gson on every inner pass, so logging cost grows
                // with modes times order entries.
                Logger.debug(Tag, " i=" + i + " j=" + j + " userPayMode item=" + new Gson().toJson(userPayModeList.data.get(i))
                        + " legalFastOrderInfoEntity item=" + new Gson().toJson(legalFastOrderInfoEntity.data.get(j)));
                if (userPayModeList.data.get(i).type.equals(legalFastOrderInfoEntity.data.get(j).pay_type)) {
                    DataTransforByLegalCurrencyShortcutSellEntity dataTransforByLegalCurrencyShortcutSellEntity = new DataTransforByLegalCurrencyShortcutSellEntity();
                    dataTransforByLegalCurrencyShortcutSellEntity.mLegalFastOrderInfoEntity = legalFastOrderInfoEntity.data.get(j);
                    dataTransforByLegalCurrencyShortcutSellEntity.mUserPayMode = userPayModeList.data.get(i);
                    resultList.add(dataTransforByLegalCurrencyShortcutSellEntity);
                    break;
                }
            }
        }
        Logger.debug(Tag,"resultList="+new Gson().toJson(resultList));
        return resultList;
    }

    /**
     * Holds one matched pair: the order-info entry and the user payment mode whose type equals its
     * pay_type.
     */
    public static class DataTransforByLegalCurrencyShortcutSellEntity {
        public LegalFastOrderInfoEntity.DataBean mLegalFastOrderInfoEntity;
        public PaymentTypePayModeEntity.DataBean mUserPayMode;
    }
}
