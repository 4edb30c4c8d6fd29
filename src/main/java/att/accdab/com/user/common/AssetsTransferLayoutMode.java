package att.accdab.com.user.common;

/**
 * 显示用户已打包的资产
 */
public abstract class AssetsTransferLayoutMode {
    /**
     * 清除选中数据
     */
    public abstract void clearSelect();

    /**
     * 用户输入变化时，将新的数据交给列表刷新
     *
     * @param allPrice 要填充的总价
     * @param time0    要填充的时间段0
     * @param time1    要填充的时间段1
     * @param price1   要填充的价格1
     */
    public abstract void notifyUserInputChangedListener(double allPrice, String time0, String time1, String price1);
}
