/*
 * Connects the five refund-screen views of ShopRefundActivity to their layout ids and releases
 * them again. The constructor finds each id under the root view, checks its widget type and stores
 * it in the activity's field. unbind clears the same fields once and then lets the parent binding
 * release the title views.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ShopRefundActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ShopRefundActivity target;

  @UiThread
  public ShopRefundActivity_ViewBinding(ShopRefundActivity target) {
    // With no root given, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundActivity_ViewBinding(ShopRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type fails here with the field name in the message, not later as
    // a null field.
    target.activityShopRefundNote = Utils.findRequiredViewAsType(source, R.id.activity_shop_refund_note, "field 'activityShopRefundNote'", TextView.class);
    target.activityShopRefundAgreed = Utils.findRequiredViewAsType(source, R.id.activity_shop_refund_agreed, "field 'activityShopRefundAgreed'", TextView.class);
    target.activityShopRefundNoAgreed = Utils.findRequiredViewAsType(source, R.id.activity_shop_refund_no_agreed, "field 'activityShopRefundNoAgreed'", TextView.class);
    target.activityShopRefundNoAgreedNote = Utils.findRequiredViewAsType(source, R.id.activity_shop_refund_no_agreed_note, "field 'activityShopRefundNoAgreedNote'", EditText.class);
    target.activityShopRefundNoAgreedNoteViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_shop_refund_no_agreed_note_viewgroup, "field 'activityShopRefundNoAgreedNoteViewgroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopRefundActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityShopRefundNote = null;
    target.activityShopRefundAgreed = null;
    target.activityShopRefundNoAgreed = null;
    target.activityShopRefundNoAgreedNote = null;
    target.activityShopRefundNoAgreedNoteViewgroup = null;

    // The base class releases its own views after this class has cleared its fields.
    super.unbind();
  }
}
