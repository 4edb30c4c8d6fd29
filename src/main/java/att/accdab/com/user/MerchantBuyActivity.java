/*
 * Two-tab screen for one application item passed as the "data" serializable extra. Both fragments
 * get the same item and sit in one container; a tab click highlights its label and underline,
 * shows its fragment and hides the other. The second tab is hidden unless the item's
 * is_pr_qua_open is "1". Activity results that carry an Intent go only to the first fragment.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.MerchantBuyFragment1;
import att.accdab.com.fragment.MerchantBuyFragment2;
import att.accdab.com.logic.entity.MerchantApplyListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MerchantBuyActivity extends BaseTitleActivity {

    @BindView(R.id.activity_distributors_registered_tab1_text)
    TextView activityDistributorsRegisteredTab1Text;
    @BindView(R.id.activity_distributors_registered_tab1_line)
    TextView activityDistributorsRegisteredTab1Line;
    @BindView(R.id.activity_distributors_registered_tab2_text)
    TextView activityDistributorsRegisteredTab2Text;
    @BindView(R.id.activity_distributors_registered_tab2_line)
    TextView activityDistributorsRegisteredTab2Line;
    /**
     * Created with the activity and reused across every tab switch, so each fragment keeps its
     * state while hidden.
     */
    MerchantBuyFragment1 merchantBuyFragment1 = new MerchantBuyFragment1();
    MerchantBuyFragment2 merchantBuyFragment2 = new MerchantBuyFragment2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_buy);
        setTitle("渠道商合格");
        ButterKnife.bind(this);
        switchTab();
        addFragment();
    }

    private void switchTab() {
        activityDistributorsRegisteredTab1Text.setOnClickListener(new ClickSwitchTabListener());
        activityDistributorsRegisteredTab2Text.setOnClickListener(new ClickSwitchTabListener());
    }

    private class ClickSwitchTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.activity_distributors_registered_tab1_text:
                    setMenuStatus(activityDistributorsRegisteredTab1Text, activityDistributorsRegisteredTab1Line);
                    showFragment(merchantBuyFragment1);
                    // Both fragments share one container, so the other one is hidden to leave only
                    // the chosen one visible.
                    hideFragment(merchantBuyFragment2);
                    break;
                case R.id.activity_distributors_registered_tab2_text:
                    setMenuStatus(activityDistributorsRegisteredTab2Text, activityDistributorsRegisteredTab2Line);
                    showFragment(merchantBuyFragment2);
                    hideFragment(merchantBuyFragment1);
                    break;
            }
        }
    }

    private void setMenuStatus(TextView textView, TextView line) {
        // Both tabs are reset first and then the chosen one is highlighted, so repeated clicks
        // always leave exactly one tab marked.
        activityDistributorsRegisteredTab1Text.setTextColor(getResources().getColor(R.color.def_textcolor));
        activityDistributorsRegisteredTab2Text.setTextColor(getResources().getColor(R.color.def_textcolor));
        activityDistributorsRegisteredTab1Line.setVisibility(View.GONE);
        activityDistributorsRegisteredTab2Line.setVisibility(View.GONE);
        textView.setTextColor(getResources().getColor(R.color.def_blue));
        line.setVisibility(View.VISIBLE);
    }

    private void addFragment() {
        // The extra is required: changeUI reads a field from it, so a missing item throws
        // NullPointerException.
        MerchantApplyListEntity.MerchantApplyListItem info = (MerchantApplyListEntity.MerchantApplyListItem) getIntent().getSerializableExtra("data");
        changeUI(info);
        merchantBuyFragment1.setData(info);
        merchantBuyFragment2.setData(info);
        addFragment(R.id.activity_merchant_buy_context, merchantBuyFragment1);
        addFragment(R.id.activity_merchant_buy_context, merchantBuyFragment2);
        // Both fragments are added up front, and the second is hidden so the first shows on entry.
        hideFragment(merchantBuyFragment2);
    }

    /**
     * 页面控制
     *
     * @param item
     */
    private void changeUI(MerchantApplyListEntity.MerchantApplyListItem item) {
        // Any value other than "1", such as "0" or an empty string, hides the second tab and its
        // underline; a null field throws.
        if (!item.is_pr_qua_open.equals("1")) {
            //隐藏tab2
            activityDistributorsRegisteredTab2Text.setVisibility(View.GONE);
            activityDistributorsRegisteredTab2Line.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped before it reaches the fragment.
        if (data == null) {
            return;
        }
        // Only the first fragment receives album or camera results; the second never sees them.
        merchantBuyFragment1.onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }
}
