/*
 * Builds the view for one menu group, the one at mIndex. It inflates the shared grid layout, sets
 * the title from the presenter's parent name, and fills a MyGridView through a
 * MainBusinessMenu2Adapter. The adapter gets the stored listener, and the grid gets the stored
 * column count, five unless changed. setNumColumns and setOnItemClickListener only count if they
 * are called before getView, which reads them once for each inflation.
 */
package att.accdab.com.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.MainBusinessMenu2Adapter;
import att.accdab.com.logic.presenter.MainBusinessPresenter;

/**
 * One group of the business menu: its title over a grid of its items.
 */
public class MainBusinessGirdView {

    private final MainBusinessPresenter mPresenter;
    private final int mIndex;
    private int mNumColumns = 5;
    private MainBusinessMenu2Adapter.MainBusinessMenu2AdapterListener mListener;

    public MainBusinessGirdView(MainBusinessPresenter presenter, int index) {
        mPresenter = presenter;
        mIndex = index;
    }

    public void setNumColumns(int numColumns) {
        mNumColumns = numColumns;
    }

    public void setOnItemClickListener(MainBusinessMenu2Adapter.MainBusinessMenu2AdapterListener listener) {
        mListener = listener;
    }

    public View getView(Activity activity) {
        // With a null parent, the root's own layout_ attributes are not applied, so the container
        // the caller adds the view to decides its layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_main_operation_gird, null);
        ((TextView) view.findViewById(R.id.fragment_operation_girdview_title_txt)).setText(mPresenter.getParentName(mIndex));
        MyGridView grid = view.findViewById(R.id.fragment_operation_girdview);
        // The adapter takes the presenter and the group index, so it reads the same group whose
        // title was set above.
        MainBusinessMenu2Adapter adapter = new MainBusinessMenu2Adapter(activity, mPresenter, mIndex);
        adapter.setMainBusinessMenu1AdapterListener(mListener);
        grid.setNumColumns(mNumColumns);
        grid.setAdapter(adapter);
        return view;
    }
}
