/*
 * Holds an order book snapshot: a last value plus asks and bids, where each row is itself a list
 * of strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import java.util.List;

public class KLineDepthQueryEntity {
    public String last;
    public List<List<String>> asks;
    public List<List<String>> bids;
}
