/*
 * Carries one price string in a public field, with no parsing or checks.
 */
package att.accdab.com.attexlogic.moudel.util.eventbutentity;

public class CurrencyTransactionDefBuySellViewPriceInputEventBus {

    public String inputPrice;
}
