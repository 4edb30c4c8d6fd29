/*
 * Lists news items from a NewsListEntity and opens a tapped item in WebViewActivity. Each row
 * holder shows a title and an HTML summary and, on tap, first records the item's id in local
 * storage. The ids are kept as one JSON array of strings in shared preferences under "news". More
 * pages are appended to the same entity's item list.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.NewsListEntity;
import att.accdab.com.service.WebViewActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.SharedPreferencesTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends MyBaseAdapter {

    private Context mContext;
    private NewsListEntity mNewsListEntity;
    private NewsListAdapterListener mListener;


    public NewsListAdapter(Context context, NewsListEntity data) {
        mContext = context;
        mNewsListEntity = data;
    }

    /**
     * Appends into the entity passed to the constructor, so that object and this adapter share the
     * growing list.
     */
    public void addData(NewsListEntity data) {
        mNewsListEntity.mNewsListItems.addAll(data.mNewsListItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNewsListEntity.mNewsListItems.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            HoldView mHoldView = new HoldView();
            view = mHoldView.initView();
            view.setTag(mHoldView);
        }
        HoldView mHoldView = (HoldView) view.getTag();
        // The row holder takes the whole item, since the click handler needs its id, title,
        // content and link later.
        mHoldView.initValues(mNewsListEntity.mNewsListItems.get(i));

        return view;
    }

    public class HoldView {
        @BindView(R.id.activity_news_list_adapter_title)
        TextView activityNewsListAdapterTitle;
        @BindView(R.id.activity_news_list_adapter_context)
        TextView activityNewsListAdapterContext;
        private View mView;

        private NewsListEntity.NewsListItem mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_news_list_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(NewsListEntity.NewsListItem item) {
            mItem = item;
            activityNewsListAdapterTitle.setText(mItem.title);
            ViewSettingTool.TextViewSetting.bandHtmlText(item.content_sub, activityNewsListAdapterContext);
            setClickItem();
        }

        private void setClickItem() {

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved before navigation, so the item counts as read even if the
                    // page fails to open.
                    saveNewsIDToLocal(mItem.id);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title", mItem.title);
                    mBundle.putString("url", mItem.content);
                    // The page receives content as "url" with isUrl false, plus link_url as
                    // "share_url".
                    mBundle.putBoolean("isUrl", false);
                    mBundle.putString("share_url", mItem.link_url);
                    IntentTool.gotoActivity(mContext, WebViewActivity.class, mBundle);
                }
            });
        }

        /**
         * 保存点击过的新闻ID到本地缓存
         */

        private void saveNewsIDToLocal(String id) {
            // Stored ids are a JSON array string; an empty value means nothing has been saved yet
            // and the list starts empty.
            String getIDs = (String) SharedPreferencesTool.getParam(mContext, "news", "");
            List<String> newsIdString = new ArrayList<>();

            Gson mGson = new Gson();
            boolean isHaveFlag = false;
            if (!TextUtils.isEmpty(getIDs)) {
                newsIdString = mGson.fromJson(getIDs, new TypeToken<List<String>>() {
                }.getType());
            }

            // Example: stored ["3","5"]; tapping id "7" saves ["3","5","7"], while tapping "5"
            // finds a match and writes nothing.
            for (int i = 0; i < newsIdString.size(); i++) {
                if (newsIdString.get(i).equals(id)) {
                    isHaveFlag = true;
                }
            }

            // Writing only for new ids keeps each id in the stored list at most once.
            if (!isHaveFlag) {
                newsIdString.add(id);
                SharedPreferencesTool.setParam(mContext, "news", mGson.toJson(newsIdString));
            }

        }
    }

    public void setNewsListAdapterListener(NewsListAdapterListener listener) {
        mListener = listener;
    }

    public interface NewsListAdapterListener {
        void onClickItem();
    }
}
