/*
 * Connects the five TextView fields of SendProblemListAdapter.HoldView to the views with matching
 * ids in an inflated row, and nulls them in unbind. Any id the row lacks, or any view that is not
 * a TextView, makes the constructor throw. unbind clears target before the fields, so a second
 * call throws IllegalStateException.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SendProblemListAdapter$HoldView_ViewBinding implements Unbinder {
    private SendProblemListAdapter.HoldView target;

    /**
     * Must run on the UI thread. ButterKnife.bind in HoldView.initView reaches this constructor
     * with the freshly inflated row as source.
     */
    @UiThread
    public SendProblemListAdapter$HoldView_ViewBinding(SendProblemListAdapter.HoldView target, View source) {
        this.target = target;

        target.activitySendProblemListItemStatus = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_list_item_status, "field 'activitySendProblemListItemStatus'", TextView.class);
        target.activitySendProblemListItemTime = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_list_item_time, "field 'activitySendProblemListItemTime'", TextView.class);
        target.activitySendProblemListItemContext = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_list_item_context, "field 'activitySendProblemListItemContext'", TextView.class);
        target.activitySendProblemListItemOpTime = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_list_item_op_time, "field 'activitySendProblemListItemOpTime'", TextView.class);
        target.activitySendProblemListItemOpContext = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_list_item_op_context, "field 'activitySendProblemListItemOpContext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendProblemListAdapter.HoldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySendProblemListItemStatus = null;
        target.activitySendProblemListItemTime = null;
        target.activitySendProblemListItemContext = null;
        target.activitySendProblemListItemOpTime = null;
        target.activitySendProblemListItemOpContext = null;
    }
}
