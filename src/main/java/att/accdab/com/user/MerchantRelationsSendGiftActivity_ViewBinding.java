/*
 * Butter Knife binder that fills MerchantRelationsSendGiftActivity's note input, send button and
 * note label from the view tree, and nulls them on unbind. Each id is required and type-checked
 * during binding, so a layout change that drops or retypes one of these views fails when the
 * activity binds.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MerchantRelationsSendGiftActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MerchantRelationsSendGiftActivity target;

    @UiThread
    public MerchantRelationsSendGiftActivity_ViewBinding(MerchantRelationsSendGiftActivity target) {
        // The decor view is the search root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantRelationsSendGiftActivity_ViewBinding(MerchantRelationsSendGiftActivity target, View source) {
        super(target, source);

        this.target = target;

        target.activityMerchantRelationsSendGiftNote = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_send_gift_note, "field 'activityMerchantRelationsSendGiftNote'", EditText.class);
        target.activityMerchantRelationsSendGiftBtn = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_send_gift_btn, "field 'activityMerchantRelationsSendGiftBtn'", Button.class);
        // The "note" label is looked up by the plain id note.
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantRelationsSendGiftActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The three fields are nulled so the binding no longer keeps the activity's views
        // reachable.
        target.activityMerchantRelationsSendGiftNote = null;
        target.activityMerchantRelationsSendGiftBtn = null;
        target.note = null;

        super.unbind();
    }
}
