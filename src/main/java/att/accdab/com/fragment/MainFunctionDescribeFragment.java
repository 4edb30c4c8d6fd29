/*
 * Shows a titled screen with two buttons. Each click asks URLConstant for an address string
 * through a callback and opens it with SystemIntentTool.gotoInternet. Views are bound in
 * onCreateView after the layout is wrapped, listeners are attached right after binding, and
 * onDestroyView releases the bindings.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import att.accdab.com.R;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.URLConstant;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class MainFunctionDescribeFragment extends BaseFragment {
    /**
     * Set in onCreateView and used in onDestroyView; unbinding it a second time throws.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_function_describe_menu1)
    Button fragmentFunctionDescribeMenu1;
    @BindView(R.id.fragment_function_describe_menu2)
    Button fragmentFunctionDescribeMenu2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = combinationEmpitView(inflater.inflate(R.layout.fragment_function_describe, container, false), container);
        setTitle("功能说明");
        setIsCanBack(View.GONE);
        // Binding searches the view returned by combinationEmpitView, so both buttons must be
        // reachable from it. It must also happen before setClickMenuListener, or the button fields
        // are still null there.
        unbinder = ButterKnife.bind(this, view);

        setClickMenuListener();

        return view;
    }

    private void setClickMenuListener() {
        fragmentFunctionDescribeMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address arrives through getTokenFlagSuccess rather than as a return value;
                // the second button follows the same path through FunctionDesmenu2.
                URLConstant.FunctionDesmenu1(getActivity(), new URLConstant.GetTokenFlagListener() {
                    @Override
                    public void getTokenFlagSuccess(String tokenFlag) {
                        SystemIntentTool.gotoInternet(tokenFlag, getActivity());
                    }
                });
            }
        });
        fragmentFunctionDescribeMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                URLConstant.FunctionDesmenu2(getActivity(), new URLConstant.GetTokenFlagListener() {
                    @Override
                    public void getTokenFlagSuccess(String tokenFlag) {
                        SystemIntentTool.gotoInternet(tokenFlag, getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
