/*
 * Polls two TextViews on a TimerTool and requests trade rate configuration from the server
 * whenever the watched input changes, then passes the TradeAdvRateConfigEntity reply or the
 * failure to the attached view. Each timerGetDataByNet overload starts a timer. On each tick the
 * timer compares the current text with the last values stored in the fields and calls getData only
 * when they differ. getData runs the request on the io scheduler and delivers the reply on the
 * Android main thread. timerCancel stops the most recently started timer, so call it when polling
 * should end.
 */
package att.accdab.com.attexlogic.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.TradeAdvRateConfigEntity;
import att.accdab.com.util.TimerTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class TradeAdvRateConfigPresenter extends BasePresenter<IBaseCommonView<TradeAdvRateConfigEntity>> {

    /**
     * Holds only the timer from the latest timerGetDataByNet call, and timerCancel acts on that
     * one.
     */
    private TimerTool mTimer;
    /**
     * Last quantity text sent to getData. It starts empty and is reset to empty when the input is
     * cleared, so typing the same value again triggers a new request.
     */
    private String mIntputNumber = "";

    private String mIntputPrice = "";

    private String mAsset;

    /**
     * Fires one independent request. The reply is handled on the main thread and dropped if mIView
     * is null when it arrives. On success the entity is cast to TradeAdvRateConfigEntity, so a
     * reply of any other type throws ClassCastException.
     */
    public void getData(final String intputNumber, String asset, final String price){
        new CommonMoudel().getIGetNetDataMethods().tradeAdvRateConfig(intputNumber,asset,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (null==mIView){
                            return;
                        }
                        mIView.onSuccess((TradeAdvRateConfigEntity) baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (null==mIView){
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }


    /**
     * The mAsset parameter shadows the field, so it is copied into the field and the listener
     * reads it through TradeAdvRateConfigPresenter.this. The price is fixed for the life of this
     * timer.
     */
    public void timerGetDataByNet(final TextView intputNumberEdit,final TextView feeEdit,String mAsset,final String price){
        this.mAsset=mAsset;
        mTimer = new TimerTool();
        mTimer.start(0, 2000, -1, new TimerTool.onTimerListener() {
            @Override
            public void timer() {
                // Example: on the first tick the quantity "10" differs from "" and is requested.
                // On later ticks with "10" unchanged nothing is sent. After the field is cleared,
                // the fee text is blanked and mIntputNumber reset, so typing "10" again requests
                // once more.
                if (TextUtils.isEmpty(intputNumberEdit.getText().toString())) {
                    feeEdit.setText("");
                    mIntputNumber="";
                    return;
                }
                if (mIntputNumber.equals(intputNumberEdit.getText().toString())){
                    return;
                }
                mIntputNumber=intputNumberEdit.getText().toString();
                getData(intputNumberEdit.getText().toString(),TradeAdvRateConfigPresenter.this.mAsset,price);

            }

            @Override
            public void complete() {

            }
        });
    }


    public void timerGetDataByNet(final TextView intputNumberEdit, final TextView feeEdit, final TextView asset, final EditText priceEdit){

        mTimer = new TimerTool();
        mTimer.start(0, 2000, -1, new TimerTool.onTimerListener() {
            @Override
            public void timer() {

                // If any of the three fields is empty, the fee is blanked and only the stored
                // quantity is cleared. That alone makes the next non-empty state count as changed.
                if (TextUtils.isEmpty(intputNumberEdit.getText().toString())||
                        TextUtils.isEmpty(priceEdit.getText().toString())||
                        TextUtils.isEmpty(asset.getText().toString())) {
                    feeEdit.setText("");
                    mIntputNumber="";
                    return;
                }
                // A request is skipped only when quantity, price and asset all match the last
                // values sent.
                if (mIntputNumber.equals(intputNumberEdit.getText().toString())&&
                        mIntputPrice.equals(priceEdit.getText().toString())&&
                        mAsset.equals(asset.getText().toString())){
                    return;
                }
                // All three values are saved before the request, so the next tick compares against
                // what was just sent.
                mIntputNumber=intputNumberEdit.getText().toString();
                mIntputPrice=priceEdit.getText().toString();
                mAsset=asset.getText().toString();
                getData(intputNumberEdit.getText().toString(),mAsset,priceEdit.getText().toString());

            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * Cancels only the timer held in mTimer, and does nothing if no timer has been started.
     */
    public void timerCancel(){
        if (null!=mTimer){
            mTimer.cancel();
        }
    }
}
