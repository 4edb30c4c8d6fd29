/*
 * Builds the operation centre screen. onCreateView binds the layout, sets the title and a left
 * scan icon, then asks a MainOperationPresenter to load the menu over the network. When loading
 * succeeds and the view is still bound, one MainOperationGirdView per parent group is added to the
 * bound LinearLayout. Tapping a child either opens a URL after a confirmation dialog or starts
 * CurrencyAccountInfoActivity with the child's name and type. A second presenter feeds a
 * five-column variant whose click handling depends on the group index. The unbinder created in
 * onCreateView is released in onDestroyView, which nulls the container that the async callback
 * checks.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import att.accdab.com.R;
import att.accdab.com.adapter.MainBusinessMenu1Adapter;
import att.accdab.com.dialog.NoteDialogNor;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.presenter.MainOperationPresenter;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.user.CurrencyAccountInfoActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.URLConstant;
import att.accdab.com.view.MainOperationGirdView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 操作fragment
 */

public class MainOperationFragment extends BaseFragment {

    /**
     * Vertical container that receives one grid view per menu group, in group order; it is null
     * again after onDestroyView unbinds.
     */
    @BindView(R.id.fragment_operation_viewGroup)
    LinearLayout fragmentOperationViewGroup;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind
     * on the same binding throws IllegalStateException.
     */
    Unbinder unbinder;
    //展示操作菜单
    private MainOperationPresenter mMainOperationPresenter = new MainOperationPresenter();
    //展示操作菜单2
    private MainOperationPresenter mMainOperationPresenter2 = new MainOperationPresenter();

    /**
     * Binding must happen before getMenuByNet, because the success callback appends grids to the
     * bound container. The view returned to the framework is the one from combinationEmpitView,
     * not the raw inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operation, container, false);
        unbinder = ButterKnife.bind(this, view);
        View view2 = combinationEmpitView(view, container);
        setTitle("操作中心", "#187ffe");
        // Starts the asynchronous menu load; grids are added only when the presenter reports
        // success, so the screen starts with an empty container.
        getMenuByNet();
        setLeftSaoMaImage();
        return view2;
    }

    /**
     * Puts the scan icon in the title bar's left slot; a tap opens ScanCodeActivity.
     */
    private void setLeftSaoMaImage() {
        setLeftImage(R.mipmap.fragment_main_member_sao_ma, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), ScanCodeActivity.class);
            }
        });
    }

    /**
     * On success, builds the grids and then calls getMenu2ByLocal. On failure, shows the
     * presenter's message as a toast and adds no views, so the screen stays empty until it is
     * created again.
     */
    private void getMenuByNet() {
        mMainOperationPresenter.getData(getActivity(), new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The response can arrive after onDestroyView has unbound the fields, which leaves
                // the container null; returning here skips building views for a layout that is
                // gone.
                if (fragmentOperationViewGroup == null) {
                    return;
                }
                addMenuViewList();
                getMenu2ByLocal();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
    }

    private void getMenu2ByLocal() {
    }

    /**
     * 循环添加所有的view
     */
    private void addMenuViewList() {
        // Adds one grid per parent index, from 0 to getParentSize() - 1. With three groups, three
        // grids are stacked in that order; with zero, nothing is added.
        for (int i = 0; i < mMainOperationPresenter.getParentSize(); i++) {
            final MainOperationGirdView operationGirdView1 = new MainOperationGirdView(mMainOperationPresenter, i);
            // The click listener is attached to the grid wrapper before its view is built and
            // added to the container.
            bandGoToActivity(i, operationGirdView1);
            View mainOperationGirdView = operationGirdView1.getView(getActivity());
            fragmentOperationViewGroup.addView(mainOperationGirdView);
        }
    }

    /**
     * The presenter lookups use the fatherPosition and childPosition delivered by the click, not
     * the captured parentPosition.
     */
    private void bandGoToActivity(final int parentPosition, MainOperationGirdView operationGirdView1) {
        operationGirdView1.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
            @Override
            public void onClickItem(int fatherPosition, int childPosition) {

                // The presenter's per-child flag chooses the branch. A URL child goes through the
                // confirmation dialog; any other child opens CurrencyAccountInfoActivity with its
                // "name" and "type" in the bundle.
                if (mMainOperationPresenter.getChildIsGoUrl(fatherPosition, childPosition)) {
                    String url = mMainOperationPresenter.getChildUrl(fatherPosition, childPosition);
                    showHintDialogAndGoUrl(url);
                } else {
                    String type = mMainOperationPresenter.getChildType(fatherPosition, childPosition);
                    String name = mMainOperationPresenter.getChildName(fatherPosition, childPosition);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("type", type);
                    IntentTool.gotoActivity(getActivity(), CurrencyAccountInfoActivity.class, bundle, true);
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a URL child without an address only gets
     * a modal "not yet available" dialog that can be closed solely with its button. Otherwise a
     * NoteDialogNor warns that the feature opens in the browser, and the browser is started only
     * from its success callback.
     */
    private void showHintDialogAndGoUrl(final String url) {
        // This brace-less if covers the whole builder chain down to show(), which is one
        // statement.
        if (TextUtils.isEmpty(url))
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("提示")
                    .setMessage("暂未开通")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create(R.style.QMUI_Dialog).show();
        else {
            NoteDialogNor dialogNor = new NoteDialogNor();
            dialogNor.setTitleAndHint("提示", "该功能将跳转到浏览器中打开，返回配仓宝APP请关闭浏览器");
            dialogNor.setNoteDialogListener(new NoteDialogNor.NoteDialogListener() {
                @Override
                public void success(String password) {
                    //跳转到外部 internet
                    SystemIntentTool.gotoInternet(url, getActivity());
                }
            });
            // Shown through the fragment manager under the "NoteDialog" tag.
            dialogNor.show(getFragmentManager(), "NoteDialog");
        }
    }

    /**
     * 菜单2绑定
     */
    private void bandMenu() {
        // Works like addMenuViewList but reads groups from mMainOperationPresenter2, uses five
        // columns per grid, and assigns listeners by group index through bandGoToActivity2.
        for (int i = 0; i < mMainOperationPresenter2.getParentSize(); i++) {
            final MainOperationGirdView operationGirdView1 = new MainOperationGirdView(mMainOperationPresenter2, i);
            operationGirdView1.setNumColumns(5);
            bandGoToActivity2(i, operationGirdView1);
            View mainOperationGirdView = operationGirdView1.getView(getActivity());
            fragmentOperationViewGroup.addView(mainOperationGirdView);
        }
    }

    private void bandGoToActivity2(final int parentPosition, MainOperationGirdView operationGirdView1) {
        // In group 0, every child shows the same "not yet available" dialog. Groups other than 0
        // and 1 get no listener from this method.
        if (parentPosition == 0)
            operationGirdView1.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
                @Override
                public void onClickItem(int fatherPosition, int childPosition) {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("提示")
                            .setMessage("暂未开通")
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .create(R.style.QMUI_Dialog).show();
                }
            });

        if (parentPosition == 1) {
            operationGirdView1.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
                @Override
                public void onClickItem(int fatherPosition, int childPosition) {
                    Bundle bundle = new Bundle();
                    // Children 0, 1 and 2 each map to a fixed base address.
                    // URLConstant.combinationURL3 returns the final URL through
                    // getTokenFlagSuccess, and only then is it opened in the browser. Any other
                    // child index falls through the switch and does nothing.
                    switch (childPosition) {
                        case 0:
                            URLConstant.combinationURL3(getActivity(), "http://site-a.example", new URLConstant.GetTokenFlagListener() {
                                @Override
                                public void getTokenFlagSuccess(String url) {
                                    SystemIntentTool.gotoInternet(url, getActivity());
                                }
                            });
                            break;
                        case 1:
                            URLConstant.combinationURL3(getActivity(), "http://site-b.example", new URLConstant.GetTokenFlagListener() {
                                @Override
                                public void getTokenFlagSuccess(String url) {
                                    SystemIntentTool.gotoInternet(url, getActivity());
                                }
                            });
                            break;
                        case 2:
                            URLConstant.combinationURL3(getActivity(), "http://site-c.example", new URLConstant.GetTokenFlagListener() {
                                @Override
                                public void getTokenFlagSuccess(String url) {
                                    SystemIntentTool.gotoInternet(url, getActivity());
                                }
                            });
                            break;
                    }

                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so that fragmentOperationViewGroup becomes null, which
        // is the condition the menu callback tests.
        unbinder.unbind();
    }
}
