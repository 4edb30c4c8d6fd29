/*
 * Lists login log entries, one row per item in the UserLogEntity's mUserLogItem list, showing its
 * target, time and message. Later pages are appended to that same list through addData. getView
 * recycles row holders through the view tag, so only the texts are rewritten for each position.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserLogEntity;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LoginRecordLeftAdapter extends MyBaseAdapter {

    private Context mContext;
    private LoginRecordLeftAdapterListener mListener;
    /**
     * Its mUserLogItem list grows with every addData call and backs both getCount and getView; it
     * must not be null.
     */
    private UserLogEntity mUserLogEntity;

    public LoginRecordLeftAdapter(Context context, UserLogEntity entity) {
        this.mContext = context;
        this.mUserLogEntity = entity;
    }

    /**
     * Appends rather than replaces: a first page of 10 items plus a second of 10 gives getCount
     * 20. Nothing removes duplicates, so passing the same entity twice shows its items twice.
     */
    public void addData(UserLogEntity entity) {
        mUserLogEntity.mUserLogItem.addAll(entity.mUserLogItem);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUserLogEntity.mUserLogItem.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HoldView holdVeiw;
        // A null view means a new row must be inflated and its holder stored as the tag; otherwise
        // the tag holds the holder created earlier.
        if (view == null) {
            holdVeiw = new HoldView();
            view = holdVeiw.initView();
            view.setTag(holdVeiw);
        } else {
            holdVeiw = (HoldView) view.getTag();
        }
        // i indexes the accumulated list and runs from 0 to getCount() - 1.
        holdVeiw.initValues(mUserLogEntity.mUserLogItem.get(i));
        return view;
    }


    protected class HoldView {
        private View mView;
        private UserLogEntity.UserLogItem mItem;
        @BindView(R.id.fragment_login_record_left_list_item_name)
        TextView fragmentLoginRecordLeftListItemName;
        @BindView(R.id.fragment_login_record_left_list_item_time)
        TextView fragmentLoginRecordLeftListItemTime;
        @BindView(R.id.fragment_login_record_left_list_item_context)
        TextView fragmentLoginRecordLeftListItemContext;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(
                    R.layout.fragment_login_record_left_list_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(UserLogEntity.UserLogItem mItem) {
            // Each rebind of a recycled row replaces the stored item and all three texts.
            this.mItem = mItem;
            fragmentLoginRecordLeftListItemName.setText(this.mItem.target);
            fragmentLoginRecordLeftListItemTime.setText(this.mItem.op_time);

            // The message goes through ViewSettingTool.TextViewSetting.bandHtmlText rather than
            // plain setText, so how it is shown depends on that helper.
            ViewSettingTool.TextViewSetting.bandHtmlText(
                    this.mItem.message, fragmentLoginRecordLeftListItemContext);
        }

    }


    /**
     * Listener type stored by setLoginRecordLeftAdapterListener; LoginRecordRigthAdapter also uses
     * this type for its own field and setter.
     */
    public interface LoginRecordLeftAdapterListener {
        void onClickItem();
    }


    public void setLoginRecordLeftAdapterListener(LoginRecordLeftAdapterListener listener) {
        this.mListener = listener;
    }


}
