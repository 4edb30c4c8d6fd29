/*
 * Fills a list with two local slide entries that share one image resource and reports success at
 * once, with no network request and no failure path.
 */
package att.accdab.com.logic;

import android.content.Context;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.entity.UserGetSlideEntity;

import java.util.ArrayList;
import java.util.List;

public class UserGetSlideLogic
{

    public List<UserGetSlideEntity> mUserGetSlideEntitys = new ArrayList<>();

    public void exe(Context mContext, CommonSuccessOrFailedListener mCommonSuccessOrFailedListener)
    {

        // Each call makes a fresh list, so entries never pile up across calls, and a list
        // reference taken earlier keeps its old contents.
        mUserGetSlideEntitys = new ArrayList<>();

        UserGetSlideEntity mUserGetSlideEntity0 = new UserGetSlideEntity();
        mUserGetSlideEntity0.resImage = R.mipmap.common_text_image_loop;

        UserGetSlideEntity mUserGetSlideEntity1 = new UserGetSlideEntity();
        mUserGetSlideEntity1.resImage = R.mipmap.common_text_image_loop;

        mUserGetSlideEntitys.add(mUserGetSlideEntity0);
        mUserGetSlideEntitys.add(mUserGetSlideEntity1);

        mCommonSuccessOrFailedListener.onSuccess();

    }

}
