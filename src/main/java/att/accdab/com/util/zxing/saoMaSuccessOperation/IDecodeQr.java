/*
 * Callback that each scan handler implements to act on decoded QR text.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

/**
 * 抽象二维码的成功后的操作
 */

 public interface IDecodeQr {
     void decodeQr(String qrValue);

}
