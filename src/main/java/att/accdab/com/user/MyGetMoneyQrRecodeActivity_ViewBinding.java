/*
 * Binds the list screen's three views by ID into MyGetMoneyQrRecodeActivity after the base binding
 * binds its own, and unbind clears them before the base binding's fields. The ID for the select
 * view is bound as a TextView here, and the refresh layout must be a BGARefreshLayout, or the
 * lookup throws.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class MyGetMoneyQrRecodeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MyGetMoneyQrRecodeActivity target;

    @UiThread
    public MyGetMoneyQrRecodeActivity_ViewBinding(MyGetMoneyQrRecodeActivity target) {
        // Roots the lookups at the decor view, so this may run only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGetMoneyQrRecodeActivity_ViewBinding(MyGetMoneyQrRecodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.activityMyGetMoneyQrRecodeSelect = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_select, "field 'activityMyGetMoneyQrRecodeSelect'", TextView.class);
        target.activityMyGetMoneyQrRecodeList = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_list, "field 'activityMyGetMoneyQrRecodeList'", ListView.class);
        // The activity's initRefreshLayout looks this same view up again with findViewById and
        // overwrites the field with it.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyGetMoneyQrRecodeActivity target = this.target;
        // A second unbind throws here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMyGetMoneyQrRecodeSelect = null;
        target.activityMyGetMoneyQrRecodeList = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
