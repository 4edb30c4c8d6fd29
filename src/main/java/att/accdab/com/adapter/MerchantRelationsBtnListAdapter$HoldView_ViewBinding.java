/*
 * Binds the single TextView of a MerchantRelationsBtnListAdapter row holder to the view with the
 * matching id under the row's root, and clears it on unbind.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantRelationsBtnListAdapter$HoldView_ViewBinding implements Unbinder {
  private MerchantRelationsBtnListAdapter.HoldView target;

  @UiThread
  public MerchantRelationsBtnListAdapter$HoldView_ViewBinding(
      MerchantRelationsBtnListAdapter.HoldView target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or if the view there is not a TextView.
    target.activityMerchantRelationsBtnListAdapterTxt = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_btn_list_adapter_txt, "field 'activityMerchantRelationsBtnListAdapterTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRelationsBtnListAdapter.HoldView target = this.target;
    // The target is nulled before the field, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMerchantRelationsBtnListAdapterTxt = null;
  }
}
