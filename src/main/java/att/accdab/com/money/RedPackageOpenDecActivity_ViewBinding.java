/*
 * Connects the seven TextViews of RedPackageOpenDecActivity to their layout views by id, and
 * clears them again. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument form lets BaseTitleActivity_ViewBinding bind the title-bar views first, then
 * fills each field, failing with the field name if a view is missing or not a TextView. unbind
 * throws if called twice, nulls every field, then hands on to the base class.
 */
package att.accdab.com.money;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class RedPackageOpenDecActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Holds the activity until unbind; it becomes null afterwards and marks the bindings as
     * cleared.
     */
    private RedPackageOpenDecActivity target;

    @UiThread
    public RedPackageOpenDecActivity_ViewBinding(RedPackageOpenDecActivity target) {
        // Binding against the decor view means the content layout must already be set, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPackageOpenDecActivity_ViewBinding(RedPackageOpenDecActivity target, View source) {
        // The base constructor runs first, so the title-bar views are ready before these fields
        // are filled.
        super(target, source);

        this.target = target;

        // Each lookup casts to TextView; a layout view of another type fails here rather than
        // later in onCreate.
        target.activityRedPackageOpenDecGetMoney = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_get_money, "field 'activityRedPackageOpenDecGetMoney'", TextView.class);
        target.activityRedPackageOpenDecGetMoneyUserId = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_get_money_user_id, "field 'activityRedPackageOpenDecGetMoneyUserId'", TextView.class);
        target.activityRedPackageOpenDecGetScore = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_get_score, "field 'activityRedPackageOpenDecGetScore'", TextView.class);
        target.activityRedPackageOpenDecGetScoreDanwei = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_get_score_danwei, "field 'activityRedPackageOpenDecGetScoreDanwei'", TextView.class);
        target.activityRedPackageOpenDecGetMoneyUserTitle = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_get_money_user_title, "field 'activityRedPackageOpenDecGetMoneyUserTitle'", TextView.class);
        target.activityRedPackageOpenDecMainPage = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_main_page, "field 'activityRedPackageOpenDecMainPage'", TextView.class);
        target.activityRedPackageOpenDecRecord = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_record, "field 'activityRedPackageOpenDecRecord'", TextView.class);
    }

    @Override
    public void unbind() {
        RedPackageOpenDecActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityRedPackageOpenDecGetMoney = null;
        target.activityRedPackageOpenDecGetMoneyUserId = null;
        target.activityRedPackageOpenDecGetScore = null;
        target.activityRedPackageOpenDecGetScoreDanwei = null;
        target.activityRedPackageOpenDecGetMoneyUserTitle = null;
        target.activityRedPackageOpenDecMainPage = null;
        target.activityRedPackageOpenDecRecord = null;

        // The base fields are released last, after every field of this class.
        super.unbind();
    }
}
