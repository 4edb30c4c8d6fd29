/*
 * Fixes the common callback's result type to market info entities.
 */
package att.accdab.com.attexlogic;

import att.accdab.com.attexlogic.moudel.entity.MarketInfoEntity;

public interface IGetMarketInfoView extends IBaseCommonView<MarketInfoEntity> {
}
