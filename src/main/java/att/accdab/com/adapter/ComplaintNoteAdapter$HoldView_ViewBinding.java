/*
 * Connects the six views of a complaint note row to the fields of a ComplaintNoteAdapter.HoldView,
 * and unbind clears them again. Each field is filled by looking up its id in the inflated row and
 * checking the view's class. ButterKnife.bind reaches this class through the holder's class name
 * with "_ViewBinding" appended.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplaintNoteAdapter$HoldView_ViewBinding implements Unbinder {
  private ComplaintNoteAdapter.HoldView target;

  @UiThread
  public ComplaintNoteAdapter$HoldView_ViewBinding(ComplaintNoteAdapter.HoldView target,
      View source) {
    this.target = target;

    // Five lookups expect a MarqueeTextView and only the note lookup expects a plain TextView.
    // Each class given here must match both the field type and the view in the row layout, or the
    // lookup throws.
    target.txtBeComplaintName = Utils.findRequiredViewAsType(source, R.id.txt_be_complaint_name, "field 'txtBeComplaintName'", MarqueeTextView.class);
    target.txtBeComplaintPcbId = Utils.findRequiredViewAsType(source, R.id.txt_be_complaint_pcb_id, "field 'txtBeComplaintPcbId'", MarqueeTextView.class);
    target.txtBeComplaintAttexId = Utils.findRequiredViewAsType(source, R.id.txt_be_complaint_attex_id, "field 'txtBeComplaintAttexId'", MarqueeTextView.class);
    target.txtBeComplaintNote = Utils.findRequiredViewAsType(source, R.id.txt_be_complaint_note, "field 'txtBeComplaintNote'", TextView.class);
    target.txtBeComplaintNumber = Utils.findRequiredViewAsType(source, R.id.txt_be_complaint_number, "field 'txtBeComplaintNumber'", MarqueeTextView.class);
    target.txtBeComplaintPcbResult = Utils.findRequiredViewAsType(source, R.id.txt_be_complaint_pcb_result, "field 'txtBeComplaintPcbResult'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintNoteAdapter.HoldView target = this.target;
    // Clearing twice throws here. The held reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBeComplaintName = null;
    target.txtBeComplaintPcbId = null;
    target.txtBeComplaintAttexId = null;
    target.txtBeComplaintNote = null;
    target.txtBeComplaintNumber = null;
    target.txtBeComplaintPcbResult = null;
  }
}
