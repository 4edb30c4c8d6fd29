/*
 * Inflates a container layout and fills it with row views supplied by a callback, one per index
 * from 0 to getSize() - 1.
 */
package att.accdab.com.view.multi_level_listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import att.accdab.com.R;

public class MultiLinearLayout {

    private Context mContext;
    private View mView;
    public MultiLinearLayoutListener mListener;

    public MultiLinearLayout(Context context,MultiLinearLayoutListener listener){
        mContext = context;
        mListener = listener;
    }

    /**
     * Must run before getView(), which returns null until then. Each call inflates a fresh root,
     * and getSize() is re-read on every pass of the loop.
     */
    public void initView(){
        mView = LayoutInflater.from(mContext).inflate(R.layout.common_multilinear_layout,null);
        ViewGroup viewGroup = (ViewGroup)mView.findViewById(R.id.common_multiLinear_layout_context);
        for (int i = 0 ;i < mListener.getSize() ; i++ ){
            viewGroup.addView(mListener.getView(i));
        }
    }

    public View getView(){
        return mView;
    }

    public interface MultiLinearLayoutListener{

        int getSize();
        View getView(int pos);

    }
}
