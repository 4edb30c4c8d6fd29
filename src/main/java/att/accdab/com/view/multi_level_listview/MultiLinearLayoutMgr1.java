/*
 * Loads a list of price entries for a code and level and appends them to the caller's container as
 * one block of rows. The fetch goes through BaseMultiLinearLayout.getDataByNet, and only on
 * success does MultiLinearLayout build a row per entry via createViewItem. Each row shows the
 * name, a status badge and the price, and rows alternate two backgrounds by index. Tapping a row's
 * header toggles a child area: when empty it adds a holder and has MultiLinearLayoutMgr3 load the
 * entries one level deeper into it; otherwise it clears the area.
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

public class MultiLinearLayoutMgr1 extends BaseMultiLinearLayout{

    public MultiLinearLayoutMgr1(Context context) {
        super(context);
    }

    public void getDataByNetAndBandData(String scode, String level, final ViewGroup viewGroup){
        getDataByNet(scode, level, new MerchantPriceResultListener() {
            @Override
            public void success(List<MerchantPriceEntity> merchantPriceEntity) {
                // Runs only on success; a failed request shows a toast and adds nothing.
                View view = createMultiLinearLayout(merchantPriceEntity);
                viewGroup.addView(view);
            }
        });
    }

    private View createMultiLinearLayout(final List<MerchantPriceEntity> merchantPriceEntity){
        MultiLinearLayout multiLinearLayout = new MultiLinearLayout(mContext,new MultiLinearLayout.MultiLinearLayoutListener() {

            @Override
            public int getSize() {
                return merchantPriceEntity.size();
            }

            @Override
            public View getView(int pos) {
                return createViewItem(merchantPriceEntity.get(pos),pos);
            }
        });
        multiLinearLayout.initView();
        return multiLinearLayout.getView();
    }

    private View createViewItem(final MerchantPriceEntity mpe, int pos){
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_multi_level_adapter2,null);
        // Even indexes get the tinted fill and odd ones white, giving alternating stripes.
        if(pos % 2 == 0){
            view.setBackgroundColor(Color.parseColor("#f9f9fb"));
        }else{
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        TextView nameTxt = (TextView)view.findViewById(R.id.activity_multi_level_adapter2_txt);
        nameTxt.setPadding(DpAndPxConvert.dip2px(mContext,20),0,0,0);
        TextView statusTxt  = (TextView)view.findViewById(R.id.activity_multi_level_adapter2_status);
        TextView moneyTxt = (TextView)view.findViewById(R.id.activity_multi_level_adapter2_money);
        TextView infoTxt = (TextView)view.findViewById(R.id.activity_multi_level_adapter2_info);
        infoTxt.setVisibility(View.GONE);
        // Example: price "12" with sflaghot "A" shows "12万/A"; an empty or literal "null" sflaghot
        // shows "12万".
        if(!TextUtils.isEmpty(mpe.sflaghot) && !mpe.sflaghot.equals("null")){
            moneyTxt.setText(mpe.price+"万/"+mpe.sflaghot);
        }else{
            moneyTxt.setText(mpe.price+"万");
        }

        // When is_support and is_sold are both "1", the price is hidden and infoTxt is shown. Any
        // other is_sold under is_support "1" shows the price. Any other is_support value shows the
        // price under the 停 badge. is_support is read with equals, so it must not be null.
        if(mpe.is_support.equals("1")){
            if(mpe.is_sold.equals("1")){
                statusTxt.setText("罄");
                infoTxt.setVisibility(View.VISIBLE);
                moneyTxt.setVisibility(View.GONE);
                statusTxt.setBackgroundResource(R.drawable.yuanjiao38);
                statusTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff6a1d));
            }else{
                statusTxt.setText("售");
                infoTxt.setVisibility(View.GONE);
                moneyTxt.setVisibility(View.VISIBLE);
                statusTxt.setBackgroundResource(R.drawable.yuanjiao39);
                statusTxt.setTextColor(mContext.getResources().getColor(R.color.color_26c55a));
            }
        }else{
           statusTxt.setText("停");
            infoTxt.setVisibility(View.GONE);
            moneyTxt.setVisibility(View.VISIBLE);
            statusTxt.setBackgroundResource(R.drawable.yuanjiao40);
            statusTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff4949));
        }
        // Applied last so it overrides the status branch: with neither price nor sflaghot, the
        // price, info and status views are all hidden.
        if(TextUtils.isEmpty(mpe.price) && TextUtils.isEmpty(mpe.sflaghot)){
            infoTxt.setVisibility(View.GONE);
            moneyTxt.setVisibility(View.GONE);
            statusTxt.setVisibility(View.GONE);
        }

       final LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.activity_multi_level_adapter2_group);
       final RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.activity_multi_level_adapter2_list);
       nameTxt.setText(mpe.sname);
       linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder is added at once, so a second tap clears it even while the request is
                // still running.
                if(relativeLayout.getChildCount() == 0){ // 没有子View
                    LinearLayout childHolder = new LinearLayout(mContext);
                    childHolder.setOrientation(LinearLayout.VERTICAL);
                    relativeLayout.addView(childHolder);
                    // Example: ilevel "2" requests level "3". ilevel must parse as an integer, or
                    // Integer.valueOf throws NumberFormatException.
                    new MultiLinearLayoutMgr3(mContext).getDataByNetAndBandData(mpe.scode,(Integer.valueOf(mpe.ilevel)+1)+"",childHolder);
                }else{
                    relativeLayout.removeAllViews();
                }
            }
        });
        return view;
    }
}
