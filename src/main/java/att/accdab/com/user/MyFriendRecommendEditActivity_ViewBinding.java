/*
 * Binds the four views of the referrer edit screen (three text inputs and the confirm button) to
 * MyFriendRecommendEditActivity's fields after the base title-bar bindings. unbind clears them
 * before the base clears its own.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MyFriendRecommendEditActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MyFriendRecommendEditActivity target;

  @UiThread
  public MyFriendRecommendEditActivity_ViewBinding(MyFriendRecommendEditActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendRecommendEditActivity_ViewBinding(MyFriendRecommendEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each input is looked up as EditText, so a layout with a view of another class under one of
    // these ids fails binding with an error naming the quoted field.
    target.activityMyFriendRecommendId = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_id, "field 'activityMyFriendRecommendId'", EditText.class);
    target.activityMyFriendRecommendPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_phone, "field 'activityMyFriendRecommendPhone'", EditText.class);
    target.activityMyFriendRecommendPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_pay_password, "field 'activityMyFriendRecommendPayPassword'", EditText.class);
    target.activityMyFriendRecommendBtn = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_recommend_btn, "field 'activityMyFriendRecommendBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MyFriendRecommendEditActivity target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyFriendRecommendId = null;
    target.activityMyFriendRecommendPhone = null;
    target.activityMyFriendRecommendPayPassword = null;
    target.activityMyFriendRecommendBtn = null;

    super.unbind();
  }
}
