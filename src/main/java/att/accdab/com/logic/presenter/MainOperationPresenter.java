/*
 * Builds and holds a two-level menu of groups, each holding ordered entries, and serves it by
 * position to a grouped list view. The shared state is mMainOpCenterEntityList: getData fills it
 * from MainOpCenterLogic, while getData2 and getData3 build fixed local menus. Each loader
 * replaces the whole list rather than adding to it. The getParent and getChild accessors only read
 * that list, so callers should wait for the listener's onSuccess before reading. getData2 and
 * getData3 call onSuccess before they return, while getData calls it only when the logic reports
 * success.
 */
package att.accdab.com.logic.presenter;

import android.content.Context;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MainOpCenterLogic;
import att.accdab.com.logic.entity.MainOpCenterEntity;
import att.accdab.com.util.MessageShowMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 主操作
 */
public class MainOperationPresenter {

    /**
     * Public and replaced wholesale by every loader, so hold no long-lived reference to an old
     * list and expect it to change after each load.
     */
    public List<MainOpCenterEntity> mMainOpCenterEntityList;

    /**
     * Starting with an empty list lets getParentSize return 0 before any load instead of throwing
     * a NullPointerException.
     */
    public MainOperationPresenter(){
        mMainOpCenterEntityList = new ArrayList<>();
    }

    /**
     * Loads the menu through MainOpCenterLogic behind a wait dialog. On success it adopts the
     * logic's list and notifies the caller. On failure it only shows a toast: the caller's
     * listener gets no callback and the previous list stays in place.
     */
    public void getData(final Context context, final CommonSuccessOrFailedListener commonSuccessOrFailedListener) {
        final MainOpCenterLogic mainOpCenterLogic = new MainOpCenterLogic();

        // The listener is attached before executeShowWaitDialog runs, so the callback is already
        // in place when the request finishes.
        mainOpCenterLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Takes the logic object's list by reference rather than copying its entries.
                mMainOpCenterEntityList = mainOpCenterLogic.mMainOpCenterEntityList;
                if (commonSuccessOrFailedListener != null) {
                    commonSuccessOrFailedListener.onSuccess();
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // The failure code is ignored and commonSuccessOrFailedListener.onFailed is never
                // called.
                MessageShowMgr.showToastMessage(message);
            }
        });
        mainOpCenterLogic.executeShowWaitDialog(context);
    }



    /**
     * Builds the local business menu with two groups. The first holds 8 entries. The second holds
     * 5, or 7 when isauth is "1". A null isauth throws a NullPointerException at the equals check,
     * after the list has already been replaced.
     */
    public void getData2(CommonSuccessOrFailedListener commonSuccessOrFailedListener,String isauth) {


        // A new list on each call keeps repeated calls from piling up duplicate groups.
        mMainOpCenterEntityList = new ArrayList<>();

        MainOpCenterEntity item = new MainOpCenterEntity();
        item.group_name = "商家-功能区";
        // The group is added before its entries are filled. This works because the list holds the
        // same object that the adds below modify.
        mMainOpCenterEntityList.add(item);


        MainOpCenterEntity.MainOpCenterCurrency currency1 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency1.local_img = R.mipmap.fragment_main_business_menu1;
        currency1.name ="注册商家" ;
        // Every entry built in this method is marked isBusiness, which getIsBusiness reports back.
        currency1.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency12 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency12.local_img = R.mipmap.fragment_main_business_menu12;
        currency12.name ="成为商家" ;
        currency12.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency16 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency16.local_img = R.mipmap.fragment_main_business_menu16;
        currency16.name ="商家管理" ;
        currency16.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency2 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency2.local_img = R.mipmap.fragment_main_business_menu2;
        currency2.name ="收款码地图" ;
        currency2.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency3 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency3.local_img = R.mipmap.fragment_main_business_menu3;
        currency3.name ="商家收款码" ;
        currency3.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency6 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency6.local_img = R.mipmap.fragment_main_business_menu6;
        currency6.name ="申请店推店" ;
        currency6.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency7 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency7.local_img = R.mipmap.fragment_main_business_menu7;
        currency7.name ="商家订单" ;
        currency7.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency15 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency15.local_img = R.mipmap.fragment_main_business_menu15;
        currency15.name ="收款小账本" ;
        currency15.isBusiness = true;

        // Display order follows these add calls, not the variable numbers, so currency12 shows
        // second and currency15 shows last.
        item.mMainOpCenterCurrency.add(currency1);
        item.mMainOpCenterCurrency.add(currency12);
        item.mMainOpCenterCurrency.add(currency16);
        item.mMainOpCenterCurrency.add(currency2);
        item.mMainOpCenterCurrency.add(currency3);
        item.mMainOpCenterCurrency.add(currency6);
        item.mMainOpCenterCurrency.add(currency7);
        item.mMainOpCenterCurrency.add(currency15);



        // The second group is added after the first, so it sits at group position 1.
        MainOpCenterEntity item2 = new MainOpCenterEntity();
        item2.group_name = "渠道-功能区";
        mMainOpCenterEntityList.add(item2);

        MainOpCenterEntity.MainOpCenterCurrency currency8 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency8.local_img = R.mipmap.fragment_main_business_menu8;
        currency8.name ="渠道价格" ;
        currency8.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency9 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency9.local_img = R.mipmap.fragment_main_business_menu9;
        currency9.name ="注册渠道" ;
        currency9.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency14 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency14.local_img = R.mipmap.fragment_main_business_menu14;
        currency14.name ="成为渠道" ;
        currency14.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency11 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency11.local_img = R.mipmap.fragment_main_business_menu11;
        currency11.name ="渠道关系" ;
        currency11.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency10= new MainOpCenterEntity.MainOpCenterCurrency();
        currency10.local_img = R.mipmap.fragment_main_business_menu10;
        currency10.name ="渠道下拨" ;
        currency10.isBusiness = true;

        item2.mMainOpCenterCurrency.add(currency8);
        item2.mMainOpCenterCurrency.add(currency9);
        item2.mMainOpCenterCurrency.add(currency14);
        item2.mMainOpCenterCurrency.add(currency11);
        item2.mMainOpCenterCurrency.add(currency10);


        // Only the exact string "1" appends the two extra entries at the end of the second group,
        // raising its size from 5 to 7. Any other value keeps 5.
        if (isauth.equals("1")) {
            MainOpCenterEntity.MainOpCenterCurrency currency21 = new MainOpCenterEntity.MainOpCenterCurrency();
            currency21.local_img = R.mipmap.fragment_main_business_menu21;
            currency21.name = "渠道平移";
            currency21.isBusiness = true;

            MainOpCenterEntity.MainOpCenterCurrency currency22 = new MainOpCenterEntity.MainOpCenterCurrency();
            currency22.local_img = R.mipmap.fragment_main_business_menu22;
            currency22.name = "渠道撤销";
            currency22.isBusiness = true;
            item2.mMainOpCenterCurrency.add(currency21);
            item2.mMainOpCenterCurrency.add(currency22);
        }


        // Called synchronously, so the caller can read the accessors right away inside onSuccess.
        if (commonSuccessOrFailedListener != null) {
            commonSuccessOrFailedListener.onSuccess();
        }

    }

    /**
     * Builds a single local group of 8 entries, using icons from the fragment_main_menu resources.
     * It replaces the list and calls back synchronously, the same way getData2 does.
     */
    public void getData3(CommonSuccessOrFailedListener commonSuccessOrFailedListener) {


        mMainOpCenterEntityList = new ArrayList<>();

        MainOpCenterEntity item = new MainOpCenterEntity();
        item.group_name = "万 能 工 具";
        mMainOpCenterEntityList.add(item);


        MainOpCenterEntity.MainOpCenterCurrency currency1 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency1.local_img = R.mipmap.fragment_main_menu9;
        currency1.name = "贤士排行榜";
        currency1.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency12 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency12.local_img = R.mipmap.fragment_main_menu8;
        currency12.name = "商家龙虎榜";
        currency12.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency16 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency16.local_img = R.mipmap.fragment_main_menu14;
        currency16.name = "违规警示";
        currency16.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency23 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency23.local_img = R.mipmap.fragment_main_menu23;
        currency23.name = "发红包";
        currency23.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency2 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency2.local_img = R.mipmap.fragment_main_menu10;
        currency2.name = "商家收款码";
        currency2.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency3 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency3.local_img = R.mipmap.fragment_main_menu11;
        currency3.name = "推广二维码";
        currency3.isBusiness = true;


        MainOpCenterEntity.MainOpCenterCurrency currency4 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency4.local_img = R.mipmap.fragment_main_menu12;
        currency4.name = "系统公告";
        currency4.isBusiness = true;

        MainOpCenterEntity.MainOpCenterCurrency currency5 = new MainOpCenterEntity.MainOpCenterCurrency();
        currency5.local_img = R.mipmap.fragment_main_menu13;
        currency5.name = "ATT素材";
        currency5.isBusiness = true;


        // As in getData2, display order comes from these calls. currency23 lands fourth, between
        // currency16 and currency2.
        item.mMainOpCenterCurrency.add(currency1);
        item.mMainOpCenterCurrency.add(currency12);
        item.mMainOpCenterCurrency.add(currency16);
        item.mMainOpCenterCurrency.add(currency23);
        item.mMainOpCenterCurrency.add(currency2);
        item.mMainOpCenterCurrency.add(currency3);
        item.mMainOpCenterCurrency.add(currency4);
        item.mMainOpCenterCurrency.add(currency5);


        if (commonSuccessOrFailedListener != null) {
            commonSuccessOrFailedListener.onSuccess();
        }

    }



    /**
     * Returns 0 before any load, 2 after getData2 and 1 after getData3.
     */
    public  int getParentSize(){
        return mMainOpCenterEntityList.size();
    }


    /**
     * Positions are not range-checked. An out-of-range groupPosition throws
     * IndexOutOfBoundsException from List.get.
     */
    public  String getParentName(int groupPosition){
        return mMainOpCenterEntityList.get(groupPosition).group_name;
    }


    /**
     * For example, after getData2 with isauth "1", group position 1 returns 7.
     */
    public  int getChildSize(int groupPosition){
       return (mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.size());
    }

    /**
     * getData2 and getData3 never set icon_img. For their entries this returns whatever
     * MainOpCenterEntity initialises that field to.
     */
    public  String getChildImage(int groupPosition,int childPosition){
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).icon_img;
    }

    /**
     * This resource id is set for every entry built by getData2 and getData3.
     */
    public  int getChildLocalImage(int groupPosition,int childPosition){
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).local_img;
    }

    /**
     * Like icon_img, href is set only on entries that come from MainOpCenterLogic, not by the
     * local builders.
     */
    public  String getChildUrl(int groupPosition,int childPosition){
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).href;
    }

    /**
     * type is likewise never set by getData2 or getData3.
     */
    public  String getChildType(int groupPosition,int childPosition){
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).type;
    }

    public  boolean getChildIsGoUrl(int groupPosition,int childPosition){
       // Only an is_link of exactly "2" yields false. Every other value, including an empty
       // string, yields true. A null is_link throws a NullPointerException, and the local builders
       // never set this field.
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).is_link.equals("2") ? false : true;
    }

    /**
     * Returns the display label that the local builders assign to each entry.
     */
    public  String getChildName(int groupPosition,int childPosition){
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).name;
    }

    /**
     * Always true for entries from getData2 and getData3. For loaded entries it depends on what
     * MainOpCenterLogic sets.
     */
    public  boolean getIsBusiness(int groupPosition,int childPosition){
       return mMainOpCenterEntityList.get(groupPosition).mMainOpCenterCurrency.get(childPosition).isBusiness;
    }



}
