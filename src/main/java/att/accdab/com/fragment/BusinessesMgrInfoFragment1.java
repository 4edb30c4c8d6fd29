/*
 * Shows one record fetched from the network, filling a "parent" group of text views from the
 * response's top-level fields and a "child 3" group from its nested item. onCreateView inflates
 * the layout, binds the views with ButterKnife and only then calls bandData. bandData creates a
 * GetBusinessesRecommendedLogic, registers a success/failure listener and starts it with the
 * hosting activity. On success the listener copies the entity fields into the views, and on
 * failure it shows the message as a toast. onDestroyView releases the binding, which sets the view
 * fields back to null.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBusinessesRecommendedLogic;
import att.accdab.com.logic.entity.GetBusinessesRecommendedEntity;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BusinessesMgrInfoFragment1 extends BaseFragment {

    @BindView(R.id.fragment_businesses_mgr_info_fragment1_parent_id)
    TextView fragmentBusinessesMgrInfoFragment1ParentId;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_parent_phone)
    TextView fragmentBusinessesMgrInfoFragment1ParentPhone;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_parent_name)
    TextView fragmentBusinessesMgrInfoFragment1ParentName;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_id)
    TextView fragmentBusinessesMgrInfoFragment1ChildId;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_phone)
    TextView fragmentBusinessesMgrInfoFragment1ChildPhone;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_name)
    TextView fragmentBusinessesMgrInfoFragment1ChildName;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_address)
    TextView fragmentBusinessesMgrInfoFragment1ChildAddress;
    /**
     * Holds the binding returned at creation; onDestroyView must unbind it exactly once, since a
     * second unbind throws.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_id3)
    TextView fragmentBusinessesMgrInfoFragment1ChildId3;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_phone3)
    TextView fragmentBusinessesMgrInfoFragment1ChildPhone3;
    @BindView(R.id.fragment_businesses_mgr_info_fragment1_child_name3)
    TextView fragmentBusinessesMgrInfoFragment1ChildName3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businesses_mgr_info_fragment1, container, false);
        // Binding has to come before bandData, because the success listener writes straight into
        // these fields.
        unbinder = ButterKnife.bind(this, v);

        bandData();

        return v;
    }

    private void bandData() {
        final GetBusinessesRecommendedLogic getBusinessesRecommendedLogic= new GetBusinessesRecommendedLogic();
        getBusinessesRecommendedLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // unbind sets all bound fields to null together, so a null here means the response
                // arrived after the view was destroyed and there is nothing left to fill.
                if (fragmentBusinessesMgrInfoFragment1ParentId == null) {
                    return;
                }
                // The listener reads the result from the logic object it was registered on; the
                // final local at the top of bandData is what makes that object reachable here.
                GetBusinessesRecommendedEntity mGetBusinessesRecommendedEntity  =getBusinessesRecommendedLogic.mGetBusinessesRecommendedEntity;
                fragmentBusinessesMgrInfoFragment1ParentId.setText(mGetBusinessesRecommendedEntity.register_number);
                fragmentBusinessesMgrInfoFragment1ParentPhone.setText(mGetBusinessesRecommendedEntity.secret_telphone);
                fragmentBusinessesMgrInfoFragment1ParentName.setText(mGetBusinessesRecommendedEntity.real_name);

                // Reads through the nested item without a null check, so the response must carry
                // that item for this to work.
                fragmentBusinessesMgrInfoFragment1ChildId3.setText(mGetBusinessesRecommendedEntity.mGetBusinessesRecommendedItems.register_number);
                fragmentBusinessesMgrInfoFragment1ChildPhone3.setText(mGetBusinessesRecommendedEntity.mGetBusinessesRecommendedItems.telphone);
                fragmentBusinessesMgrInfoFragment1ChildName3.setText(mGetBusinessesRecommendedEntity.mGetBusinessesRecommendedItems.name);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getBusinessesRecommendedLogic.executeShowWaitDialog(getActivity());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, which is what the check in onSuccess relies on.
        unbinder.unbind();

    }
}
