/*
 * Connects RegisteredRankingFragment's list, refresh layout and count label fields to views with
 * matching ids, and nulls them on unbind. The constructor fails if any id is missing or has
 * another view type. Because unbind drops the target, a second unbind throws
 * IllegalStateException.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class RegisteredRankingFragment_ViewBinding implements Unbinder {
  private RegisteredRankingFragment target;

  @UiThread
  public RegisteredRankingFragment_ViewBinding(RegisteredRankingFragment target, View source) {
    this.target = target;

    target.fragmentRegisteredRankingList = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_list, "field 'fragmentRegisteredRankingList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.fragmentRegisteredRankingNumber = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_number, "field 'fragmentRegisteredRankingNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredRankingFragment target = this.target;
    // Checked before any field is cleared, so a repeated unbind changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRegisteredRankingList = null;
    target.mRefreshLayout = null;
    target.fragmentRegisteredRankingNumber = null;
  }
}
