/*
 * Fills the title and content views of a NewsListAdapter row holder from an inflated row view, and
 * clears them again on unbind. Lookups fail with an exception if the layout lacks either id.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListAdapter$HoldView_ViewBinding implements Unbinder {
  private NewsListAdapter.HoldView target;

  @UiThread
  public NewsListAdapter$HoldView_ViewBinding(NewsListAdapter.HoldView target, View source) {
    this.target = target;

    target.activityNewsListAdapterTitle = Utils.findRequiredViewAsType(source, R.id.activity_news_list_adapter_title, "field 'activityNewsListAdapterTitle'", TextView.class);
    target.activityNewsListAdapterContext = Utils.findRequiredViewAsType(source, R.id.activity_news_list_adapter_context, "field 'activityNewsListAdapterContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.HoldView target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityNewsListAdapterTitle = null;
    target.activityNewsListAdapterContext = null;
  }
}
