/*
 * Builds a fixed two-group menu in memory and serves it by group and child position, with the same
 * getter shape as MainBusinessPresenter but with icons as resource ids. getData2 rebuilds the
 * whole list, so calling it again replaces the groups rather than duplicating them, and then calls
 * the listener at once on the caller's thread. Group 0 holds seven children and group 1 holds
 * four, so after getData2 getParentSize is 2, getChildSize(1) is 4 and getChildName(1, 2) is the
 * third child of the second group.
 */
package att.accdab.com.logic.presenter;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;

import java.util.ArrayList;
import java.util.List;

public class MainBusinessPresenter_old {
    /**
     * Empty until getData2 runs, so every position getter throws before then.
     */
    public List<MainOperationEntity> mMainOperationEntitys ;
    public MainBusinessPresenter_old(){
        mMainOperationEntitys = new ArrayList<>();
    }
    public void getData2(CommonSuccessOrFailedListener commonSuccessOrFailedListener){
        // A fresh list on each call keeps repeated calls from adding the groups twice.
        mMainOperationEntitys = new ArrayList<>();
        //商家
        MainOperationEntity mainOperationEntity = new MainOperationEntity();
        mainOperationEntity.title = "商家专区";
        // The group goes into the list before its children are filled in; this works because the
        // list holds the same object that is filled in below.
        mMainOperationEntitys.add(mainOperationEntity);

        MainOperationChildEntity mainOperationChildEntity = new MainOperationChildEntity();
        // image stores an R.mipmap resource id, which getChildImage returns for the view to load.
        mainOperationChildEntity.image = R.mipmap.fragment_main_business_menu1;
        mainOperationChildEntity.name = "注册商家";
        MainOperationChildEntity mainOperationChildEntity1 = new MainOperationChildEntity();
        mainOperationChildEntity1.image = R.mipmap.fragment_main_business_menu2;
        mainOperationChildEntity1.name = "收款码地图";
        MainOperationChildEntity mainOperationChildEntity2 = new MainOperationChildEntity();
        mainOperationChildEntity2.image = R.mipmap.fragment_main_business_menu3;
        mainOperationChildEntity2.name = "我的收款码";
        MainOperationChildEntity mainOperationChildEntity3 = new MainOperationChildEntity();
        mainOperationChildEntity3.image = R.mipmap.fragment_main_business_menu4;
        mainOperationChildEntity3.name = "聚合二维码";
        MainOperationChildEntity mainOperationChildEntity4 = new MainOperationChildEntity();
        mainOperationChildEntity4.image = R.mipmap.fragment_main_business_menu5;
        mainOperationChildEntity4.name = "合作商家";
        MainOperationChildEntity mainOperationChildEntity5 = new MainOperationChildEntity();
        mainOperationChildEntity5.image = R.mipmap.fragment_main_business_menu6;
        mainOperationChildEntity5.name = "资产券转账";
        MainOperationChildEntity mainOperationChildEntity6 = new MainOperationChildEntity();
        mainOperationChildEntity6.image = R.mipmap.fragment_main_business_menu7;
        mainOperationChildEntity6.name = "推荐商家";

        // Add order sets the child positions: menu1 through menu7 become positions 0 to 6 of group
        // 0.
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity);
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity1);
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity2);
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity3);
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity4);
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity5);
        mainOperationEntity.mMainOperationChildEntitys.add(mainOperationChildEntity6);

        //渠道
        MainOperationEntity mainOperationEntity7 = new MainOperationEntity();
        mainOperationEntity7.title = "渠道专区";
        mMainOperationEntitys.add(mainOperationEntity7);

        MainOperationChildEntity mainOperationChildEntity7 = new MainOperationChildEntity();
        mainOperationChildEntity7.image = R.mipmap.fragment_main_business_menu8;
        mainOperationChildEntity7.name = "渠道商价格";
        MainOperationChildEntity mainOperationChildEntity8 = new MainOperationChildEntity();
        mainOperationChildEntity8.image = R.mipmap.fragment_main_business_menu9;
        mainOperationChildEntity8.name = "渠道商报名";
        MainOperationChildEntity mainOperationChildEntity9 = new MainOperationChildEntity();
        mainOperationChildEntity9.image = R.mipmap.fragment_main_business_menu10;
        mainOperationChildEntity9.name = "易物券转账";
        MainOperationChildEntity mainOperationChildEntity10 = new MainOperationChildEntity();
        mainOperationChildEntity10.image = R.mipmap.fragment_main_business_menu11;
        mainOperationChildEntity10.name = "渠道商关系";


        // Children menu8 to menu11 take positions 0 to 3 of group 1.
        mainOperationEntity7.mMainOperationChildEntitys.add(mainOperationChildEntity7);
        mainOperationEntity7.mMainOperationChildEntitys.add(mainOperationChildEntity8);
        mainOperationEntity7.mMainOperationChildEntitys.add(mainOperationChildEntity9);
        mainOperationEntity7.mMainOperationChildEntitys.add(mainOperationChildEntity10);

        // The data is ready at once, so the listener is called synchronously; a null listener is
        // allowed.
        if(commonSuccessOrFailedListener != null){
            commonSuccessOrFailedListener.onSuccess();
        }
    }

    public int getParentSize() {
        return mMainOperationEntitys.size();
    }

    public String getParentName(int groupPosition) {
        return mMainOperationEntitys.get(groupPosition).title;
    }

    public int getChildSize(int groupPosition) {
        return mMainOperationEntitys.get(groupPosition).mMainOperationChildEntitys.size();
    }

    public int getChildImage(int groupPosition, int position) {
        return mMainOperationEntitys.get(groupPosition).mMainOperationChildEntitys.get(position).image;
    }

    public String getChildName(int groupPosition, int position) {
        return mMainOperationEntitys.get(groupPosition).mMainOperationChildEntitys.get(position).name;
    }

	/**
	 * Inner, non-static classes, so each instance holds a reference to the presenter that created
	 * it, and creating one needs a presenter instance.
	 */
	public class MainOperationEntity{
        public String title;
        public List<MainOperationChildEntity> mMainOperationChildEntitys ;
        public MainOperationEntity(){
            // Each group starts with an empty child list, so getChildSize is 0 until children are
            // added.
            mMainOperationChildEntitys = new ArrayList<MainOperationChildEntity>();
        }
    }
    public class MainOperationChildEntity{
        /**
         * A resource id, not pixel data; 0 when never set.
         */
        public int  image;
        public String  name;
	}
}
