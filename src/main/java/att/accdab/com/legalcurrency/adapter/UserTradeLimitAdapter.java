/*
 * List adapter for a user's trade-limit change records. Each row shows a type name, the change
 * amount, a formatted time and the amount after the change. Rows come from data.list of the entity
 * given to the constructor, and addData appends further pages into that same list. getView
 * recycles rows through a HoldView kept in each row's tag and rebinds it to the record at the
 * position.
 */
package att.accdab.com.legalcurrency.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitListEntity;
import att.accdab.com.util.DateTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserTradeLimitAdapter extends BaseAdapter{
    private Context mContext;
    private UserTradeLimitListEntity mUserTradeLimitListEntity;

    public UserTradeLimitAdapter(Context mContext, UserTradeLimitListEntity mUserTradeLimitListEntity) {
        this.mContext = mContext;
        this.mUserTradeLimitListEntity = mUserTradeLimitListEntity;
    }

    /**
     * Appends the incoming page's records onto the held entity's list; the argument's own wrapper
     * is not kept. Both entities need non-null data and list.
     */
    public void addData(UserTradeLimitListEntity mUserTradeLimitListEntity){
        this.mUserTradeLimitListEntity.data.list.addAll(mUserTradeLimitListEntity.data.list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUserTradeLimitListEntity.data.list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new row; recycled rows reuse the tagged holder.
        if (convertView == null){
            HoldView holdView = new HoldView();
            View view = holdView.initView();
            view.setTag(holdView);
            convertView = view;
        }
        HoldView holdView = (HoldView)convertView.getTag();
        holdView.initValues(mUserTradeLimitListEntity.data.list.get(position));
        return convertView;
    }

    protected class HoldView{
        @BindView(R.id.txt_type)
        TextView txtType;//类型
        @BindView(R.id.txt_price)
        TextView txtPrice;//数量
        @BindView(R.id.txt_time)
        TextView txtTime;//时间
        @BindView(R.id.txt_low_price)
        TextView txtLowPrice;//变动后数量

        private View mView;
        private UserTradeLimitListEntity.DataBean.ListBean mItem;

        public View initView(){
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_trade_limit_adapter,null);
            ButterKnife.bind(this,mView);
            return mView;
        }

        public void initValues(UserTradeLimitListEntity.DataBean.ListBean mItem){
            this.mItem = mItem;
            txtType.setText(this.mItem.type_name);
            txtPrice.setText(this.mItem.amount_display);
            // create_time must be a numeric string, because Long.valueOf throws
            // NumberFormatException for anything else, such as an empty string.
            txtTime.setText(DateTool.LongToStringSeconds5(Long.valueOf(this.mItem.create_time)));
            txtLowPrice.setText(this.mItem.after_amount_display);
            // Amounts without a plus sign are colored red_ff6256, and those with one color_4fb8ae.
            // For example, "+5" takes color_4fb8ae and "-5" takes red_ff6256. The color is set on
            // every bind, so a recycled row never keeps the previous row's color.
            if (this.mItem.amount_display.indexOf("+") == -1){
                txtPrice.setTextColor(mContext.getResources().getColor(R.color.red_ff6256));
            }else{
                txtPrice.setTextColor(mContext.getResources().getColor(R.color.color_4fb8ae));
            }
        }

    }
}
