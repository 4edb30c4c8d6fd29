package att.accdab.com.attexlogic.moudel;

//市场信息区
public class MarketInfoMoudel {
}
