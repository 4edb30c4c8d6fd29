/*
 * Lists the item entries of a single UserToFreeEntity, one row per entry. Each row shows an icon,
 * a type, the amount with a leading plus sign, and an amount with a "元" suffix. getView inflates a
 * row once, keeps its HoldView in the view tag, and rebinds recycled rows to the entry at the
 * requested position.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserToFreeEntity;
import att.accdab.com.util.GlideImageLoadTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserToFreeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The whole entity is kept, and the rows read its item list on each call, so changes to that
     * list show after addData().
     */
    private UserToFreeEntity mUserToFreeEntity;

    public UserToFreeAdapter( Context context,UserToFreeEntity userToFreeEntity) {
        mContext = context;
        mUserToFreeEntity = userToFreeEntity;
    }


    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws a NullPointerException if the entity or its item list is null.
        return mUserToFreeEntity.item.size();
    }

    @Override
    public Object getItem(int position) {
        // No item or id lookup is offered; both always return fixed values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HoldView mHoldView;
        // Inflates a new row only when no recycled one is passed in, and tags it with its holder
        // for reuse.
        if (convertView == null) {
            mHoldView = new HoldView();
            convertView = mHoldView.initView();
            convertView.setTag(mHoldView);
        } else {
            mHoldView = (HoldView) convertView.getTag();
        }
        // Rebinding every time replaces the values left in a recycled row.
        mHoldView.initValues(mUserToFreeEntity.item.get(position));

        return convertView;
    }



    protected class HoldView {
        private View mView;
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.txt_type)
        TextView txtType;
        @BindView(R.id.get_price)
        TextView getPrice;
        @BindView(R.id.total_price)
        TextView totalPrice;
        private UserToFreeEntity.ItemBean mItem;
        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_to_free_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }
        public void initValues(final UserToFreeEntity.ItemBean item) {
            mItem = item;
            GlideImageLoadTool.loaderFromUrl(mItem.icon,imgLogo);
            txtType.setText(mItem.type);
            // Concatenation turns the value into text with a plus prefix, so an amount of 5 shows
            // as "+5".
            getPrice.setText("+"+mItem.amount);
            // The suffix is appended the same way, so an amount of 12.5 shows as "12.5元".
            totalPrice.setText(mItem.rmb_amount+"元");

        }

    }
}
