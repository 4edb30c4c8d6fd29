/*
 * Feeds a list of supported currencies to a list view and keeps one of them marked as selected. A
 * parallel list of flags, one per currency, records the selection. getView binds each row's text
 * and picks a highlighted or plain style from its flag. A tap moves the single true flag, tells
 * the listener and redraws. The currency list is shared with the caller, who grows it before
 * calling addData.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetAllSupportCurrencyEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MyGetMoneyQrRecodeDialogAdapter extends BaseAdapter {

    private Context mContext;
    List<GetAllSupportCurrencyEntity> mGetAllSupportCurrencyEntity;
    private MyGetMoneyQrRecodeDialogAdapterListener mListener;
    /**
     * Index of the currently true flag; the click handler reads it to clear the old selection
     * before setting the new one.
     */
    private int mSelectItemPosition = 0;

    public MyGetMoneyQrRecodeDialogAdapter(Context context, List<GetAllSupportCurrencyEntity> getAllSupportCurrencyEntity, int selctItmePosition) {
        mContext = context;
        mGetAllSupportCurrencyEntity = getAllSupportCurrencyEntity;
        mSelectItemPosition = selctItmePosition;
        initIsChecks();
    }

    /**
     * Field initializers run before the constructor body, so this list exists when initIsChecks
     * fills it even though it is declared later.
     */
    private List<Boolean> mIsChecks = new ArrayList<>();

    /**
     * Example: three currencies with selected position 1 give [false, true, false]; a position
     * outside 0 to size minus 1 leaves every flag false.
     */
    private void initIsChecks() {
        for (int i = 0; i < mGetAllSupportCurrencyEntity.size(); i++) {
            if (i == mSelectItemPosition) {
                mIsChecks.add(true);
            } else {
                mIsChecks.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        return mGetAllSupportCurrencyEntity.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Adds unset flags for new entries and redraws. The list is shared by reference, so callers
     * change it themselves before calling this.
     */
    public void addData() {
        // Pads only up to the current list size, so new entries start unselected and existing
        // flags are kept.
        while (mIsChecks.size() < mGetAllSupportCurrencyEntity.size()) {
            mIsChecks.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HoldView mHoldView = null;

        if (view == null) {
            mHoldView = new HoldView();
            view = mHoldView.initView();
            view.setTag(mHoldView);
        }
        mHoldView = (HoldView) view.getTag();
        mHoldView.initValues(position);
        return view;
    }

    protected class HoldView {
        @BindView(R.id.activity_my_get_money_qr_recode_dialog_item)
        TextView activityMyGetMoneyQrRecodeDialogItem;
        private View mView;
        private int mPosition;
        private GetAllSupportCurrencyEntity mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_get_money_qr_recode_dialog_item, null);
            ButterKnife.bind(HoldView.this, mView);
            return mView;
        }

        public void initValues(final int position) {
            mPosition = position;
            // mPosition is reset on every bind, and the click handler below reads this field
            // rather than the argument, so it acts on the position the row was last bound to.
            mItem = mGetAllSupportCurrencyEntity.get(position);
            activityMyGetMoneyQrRecodeDialogItem.setText(mItem.name);
            if (mIsChecks.get(mPosition) == true) {
                activityMyGetMoneyQrRecodeDialogItem.setBackgroundResource(R.drawable.yuanjiao34);
                activityMyGetMoneyQrRecodeDialogItem.setTextColor(mContext.getResources().getColor(R.color.white));

            } else {
                activityMyGetMoneyQrRecodeDialogItem.setBackgroundResource(R.drawable.yuanjiao32);
                activityMyGetMoneyQrRecodeDialogItem.setTextColor(mContext.getResources().getColor(R.color.def_textcolor));
            }
            activityMyGetMoneyQrRecodeDialogItem.setText(mItem.name);
            activityMyGetMoneyQrRecodeDialogItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the previous index first keeps a single flag true. Example: flags
                    // [false, true, false] and a tap on row 2 give [false, false, true] with
                    // mSelectItemPosition 2.
                    mIsChecks.set(mSelectItemPosition, false);
                    mSelectItemPosition = mPosition;
                    mIsChecks.set(mSelectItemPosition, true);
                    // mListener must be set through setMyGetMoneyQrRecodeDialogAdapterListener
                    // before any row is tapped. The redraw that follows restyles both the old and
                    // the new row.
                    mListener.onClickItem(mItem, mSelectItemPosition);
                    notifyDataSetChanged();
                }
            });


        }
    }

    public void setMyGetMoneyQrRecodeDialogAdapterListener(MyGetMoneyQrRecodeDialogAdapterListener listener) {
        mListener = listener;
    }

    public interface MyGetMoneyQrRecodeDialogAdapterListener {
        void onClickItem(GetAllSupportCurrencyEntity item, int position);
    }
}
