/*
 * Lets the user pick an address in four cascading levels (province, city, area, town). Each
 * level's list is fetched over the network and shown in a SelectListDialog. Tapping a row's frame
 * calls getAddressByNet with the parent level's scode and a level number from "1" to "4". The
 * matching result class hands the returned list to a show…Dialog method, whose item click stores
 * the chosen DataBean in a public mSelect field and updates the row text. Each pick sets the
 * levels below it to null and restores their placeholder texts, so a lower row can only be queried
 * once its parent is set. Province taps need a listener, set through
 * setAddressSelectFragmentListener, that returns a non-empty nationality ID.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.AddressListEntity;
import att.accdab.com.attexlogic.presenter.AddressSelectListPresenter;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 地址选择
 */

public class AddressSelectFragment extends Fragment {
    /**
     * The four frames are tap targets and the four TextViews show the chosen name or a
     * placeholder; ButterKnife fills them in onCreateView and clears them in onDestroyView.
     */
    @BindView(R.id.province)
    FrameLayout province;
    @BindView(R.id.city)
    FrameLayout city;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.town)
    FrameLayout town;
    @BindView(R.id.province_txt)
    TextView provinceTxt;
    @BindView(R.id.city_txt)
    TextView cityTxt;
    @BindView(R.id.area_txt)
    TextView areaTxt;
    @BindView(R.id.town_txt)
    TextView townTxt;

    /**
     * The current pick at each level. They start as empty DataBeans, so before any pick a tap
     * reads an empty scode rather than null. The reset methods later set the lower levels to null,
     * which is why the area and town taps test for null.
     */
    public AddressListEntity.DataBean mSelectProvince = new AddressListEntity.DataBean();
    public AddressListEntity.DataBean mSelectCity = new AddressListEntity.DataBean();
    public AddressListEntity.DataBean mSelectArea = new AddressListEntity.DataBean();
    public AddressListEntity.DataBean mSelectTown = new AddressListEntity.DataBean();


    /**
     * Supplies the nationality ID that the province query needs; while it is null, province taps
     * do nothing.
     */
    private AddressSelectFragment.AddressSelectFragmentListener mAddressSelectFragmentListener;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_select, container, false);
        // Binding must come before the click setup below, since each setClick method attaches a
        // listener to a bound frame.
        unbinder = ButterKnife.bind(this, view);

        setClickProvince();
        setClickCity();
        setClickArea();
        setClickTown();
        return view;
    }

    private void setClickProvince() {
        province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap without any toast when no listener is set or it reports no
                // nationality, for example an empty string.
                if (mAddressSelectFragmentListener == null ||
                        TextUtils.isEmpty(mAddressSelectFragmentListener.checkIsSelectNationality())) {
                    return;
                }
                String nationalityID = mAddressSelectFragmentListener.checkIsSelectNationality();

                // The province level has no parent code, so dcode is empty and level "1" is paired
                // with the nationality ID; the lower levels pass a parent code and an empty
                // nationality instead.
                getAddressByNet("", "1", nationalityID, new AddressSelectProvinceListResult());
            }
        });

    }

    private class AddressSelectProvinceListResult implements IBaseCommonView<AddressListEntity> {

        @Override
        public void onSuccess(final AddressListEntity entity) {
            // An empty list gets a toast, but the dialog below is still shown, with zero items.
            if(entity.data.size()==0){
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.暂无选择不需填));
            }
            showSelectProvinceDialog(entity);
        }

        @Override
        public void onFailed(String failedMessage, String failedCode) {
            MessageShowMgr.showToastMessage(failedMessage);
        }
    }

    private void showSelectProvinceDialog(final AddressListEntity entity) {
        showSelectAddressDialog(StringTool.getResString(R.string.选择省), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // position indexes entity.data, the same list the adapter methods below read, so
                // the text, ID and stored bean of item i all match.
                mSelectProvince = entity.data.get(position);
                provinceTxt.setText(mSelectProvince.sname);

                // Picks below the province belonged to the previous province, so they are dropped.
                selectProvinceInitOtherAddress();
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).sname;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).scode;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
    }

    private void selectProvinceInitOtherAddress() {
        // These are set to null rather than to fresh DataBeans, and setClickArea and setClickTown
        // test for null before reading scode.
        mSelectCity = null;
        mSelectArea = null;
        mSelectTown = null;

        cityTxt.setText(StringTool.getResString(R.string.市));
        areaTxt.setText(StringTool.getResString(R.string.区));
        townTxt.setText(StringTool.getResString(R.string.街道));

    }

    private void setClickCity() {
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mSelectProvince is never set to null in this class, so only its scode is tested;
                // the scode is empty until a province is picked.
                if (TextUtils.isEmpty(mSelectProvince.scode)) {
                    MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择省));
                    return;
                }
                getAddressByNet(mSelectProvince.scode, "2", "", new AddressSelectCityResult());
            }
        });
    }

    /**
     * The city, area and town result classes differ only in which dialog they open; a failure
     * shows the failure message as a toast.
     */
    private class AddressSelectCityResult implements IBaseCommonView<AddressListEntity> {
        @Override
        public void onSuccess(final AddressListEntity entity) {
            showSelectCityDialog(entity);
        }

        @Override
        public void onFailed(String failedMessage, String failedCode) {
            MessageShowMgr.showToastMessage(failedMessage);
        }
    }

    private void showSelectCityDialog(final AddressListEntity entity) {
        showSelectAddressDialog(StringTool.getResString(R.string.选择市), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectCity = entity.data.get(position);
                cityTxt.setText(mSelectCity.sname);
                selectCityInitOtherAddress();

            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).sname;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).scode;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
    }

    private void selectCityInitOtherAddress() {
        mSelectArea = null;
        mSelectTown = null;
        areaTxt.setText(StringTool.getResString(R.string.区));
        townTxt.setText(StringTool.getResString(R.string.街道));
    }

    private void setClickArea() {
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a province pick mSelectCity is null, and before any pick it is an empty
                // bean; both cases block the query.
                if (mSelectCity == null || TextUtils.isEmpty(mSelectCity.scode)) {
                    MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择市));
                    return;
                }
                getAddressByNet(mSelectCity.scode, "3", "", new AddressSelectAreaResult());
            }


        });
    }

    private class AddressSelectAreaResult implements IBaseCommonView<AddressListEntity> {
        @Override
        public void onSuccess(final AddressListEntity entity) {
            showSelectAreaDialog(entity);
        }

        @Override
        public void onFailed(String failedMessage, String failedCode) {
            MessageShowMgr.showToastMessage(failedMessage);
        }
    }

    private void showSelectAreaDialog(final AddressListEntity entity) {
        showSelectAddressDialog(StringTool.getResString(R.string.选择区), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectArea = entity.data.get(position);
                areaTxt.setText(mSelectArea.sname);
                selectAreaInitOtherAddress();
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).sname;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).scode;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
    }

    private void selectAreaInitOtherAddress() {
        mSelectTown = null;
        townTxt.setText(StringTool.getResString(R.string.街道));
    }

    private void setClickTown() {
        town.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectArea == null || TextUtils.isEmpty(mSelectArea.scode)) {
                    MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择区));
                    return;
                }

                getAddressByNet(mSelectArea.scode, "4", "", new AddressSelectTownResult());
            }


        });
    }

    private class AddressSelectTownResult implements IBaseCommonView<AddressListEntity> {

        @Override
        public void onSuccess(final AddressListEntity entity) {
            showSelectTownDialog(entity);
        }

        @Override
        public void onFailed(String failedMessage, String failedCode) {
            MessageShowMgr.showToastMessage(failedMessage);
        }
    }

    private void showSelectTownDialog(final AddressListEntity entity) {
        showSelectAddressDialog(StringTool.getResString(R.string.选择街道), new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // Town is the last level, so nothing below it is reset.
                mSelectTown = entity.data.get(position);
                townTxt.setText(mSelectTown.sname);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).sname;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).scode;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
    }

    /**
     * A new presenter is built for every request. view receives the onSuccess or onFailed
     * callback, and the activity is passed as the context. dcode is the parent's scode and dlevel
     * is the level from "1" to "4". dNationalityID is non-empty only for the province query.
     */
    private void getAddressByNet(String dcode, String dlevel, String dNationalityID, IBaseCommonView view) {
        AddressSelectListPresenter selectListPresenter = new AddressSelectListPresenter();
        selectListPresenter.setViewAndContext(view, getActivity());
        selectListPresenter.getData(dcode, dlevel, dNationalityID);
    }


    /**
     * Shared by all four levels; itemsListener supplies the rows and receives the click.
     */
    private void showSelectAddressDialog(String titleTxt,
                                         SelectListDialog.SelectListDialogAdapterListener itemsListener) {
        SelectListDialog selectListDialog = new SelectListDialog(getActivity(), itemsListener);
        selectListDialog.setTitle(titleTxt);
        selectListDialog.showPopuWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the view fields stay null until the next onCreateView.
        unbinder.unbind();
    }

    public void setAddressSelectFragmentListener(AddressSelectFragment.AddressSelectFragmentListener addressSelectFragmentListener) {
        mAddressSelectFragmentListener = addressSelectFragmentListener;
    }


    /**
     * Implemented by the host. checkIsSelectNationality returns the chosen nationality ID, or an
     * empty string or null when none is chosen.
     */
    public interface AddressSelectFragmentListener {
        String checkIsSelectNationality();
    }
}
