/*
 * Looks up each view that SecuredTransactionsLogInfoActivity's screen uses, by resource id, and
 * stores it in the matching field of the activity. The base binding handles the views it owns
 * before this class binds its own fields. unbind() reverses this by nulling every field it set and
 * then handing over to the base class, so the activity stops holding views after teardown. One
 * instance serves one activity and may be unbound only once.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

/**
 * Binding for the activity in which construction does every lookup, so all fields are usable as
 * soon as the constructor returns.
 */
public class SecuredTransactionsLogInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null from construction until unbind() clears it; that null is how a second unbind is
   * detected.
   */
  private SecuredTransactionsLogInfoActivity target;

  @UiThread
  public SecuredTransactionsLogInfoActivity_ViewBinding(SecuredTransactionsLogInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuredTransactionsLogInfoActivity_ViewBinding(SecuredTransactionsLogInfoActivity target,
      View source) {
    // The base binding runs first, so its own fields are set before this class touches the
    // activity.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of a different class throws at once, and the
    // quoted field name goes into that error's text.
    target.activitySecuredTransactionsLogInfoImage = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_image, "field 'activitySecuredTransactionsLogInfoImage'", ImageView.class);
    target.activitySecuredTransactionsLogInfoStatus = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_status, "field 'activitySecuredTransactionsLogInfoStatus'", TextView.class);
    target.activitySecuredTransactionsLogInfoMoney = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_money, "field 'activitySecuredTransactionsLogInfoMoney'", TextView.class);
    target.activitySecuredTransactionsLogInfoType = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_type, "field 'activitySecuredTransactionsLogInfoType'", TextView.class);
    target.activitySecuredTransactionsLogInfoFrees = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_frees, "field 'activitySecuredTransactionsLogInfoFrees'", TextView.class);
    target.activitySecuredTransactionsLogInfoNumber = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_number, "field 'activitySecuredTransactionsLogInfoNumber'", TextView.class);
    target.activitySecuredTransactionsLogInfoName = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_name, "field 'activitySecuredTransactionsLogInfoName'", TextView.class);
    target.activitySecuredTransactionsLogInfoPhone = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_phone, "field 'activitySecuredTransactionsLogInfoPhone'", TextView.class);
    target.activitySecuredTransactionsLogInfoNote = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_note, "field 'activitySecuredTransactionsLogInfoNote'", TextView.class);
    target.activitySecuredTransactionsLogInfoStatsTime = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_stats_time, "field 'activitySecuredTransactionsLogInfoStatsTime'", TextView.class);
    target.activitySecuredTransactionsLogInfoEndTime = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_end_time, "field 'activitySecuredTransactionsLogInfoEndTime'", TextView.class);
    // The payment password input is the only EditText bound here; every other display except the
    // image, the button and its container is a TextView.
    target.activitySecuredTransactionsLogInfoPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_pay_password, "field 'activitySecuredTransactionsLogInfoPayPassword'", EditText.class);
    target.activitySecuredTransactionsLogInfoSureBtn = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_sure_btn, "field 'activitySecuredTransactionsLogInfoSureBtn'", Button.class);
    target.activitySecuredTransactionsLogInfoSureBtnViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_log_info_sure_btn_view_group, "field 'activitySecuredTransactionsLogInfoSureBtnViewGroup'", LinearLayout.class);
  }

  /**
   * May run at most once per binding, after which the activity's fields must not be used.
   */
  @Override
  public void unbind() {
    SecuredTransactionsLogInfoActivity target = this.target;
    // A second call finds the reference already cleared and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used up before any field is touched.
    this.target = null;

    // Nulling each bound field drops the activity's hold on the views so the view tree can be
    // released.
    target.activitySecuredTransactionsLogInfoImage = null;
    target.activitySecuredTransactionsLogInfoStatus = null;
    target.activitySecuredTransactionsLogInfoMoney = null;
    target.activitySecuredTransactionsLogInfoType = null;
    target.activitySecuredTransactionsLogInfoFrees = null;
    target.activitySecuredTransactionsLogInfoNumber = null;
    target.activitySecuredTransactionsLogInfoName = null;
    target.activitySecuredTransactionsLogInfoPhone = null;
    target.activitySecuredTransactionsLogInfoNote = null;
    target.activitySecuredTransactionsLogInfoStatsTime = null;
    target.activitySecuredTransactionsLogInfoEndTime = null;
    target.activitySecuredTransactionsLogInfoPayPassword = null;
    target.activitySecuredTransactionsLogInfoSureBtn = null;
    target.activitySecuredTransactionsLogInfoSureBtnViewGroup = null;

    // The base fields are cleared last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
