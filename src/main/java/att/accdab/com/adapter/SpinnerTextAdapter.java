/*
 * Feeds a list of strings to an Android list or spinner widget, one inflated text row per entry.
 * getView reuses a recycled row by reading its HoldView from the view tag, and otherwise inflates
 * a new row through HoldView, which binds its TextView with ButterKnife. The adapter keeps the
 * caller's list by reference, so changing that list and then calling addData redraws the rows.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SpinnerTextAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mListString;
    private SpinnerTextAdapterListener mListener;

    public interface SpinnerTextAdapterListener {
        void onClickItem();
    }


    public SpinnerTextAdapter(Context mContext, List<String> listString) {
        this.mContext = mContext;
        this.mListString = listString;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows the shared list's current size, so an empty list shows no rows.
        return mListString.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            HoldView holdView = new HoldView();
            view = holdView.initView();
            // The tag lets a recycled row find its holder without looking up the TextView again.
            view.setTag(holdView);
        } else {
            view = convertView;
        }
        HoldView holdView1 = (HoldView) view.getTag();
        holdView1.initValues(position);
        return view;
    }


    protected class HoldView {

        @BindView(R.id.common_spinner_item_txt)
        TextView commonSpinnerItemTxt;


        private int mPosition;
        private View mView;


        private HoldView() {
        }

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.common_spinner_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(int position) {

            mPosition = position;
            // Throws if position is outside the shared list, so the list must not shrink without a
            // redraw being requested.
            commonSpinnerItemTxt.setText(mListString.get(mPosition));
        }


    }


    public void setAllotmentListAdapterListener(SpinnerTextAdapterListener listener) {
        mListener = listener;
    }
}
