/*
 * Shows a shop's location on an embedded map and offers to open it in an external map app. The
 * location comes from the item passed in the launching intent under the key "data". onCreate
 * checks that item first and, only when both coordinate strings are present, builds the map and
 * wires the open-map button; otherwise it shows a toast and sets up neither. Every way of choosing
 * an app ends in goToBaiDuMap or goToGaoDeMap. Both parse the same coordinate strings again and
 * pass the item's address along.
 */
package att.accdab.com.service;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.logic.entity.RedPackageRadarEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.baiDuMap.BaiDuMapTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class BaiDuMapByShopPositionActivity extends BaseTitleActivity {
    BaiDuMapTool mBaiDuMapTool;
    MapView mMapView;
    @BindView(R.id.activity_business_qr_map)
    RelativeLayout activityBusinessQrMap;
    @BindView(R.id.activity_bai_du_map_by_shop_position_open_map)
    TextView activityBaiDuMapByShopPositionOpenMap;
    /**
     * Shop item read from the intent. Once onCreate gets past its check, latitude and longitude
     * are non-empty, which every later method relies on.
     */
    RedPackageRadarEntity.RedPackageRadarItem mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_du_map_by_shop_position);
        ButterKnife.bind(this);
        setTitle("商家地图");
        // A missing extra gives null, which the check below handles. An extra of another
        // Serializable type makes this cast throw ClassCastException.
        mItem = (RedPackageRadarEntity.RedPackageRadarItem) getIntent().getSerializableExtra("data");
        // TextUtils.isEmpty covers null and "". Returning here leaves mBaiDuMapTool, mMapView and
        // the button listener unset, so tapping the button does nothing.
        if (mItem == null ||
                TextUtils.isEmpty(mItem.latitude) ||
                TextUtils.isEmpty(mItem.longitude)) {
            MessageShowMgr.showToastMessage("商家没有记录经纬度，无法查看位置");
            return;
        }
        createMapView();
        clickOpenMapListener();
    }

    //创建百度地图
    private void createMapView() {
        mBaiDuMapTool = new BaiDuMapTool();
        // Only emptiness was checked, so non-numeric text such as "abc" makes Double.valueOf throw
        // NumberFormatException here.
        mMapView = mBaiDuMapTool.initMap(Double.valueOf(mItem.latitude), Double.valueOf(mItem.longitude),
                this, R.mipmap.poi_marker_default);
        mBaiDuMapTool.setMapZoom(15);
        // The map view is created in code and added to the bound container, filling it in both
        // directions.
        activityBusinessQrMap.addView(mMapView, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    //点击打开第三方地图
    private void clickOpenMapListener() {
        activityBaiDuMapByShopPositionOpenMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch below maps indexes 0, 1 and 2 to these labels in this order, so
                // reordering the array means reordering the cases too.
                String[] list = {"百度地图", "高德地图", "取消"};
                new QMUIDialog.MenuDialogBuilder(BaiDuMapByShopPositionActivity.this)
                        .addItems(list, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        goToBaiDuMap();
                                        break;
                                    case 1:
                                        goToGaoDeMap();
                                        break;
                                    // Index 2 dismisses the dialog and then falls into default,
                                    // which only breaks.
                                    case 2:
                                        dialog.dismiss();
                                    default:
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 选择地图Dialog
     */
    private void showMapSelectDialog() {
        // A second way to choose an app, through a list dialog that reads its labels from mapName.
        // Position 0 opens the first app and any other position opens the second.
        final List<String> mapName = new ArrayList<>();
        mapName.add("百度地图");
        mapName.add("高德地图");
        SelectListDialog selectListDialog = new SelectListDialog(this,
                new SelectListDialog.SelectListDialogAdapterListener() {
                    @Override
                    public void onClickItem(int position) {
                        if (position == 0) {
                            goToBaiDuMap();
                        } else {
                            goToGaoDeMap();
                        }
                    }

                    @Override
                    public String getItemsText(int position) {
                        return mapName.get(position);
                    }

                    @Override
                    public String getItemsID(int position) {
                        // No ids are used, so every position returns null.
                        return null;
                    }

                    @Override
                    public int getItemsSize() {
                        // Must equal mapName's size; a larger value would make getItemsText read
                        // past the end of the list.
                        return 2;
                    }
                });
        selectListDialog.setTitle("选择地图");
        selectListDialog.showPopuWindow();
    }

    /**
     * The coordinates are parsed from the same strings the map was built from, so the external app
     * gets the point shown on screen, together with mItem.address.
     */
    private void goToBaiDuMap() {
        SystemIntentTool.checkBaiduMap(BaiDuMapByShopPositionActivity.this,
                Double.valueOf(mItem.latitude), Double.valueOf(mItem.longitude)
                , mItem.address);
    }

    private void goToGaoDeMap() {
        SystemIntentTool.checkGaodeMap(BaiDuMapByShopPositionActivity.this,
                Double.valueOf(mItem.latitude), Double.valueOf(mItem.longitude)
                , mItem.address);
    }
}
