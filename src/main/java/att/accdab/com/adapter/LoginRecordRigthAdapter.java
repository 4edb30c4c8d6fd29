/*
 * Lists login log entries exactly as LoginRecordLeftAdapter does, but each row is inflated from
 * the right-hand row layout. Items come from the UserLogEntity's mUserLogItem list, which addData
 * extends page by page. Holders are recycled through the view tag, so each getView call rewrites
 * only the three texts.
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

public class LoginRecordRigthAdapter extends MyBaseAdapter {

    private Context mContext;
    /**
     * Typed by LoginRecordLeftAdapter's nested interface, not the one declared below, so the
     * setter accepts only listeners of that type.
     */
    private LoginRecordLeftAdapter.LoginRecordLeftAdapterListener mListener;
    private UserLogEntity mUserLogEntity;

    public LoginRecordRigthAdapter(Context context, UserLogEntity mUserLogEntity) {
        this.mContext = context;
        this.mUserLogEntity = mUserLogEntity;
    }

    /**
     * Appends the new page to the existing list; two pages of 15 items give getCount 30, and
     * repeated items are kept.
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
        // With no recycled view, a row is inflated and its holder stored as the tag; otherwise the
        // tag holder is reused.
        if (view == null) {
            holdVeiw = new HoldView();
            view = holdVeiw.initView();
            view.setTag(holdVeiw);
        } else {
            holdVeiw = (HoldView) view.getTag();
        }
        // i ranges over 0 to getCount() - 1 of the accumulated list.
        holdVeiw.initValues(mUserLogEntity.mUserLogItem.get(i));
        return view;
    }


    protected class HoldView {
        @BindView(R.id.fragment_login_record_left_list_item_name)
        TextView fragmentLoginRecordLeftListItemName;
        @BindView(R.id.fragment_login_record_left_list_item_time)
        TextView fragmentLoginRecordLeftListItemTime;
        @BindView(R.id.fragment_login_record_left_list_item_context)
        TextView fragmentLoginRecordLeftListItemContext;
        private View mView;
        private UserLogEntity.UserLogItem mItem;

        public View initView() {
            // This layout differs from LoginRecordLeftAdapter's while the bound ids are the same,
            // so ButterKnife.bind throws if any of the three ids is missing from it.
            mView = LayoutInflater.from(mContext).inflate(
                    R.layout.fragment_login_record_rigth_list_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(UserLogEntity.UserLogItem mItem) {
            this.mItem = mItem;
            fragmentLoginRecordLeftListItemName.setText(this.mItem.target);
            fragmentLoginRecordLeftListItemTime.setText(this.mItem.op_time);
            // The message is passed to ViewSettingTool's helper rather than set directly; how it
            // is rendered depends on that helper.
            ViewSettingTool.TextViewSetting.bandHtmlText(
                    this.mItem.message, fragmentLoginRecordLeftListItemContext);

        }

    }


    /**
     * Has the same shape as LoginRecordLeftAdapter's interface, but this adapter's field and
     * setter use that other type, so an implementation of this one cannot be passed to the setter.
     */
    public interface LoginRecordLeftAdapterListener {
        void onClickItem();
    }

    public void setLoginRecordLeftAdapterListener(LoginRecordLeftAdapter.LoginRecordLeftAdapterListener listener) {
        this.mListener = listener;
    }

}
