/*
 * Holds one view and context for a presenter; clearIView drops only the view, leaving the context
 * set.
 */
package att.accdab.com.attexlogic.base;

import android.content.Context;

public abstract class BasePresenter<T> {
    protected T     mIView;
    protected Context mContext;

    public void setViewAndContext( T view, Context context) {
        mIView = view;
        mContext = context;
    }

    public void clearIView() {
        if ( mIView != null ) {
            mIView = null;
        }
    }
}
