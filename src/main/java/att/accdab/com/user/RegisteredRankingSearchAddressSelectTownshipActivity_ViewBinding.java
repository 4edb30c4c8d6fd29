/*
 * ButterKnife binding that finds the result TextView and search Button by id under a root view and
 * assigns them to the activity's fields. unbind clears the fields and the base class bindings. A
 * second call to unbind throws.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class RegisteredRankingSearchAddressSelectTownshipActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held until unbind; null marks that the bindings were cleared.
   */
  private RegisteredRankingSearchAddressSelectTownshipActivity target;

  @UiThread
  public RegisteredRankingSearchAddressSelectTownshipActivity_ViewBinding(RegisteredRankingSearchAddressSelectTownshipActivity target) {
    // Uses the window's whole decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredRankingSearchAddressSelectTownshipActivity_ViewBinding(RegisteredRankingSearchAddressSelectTownshipActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if the id is missing or the view is the wrong type; the quoted text
    // names the field in that message.
    target.activityRegisteredRankingSearchResult = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_result, "field 'activityRegisteredRankingSearchResult'", TextView.class);
    target.activityRegisteredRankingSearchBtn = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_btn, "field 'activityRegisteredRankingSearchBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RegisteredRankingSearchAddressSelectTownshipActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRegisteredRankingSearchResult = null;
    target.activityRegisteredRankingSearchBtn = null;

    // This class's fields are cleared first, then the base class releases its own bindings.
    super.unbind();
  }
}
