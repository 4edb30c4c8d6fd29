/*
 * Connects the currency-and-date dialog to its seven layout views, including the MyGridView for
 * the currency list. ButterKnife.bind finds this class by the dialog's class name plus
 * _ViewBinding. The constructor fills each dialog field from the inflated view, and unbind sets
 * the fields back to null.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGetMoneyQrRecodeDialog_ViewBinding implements Unbinder {
  private MyGetMoneyQrRecodeDialog target;

  @UiThread
  public MyGetMoneyQrRecodeDialog_ViewBinding(MyGetMoneyQrRecodeDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the layout or holds a
    // view of another class, and the quoted field text names the field in that message. The grid
    // view is cast to MyGridView here.
    target.activityMyGetMoneyQrRecodeDialogList = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_list, "field 'activityMyGetMoneyQrRecodeDialogList'", MyGridView.class);
    target.activityMyGetMoneyQrRecodeDialogStartTime = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_start_time, "field 'activityMyGetMoneyQrRecodeDialogStartTime'", TextView.class);
    target.activityMyGetMoneyQrRecodeDialogStartTimeGroup = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_start_time_group, "field 'activityMyGetMoneyQrRecodeDialogStartTimeGroup'", LinearLayout.class);
    target.activityMyGetMoneyQrRecodeDialogEndTime = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_end_time, "field 'activityMyGetMoneyQrRecodeDialogEndTime'", TextView.class);
    target.activityMyGetMoneyQrRecodeDialogEndTimeGroup = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_end_time_group, "field 'activityMyGetMoneyQrRecodeDialogEndTimeGroup'", LinearLayout.class);
    target.activityMyGetMoneyQrRecodeDialogReset = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_reset, "field 'activityMyGetMoneyQrRecodeDialogReset'", TextView.class);
    target.activityMyGetMoneyQrRecodeDialogSure = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_sure, "field 'activityMyGetMoneyQrRecodeDialogSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGetMoneyQrRecodeDialog target = this.target;
    // Reading and clearing target up front makes a second unbind throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The grid is cleared along with the labels and buttons, so the dialog is left holding no
    // references to these views.
    target.activityMyGetMoneyQrRecodeDialogList = null;
    target.activityMyGetMoneyQrRecodeDialogStartTime = null;
    target.activityMyGetMoneyQrRecodeDialogStartTimeGroup = null;
    target.activityMyGetMoneyQrRecodeDialogEndTime = null;
    target.activityMyGetMoneyQrRecodeDialogEndTimeGroup = null;
    target.activityMyGetMoneyQrRecodeDialogReset = null;
    target.activityMyGetMoneyQrRecodeDialogSure = null;
  }
}
