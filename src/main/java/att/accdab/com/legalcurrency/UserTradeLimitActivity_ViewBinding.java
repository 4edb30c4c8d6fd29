/*
 * Connects UserTradeLimitActivity's annotated fields to views found under a root view and sends
 * clicks on the type and date labels to onViewClicked; unbind reverses all of it. The
 * single-argument constructor uses the window's decor view as root. Both clickable views are also
 * kept in fields so unbind can detach their listeners.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class UserTradeLimitActivity_ViewBinding extends BaseTitleActivity_ViewBinding
{
    private UserTradeLimitActivity target;

    private View selectTypeView;
    private View selectDateView;

    @UiThread
    public UserTradeLimitActivity_ViewBinding( UserTradeLimitActivity target ) {
        // Uses the whole window as the search root, so each id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTradeLimitActivity_ViewBinding( final UserTradeLimitActivity target, View source ) {
        super(target, source);

        this.target = target;

        // The quoted description names the field in the error raised when a view with this id is
        // missing or of another type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field \'list\'", ListView.class);
        target.txtBasicEd = Utils.findRequiredViewAsType(source, R.id.txt_basic_ed, "field \'txtBasicEd\'", TextView.class);
        target.txtExtraEd = Utils.findRequiredViewAsType(source, R.id.txt_extra_ed, "field \'txtExtraEd\'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_select_type, "field \'txtSelectType\' and method \'onViewClicked\'");
        target.txtSelectType = Utils.castView(view, R.id.txt_select_type, "field \'txtSelectType\'", TextView.class);
        selectTypeView = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession; both labels share
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_select_date, "field \'txtSelectDate\' and method \'onViewClicked\'");
        target.txtSelectDate = Utils.castView(view, R.id.txt_select_date, "field \'txtSelectDate\'", TextView.class);
        selectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked(p0);
            }
        });
        target.txtUseEd = Utils.findRequiredViewAsType(source, R.id.txt_use_ed, "field \'txtUseEd\'", MarqueeTextView.class);
        target.txtCanUseEd = Utils.findRequiredViewAsType(source, R.id.txt_can_use_ed, "field \'txtCanUseEd\'", MarqueeTextView.class);
        target.txtTotalEd = Utils.findRequiredViewAsType(source, R.id.txt_total_ed, "field \'txtTotalEd\'", MarqueeTextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field \'mRefreshLayout\'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserTradeLimitActivity target = this.target;
        // Bindings can be cleared only once; a second call throws instead of nulling fields again.
        if( target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.txtBasicEd = null;
        target.txtExtraEd = null;
        target.txtSelectType = null;
        target.txtSelectDate = null;
        target.txtUseEd = null;
        target.txtCanUseEd = null;
        target.txtTotalEd = null;
        target.mRefreshLayout = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity once it is
        // unbound.
        selectTypeView.setOnClickListener(null);
        selectTypeView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;

        // The base class clears its own bindings last, after this class's fields are nulled.
        super.unbind();
    }
}
