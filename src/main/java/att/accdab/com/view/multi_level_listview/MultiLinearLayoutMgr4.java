/*
 * Builds the fourth level of a nested, tap-to-expand price list. getDataByNetAndBandData passes a
 * code and level to the base class's getDataByNet. When its success callback fires, it wraps the
 * returned entries in a MultiLinearLayout and appends that view to the given container. Each row
 * shows a name, a price and a status badge. Tapping a row's group area either loads the next level
 * into that row's own RelativeLayout through MultiLinearLayoutMgr5 or empties it, so the levels
 * nest inside one another.
 */
package att.accdab.com.view.multi_level_listview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.MerchantPriceEntity;
import att.accdab.com.util.DpAndPxConvert;

import java.util.List;

/**
 * 四级菜单的
 */
public class MultiLinearLayoutMgr4 extends BaseMultiLinearLayout{

	public MultiLinearLayoutMgr4(Context context) {
		super(context);
	}
	
	/**
	 * The list view is added to viewGroup only inside success, so the container stays unchanged
	 * until that callback runs, and each success call appends one more view.
	 */
	public void getDataByNetAndBandData(final String scode,String level, final ViewGroup viewGroup){
		getDataByNet(scode, level, new MerchantPriceResultListener() {
			@Override
			public void success(List<MerchantPriceEntity> merchantPriceEntity) {
				View view = createMultiLinearLayout(merchantPriceEntity);
				viewGroup.addView(view);
			}
		});
	}
	
	private View createMultiLinearLayout (final List<MerchantPriceEntity> merchantPriceEntity){
		// The listener hands out rows by position and reports the entry count; each getView call
		// builds a new row from the entry at that position.
		MultiLinearLayout imltilnearLayout = new MultiLinearLayout(mContext,new MultiLinearLayout.MultiLinearLayoutListener() {
			
			@Override
			public View getView(int position) {
				return createViewItem(merchantPriceEntity.get(position));
			}
			
			@Override
			public int getSize() {
				return  merchantPriceEntity.size();
			}
		});
		imltilnearLayout.initView();
		return imltilnearLayout.getView();
	}
	
	/**
	 * 创建layoutItem
	 */
	private View createViewItem(final MerchantPriceEntity item){
		// The row is inflated with a null parent, so it is not attached here. The background
		// colour and the 40dp left padding on the name mark this level, against 50dp in
		// MultiLinearLayoutMgr5 and 60dp in MultiLinearLayoutMgr6.
		View rl = LayoutInflater.from(mContext).inflate(R.layout.activity_multi_level_adapter2, null);
		rl.setBackgroundColor(Color.parseColor("#dedede"));
		TextView txt = (TextView) rl.findViewById(R.id.activity_multi_level_adapter2_txt);
		txt.setPadding(DpAndPxConvert.dip2px(mContext,40), 0, 0, 0);
		TextView status = (TextView) rl.findViewById(R.id.activity_multi_level_adapter2_status);
		TextView money = (TextView) rl.findViewById(R.id.activity_multi_level_adapter2_money);
		TextView info = (TextView) rl.findViewById(R.id.activity_multi_level_adapter2_info);
		info.setVisibility(View.GONE);
		// A literal "null" tag is treated like an empty one: price "12" with tag "hot" shows
		// 12万/hot, while tag "null" shows 12万.
		if (TextUtils.isEmpty(item.sflaghot) || item.sflaghot.equals("null")) {
			money.setText(item.price+"万");
		}else{
			money.setText(item.price+"万/"+item.sflaghot);
		}
		// Only an is_support of "1" reaches the sold check; any other value shows the 停 badge with
		// the price visible. A sold-out row shows info in place of money.
		if (item.is_support.equals("1")) {
			if (item.is_sold.equals("1")) {
				status.setText("罄");
				info.setVisibility(View.VISIBLE);
				money.setVisibility(View.GONE);
				status.setBackgroundResource(R.drawable.yuanjiao38);
				status.setTextColor(mContext.getResources().getColor(R.color.color_ff6a1d));
			}else{
				status.setText("售");
				info.setVisibility(View.GONE);
				money.setVisibility(View.VISIBLE);
				status.setBackgroundResource(R.drawable.yuanjiao39);
				status.setTextColor(mContext.getResources().getColor(R.color.color_26c55a));
			}
		}else{
			status.setText("停");
			info.setVisibility(View.GONE);
			money.setVisibility(View.VISIBLE);
			status.setBackgroundResource(R.drawable.yuanjiao40);
			status.setTextColor(mContext.getResources().getColor(R.color.color_ff4949));
		}
		// 价格和标签都为空时，不显示状态相关信息
		if(TextUtils.isEmpty(item.price) && TextUtils.isEmpty(item.sflaghot)){
			// This check runs after the status branch, so it overrides it and hides badge, money
			// and info when price and tag are both empty. A tag of "null" is not empty here, so
			// such a row keeps its badge.
			info.setVisibility(View.GONE);
			money.setVisibility(View.GONE);
			status.setVisibility(View.GONE);
		}
		final LinearLayout group = (LinearLayout) rl.findViewById(R.id.activity_multi_level_adapter2_group);
		final RelativeLayout context = (RelativeLayout) rl.findViewById(R.id.activity_multi_level_adapter2_list);
		txt.setText(item.sname);
		//列表分组
		group.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A child count of zero means the row is collapsed. The hidden placeholder is
				// added before the load so the count is already one. A second tap before the list
				// arrives then takes the removeAllViews branch instead of starting another load.
				if(context.getChildCount() == 0){
					View pending = new View(mContext);
					pending.setVisibility(View.GONE);
					context.addView(pending);
					// The next level is ilevel plus one, sent as a string, so ilevel "4" gives
					// "5". A non-numeric ilevel makes Integer.valueOf throw NumberFormatException.
					new MultiLinearLayoutMgr5(mContext)
					.getDataByNetAndBandData(item.scode,""+(Integer.valueOf(item.ilevel)+1),context);
				}else{
					// This removes the placeholder and the loaded list together, so the next tap
					// loads the level again.
					context.removeAllViews();
				}
			}
		});
		
		return rl;
	}

}
