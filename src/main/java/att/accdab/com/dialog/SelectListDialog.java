/*
 * Builds a bottom list from a listener that supplies the item count and the text of each item,
 * shown under a title set with setTitle. getContextView reads the title and the items when it
 * builds the view, so setTitle must come before that. A tap passes the position to the listener
 * and then dismisses the list; getItemsID is part of the listener but is not called here.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import att.accdab.com.R;

/**
 * A list to choose one item from, sliding up from the bottom under its title. The listener supplies the items;
 * choosing one tells it the position and closes the list.
 */
public class SelectListDialog extends BottomAnimShowPopuwindow {

    private final SelectListDialogAdapterListener mListener;
    /**
     * Stays an empty title until setTitle is called.
     */
    private String mTitle = "";

    public SelectListDialog(Activity activity, SelectListDialogAdapterListener listener) {
        super(activity);
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_list, null);
        TextView title = (TextView) view.findViewById(R.id.dialog_select_list_title);
        ListView list = (ListView) view.findViewById(R.id.dialog_select_list_list);
        title.setText(mTitle);
        List<String> items = new ArrayList<>();
        // getItemsSize is asked again on each pass, so the listener must keep its count steady
        // while the list is being built.
        for (int i = 0; i < mListener.getItemsSize(); i++) {
            items.add(mListener.getItemsText(i));
        }
        // The texts are copied into a new list, so later changes to the listener's data are not
        // shown until the view is built again.
        list.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs first, while the list is still showing, and only then is the
                // list dismissed.
                mListener.onClickItem(position);
                dismiss();
            }
        });
        return view;
    }

    public interface SelectListDialogAdapterListener {
        void onClickItem(int position);

        String getItemsText(int position);

        String getItemsID(int position);

        int getItemsSize();
    }
}
