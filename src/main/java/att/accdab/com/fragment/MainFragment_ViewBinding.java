/*
 * Binds four MainFragment view fields to views in an inflated layout by resource id, and sets them
 * back to null on unbind. The constructor must run before those fields are read, and unbind may
 * run only once per binding.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source lacks the id or holds another view
    // type, so removing one of these ids from the layout fails here.
    target.fragmentOperationViewGroup = Utils.findRequiredViewAsType(source, R.id.fragment_operation_viewGroup, "field 'fragmentOperationViewGroup'", LinearLayout.class);
    target.fragmentMainMemberNewsText = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_news_text, "field 'fragmentMainMemberNewsText'", TextView.class);
    target.fragmentMainMemberNews = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_news, "field 'fragmentMainMemberNews'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentOperationViewGroup = null;
    target.fragmentMainMemberNewsText = null;
    target.fragmentMainMemberNews = null;
    target.mRefreshLayout = null;
  }
}
