/*
 * Keeps several views for one presenter, keyed by caller-chosen strings, plus a single context
 * that the latest addIViewAndContext call overwrites.
 */
package att.accdab.com.attexlogic.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseListIViewPresenter<T> {
    protected Map<String, T> mIViews = new HashMap<>();
    protected Context mContext;

    /**
     *
     * @param view
     * @param strKey      在外部使用时确保key不一致
     * @param context
     */
    public void addIViewAndContext(T view, String strKey, Context context) {
        // A repeated key replaces the view stored earlier under it.
        if (mIViews.containsKey(strKey)) {
            mIViews.remove(strKey);
        }
        mIViews.put(strKey, view);
        mContext = context;
    }

    public void initmIViews() {
        mIViews = new HashMap<>();
    }

    public void removeIView(String strKey) {
        mIViews.remove(strKey);
    }

    public void removeAllIView() {
        mIViews.clear();
    }

    /**
     * This leaves the map null, so initmIViews must run before views are added or removed again.
     */
    public void clearIView() {
        if ( mIViews != null ) {
            mIViews = null;
        }
    }
}
