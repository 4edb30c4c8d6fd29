/*
 * Butter Knife binder that fills MerchantBecomeActivity's list and refresh-layout fields from the
 * view tree and nulls them again on unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class MerchantBecomeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MerchantBecomeActivity target;

    @UiThread
    public MerchantBecomeActivity_ViewBinding(MerchantBecomeActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantBecomeActivity_ViewBinding(MerchantBecomeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mListview = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_list, "field 'mListview'", ListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        MerchantBecomeActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListview = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
