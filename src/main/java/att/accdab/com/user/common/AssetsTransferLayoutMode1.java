/*
 * Wraps a list view of transferable assets. The constructor only stores the context, the row
 * callback and the entity. initView must run before anything else has an effect, because it
 * inflates the layout, binds the title and list views and creates the adapter. Until then
 * setPnType, notifyUserInputChangedListener and clearSelect find no adapter and do nothing;
 * afterwards each one forwards to that single adapter.
 */
package att.accdab.com.user.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.AssetsTransferLayoutMode1Adapter;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 用户打包资产显示布局模版1，
 */
public class AssetsTransferLayoutMode1 extends AssetsTransferLayoutMode {

    /**
     * 将类型传给适配器
     *
     * @param pnType
     */
    public void setPnType(String pnType) {
        if (mAssetsTransferLayoutMode1Adapter != null) {
            mAssetsTransferLayoutMode1Adapter.setPnType(pnType);
        }
    }

    /**
     * Per-position source of row data. It is passed unchanged to AssetsTransferLayoutMode1Adapter
     * here, and to AssetsTransferLayoutMode2Adapter through the ViewPager manager; onClickCheck
     * receives a row's check change.
     */
    public interface AssetsTransferLayoutMode1List {
        String getName(int position);

        String getPrice(int position);

        String getType(int position);

        String getIs_base(int position);

        int getSize();

        void onClickCheck(int position, boolean isChecked);
    }

    public Context mContext;
    private View mView;
    AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List;
    @BindView(R.id.activity_assets_transfer_list_title)
    TextView activityAssetsTransferListTitle;
    @BindView(R.id.activity_assets_transfer_list)
    MyListView activityAssetsTransferList;
    AssetsTransferLayoutMode1Adapter mAssetsTransferLayoutMode1Adapter;
    GetAssetsTransferEntity mGetAssetsTransferEntity;

    public AssetsTransferLayoutMode1(Context context, AssetsTransferLayoutMode1List assetsTransferLayoutMode1List, GetAssetsTransferEntity getAssetsTransferEntity) {
        mAssetsTransferLayoutMode1List = assetsTransferLayoutMode1List;
        mGetAssetsTransferEntity = getAssetsTransferEntity;
        mContext = context;
    }

    public View initView() {
        // Inflated with no parent, so the caller must add the returned view to a container itself.
        // Binding has to follow inflation because the annotated fields are looked up inside this
        // view.
        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_assets_transfer_mode1, null);
        ButterKnife.bind(this, mView);
        // Runs after binding because bandData sets the adapter on the bound list view, which is
        // null before.
        bandData();
        return mView;
    }

    @Override
    public void notifyUserInputChangedListener(double allPrice, String time0, String time1, String price1) {
        if (mAssetsTransferLayoutMode1Adapter != null) {
            // The new values go into the adapter first, then notifyDataSetChanged makes the list
            // redraw with them.
            mAssetsTransferLayoutMode1Adapter.setUserInfoNumber(allPrice, time0, time1, price1);
            mAssetsTransferLayoutMode1Adapter.notifyDataSetChanged();
        }
    }

    private void bandData() {
        mAssetsTransferLayoutMode1Adapter = new AssetsTransferLayoutMode1Adapter(mContext, mAssetsTransferLayoutMode1List, mGetAssetsTransferEntity);
        activityAssetsTransferList.setAdapter(mAssetsTransferLayoutMode1Adapter);
    }

    @Override
    public void clearSelect() {
        if (mAssetsTransferLayoutMode1Adapter != null) {
            mAssetsTransferLayoutMode1Adapter.clear();
        }
    }
}
