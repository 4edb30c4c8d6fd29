/*
 * Supplies list rows for submitted problems, each showing status, creation time, note, handling
 * time and handling log. getView inflates a row and stores its HoldView in the tag only when no
 * recycled view is given, then refills it from the item at the position. The note and log go
 * through ViewSettingTool.TextViewSetting.bandHtmlText with their target view, while the other
 * fields use setText.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.SendProblemListEntity;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SendProblemListAdapter extends BaseAdapter {


    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据单元
     */
    private List<SendProblemListEntity.SendProblemItem> mSendProblemItems;

    private SendProblemListAdapterListener mListener;


    /**
     * Stores the caller's list itself, so items added through addData also appear in the caller's
     * list.
     */
    public SendProblemListAdapter(Context ct, List<SendProblemListEntity.SendProblemItem> list) {

        this.mContext = ct;
        mSendProblemItems = list;
    }

    /**
     * 增加数据
     */
    public void addData(List<SendProblemListEntity.SendProblemItem> addList) {

        // New items follow the existing ones. notifyDataSetChanged makes the widget ask getCount
        // and getView again.
        mSendProblemItems.addAll(addList);
        notifyDataSetChanged();


    }


    @Override
    public int getCount() {
        return mSendProblemItems.size();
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


        // The holder is created once per inflated row and kept in the tag for later reuse.
        if (convertView == null) {


            HoldView vieHold = new HoldView();
            View v = vieHold.initView();

            v.setTag(vieHold);
            convertView = v;


        }

        // All five fields are set on every call, so a reused row shows nothing from its previous
        // item.
        HoldView hScrollAdapterGrid = (HoldView) convertView.getTag();
        hScrollAdapterGrid.initValues(mSendProblemItems.get(position));


        return convertView;
    }

    public void setSendProblemListAdapterListener(SendProblemListAdapterListener listener) {

        this.mListener = listener;


    }


    protected class HoldView {

        private View mView;

        SendProblemListEntity.SendProblemItem mItem;


        @BindView(R.id.activity_send_problem_list_item_status)
        TextView activitySendProblemListItemStatus;
        @BindView(R.id.activity_send_problem_list_item_time)
        TextView activitySendProblemListItemTime;
        @BindView(R.id.activity_send_problem_list_item_context)
        TextView activitySendProblemListItemContext;
        @BindView(R.id.activity_send_problem_list_item_op_time)
        TextView activitySendProblemListItemOpTime;
        @BindView(R.id.activity_send_problem_list_item_op_context)
        TextView activitySendProblemListItemOpContext;


        /**
         * Inflated without a parent. Binding fills the five annotated fields that initValues
         * writes to.
         */
        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_send_problem_list_item, null);
            ButterKnife.bind(this, mView);

            return mView;
        }


        public void initValues(SendProblemListEntity.SendProblemItem item) {


            mItem = item;


            activitySendProblemListItemStatus.setText(mItem.status_str);

            activitySendProblemListItemTime.setText(mItem.create_time);

            // The note goes through the helper together with its target view instead of setText,
            // and the log below does the same.
            ViewSettingTool.TextViewSetting.bandHtmlText(mItem.note, activitySendProblemListItemContext);

            activitySendProblemListItemOpTime.setText(mItem.deal_time);

            ViewSettingTool.TextViewSetting.bandHtmlText(mItem.log, activitySendProblemListItemOpContext);


        }

    }


    public interface SendProblemListAdapterListener {

        /**
         * item 点击事件
         */
        void onClickItem();
    }


}
