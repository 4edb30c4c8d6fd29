/*
 * Shows the child entries of one parent entry from a MainBusinessPresenter as rows with a remote
 * icon and a name. Count and content are read from the presenter on each call, keyed by the parent
 * position given at construction and the row position, so addData only triggers a redraw. Rows are
 * recycled through a HoldView kept as the view's tag. Each bind sets a click handler that passes
 * the parent and child positions to the listener set through setMainBusinessMenu1AdapterListener.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.presenter.MainBusinessPresenter;
import att.accdab.com.util.GlideImageLoadTool;

import butterknife.BindView;
import butterknife.ButterKnife;

//功能业务列表适配器

public class MainBusinessMenu2Adapter extends MyBaseAdapter {

    // 数据
    private MainBusinessPresenter mMainBusinessPresenter;// 数据



    // 上下文
    private Context mContext;

    // 所属父项的位置
    private int mPrarentPosition;

    // 接口
    private MainBusinessMenu2AdapterListener mListener;

    /**
     * position is the parent index used for every lookup in the presenter; one adapter instance
     * covers one parent only.
     */
    public MainBusinessMenu2Adapter(Context context, MainBusinessPresenter mainBusinessFragmentPresenter, int position) {
        super();
        this.mContext = context;
        this.mMainBusinessPresenter = mainBusinessFragmentPresenter;

        this.mPrarentPosition = position;
    }

    /**
     * 添加多条数据
     */
    public void addData() {
        // The presenter has to be updated first; this call only makes the list requery getCount
        // and rebind visible rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainBusinessPresenter.getChildSize(mPrarentPosition);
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
        // New rows are inflated only when no recycled view is given; a recycled view is expected
        // to carry the HoldView set here as its tag.
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        holdView.initValues(position);
        return convertView;
    }

    protected class HoldView {

        // 注解
        @BindView(R.id.fragment_main_business_menu_adapter_img)
        ImageView fragmentMainBusinessMenuAdapterImg;
        @BindView(R.id.fragment_main_business_menu_adapter_name)
        TextView fragmentMainBusinessMenuAdapterName;

        // 共同
        private View mView;

        public View initView() {
            // Uses the same row layout as MainBusinessMenu1Adapter, so the same two view ids are
            // bound.
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_business_menu1_adapter, null);
            // 注解
            ButterKnife.bind(this, mView);

            return mView;
        }

        public void initValues(final int position) {
            // Unlike MainBusinessMenu1Adapter, every child here loads its icon by URL; there is no
            // local-resource branch.
            GlideImageLoadTool.loaderFromUrl(mMainBusinessPresenter.getChildImage(mPrarentPosition, position),
                    fragmentMainBusinessMenuAdapterImg);
            fragmentMainBusinessMenuAdapterName.setText(mMainBusinessPresenter.getChildName(mPrarentPosition, position));
            // Rebinding the listener on each call keeps a recycled row reporting its current
            // position; mListener is checked at click time, so null just ignores taps.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onClickItem(mPrarentPosition, position);
                    }
                }
            });
        }
    }

    // 回调接口
    public interface MainBusinessMenu2AdapterListener {
        void onClickItem(int parentPosition, int childPosition);
    }


    /**
     * 设置回调接口
     */
    public void setMainBusinessMenu1AdapterListener(MainBusinessMenu2AdapterListener listener) {
        // Takes a MainBusinessMenu2AdapterListener despite the setter's name; null disables click
        // callbacks.
        this.mListener = listener;
    }

}
