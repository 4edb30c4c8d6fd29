/*
 * Result contract: onSuccess gets the data wrapped in an Observable, onFailed a title and message.
 */
package att.accdab.com.attexlogic.moudel;

import android.database.Observable;

public interface ICallBack<T> {

    void onSuccess(Observable<T> data);

    void onFailed(String title, String msg);
}
