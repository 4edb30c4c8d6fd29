/*
 * Shows remembered login names, one row per string in the caller's list. Tapping a row reports
 * that name. Tapping its delete text removes every equal entry from the shared list, writes the
 * whole list back to the "RememberEmail" preference as a JSON array through Gson, redraws, and
 * then tells the listener. Holders are reused through the view tag, and each rebind attaches fresh
 * click handlers for the row's current name.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.util.SharedPreferencesTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.List;

public class LoginUserSelectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Package-visible and shared with the caller; the delete handler changes it in place, so the
     * caller's list shrinks as well.
     */
    List<String> mSaveLoginInfoList;
    private LoginUserSelectAdapterListener mListener;

    public LoginUserSelectAdapter(Context context, List<String> saveLoginInfoList) {
        this.mContext = context;
        this.mSaveLoginInfoList = saveLoginInfoList;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSaveLoginInfoList.size();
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
        HoldView holdVeiw;
        // No recycled view means inflating a new row and storing its holder as the tag; otherwise
        // that tag holder is reused.
        if (view == null) {
            holdVeiw = new HoldView();
            view = holdVeiw.initView();
            view.setTag(holdVeiw);
        } else {
            holdVeiw = (HoldView) view.getTag();
        }
        holdVeiw.initValues(mSaveLoginInfoList.get(i));
        return view;
    }


    protected class HoldView {
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        @BindView(R.id.txt_delete)
        TextView txtDelete;
        private View mView;
        String mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(
                    R.layout.comom_list_login_user_sleect_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }

        /**
         * Both click listeners are replaced on every call, so a recycled row never reports the
         * name of the position it showed before.
         */
        public void initValues(String mItem) {
            this.mItem = mItem;
            txtUserName.setText(this.mItem);

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mListener is read when the click happens, so a listener set after the rows
                    // exist still receives clicks.
                    if (mListener != null) {
                        mListener.onClickItem(mItem);
                    }
                }
            });

            txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //配置文件
                    String mSaveLoginInfo = (String) SharedPreferencesTool.getParam(
                            mContext, "RememberEmail", "");

                    // Stops without removing anything when the stored preference is empty,
                    // contains no '[' or has at most two characters; a stored "[]" has length 2,
                    // so the click ends here and the in-memory list stays unchanged.
                    if (TextUtils.isEmpty(mSaveLoginInfo) ||
                            mSaveLoginInfo.indexOf("[") == -1 ||
                            mSaveLoginInfo.length() <= 2) {
                        return;
                    }
                    // Walks by index and steps i back after each removal so adjacent duplicates
                    // are all caught: for ["a","a","b"], deleting "a" removes index 0, retries
                    // index 0, removes it again and leaves ["b"].
                    for (int i = 0; i < mSaveLoginInfoList.size(); i++) {
                        if (mSaveLoginInfoList.get(i).equals(mItem)) {
                            mSaveLoginInfoList.remove(i);
                            i--;
                        }
                    }
                    // The whole remaining list is rewritten, so an emptied list is stored as "[]".
                    SharedPreferencesTool.setParam(
                            mContext, "RememberEmail",
                            new Gson().toJson(mSaveLoginInfoList));
                    // Redraws before the callback, so the listener sees the list already updated.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onDelete(mItem);
                    }
                }
            });


        }

    }


    /**
     * Both methods receive the row's name string.
     */
    public interface LoginUserSelectAdapterListener {
        void onClickItem(String str);

        void onDelete(String str);
    }


    public void setLoginUserSelectAdapterListener(LoginUserSelectAdapterListener listener) {
        this.mListener = listener;
    }


}
