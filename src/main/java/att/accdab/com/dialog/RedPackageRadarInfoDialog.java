/*
 * Shows one red packet from the radar and lets the user open it. setRedPackageRadarItem must be
 * called before the dialog is shown, because onCreateView reads the item back from the arguments
 * and fills every text from it. The open button then passes the packet's hb_no to
 * RedPackageOpenActivity and closes the dialog.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.RedPackageRadarEntity;
import att.accdab.com.money.RedPackageOpenActivity;
import att.accdab.com.util.IntentTool;

/**
 * A red packet found on the radar: the shop that gives it, its amount, and a button to open it.
 */
public class RedPackageRadarInfoDialog extends DialogFragment {

    /**
     * Filled in onCreateView; the click handler reads it afterwards.
     */
    private RedPackageRadarEntity.RedPackageRadarItem mItem;

    public void setRedPackageRadarItem(RedPackageRadarEntity.RedPackageRadarItem item) {
        // Kept in the arguments, so a dialog that the system builds again shows the same packet.
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", item);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar. It has to run before the content view is set, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getArguments() is null if setRedPackageRadarItem was never called, and the cast expects
        // the item stored under the key "item".
        mItem = (RedPackageRadarEntity.RedPackageRadarItem) getArguments().getSerializable("item");
        View view = inflater.inflate(R.layout.dialog_red_package_radar_info, container, false);
        ((TextView) view.findViewById(R.id.dialog_red_package_radar_info_name)).setText(mItem.store_nickname);
        ((TextView) view.findViewById(R.id.dialog_red_package_radar_info_phone)).setText(mItem.store_telphone);
        ((TextView) view.findViewById(R.id.dialog_red_package_radar_info_address)).setText(mItem.address);
        ((TextView) view.findViewById(R.id.dialog_red_package_radar_info_dec)).setText(mItem.store_description);
        ((TextView) view.findViewById(R.id.dialog_red_package_radar_info_amount)).setText(mItem.rmb_amount + "元");
        view.findViewById(R.id.dialog_red_package_radar_info_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The open screen receives only the packet's number under "hb_no", not the whole
                // item.
                bundle.putString("hb_no", mItem.hb_no);
                IntentTool.gotoActivity(getActivity(), RedPackageOpenActivity.class, bundle, 1, true);
                // Dismissed once the open screen has been started, so the same packet cannot be
                // opened again from this dialog.
                dismiss();
            }
        });
        return view;
    }
}
