/*
 * Builds a country dialing-code picker: it inflates a layout holding a Spinner, requests the
 * area-code list through GetSmsIcodeLogic behind a wait dialog, and on success fills the spinner
 * through the inner adapter with the first entry preselected. The selection listener records each
 * chosen entry in mSelectAreaCode. After setIsCanSelect(false, code) it also disables the spinner
 * and forces the selection onto the entry with that code. Callers embed getView in their own
 * layout and read the choice with getSelectAreaCode, which stays null until the request succeeds.
 */
package att.accdab.com.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsIcodeLogic;
import att.accdab.com.logic.entity.GetSmsIcodeEntity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.MessageShowMgr;

import java.util.List;

public class InternationalPhoneView {
    private Context mContext;
    private View mView;
    private Spinner mSpinner;
    private List<GetSmsIcodeEntity> mAreaCodeEntities;
    private GetSmsIcodeEntity mSelectAreaCode;

    /**
     * Selection is free by default; mNoCanSelectItemCode only matters once mIsCanSelect is false.
     */
    private boolean mIsCanSelect = true;
    private String mNoCanSelectItemCode = "";

    public InternationalPhoneView(Context context) {
        this.mContext = context;
        initView();
    }


    /**
     * The lock is not applied here but in onItemSelected, so it takes effect on the next selection
     * callback, such as the one the spinner raises after its adapter is set.
     */
    public void setIsCanSelect(boolean isCanSelect ,String code) {
        mIsCanSelect = isCanSelect;
        mNoCanSelectItemCode = code;
    }

    /**
     * 获得选中的区号
     */
    public GetSmsIcodeEntity getSelectAreaCode() {
        return this.mSelectAreaCode;
    }

    public View getView() {
        return mView;
    }

    public void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.common_layout_international_phone, null);
        mSpinner = (Spinner) mView.findViewById(R.id.common_layout_international_phone_spinner);
        getInternationalPhoneList();
        setSpinnerSelectListener();
    }

    private void setSpinnerSelectListener() {
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list is non-null here because the adapter, and so any selection, only exists
                // after onSuccess has stored it.
                mSelectAreaCode = mAreaCodeEntities.get(position);

                if (mIsCanSelect == false) {
                    mSpinner.setEnabled(false);
                    // If no entry matches the code, the user's pick stays but the spinner is still
                    // disabled; if several match, the last one wins. When setSelection moves to a
                    // new index it fires this callback again, and the loop settles on the same
                    // index.
                    for (int i = 0; i < mAreaCodeEntities.size(); i++) {

                        if (mNoCanSelectItemCode.equals(mAreaCodeEntities.get(i).code) ) {
                            mSpinner.setSelection(i);
                            mSelectAreaCode = mAreaCodeEntities.get(i);
                        }

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public class InternationalPhoneViewAdapter extends BaseAdapter {
        private Context mContext;
        private List<GetSmsIcodeEntity> mItems;

        public InternationalPhoneViewAdapter(Context context, List<GetSmsIcodeEntity> items) {
            this.mContext = context;
            this.mItems = items;
        }

        /**
         * Row count follows the list handed in at construction, which is the same list the
         * listener indexes by position.
         */
        @Override
        public int getCount() {
            return mItems.size();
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
            // Rows are inflated once and recycled: the holder rides on the view's tag, so a reused
            // convertView only gets its values rebound.
            if (convertView == null) {
                HoldView holdView = new HoldView();
                convertView = holdView.initView();
                convertView.setTag(holdView);
            }
            HoldView holdView = (HoldView) convertView.getTag();
            holdView.initValue(mItems.get(position));
            return convertView;
        }

        private class HoldView {
            private View mView;
            private ImageView mCountyImage;
            private TextView mPhoneAreaCode;

            public View initView() {
                mView = LayoutInflater.from(mContext).inflate(R.layout.common_layout_international_phone_item, null);
                mCountyImage = (ImageView) mView.findViewById(R.id.common_layout_international_phone_item_img);
                mPhoneAreaCode = (TextView) mView.findViewById(R.id.common_layout_international_phone_item_area);
                return mView;
            }

            public void initValue(GetSmsIcodeEntity smsIcodeEntity) {
                GlideImageLoadTool.loaderFromUrl(smsIcodeEntity.icon, mCountyImage);
                // Prefixes the raw code, so code "86" is shown as "+86".
                mPhoneAreaCode.setText("+" + smsIcodeEntity.code);
            }
        }
    }

    private void getInternationalPhoneList() {
        final GetSmsIcodeLogic getInternationalPhoneAreaCodeListLogic = new GetSmsIcodeLogic();
        getInternationalPhoneAreaCodeListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mAreaCodeEntities = getInternationalPhoneAreaCodeListLogic.mGetSmsIcodeEntity;
                // Preselects the first entry so getSelectAreaCode has a value before the user
                // touches the spinner.
                mSelectAreaCode = mAreaCodeEntities.get(0);

                InternationalPhoneViewAdapter internationalPhoneViewAdapter = new InternationalPhoneViewAdapter(mContext, mAreaCodeEntities);
                mSpinner.setAdapter(internationalPhoneViewAdapter);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // The request completes later through the listener above; until onSuccess runs, the
        // spinner has no adapter.
        getInternationalPhoneAreaCodeListLogic.executeShowWaitDialog(mContext);
    }
}
