/*
 * Shows the child entries of one parent entry as list rows, each with an icon and a name taken
 * from a MainOperationPresenter. Rows are looked up by the parent position fixed at construction
 * plus the row position. The adapter keeps no list of its own: count and content come from the
 * presenter on every call, so addData only asks the list to redraw. getView reuses rows through a
 * HoldView stored as the view's tag. Each bind sets a click listener that reports the parent and
 * child positions to the listener given to setMainBusinessMenu1AdapterListener.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.presenter.MainOperationPresenter;
import att.accdab.com.util.GlideImageLoadTool;

import butterknife.BindView;
import butterknife.ButterKnife;

//功能业务列表适配器

public class MainBusinessMenu1Adapter extends MyBaseAdapter {

    // 数据
    private MainOperationPresenter mMainOperationPresenter;// 数据



    // 上下文
    private Context mContext;

    // 所属父项的位置
    private int mPrarentPosition;

    // 接口
    private MainBusinessMenu1AdapterListener mListener;

    /**
     * position is the parent index used in every presenter lookup; it cannot change later, so one
     * adapter instance serves exactly one parent.
     */
    public MainBusinessMenu1Adapter(Context context, MainOperationPresenter mainBusinessFragmentPresenter, int position) {
        super();
        this.mContext = context;
        this.mMainOperationPresenter = mainBusinessFragmentPresenter;

        this.mPrarentPosition = position;
    }

    /**
     * 添加多条数据
     */
    public void addData() {
        // No data is passed in, so the presenter must already hold the new children before this
        // call; getCount reads the new size from it on the redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMainOperationPresenter.getChildSize(mPrarentPosition);
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed as objects and every id is 0; callers learn which row was tapped
        // through the listener's positions instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and given a HoldView tag only when no recycled view is offered;
        // otherwise the tag from the earlier inflate is reused, so every row view must carry a
        // HoldView tag.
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
            // Inflated with a null parent, so layout parameters from the root of the row layout
            // are not applied.
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_business_menu1_adapter, null);
            // 注解
            ButterKnife.bind(this, mView);

            return mView;
        }

        public void initValues(final int position) {

            // getIsBusiness picks the image source: a bundled drawable resource id for business
            // entries, otherwise an image URL loaded through GlideImageLoadTool.
            if(mMainOperationPresenter.getIsBusiness(mPrarentPosition, position)){
                fragmentMainBusinessMenuAdapterImg.setImageResource(mMainOperationPresenter.getChildLocalImage(mPrarentPosition, position));
            }else{
                GlideImageLoadTool.loaderFromUrl(mMainOperationPresenter.getChildImage(mPrarentPosition, position),
                        fragmentMainBusinessMenuAdapterImg);
            }

            fragmentMainBusinessMenuAdapterName.setText(mMainOperationPresenter.getChildName(mPrarentPosition, position));
            // The listener is replaced on every bind so a recycled row reports the position it now
            // shows; mListener is read at click time, so a listener set after binding still
            // receives clicks.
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
    public interface MainBusinessMenu1AdapterListener {
        void onClickItem(int parentPosition, int childPosition);
    }


    /**
     * 设置回调接口
     */
    public void setMainBusinessMenu1AdapterListener(MainBusinessMenu1AdapterListener listener) {
        // Passing null is allowed; clicks are then ignored.
        this.mListener = listener;
    }

}
