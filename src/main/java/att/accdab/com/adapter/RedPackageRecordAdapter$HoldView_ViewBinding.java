/*
 * Connects a RedPackageRecordAdapter.HoldView to its inflated row layout. The constructor looks up
 * four MarqueeTextView children by id and stores them in the holder's fields, and unbind later
 * clears those fields. The constructor runs on the UI thread with a view that must already contain
 * every id. unbind may run only once per instance.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageRecordAdapter$HoldView_ViewBinding implements Unbinder {
  private RedPackageRecordAdapter.HoldView target;

  @UiThread
  public RedPackageRecordAdapter$HoldView_ViewBinding(RedPackageRecordAdapter.HoldView target, View source) {
    // The holder is kept so that unbind can reach it again; a null here is what marks the binding
    // as already cleared.
    this.target = target;
    target.fragmentRedPackageRecordAdapterUserId = Utils.findRequiredViewAsType(source, R.id.fragment_red_package_record_adapter_user_id, "field 'fragmentRedPackageRecordAdapterUserId'", MarqueeTextView.class);
    target.fragmentRedPackageRecordAdapterUserTime = Utils.findRequiredViewAsType(source, R.id.fragment_red_package_record_adapter_user_time, "field 'fragmentRedPackageRecordAdapterUserTime'", MarqueeTextView.class);
    target.fragmentRedPackageRecordAdapterGetMoney = Utils.findRequiredViewAsType(source, R.id.fragment_red_package_record_adapter_get_money, "field 'fragmentRedPackageRecordAdapterGetMoney'", MarqueeTextView.class);
    target.activityRedPackageOpenDecAdapterGetScore = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_adapter_get_score, "field 'activityRedPackageOpenDecAdapterGetScore'", MarqueeTextView.class);
  }


  @Override
  @CallSuper public void unbind() {
    RedPackageRecordAdapter.HoldView target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentRedPackageRecordAdapterUserId = null;
    target.fragmentRedPackageRecordAdapterUserTime = null;
    target.fragmentRedPackageRecordAdapterGetMoney = null;
    target.activityRedPackageOpenDecAdapterGetScore = null;
    this.target = null;
  }
}
