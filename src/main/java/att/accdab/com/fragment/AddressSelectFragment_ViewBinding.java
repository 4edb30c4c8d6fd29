/*
 * Connects AddressSelectFragment's @BindView fields to views in its inflated layout. The
 * constructor looks up the eight views and writes them into the fragment, and unbind sets them
 * back to null. ButterKnife.bind in onCreateView creates this object, and the fragment calls
 * unbind in onDestroyView.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressSelectFragment_ViewBinding implements Unbinder {
  private AddressSelectFragment target;

  @UiThread
  public AddressSelectFragment_ViewBinding(AddressSelectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", FrameLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", FrameLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.town = Utils.findRequiredViewAsType(source, R.id.town, "field 'town'", FrameLayout.class);
    target.provinceTxt = Utils.findRequiredViewAsType(source, R.id.province_txt, "field 'provinceTxt'", TextView.class);
    target.cityTxt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'cityTxt'", TextView.class);
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.area_txt, "field 'areaTxt'", TextView.class);
    target.townTxt = Utils.findRequiredViewAsType(source, R.id.town_txt, "field 'townTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectFragment target = this.target;
    // A second unbind call fails here rather than passing silently. target is cleared first so
    // that the same binding cannot clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.province = null;
    target.city = null;
    target.area = null;
    target.town = null;
    target.provinceTxt = null;
    target.cityTxt = null;
    target.areaTxt = null;
    target.townTxt = null;
  }
}
