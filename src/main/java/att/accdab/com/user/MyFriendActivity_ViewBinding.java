/*
 * Binds MyFriendActivity's view fields to the views of its layout, and later releases them, on top
 * of the title-bar bindings done by BaseTitleActivity_ViewBinding. The one-argument constructor
 * searches the activity's window decor view and hands off to the two-argument constructor. That
 * constructor binds the base fields first, then each field of this class by resource id. unbind
 * clears this class's fields before delegating to the base, and it can succeed only once per
 * binding object.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MyFriendActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; a null value marks the bindings as already
   * cleared.
   */
  private MyFriendActivity target;

  @UiThread
  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    // The decor view is the window's root, so every view set by the activity's layout lies beneath
    // it. The layout must therefore already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendActivity_ViewBinding(MyFriendActivity target, View source) {
    // Base fields are bound before this class's own, so a missing base view fails before any field
    // here is set.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class, and the quoted text names the field in that error. A layout missing any one of these
    // views therefore fails the whole binding.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", QMUIEmptyView.class);
    target.activityMyFriendList = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_list, "field 'activityMyFriendList'", RelativeLayout.class);
    target.activityMyFriendNum = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_num, "field 'activityMyFriendNum'", TextView.class);
    target.activityMyFriendRecommendNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_number, "field 'activityMyFriendRecommendNumber'", TextView.class);
    target.activityMyFriendRecommendPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_phone, "field 'activityMyFriendRecommendPhone'", TextView.class);
    target.activityMyFriendRecommendName = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_name, "field 'activityMyFriendRecommendName'", TextView.class);
    target.activityMyFriendRecommendViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_viewgroup, "field 'activityMyFriendRecommendViewgroup'", LinearLayout.class);
    target.activityMyFriendRecommendSet = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_set, "field 'activityMyFriendRecommendSet'", TextView.class);
    target.activityMyFriendRecommendRegTime = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_reg_time, "field 'activityMyFriendRecommendRegTime'", TextView.class);
    target.textAttexNumber = Utils.findRequiredViewAsType(source, R.id.text_attex_number, "field 'textAttexNumber'", TextView.class);
    target.viewgroupAttexNumber = Utils.findRequiredViewAsType(source, R.id.viewgroup_attex_number, "field 'viewgroupAttexNumber'", RelativeLayout.class);
    target.textAttexPhone = Utils.findRequiredViewAsType(source, R.id.text_attex_phone, "field 'textAttexPhone'", TextView.class);
    target.viewgroupAttexPhone = Utils.findRequiredViewAsType(source, R.id.viewgroup_attex_phone, "field 'viewgroupAttexPhone'", RelativeLayout.class);
    target.textAttexMsg = Utils.findRequiredViewAsType(source, R.id.text_attex_msg, "field 'textAttexMsg'", TextView.class);
    target.textSizeNumber = Utils.findRequiredViewAsType(source, R.id.text_size_number, "field 'textSizeNumber'", TextView.class);
    target.viewgroupSizeNumber = Utils.findRequiredViewAsType(source, R.id.viewgroup_size_number, "field 'viewgroupSizeNumber'", RelativeLayout.class);
    target.textSizePhone = Utils.findRequiredViewAsType(source, R.id.text_size_phone, "field 'textSizePhone'", TextView.class);
    target.viewgroupSizePhone = Utils.findRequiredViewAsType(source, R.id.viewgroup_size_phone, "field 'viewgroupSizePhone'", RelativeLayout.class);
    target.textSizeMsg = Utils.findRequiredViewAsType(source, R.id.text_size_msg, "field 'textSizeMsg'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFriendActivity target = this.target;
    // A second call to unbind reaches here with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the check above.
    this.target = null;

    // Nulling each field means the activity no longer holds these views, and any later use of them
    // on the activity meets null.
    target.mEmptyView = null;
    target.activityMyFriendList = null;
    target.activityMyFriendNum = null;
    target.activityMyFriendRecommendNumber = null;
    target.activityMyFriendRecommendPhone = null;
    target.activityMyFriendRecommendName = null;
    target.activityMyFriendRecommendViewgroup = null;
    target.activityMyFriendRecommendSet = null;
    target.activityMyFriendRecommendRegTime = null;
    target.textAttexNumber = null;
    target.viewgroupAttexNumber = null;
    target.textAttexPhone = null;
    target.viewgroupAttexPhone = null;
    target.textAttexMsg = null;
    target.textSizeNumber = null;
    target.viewgroupSizeNumber = null;
    target.textSizePhone = null;
    target.viewgroupSizePhone = null;
    target.textSizeMsg = null;
    target.userId = null;

    // The base class clears its own fields last, the reverse of the constructor, which bound them
    // first.
    super.unbind();
  }
}
