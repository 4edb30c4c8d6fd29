/*
 * Shows a radar screen that spins an image, takes a location fix and asks the server for nearby
 * red packets, then reveals up to ten marker images one per second, each of which opens a detail
 * dialog for its item. Control runs from onCreate to baiDuLocation, then the location callback,
 * getListByNet and bandDatas, whose AsyncTask does the timed reveal. mIsCanGetDataByNet is the
 * shared gate: it is cleared when a fetch starts and set again on location failure, request
 * failure, reveal completion or a result-driven refresh. mBdLocation and mRedPackageRadarEntity
 * pass data between the steps and must be set before the next step reads them.
 */
package att.accdab.com.money;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.RedPackageRadarInfoDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RedPackageRadarLogic;
import att.accdab.com.logic.entity.RedPackageRadarEntity;
import att.accdab.com.util.AnimatorTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.RedPackageRadarRandomArrayData;
import att.accdab.com.util.baiDuMap.LocationService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

public class RedPackageRadarActivity extends BaseActivity {
    @BindView(R.id.activity_red_package_radar_img)
    ImageView activityRedPackageRadarImg;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.activity_red_package_radar_user1)
    ImageView activityRedPackageRadarUser1;
    @BindView(R.id.activity_red_package_radar_user2)
    ImageView activityRedPackageRadarUser2;
    @BindView(R.id.activity_red_package_radar_user3)
    ImageView activityRedPackageRadarUser3;
    @BindView(R.id.activity_red_package_radar_user4)
    ImageView activityRedPackageRadarUser4;
    @BindView(R.id.activity_red_package_radar_user5)
    ImageView activityRedPackageRadarUser5;
    @BindView(R.id.activity_red_package_radar_user6)
    ImageView activityRedPackageRadarUser6;
    @BindView(R.id.activity_red_package_radar_user7)
    ImageView activityRedPackageRadarUser7;
    @BindView(R.id.activity_red_package_radar_user8)
    ImageView activityRedPackageRadarUser8;
    @BindView(R.id.activity_red_package_radar_user9)
    ImageView activityRedPackageRadarUser9;
    @BindView(R.id.activity_red_package_radar_user10)
    ImageView activityRedPackageRadarUser10;

    @BindView(R.id.activity_red_package_radar_status)
    TextView activityRedPackageRadarStatus;
    @BindView(R.id.activity_red_package_radar_recode)
    TextView activityRedPackageRadarRecode;
    @BindView(R.id.activity_red_package_radar_ref)
    TextView activityRedPackageRadarRef;
    @BindView(R.id.activity_red_package_radar_user11)
    ImageView activityRedPackageRadarUser11;
    @BindView(R.id.activity_red_package_radar_user12)
    ImageView activityRedPackageRadarUser12;
    @BindView(R.id.activity_red_package_radar_user13)
    ImageView activityRedPackageRadarUser13;
    @BindView(R.id.activity_red_package_radar_user14)
    ImageView activityRedPackageRadarUser14;
    @BindView(R.id.activity_red_package_radar_user15)
    ImageView activityRedPackageRadarUser15;
    @BindView(R.id.activity_red_package_radar_user16)
    ImageView activityRedPackageRadarUser16;
    @BindView(R.id.activity_red_package_radar_user17)
    ImageView activityRedPackageRadarUser17;
    @BindView(R.id.activity_red_package_radar_user18)
    ImageView activityRedPackageRadarUser18;
    @BindView(R.id.activity_red_package_radar_user19)
    ImageView activityRedPackageRadarUser19;
    @BindView(R.id.activity_red_package_radar_user20)
    ImageView activityRedPackageRadarUser20;


    /**
     * Rotation helper created and started once in onCreate; nothing in this class stops it.
     */
    AnimatorTool mAnimatorTool;
    /**
     * Reveal task from the latest bandDatas call; onDestroy and ref cancel it so it stops posting
     * reveals.
     */
    AsyncTask mAsyncTask;

    /**
     * Rebuilt on each bandDatas call; position k holds marker view (k mod 20) + 1, because the
     * twenty views are appended in the same order ten times, giving 200 entries.
     */
    List<ImageView> mUserImageViewList;
    /**
     * Last fix from the location callback, possibly null; getListByNet reads it only after the
     * callback has checked it is non-null.
     */
    private BDLocation mBdLocation;
    private RedPackageRadarEntity mRedPackageRadarEntity;

    /**
     * True while no fetch-and-reveal cycle is running; it starts true so that the first fix
     * triggers a fetch.
     */
    boolean mIsCanGetDataByNet = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since binding looks up views in the
        // inflated layout and every later call uses the bound fields.
        this.setContentView(R.layout.activity_red_package_radar);
        ButterKnife.bind(this);
        animator();
        setClickBackListener();
        locationAndGetListByNet();
        clickGoRedPackageRecord();
        setClickRef();
    }

    private void setClickRef() {
        activityRedPackageRadarRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates another location service; while a cycle runs, the new fix only
                // replaces mBdLocation and starts no fetch.
                baiDuLocation();
            }
        });
    }

    private void clickGoRedPackageRecord() {
        activityRedPackageRadarRecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult below reloads only for request code 1 with result code 1.
                IntentTool.gotoActivity(RedPackageRadarActivity.this, RedPackageRecordActivity.class, true);
            }
        });
    }

    private void setClickBackListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 定位，获取列表
     */
    private void locationAndGetListByNet() {
        // Only starts locating; the fetch begins from the location callback once a fix arrives.
        baiDuLocation();
    }

    /**
     * 定位到当前位置
     */
    private void baiDuLocation() {
        // Each call builds a new service and listener, which its first fix stops. The gate below
        // keeps refresh taps from starting overlapping fetches.
        LocationService locationService = new LocationService();
        locationService.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stored before the gate check, so a fix that arrives during a running cycle still
                // replaces mBdLocation, although no fetch uses it until the next cycle.
                mBdLocation = bdLocation;
                // Only a non-null fix stops the service; after a null one it keeps running and may
                // deliver further fixes.
                if (bdLocation != null) {
                    locationService.stop();
                }
                if (!mIsCanGetDataByNet) {
                    return;
                }
                // Cleared before the null check, so each exit path that ends the cycle early must
                // reopen the gate, as the failure branch does.
                mIsCanGetDataByNet = false;
                if (bdLocation == null) {
                    MessageShowMgr.showToastMessage("定位失败请检查网络和GPRS");
                    // Reopening lets a refresh tap or a later fix retry.
                    mIsCanGetDataByNet = true;
                    return;
                }
                getListByNet();
            }
        });
        locationService.start();
    }

    /**
     * 根据定位信息获取列表
     */
    private void getListByNet() {
        final RedPackageRadarLogic redPackageRadarLogic = new RedPackageRadarLogic();
        // Coordinates are sent as decimal strings made by string concatenation of doubles, e.g.
        // 116.4 becomes "116.4".
        redPackageRadarLogic.setParams(mBdLocation.getLongitude() + "", mBdLocation.getLatitude() + "");
        redPackageRadarLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The parsed result is read from the logic's public field; the gate stays closed
                // on success, and the reveal task reopens it when it finishes.
                mRedPackageRadarEntity = redPackageRadarLogic.mRedPackageRadarEntity;
                bandDatas();
            }

            @Override
            public void onFailed(String message, String code) {
                // No reveal task runs on failure, so the gate is reopened here for refresh to
                // work.
                mIsCanGetDataByNet = true;
                MessageShowMgr.showToastMessage(message);
            }
        });
        redPackageRadarLogic.execute(this);
    }

    /**
     * Random slot order from RedPackageRadarRandomArrayData; entry i picks the list position that
     * shows item i.
     */
    Integer[] mRandomArrays;

    /**
     * 处理ui
     */
    private void bandDatas() {
        activityRedPackageRadarStatus.setText("雷达扫描中");
        mUserImageViewList = new ArrayList<>();
        // Each pass hides all twenty markers and appends them in order, so after ten passes
        // position 21, for example, is marker 2 again.
        for (int i = 0; i < 10; i++) {
            mUserImageViewList.add(activityRedPackageRadarUser1);
            activityRedPackageRadarUser1.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser2);
            activityRedPackageRadarUser2.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser3);
            activityRedPackageRadarUser3.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser4);
            activityRedPackageRadarUser4.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser5);
            activityRedPackageRadarUser5.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser6);
            activityRedPackageRadarUser6.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser7);
            activityRedPackageRadarUser7.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser8);
            activityRedPackageRadarUser8.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser9);
            activityRedPackageRadarUser9.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser10);
            activityRedPackageRadarUser10.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser11);
            activityRedPackageRadarUser11.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser12);
            activityRedPackageRadarUser12.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser13);
            activityRedPackageRadarUser13.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser14);
            activityRedPackageRadarUser14.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser15);
            activityRedPackageRadarUser15.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser16);
            activityRedPackageRadarUser16.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser17);
            activityRedPackageRadarUser17.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser18);
            activityRedPackageRadarUser18.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser19);
            activityRedPackageRadarUser19.setVisibility(View.GONE);
            mUserImageViewList.add(activityRedPackageRadarUser20);
            activityRedPackageRadarUser20.setVisibility(View.GONE);
        }
        // A new order is taken on every call, so markers appear in different spots on each scan.
        mRandomArrays = RedPackageRadarRandomArrayData.getRandomArray();

        mAsyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                // Reveals min(size, 10) items: 3 items give three one-second steps, while 15 items
                // stop after 10; an empty list skips straight to onPostExecute.
                for (int i = 0; i < mRedPackageRadarEntity.mRedPackageRadarItems.size(); i++) {
                    if (i == 10) {
                        break;
                    }
                    try {
                        // The one-second pause before each reveal paces the scan; cancel(true)
                        // interrupts this sleep and ends the loop.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and returns without posting any further
                        // reveals.
                        Thread.currentThread().interrupt();
                        return null;
                    }
                    // Hands the index to onProgressUpdate on the UI thread, the only place the
                    // views are touched.
                    publishProgress(i);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Object[] values) {
                int index = (int) values[0];
                // Item i goes to list position mRandomArrays[i]; if the random array starts with
                // 5, position 5, which is marker 6, shows item 0.
                mUserImageViewList.get(mRandomArrays[index]).setVisibility(View.VISIBLE);
                // The item index is stored as the view's tag so that the click handler can find
                // its item.
                mUserImageViewList.get(mRandomArrays[index]).setTag(index);
                mUserImageViewList.get(mRandomArrays[index]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the index from the clicked view's tag, which a later scan
                        // overwrites when it reuses the same view.
                        int nowIndex = (int) view.getTag();
                        showShopInfoDialog(nowIndex);
                    }
                });

            }

            @Override
            protected void onPostExecute(Object o) {
                // AsyncTask skips onPostExecute after cancel, so the gate is reopened here only
                // for a completed run; ref reopens it itself.
                activityRedPackageRadarStatus.setText("雷达扫描完成");
                if (mRedPackageRadarEntity.mRedPackageRadarItems.size() == 0) {
                    activityRedPackageRadarStatus.setText("雷达扫描完成:附近没有红包");
                }
                mIsCanGetDataByNet = true;
            }
        };
        mAsyncTask.execute();
    }

    /**
     * 展示商家弹窗信息
     */
    private void showShopInfoDialog(int index) {
        RedPackageRadarInfoDialog redPackageRadarInfoDialog = new RedPackageRadarInfoDialog();
        // index is the item position stored as the view tag during the reveal, from 0 to 9.
        redPackageRadarInfoDialog.setRedPackageRadarItem(mRedPackageRadarEntity.mRedPackageRadarItems.get(index));
        redPackageRadarInfoDialog.show(getFragmentManager(), "RedPackageRadarInfoDialog");
    }

    /**
     * 旋转动画
     */
    private void animator() {
        mAnimatorTool = new AnimatorTool();
        // Started once, it keeps the radar image turning for the whole life of the screen.
        mAnimatorTool.rotationStart(activityRedPackageRadarImg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling with interrupt wakes the sleeping loop, so it ends without posting reveals to
        // this destroyed screen.
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of codes triggers a reload; any other result is ignored.
        if (requestCode == 1 && resultCode == 1) {
            ref();
        }
    }

    private void ref() {
        // Forces the gate open and cancels the running reveal, so a new cycle can start even in
        // the middle of a scan.
        mIsCanGetDataByNet = true;
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
        locationAndGetListByNet();
    }
}
