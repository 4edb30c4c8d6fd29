/*
 * Connects the ten TextView fields of BusinessesMgrInfoFragment1 to views inside an inflated
 * layout and later releases them. The constructor looks up each id in the source view and assigns
 * the result to the matching field, failing if a view is absent or of another type. unbind clears
 * its own reference first and then nulls every field, so the fragment can tell a destroyed view
 * from a live one. It follows ButterKnife's naming convention for a generated binding, so
 * ButterKnife.bind in the fragment resolves it by the fragment's class name.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusinessesMgrInfoFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * released.
   */
  private BusinessesMgrInfoFragment1 target;

  @UiThread
  public BusinessesMgrInfoFragment1_ViewBinding(BusinessesMgrInfoFragment1 target, View source) {
    this.target = target;

    // Each lookup passes the root view, the id, a field description used in the error message, and
    // the expected class, and it throws if the id is missing or the view has the wrong type.
    target.fragmentBusinessesMgrInfoFragment1ParentId = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_parent_id, "field 'fragmentBusinessesMgrInfoFragment1ParentId'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ParentPhone = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_parent_phone, "field 'fragmentBusinessesMgrInfoFragment1ParentPhone'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ParentName = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_parent_name, "field 'fragmentBusinessesMgrInfoFragment1ParentName'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildId = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_id, "field 'fragmentBusinessesMgrInfoFragment1ChildId'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildPhone = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_phone, "field 'fragmentBusinessesMgrInfoFragment1ChildPhone'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildName = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_name, "field 'fragmentBusinessesMgrInfoFragment1ChildName'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildAddress = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_address, "field 'fragmentBusinessesMgrInfoFragment1ChildAddress'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildId3 = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_id3, "field 'fragmentBusinessesMgrInfoFragment1ChildId3'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildPhone3 = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_phone3, "field 'fragmentBusinessesMgrInfoFragment1ChildPhone3'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment1ChildName3 = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment1_child_name3, "field 'fragmentBusinessesMgrInfoFragment1ChildName3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local so the fields can still be nulled after the member is
    // cleared.
    BusinessesMgrInfoFragment1 target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's onSuccess check detects after onDestroyView.
    target.fragmentBusinessesMgrInfoFragment1ParentId = null;
    target.fragmentBusinessesMgrInfoFragment1ParentPhone = null;
    target.fragmentBusinessesMgrInfoFragment1ParentName = null;
    target.fragmentBusinessesMgrInfoFragment1ChildId = null;
    target.fragmentBusinessesMgrInfoFragment1ChildPhone = null;
    target.fragmentBusinessesMgrInfoFragment1ChildName = null;
    target.fragmentBusinessesMgrInfoFragment1ChildAddress = null;
    target.fragmentBusinessesMgrInfoFragment1ChildId3 = null;
    target.fragmentBusinessesMgrInfoFragment1ChildPhone3 = null;
    target.fragmentBusinessesMgrInfoFragment1ChildName3 = null;
  }
}
