/*
 * Wires MainActivity's layout into its fields. It looks up a content container and five menu
 * entries, each with an icon, a title and a clickable container, and stores them on the target.
 * Each container gets a click listener that forwards to the target's single onViewClicked method.
 * The binding keeps its own reference to every container so unbind can detach those listeners
 * later. Construction must run after the layout is set, because every lookup is required. unbind
 * clears both the target's fields and the listeners, and may be called only once.
 */
package att.accdab.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Containers kept only so unbind can remove the click listeners set on them; each of the five
   * menu fields follows the same pattern.
   */
  private View activityMainMenu1View;
  private View activityMainMenu2View;
  private View activityMainMenu4View;
  private View activityMainMenu5View;
  private View activityMainMenu6View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each menu container, which is both stored as a typed field and given a listener.
    View view;
    // Required lookups throw an IllegalStateException naming the quoted field when the id is
    // absent from source, and the typed form also fails when the view is not of the given class.
    target.activityMainContext = Utils.findRequiredViewAsType(source, R.id.activity_main_context, "field 'activityMainContext'", RelativeLayout.class);
    target.activityMainMenu1Img = Utils.findRequiredViewAsType(source, R.id.activity_main_menu1_img, "field 'activityMainMenu1Img'", ImageView.class);
    target.activityMainMenu1Title = Utils.findRequiredViewAsType(source, R.id.activity_main_menu1_title, "field 'activityMainMenu1Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_menu1, "field 'activityMainMenu1' and method 'onViewClicked'");
    // Casts the view already found; the quoted description appears only in the failure message.
    target.activityMainMenu1 = Utils.castView(view, R.id.activity_main_menu1, "field 'activityMainMenu1'", LinearLayout.class);
    activityMainMenu1View = view;
    // The debouncing listener filters rapid repeat clicks; every menu passes its own container as
    // the clicked view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMainMenu2Img = Utils.findRequiredViewAsType(source, R.id.activity_main_menu2_img, "field 'activityMainMenu2Img'", ImageView.class);
    target.activityMainMenu2Title = Utils.findRequiredViewAsType(source, R.id.activity_main_menu2_title, "field 'activityMainMenu2Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_menu2, "field 'activityMainMenu2' and method 'onViewClicked'");
    target.activityMainMenu2 = Utils.castView(view, R.id.activity_main_menu2, "field 'activityMainMenu2'", LinearLayout.class);
    activityMainMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMainMenu4Img = Utils.findRequiredViewAsType(source, R.id.activity_main_menu4_img, "field 'activityMainMenu4Img'", ImageView.class);
    target.activityMainMenu4Title = Utils.findRequiredViewAsType(source, R.id.activity_main_menu4_title, "field 'activityMainMenu4Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_menu4, "field 'activityMainMenu4' and method 'onViewClicked'");
    target.activityMainMenu4 = Utils.castView(view, R.id.activity_main_menu4, "field 'activityMainMenu4'", LinearLayout.class);
    activityMainMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMainMenu5Img = Utils.findRequiredViewAsType(source, R.id.activity_main_menu5_img, "field 'activityMainMenu5Img'", ImageView.class);
    target.activityMainMenu5Title = Utils.findRequiredViewAsType(source, R.id.activity_main_menu5_title, "field 'activityMainMenu5Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_menu5, "field 'activityMainMenu5' and method 'onViewClicked'");
    target.activityMainMenu5 = Utils.castView(view, R.id.activity_main_menu5, "field 'activityMainMenu5'", LinearLayout.class);
    activityMainMenu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMainMenu6Img = Utils.findRequiredViewAsType(source, R.id.activity_main_menu6_img, "field 'activityMainMenu6Img'", ImageView.class);
    target.activityMainMenu6Title = Utils.findRequiredViewAsType(source, R.id.activity_main_menu6_title, "field 'activityMainMenu6Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_menu6, "field 'activityMainMenu6' and method 'onViewClicked'");
    target.activityMainMenu6 = Utils.castView(view, R.id.activity_main_menu6, "field 'activityMainMenu6'", LinearLayout.class);
    activityMainMenu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: target is cleared next, so a repeat call throws here rather
    // than failing later on the already nulled container fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's view references so the activity no longer holds the layout once unbound.
    target.activityMainContext = null;
    target.activityMainMenu1Img = null;
    target.activityMainMenu1Title = null;
    target.activityMainMenu1 = null;
    target.activityMainMenu2Img = null;
    target.activityMainMenu2Title = null;
    target.activityMainMenu2 = null;
    target.activityMainMenu4Img = null;
    target.activityMainMenu4Title = null;
    target.activityMainMenu4 = null;
    target.activityMainMenu5Img = null;
    target.activityMainMenu5Title = null;
    target.activityMainMenu5 = null;
    target.activityMainMenu6Img = null;
    target.activityMainMenu6Title = null;
    target.activityMainMenu6 = null;

    // Removing the listeners matters because each anonymous listener captures the target activity,
    // so a view outliving the binding would otherwise keep it reachable.
    activityMainMenu1View.setOnClickListener(null);
    activityMainMenu1View = null;
    activityMainMenu2View.setOnClickListener(null);
    activityMainMenu2View = null;
    activityMainMenu4View.setOnClickListener(null);
    activityMainMenu4View = null;
    activityMainMenu5View.setOnClickListener(null);
    activityMainMenu5View = null;
    activityMainMenu6View.setOnClickListener(null);
    activityMainMenu6View = null;
  }
}
