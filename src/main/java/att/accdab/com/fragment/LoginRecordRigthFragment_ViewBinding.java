/*
 * Fills the empty view, list and refresh layout fields of LoginRecordRigthFragment from the
 * inflated view, with type checks, and sets them back to null in unbind.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class LoginRecordRigthFragment_ViewBinding implements Unbinder {
  private LoginRecordRigthFragment target;

  @UiThread
  public LoginRecordRigthFragment_ViewBinding(LoginRecordRigthFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has a different type.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.fragmentLoginRecordList = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_list, "field 'fragmentLoginRecordList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRecordRigthFragment target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.fragmentLoginRecordList = null;
    target.mRefreshLayout = null;
  }
}
