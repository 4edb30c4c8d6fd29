/*
 * A signup screen: the user picks a place through up to five chained spinners, the screen fetches
 * the price and qualification options for that place and signup level, and then it submits the
 * choice with a pay password. Each spinner selection stores its place code in a level field and
 * requests the next level's list. Levels three to five also call getParams when mType matches that
 * depth. The tabs switch mType between "3", "4" and "5", show or hide the lower spinner rows, and
 * refetch. The five level codes, mType and the selected option are shared state, read by the
 * spinner listeners, the tabs and the submit button.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.SpinnerTextAdapter;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.DistributorsRegisteredLogic;
import att.accdab.com.logic.DistributorsRegisteredParamsLogic;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.entity.DistributorsRegisteredParamsEntity;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 经销商报名
 */

public class DistributorsRegisteredActivity extends BaseTitleActivity {
    @BindView(R.id.activity_distributors_registered_tab1_text)
    TextView activityDistributorsRegisteredTab1Text;
    @BindView(R.id.activity_distributors_registered_tab1_line)
    TextView activityDistributorsRegisteredTab1Line;
    @BindView(R.id.activity_distributors_registered_tab2_text)
    TextView activityDistributorsRegisteredTab2Text;
    @BindView(R.id.activity_distributors_registered_tab2_line)
    TextView activityDistributorsRegisteredTab2Line;
    @BindView(R.id.activity_distributors_registered_tab3_text)
    TextView activityDistributorsRegisteredTab3Text;
    @BindView(R.id.activity_distributors_registered_tab3_line)
    TextView activityDistributorsRegisteredTab3Line;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.activity_distributors_registered_shi_viewgroup)
    LinearLayout activityDistributorsRegisteredShiViewgroup;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.activity_distributors_registered_xiang_viewgroup)
    LinearLayout activityDistributorsRegisteredXiangViewgroup;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.activity_distributors_registered_xiangcun_viewgroup)
    LinearLayout activityDistributorsRegisteredXiangcunViewgroup;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.activity_distributors_registered_cun_viewgroup)
    LinearLayout activityDistributorsRegisteredCunViewgroup;
    @BindView(R.id.activity_distributors_registered_price)
    EditText activityDistributorsRegisteredPrice;
    @BindView(R.id.activity_distributors_registered_select_pay_type)
    TextView activityDistributorsRegisteredSelectPayType;
    @BindView(R.id.activity_distributors_registered_pay_password)
    EditText activityDistributorsRegisteredPayPassword;
    @BindView(R.id.activity_distributors_registered_sure)
    Button activityDistributorsRegisteredSure;
    @BindView(R.id.activity_distributors_registered_bao_zheng_jin_type)
    TextView activityDistributorsRegisteredBaoZhengJinType;
    @BindView(R.id.activity_distributors_registered_select_pay_type_viewgroup)
    RelativeLayout activityDistributorsRegisteredSelectPayTypeViewgroup;
    /**
     * Each level code starts at "-1", which checkIsSelect reads as "not chosen yet". The matching
     * spinner listener overwrites it with the selected entry's scode.
     */
    private String mAddressLevel1ID = "-1";
    private String mAddressLevel2ID = "-1";
    private String mAddressLevel3ID = "-1";
    private String mAddressLevel4ID = "-1";
    private String mAddressLevel5ID = "-1";
    /**
     * Signup level as a string: "3", "4" or "5". It sets how many level codes go into the place
     * string, is sent as the mem and type parameter, and decides which spinner's selection
     * triggers getParams.
     */
    private String mType = "3";

    /**
     * Null until getParams succeeds with a non-empty option list or the user picks from the
     * dialog. The submit button does nothing while it is null.
     */
    private DistributorsRegisteredParamsEntity.DistributorsQuaAmountItem mSelectPayType;
    /**
     * Index of the last option picked in the dialog. getParams reuses it against a freshly fetched
     * list.
     */
    private int mSelectPayTypePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributors_registered);
        setTitle("渠道商报名");
        ButterKnife.bind(this);

        // Tab listeners are wired first so a tap works as soon as the layout shows, even before
        // any address data arrives.
        switchTab();
        // The right-hand title text opens the application record screen, passing isShow as false
        // in the bundle.
        this.setRightTxt("申请记录", "#1f82e1", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Bundle b = new Bundle();
                b.putBoolean("isShow", false);
                IntentTool.gotoActivity(DistributorsRegisteredActivity.this, MerchantBecomeActivity.class, b, true);
            }
        });
        // Starts the cascade. A Spinner reports its initial selection once it gets a non-empty
        // adapter, so loading level one leads to level two, three and so on without user input.
        getOneLevelAddress();
        // The submit listener is set once here; it reads the current fields at click time, not the
        // values present now.
        setClickSure();
    }

    /**
     * Tab切换
     */
    private void switchTab() {
        activityDistributorsRegisteredTab1Text.setOnClickListener(new ClickSwitchTabListener());
        activityDistributorsRegisteredTab2Text.setOnClickListener(new ClickSwitchTabListener());
        activityDistributorsRegisteredTab3Text.setOnClickListener(new ClickSwitchTabListener());
    }

    /**
     * Clears all three tabs to the default colour with hidden underlines, then highlights only the
     * given pair. For example, passing the tab2 text and line leaves tab2 blue and underlined and
     * the other two grey.
     */
    private void setMenuStatus(TextView v1, TextView v2) {
        activityDistributorsRegisteredTab1Text.setTextColor(getResources().getColor(R.color.def_textcolor));
        activityDistributorsRegisteredTab2Text.setTextColor(getResources().getColor(R.color.def_textcolor));
        activityDistributorsRegisteredTab3Text.setTextColor(getResources().getColor(R.color.def_textcolor));
        activityDistributorsRegisteredTab1Line.setVisibility(View.GONE);
        activityDistributorsRegisteredTab2Line.setVisibility(View.GONE);
        activityDistributorsRegisteredTab3Line.setVisibility(View.GONE);

        v1.setTextColor(getResources().getColor(R.color.def_blue));
        v2.setVisibility(View.VISIBLE);
    }

    /**
     * 设置地址选择item的显示
     */
    private void setShowAddressSelectItem(int len) {
        // Both lower groups are hidden first, so a smaller len also hides rows a previous tab
        // showed. Tracing the loop: len 2 reaches neither branch, so both stay hidden; len 3
        // reaches i == 2 and shows only the xiangcun group; len 4 reaches i == 3 and shows both.
        // The shi and xiang groups are never changed here.
        activityDistributorsRegisteredXiangcunViewgroup.setVisibility(View.GONE);
        activityDistributorsRegisteredCunViewgroup.setVisibility(View.GONE);
        for (int i = 0; i < len; i++) {
            if (i == 2) {
                activityDistributorsRegisteredXiangcunViewgroup.setVisibility(View.VISIBLE);
                activityDistributorsRegisteredCunViewgroup.setVisibility(View.GONE);
            }

            if (i == 3) {
                activityDistributorsRegisteredXiangcunViewgroup.setVisibility(View.VISIBLE);
                activityDistributorsRegisteredCunViewgroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载一级地址
     */
    private void getOneLevelAddress() {
        // Level one has no parent, so an empty pid is sent. Each selection stores its code and
        // loads level two beneath it.
        getAddressDataByNet("1", "", new GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner1, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                        mAddressLevel1ID = getBusinessesAddressEntity.get(pos).scode;
                        getTowLevelAddress(mAddressLevel1ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }
        });
    }

    /**
     * 加载二级地址
     */
    private void getTowLevelAddress(String pid) {
        // Loads the children of the given level-one code into spinner2. Rebinding replaces the
        // adapter, so spinner2's own selection then reloads level three.
        getAddressDataByNet("2", pid, new GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner2, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                        mAddressLevel2ID = getBusinessesAddressEntity.get(pos).scode;
                        getThreeLevleAddress(mAddressLevel2ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
            }
        });
    }

    /**
     * 加载三级地址
     */
    private void getThreeLevleAddress(String pid) {
        // Loads level three under the given level-two code. Its selection always requests level
        // four, even for type "3", so the deeper lists are ready if the user switches tabs.
        getAddressDataByNet("3", pid, new GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner3, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                        mAddressLevel3ID = getBusinessesAddressEntity.get(pos).scode;
                        getFourLevleAddress(mAddressLevel3ID);

                        // Only the three-level signup fetches parameters from here. For example,
                        // codes A, B and C give the place "A,B,C" with mem "3".
                        if (mType.equals("3")) {
                            String place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID;
                            String mem = mType;
                            getParams(place, mem);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
            }
        });
    }

    /**
     * 加载四级地址
     */
    private void getFourLevleAddress(String pid) {
        // Loads level four under the given level-three code. Its selection always requests level
        // five, for the same reason the level-three listener requests level four.
        getAddressDataByNet("4", pid, new GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner4, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                        mAddressLevel4ID = getBusinessesAddressEntity.get(pos).scode;
                        getFiveLevleAddress(mAddressLevel4ID);

                        // Fires only for type "4", with four codes joined by commas. getParams
                        // still checks that none of them is "-1".
                        if (mType.equals("4")) {
                            String place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID + ","
                                    + mAddressLevel4ID;
                            String mem = mType;
                            getParams(place, mem);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
            }
        });
    }

    /**
     * 加载五级地址
     */
    private void getFiveLevleAddress(String pid) {
        // The last level in the chain: its selection stores the code and triggers no further load.
        getAddressDataByNet("5", pid, new GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner5, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                        mAddressLevel5ID = getBusinessesAddressEntity.get(pos).scode;
                        // Only the five-level signup fetches parameters here, sending all five
                        // codes in order from level one down.
                        if (mType.equals("5")) {
                            String place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID + ","
                                    + mAddressLevel4ID + "," + mAddressLevel5ID;
                            String mem = mType;
                            getParams(place, mem);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
            }
        });
    }

    /**
     * 加载地址
     */
    private GetBusinessesAddressLogic getAddressDataByNet(String level, String pid, final GetAddressResultListener getAddressResultListener) {
        // A new logic object is made for each request. Its result list is read back from its
        // mGetBusinessesAddressEntity field inside onSuccess.
        final GetBusinessesAddressLogic getBusinessesAddressLogic = new GetBusinessesAddressLogic();
        getBusinessesAddressLogic.setParams(level, pid);
        getBusinessesAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                getAddressResultListener.onsuccess(getBusinessesAddressLogic.mGetBusinessesAddressEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure only a toast is shown. The target spinner keeps its old adapter, and
                // nothing below it is reloaded.
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Runs without the wait dialog that getParams and submit use. The returned logic is not
        // used by any caller in this class.
        getBusinessesAddressLogic.execute(this);
        return getBusinessesAddressLogic;
    }

    /**
     * Success-only callback. Failures are handled inside getAddressDataByNet by a toast, so
     * callers never see them.
     */
    public interface GetAddressResultListener {
        void onsuccess(List<GetBusinessesAddressEntity> getAddressResultListener);
    }

    /**
     * 加载数据
     */
    private void bandData(final Spinner sp, final List<GetBusinessesAddressEntity> list, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        // Display strings are built in the same order as the entity list. The pos a listener
        // receives therefore indexes the same entity, which each listener relies on when it reads
        // scode.
        final List<String> data_list = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            data_list.add(list.get(i).sname);
        }
        SpinnerTextAdapter adapter = new SpinnerTextAdapter(this, data_list);
        // The new adapter and listener replace any earlier ones. With an empty list the spinner
        // has no selection, so the cascade stops at this level and lower codes keep their previous
        // values.
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * 获取报名参数
     */
    private void getParams(String place, String mem) {
        // Exits silently when a level required by the current mType is still "-1". It checks the
        // fields, not the place argument. For example, with mType "4" and no level-four pick,
        // nothing is requested.
        if (!checkIsSelect()) {
            return;
        }

        final DistributorsRegisteredParamsLogic distributorsRegisteredParamsLogic = new DistributorsRegisteredParamsLogic();
        distributorsRegisteredParamsLogic.setParams(place, mem);
        distributorsRegisteredParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // mSelectPayTypePosition is kept from the last dialog choice and reused as the
                // index into the new list when it still fits; otherwise the first item is taken.
                // That way the chosen pay type carries over when the place or type changes.
                activityDistributorsRegisteredPrice.setText(distributorsRegisteredParamsLogic.mDistributorsRegisteredParamsEntity.price);
                List<DistributorsRegisteredParamsEntity.DistributorsQuaAmountItem> items = distributorsRegisteredParamsLogic.mDistributorsRegisteredParamsEntity.mDistributorsQuaAmountItems;
                if (mSelectPayTypePosition >= items.size()) {
                    mSelectPayTypePosition = 0;
                }
                // An empty option list clears the selection, so the submit button stays inactive
                // until a later fetch returns options.
                if (items.isEmpty()) {
                    mSelectPayType = null;
                    activityDistributorsRegisteredSelectPayType.setText("");
                } else {
                    activityDistributorsRegisteredSelectPayType.setText(items.get(mSelectPayTypePosition).amount);
                    mSelectPayType = items.get(mSelectPayTypePosition);
                }
                // Rebinds the click handlers to the new list, so the dialog always lists the
                // options from the latest successful fetch.
                setClickSelelctPayType(distributorsRegisteredParamsLogic.mDistributorsRegisteredParamsEntity.mDistributorsQuaAmountItems);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Unlike the address loads, this request shows a wait dialog while it runs.
        distributorsRegisteredParamsLogic.executeShowWaitDialog(this);
    }

    /**
     * 设置点击选择支付类型
     */
    private void setClickSelelctPayType(final List<DistributorsRegisteredParamsEntity.DistributorsQuaAmountItem> distributorsRegisteredParamsItem) {
        // The qualification label is updated only when an option exists; otherwise its previous
        // text stays.
        if (mSelectPayType != null) {
            activityDistributorsRegisteredBaoZhengJinType.setText("兑换资格(" + mSelectPayType.name + ")");
        }
        // The whole row and the amount text open the same dialog. Each call replaces both
        // listeners, so older lists are no longer reachable.
        activityDistributorsRegisteredSelectPayTypeViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bandPayType(distributorsRegisteredParamsItem);
            }
        });

        activityDistributorsRegisteredSelectPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bandPayType(distributorsRegisteredParamsItem);
            }
        });
    }

    /**
     * 绑定支付类型
     */
    private void bandPayType(final List<DistributorsRegisteredParamsEntity.DistributorsQuaAmountItem> distributorsRegisteredParamsItem) {
        // The dialog reads everything through these callbacks, on the list captured when the click
        // handler was bound.
        SelectListDialog mSelectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int pos) {
                // Storing the position lets the next getParams keep the same option index when the
                // place or level changes.
                mSelectPayTypePosition = pos;
                mSelectPayType = distributorsRegisteredParamsItem.get(pos);
                activityDistributorsRegisteredSelectPayType.setText(mSelectPayType.amount);
                activityDistributorsRegisteredBaoZhengJinType.setText("兑换资格(" + mSelectPayType.name + ")");
            }

            @Override
            public String getItemsText(int pos) {
                // Each row reads as name, "--", amount and the coin unit, e.g. name X with amount
                // 100 shows "X--100枚".
                return distributorsRegisteredParamsItem.get(pos).name + "--" + distributorsRegisteredParamsItem.get(pos).amount + "枚";
            }

            @Override
            public String getItemsID(int pos) {
                // The flag is the option's identifier; submit sends the same field.
                return distributorsRegisteredParamsItem.get(pos).flag;
            }

            @Override
            public int getItemsSize() {
                return distributorsRegisteredParamsItem.size();
            }
        });

        mSelectListDialog.setTitle("兑换资格");
        mSelectListDialog.showPopuWindow();
    }

    /**
     * 确定
     */
    private void setClickSure() {
        activityDistributorsRegisteredSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No toast here: without a loaded option the tap is ignored.
                if (mSelectPayType == null) {
                    return;
                }

                // Checks again at click time, because the address may have changed since the
                // parameters were fetched.
                if (!checkIsSelect()) {
                    MessageShowMgr.showToastMessage("请先选择地址");
                    return;
                }

                DistributorsRegisteredLogic logic = new DistributorsRegisteredLogic();

                // Sends the joined place codes, the level, the raw password text and the chosen
                // option's flag. The password is not checked locally before sending.
                logic.setParams(getArea(), mType, activityDistributorsRegisteredPayPassword.getText().toString(), mSelectPayType.flag);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("操作成功");
                        // Closes the screen only after the server reports success. On failure the
                        // form stays filled so the user can retry.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                logic.executeShowWaitDialog(DistributorsRegisteredActivity.this);
            }
        });
    }

    /**
     * 获取地址字符串
     */
    private String getArea() {
        // Joins the level codes in order from level one, taking as many as mType needs. For
        // example, mType "4" gives "c1,c2,c3,c4". Any other mType value yields an empty string.
        String place = "";
        if (mType.equals("3")) {
            place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID;
        } else if (mType.equals("4")) {
            place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID + "," + mAddressLevel4ID;
        } else if (mType.equals("5")) {
            place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID + "," + mAddressLevel4ID + ","
                    + mAddressLevel5ID;
        }
        return place;
    }

    /**
     * 是否选择了地址
     */
    private boolean checkIsSelect() {
        // Returns false if any level the current type needs is still "-1". Deeper levels are
        // ignored, e.g. type "3" passes even with level four unset. An unrecognised mType returns
        // true.
        if (mType.equals("3")) {
            if (mAddressLevel1ID.equals("-1") || mAddressLevel2ID.equals("-1") || mAddressLevel3ID.equals("-1")) {
                return false;
            }
        } else if (mType.equals("4")) {
            if (mAddressLevel1ID.equals("-1") || mAddressLevel2ID.equals("-1") || mAddressLevel3ID.equals("-1")
                    || mAddressLevel4ID.equals("-1")) {
                return false;
            }
        } else if (mType.equals("5")) {
            if (mAddressLevel1ID.equals("-1") || mAddressLevel2ID.equals("-1") || mAddressLevel3ID.equals("-1")
                    || mAddressLevel4ID.equals("-1") || mAddressLevel5ID.equals("-1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 切换不同的报名类型
     */
    private class ClickSwitchTabListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each case sets mType before starting a fetch, because the async spinner callbacks
            // compare against mType when they fire.
            switch (v.getId()) {
                case R.id.activity_distributors_registered_tab1_text:
                    setMenuStatus(activityDistributorsRegisteredTab1Text, activityDistributorsRegisteredTab1Line);
                    setShowAddressSelectItem(2);
                    mType = "3";

                    // Type "3" needs no new list: its parameters are requested at once with the
                    // current three codes, and getParams skips the request if any is unset.
                    String place = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID;
                    String mem = mType;
                    getParams(place, mem);
                    break;

                case R.id.activity_distributors_registered_tab2_text:
                    setMenuStatus(activityDistributorsRegisteredTab2Text, activityDistributorsRegisteredTab2Line);
                    setShowAddressSelectItem(3);
                    mType = "4";
                    // Reloads level four under the current level-three code, which is still "-1"
                    // if none was picked. The parameters follow when spinner4 reports its
                    // selection.
                    getFourLevleAddress(mAddressLevel3ID);
                    break;

                case R.id.activity_distributors_registered_tab3_text:
                    setMenuStatus(activityDistributorsRegisteredTab3Text, activityDistributorsRegisteredTab3Line);
                    setShowAddressSelectItem(4);
                    mType = "5";
                    // Reloads level five under the current level-four code. Parameters are fetched
                    // once spinner5 reports a selection and mType is "5".
                    getFiveLevleAddress(mAddressLevel4ID);
                    break;
            }
        }
    }
}
