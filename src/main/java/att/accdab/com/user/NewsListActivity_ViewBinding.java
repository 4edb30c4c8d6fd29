/*
 * Binds the empty view, list and refresh layout of NewsListActivity on top of the views the base
 * title binding handles. Construction calls the parent first, then fills these three fields with
 * type-checked lookups. unbind can run only once, clears these three fields and then calls the
 * parent so the base fields are released as well.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class NewsListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    // The parent binds its own views first, so a lookup failure there stops this constructor
    // before these fields are set.
    super(target, source);

    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", QMUIEmptyView.class);
    target.activityNewsList = Utils.findRequiredViewAsType(source, R.id.activity_news_list, "field 'activityNewsList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.activityNewsList = null;
    target.mRefreshLayout = null;

    // Runs after this class's fields are cleared, so the parent's own once-only check comes last.
    super.unbind();
  }
}
