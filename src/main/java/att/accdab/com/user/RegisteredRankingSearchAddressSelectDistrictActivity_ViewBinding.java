/*
 * Wires the district screen's two @BindView fields to views found by id, and clears them in
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches a given source view after the base class has done its own binding.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class RegisteredRankingSearchAddressSelectDistrictActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RegisteredRankingSearchAddressSelectDistrictActivity target;

  @UiThread
  public RegisteredRankingSearchAddressSelectDistrictActivity_ViewBinding(RegisteredRankingSearchAddressSelectDistrictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredRankingSearchAddressSelectDistrictActivity_ViewBinding(RegisteredRankingSearchAddressSelectDistrictActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails, naming the quoted field, when the id is missing from the view tree or the view is not
    // the requested type.
    target.activityRegisteredRankingSearchResult = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_result, "field 'activityRegisteredRankingSearchResult'", TextView.class);
    target.activityRegisteredRankingSearchBtn = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_btn, "field 'activityRegisteredRankingSearchBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RegisteredRankingSearchAddressSelectDistrictActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRegisteredRankingSearchResult = null;
    target.activityRegisteredRankingSearchBtn = null;

    // The base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
