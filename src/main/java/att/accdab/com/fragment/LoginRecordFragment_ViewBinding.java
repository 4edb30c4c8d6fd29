/*
 * Fills each @BindView field of LoginRecordFragment by looking up its id in the inflated view,
 * with a type check where the field is not a plain View, and clears those fields again in unbind.
 * The constructor runs through ButterKnife.bind, and the Unbinder it returns is the one the
 * fragment calls in onDestroyView.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class LoginRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind; a null value marks the bindings as
   * already released.
   */
  private LoginRecordFragment target;

  @UiThread
  public LoginRecordFragment_ViewBinding(LoginRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type; the quoted text names the field in that error.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", QMUIEmptyView.class);
    target.fragmentLoginRecordList = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_list, "field 'fragmentLoginRecordList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The start and end tap areas are plain View fields, so they use findRequiredView and need no
    // cast.
    target.fragmentLoginRecordLeftStart = Utils.findRequiredView(source, R.id.fragment_login_record_left_start, "field 'fragmentLoginRecordLeftStart'");
    target.fragmentLoginRecordLeftEnd = Utils.findRequiredView(source, R.id.fragment_login_record_left_end, "field 'fragmentLoginRecordLeftEnd'");
    target.fragmentLoginRecordLeftSearch = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_search, "field 'fragmentLoginRecordLeftSearch'", Button.class);
    target.fragmentLoginRecordLeftRef = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_ref, "field 'fragmentLoginRecordLeftRef'", Button.class);
    target.fragmentLoginRecordLeftStartText = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_start_text, "field 'fragmentLoginRecordLeftStartText'", TextView.class);
    target.fragmentLoginRecordLeftEndText = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_end_text, "field 'fragmentLoginRecordLeftEndText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRecordFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails at the
    // check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the destroyed layout.
    target.mEmptyView = null;
    target.fragmentLoginRecordList = null;
    target.mRefreshLayout = null;
    target.fragmentLoginRecordLeftStart = null;
    target.fragmentLoginRecordLeftEnd = null;
    target.fragmentLoginRecordLeftSearch = null;
    target.fragmentLoginRecordLeftRef = null;
    target.fragmentLoginRecordLeftStartText = null;
    target.fragmentLoginRecordLeftEndText = null;
  }
}
