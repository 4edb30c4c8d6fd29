/*
 * Inflates the fragment_distributors_registered layout and returns it, with no view binding, data
 * loading or listeners.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import att.accdab.com.R;

public class DistributorsRegisteredFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View mView = inflater.inflate(R.layout.fragment_distributors_registered, container, false);

        return mView;
    }
}
