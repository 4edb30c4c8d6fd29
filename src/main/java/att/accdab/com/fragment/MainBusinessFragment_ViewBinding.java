/*
 * Finds thirteen views in a fragment's layout by resource id, stores them in the fragment's
 * fields, and later sets those fields back to null. The constructor runs first, with the inflated
 * root view as source. unbind is then called once. The target reference is the only state, and it
 * records whether the bindings are still live.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while its bindings are live. unbind sets it to null, which is how a
   * repeated unbind call is detected.
   */
  private MainBusinessFragment target;

  /**
   * Reads the view hierarchy, so it must run on the UI thread. findRequiredViewAsType throws if an
   * id is absent from source or the view is not of the given class. A layout that drops or retypes
   * any of these views therefore fails here, not later through a null field. The string argument
   * names the field in that exception's message.
   */
  @UiThread
  public MainBusinessFragment_ViewBinding(MainBusinessFragment target, View source) {
    this.target = target;

    target.fragmentOperationViewGroup = Utils.findRequiredViewAsType(source, R.id.fragment_operation_viewGroup, "field 'fragmentOperationViewGroup'", LinearLayout.class);
    target.fragmentMainBusinessQdName = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_qd_name, "field 'fragmentMainBusinessQdName'", TextView.class);
    target.fragmentMainBusinessQdStatus = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_qd_status, "field 'fragmentMainBusinessQdStatus'", TextView.class);
    target.fragmentMainBusinessQdList = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_qd_list, "field 'fragmentMainBusinessQdList'", MyListView.class);
    target.fragmentMainBusinessQdHehuorenNumber = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_qd_hehuoren_number, "field 'fragmentMainBusinessQdHehuorenNumber'", TextView.class);
    target.fragmentMainBusinessStoreViewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_store_viewgroup, "field 'fragmentMainBusinessStoreViewgroup'", LinearLayout.class);
    target.fragmentMainBusinessImage = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_image, "field 'fragmentMainBusinessImage'", TextView.class);
    target.fragmentMainBusinessXjXiaosouNumber = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_xj_xiaosou_number, "field 'fragmentMainBusinessXjXiaosouNumber'", TextView.class);
    target.fragmentMainBusinessZcXiaosouNumber = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_zc_xiaosou_number, "field 'fragmentMainBusinessZcXiaosouNumber'", TextView.class);
    target.fragmentMainBusinessQdDaZhong = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_qd_da_zhong, "field 'fragmentMainBusinessQdDaZhong'", TextView.class);
    target.fragmentMainMemberLevel = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_level, "field 'fragmentMainMemberLevel'", TextView.class);
    target.fragmentMainMemberLevelViewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_level_viewgroup, "field 'fragmentMainMemberLevelViewgroup'", LinearLayout.class);
    target.fragmentMainMemberSaoMa = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_sao_ma, "field 'fragmentMainMemberSaoMa'", ImageView.class);
  }

  /**
   * Clears every field set in the constructor so the fragment stops holding its views. Because of
   * CallSuper, a subclass that overrides this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is cleared, so its fields can
    // still be nulled below.
    MainBusinessFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list matched to the constructor's list. A field that is bound but not cleared here
    // keeps its view reachable after unbinding.
    target.fragmentOperationViewGroup = null;
    target.fragmentMainBusinessQdName = null;
    target.fragmentMainBusinessQdStatus = null;
    target.fragmentMainBusinessQdList = null;
    target.fragmentMainBusinessQdHehuorenNumber = null;
    target.fragmentMainBusinessStoreViewgroup = null;
    target.fragmentMainBusinessImage = null;
    target.fragmentMainBusinessXjXiaosouNumber = null;
    target.fragmentMainBusinessZcXiaosouNumber = null;
    target.fragmentMainBusinessQdDaZhong = null;
    target.fragmentMainMemberLevel = null;
    target.fragmentMainMemberLevelViewgroup = null;
    target.fragmentMainMemberSaoMa = null;
  }
}
