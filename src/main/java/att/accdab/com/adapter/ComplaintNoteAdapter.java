/*
 * Shows one row per ComplaintNoteEntity.ListBean, read from the list field of a single entity that
 * the adapter holds. Rows are recycled through the HoldView stored in each view's tag. initValues
 * fills the row's six views and stripes the background by position. addData appends another
 * entity's list to the held one.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.ComplaintNoteEntity;
import att.accdab.com.view.MarqueeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComplaintNoteAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's entity object, not a copy. getCount and getView read its list each time they
     * run.
     */
    private ComplaintNoteEntity mComplaintListEntity;

    public ComplaintNoteAdapter(Context context, ComplaintNoteEntity complaintListEntity) {
        mContext = context;
        mComplaintListEntity = complaintListEntity;
    }

    public void addData(ComplaintNoteEntity addItem) {
        // Only addItem.list is copied and the rest of addItem is ignored. The held entity's list
        // is changed in place before the redraw request.
        mComplaintListEntity.list.addAll(addItem.list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mComplaintListEntity.list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holderView;
        // No recycled view is available, so a holder is created, its row is inflated, and the
        // holder is kept in the view's tag for later reuse.
        if (convertView == null) {
            holderView = new HoldView();
            holderView.initView();
            convertView = holderView.mView;
            convertView.setTag(holderView);
        } else {
            holderView = (HoldView) convertView.getTag();
        }
        // The position is passed along only to pick the stripe colour.
        holderView.initValues(mComplaintListEntity.list.get(position), position);
        return convertView;
    }

    protected class HoldView {

        @BindView(R.id.txt_be_complaint_name)
        MarqueeTextView txtBeComplaintName;
        @BindView(R.id.txt_be_complaint_pcb_id)
        MarqueeTextView txtBeComplaintPcbId;
        @BindView(R.id.txt_be_complaint_attex_id)
        MarqueeTextView txtBeComplaintAttexId;
        @BindView(R.id.txt_be_complaint_note)
        TextView txtBeComplaintNote;
        @BindView(R.id.txt_be_complaint_number)
        MarqueeTextView txtBeComplaintNumber;
        @BindView(R.id.txt_be_complaint_pcb_result)
        MarqueeTextView txtBeComplaintPcbResult;

        private View mView;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_complaint_note_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(ComplaintNoteEntity.ListBean item, int position) {
            // Even positions (0, 2, 4 and so on) get #f9f9fb and odd positions get #ffffff. Both
            // cases set a colour because a recycled view keeps the colour of the row it showed
            // before.
            if (position % 2 == 0) {
                mView.setBackgroundColor(Color.parseColor("#f9f9fb"));
            } else {
                mView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            txtBeComplaintName.setText(item.name);
            txtBeComplaintPcbId.setText(item.be_num);
            txtBeComplaintAttexId.setText(item.attex_number);
            // Joins the names in complaint_count with a blank line between entries and none after
            // the last. Names A, B and C give "A\n\nB\n\nC", a single name gives just that name,
            // and an empty list gives an empty string. complaint_count must not be null.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < item.complaint_count.size(); i++) {
                sb.append(item.complaint_count.get(i).name);
                if (i < item.complaint_count.size() - 1) {
                    sb.append("\n\n");
                }
            }
            txtBeComplaintNote.setText(sb.toString());
            txtBeComplaintNumber.setText(item.total);
            txtBeComplaintPcbResult.setText(item.status);

        }

    }

}
