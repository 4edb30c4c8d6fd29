/*
 * Butter Knife binder that fills MerchantRelationsActivity's two list fields and its scroll view
 * from the view tree, and nulls them on unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.internal.Utils;

public class MerchantRelationsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MerchantRelationsActivity target;

    @UiThread
    public MerchantRelationsActivity_ViewBinding(MerchantRelationsActivity target) {
        // With no source given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantRelationsActivity_ViewBinding(MerchantRelationsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mListview = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_list, "field 'mListview'", MyListView.class);
        // Both lists use MyListView, so the view found at each id must be that type or binding
        // fails.
        target.activityMerchantRelationsBtnList = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_btn_list, "field 'activityMerchantRelationsBtnList'", MyListView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_scroll, "field 'mScroll'", ScrollView.class);
    }

    @Override
    public void unbind() {
        MerchantRelationsActivity target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are nulled so the binding releases the activity's views.
        target.mListview = null;
        target.activityMerchantRelationsBtnList = null;
        target.mScroll = null;

        super.unbind();
    }
}
