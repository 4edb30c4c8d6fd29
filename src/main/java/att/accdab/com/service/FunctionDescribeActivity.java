/*
 * Shows a titled screen whose content is a MainFunctionDescribeFragment placed into the container
 * with id activity_function_describe.
 */
package att.accdab.com.service;

import android.os.Bundle;
import android.view.View;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.MainFunctionDescribeFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FunctionDescribeActivity extends BaseTitleActivity {

    @BindView(R.id.activity_function_describe)
    View mViewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_describe);
        ButterKnife.bind(this);
        setTitle("功能说明");
        // This runs after setContentView, so the container id already exists in the inflated
        // layout when the fragment is added.
        addFragment(R.id.activity_function_describe, new MainFunctionDescribeFragment());
    }
}
