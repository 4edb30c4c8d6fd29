/*
 * Builds one operation-centre group in the same shape as the business group, but on a
 * MainOperationPresenter. getView inflates the shared grid layout and binds the four annotated
 * fields through ButterKnife. It then titles the group with its parent name and fills the grid
 * with a MainBusinessMenu1Adapter, which gets the stored listener and column count (four by
 * default). The bound fields always refer to the most recently built view, because each getView
 * call rebinds them. The listener and the column count have to be set before getView.
 */
package att.accdab.com.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.MainBusinessMenu1Adapter;
import att.accdab.com.logic.presenter.MainOperationPresenter;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One group of the operation-centre menu: its title over a grid of its items.
 */
public class MainOperationGirdView {

    /**
     * These fields are filled by ButterKnife.bind inside getView and stay null until then. Only
     * the grid and the title text are used here.
     */
    @BindView(R.id.fragment_operation_girdview)
    MyGridView fragmentOperationGirdview;
    @BindView(R.id.fragment_operation_girdview_title)
    LinearLayout fragmentOperationGirdviewTitle;
    @BindView(R.id.fragment_operation_girdview_title_txt)
    TextView fragmentOperationGirdviewTitleTxt;
    @BindView(R.id.fragment_operation_girdview_line)
    TextView fragmentOperationGirdviewLine;

    private final MainOperationPresenter mPresenter;
    private final int mIndex;
    private int mNumColumns = 4;
    private MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener mListener;

    public MainOperationGirdView(MainOperationPresenter presenter, int index) {
        mPresenter = presenter;
        mIndex = index;
    }

    public void setNumColumns(int numColumns) {
        mNumColumns = numColumns;
    }

    public void setOnItemClickListener(MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener listener) {
        mListener = listener;
    }

    public View getView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_main_operation_gird, null);
        // Binding has to come before any use of the fields below, which would otherwise be null.
        ButterKnife.bind(this, view);
        fragmentOperationGirdviewTitleTxt.setText(mPresenter.getParentName(mIndex));
        MainBusinessMenu1Adapter adapter = new MainBusinessMenu1Adapter(activity, mPresenter, mIndex);
        adapter.setMainBusinessMenu1AdapterListener(mListener);
        fragmentOperationGirdview.setNumColumns(mNumColumns);
        fragmentOperationGirdview.setAdapter(adapter);
        return view;
    }
}
