/*
 * Holds market ticker values (volume, period, high, low, open, close, last, deal) as Strings, plus
 * three type labels. toString prints every field in one line.
 */
package att.accdab.com.attexlogic.moudel.entity;

public class KLineMarketEntity {
    /**
     * Numeric fields default to "0" and the labels to "", so an unfilled entity parses as zero and
     * prints without nulls.
     */
    public String volume = "0";
    public String period = "0";
    public String high = "0";
    public String deal = "0";

    public String last = "0";
    public String low = "0";
    public String close = "0";
    public String open = "0";
    public String curremcyMoneyType = "";
    public String curremcyType = "";
    public String moneyType = "";

    /**
     * Lists each field by hand, so adding a field means adding it here too, or it will be missing
     * from the output.
     */
    @Override
    public String toString() {
        return "KLineMarketEntity{" +
                "volume='" + volume + '\'' +
                ", period='" + period + '\'' +
                ", high='" + high + '\'' +
                ", deal='" + deal + '\'' +
                ", last='" + last + '\'' +
                ", low='" + low + '\'' +
                ", close='" + close + '\'' +
                ", open='" + open + '\'' +
                ", curremcyMoneyType='" + curremcyMoneyType + '\'' +
                ", curremcyType='" + curremcyType + '\'' +
                ", moneyType='" + moneyType + '\'' +
                '}';
    }
}
