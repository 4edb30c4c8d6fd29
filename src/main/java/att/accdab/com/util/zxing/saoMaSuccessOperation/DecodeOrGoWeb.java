/*
 * Opens scanned text that contains "http" but matched no other DecodeQrFactory test, passing it to
 * SystemIntentTool.gotoInternet.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

import android.content.Context;

import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;

/**
 * 访问网页
 */

public class DecodeOrGoWeb implements IDecodeQr {
    private Context mContext;

    public DecodeOrGoWeb(Context context) {
        this.mContext = context;
    }

    @Override
    public void decodeQr(String value) {
        try {
            SystemIntentTool.gotoInternet(value, mContext);
        } catch (Exception ex) {
            MessageShowMgr.showToastMessage(ex.getMessage());
            ex.printStackTrace();
        }

    }
}
