/*
 * Keeps two parallel lists, uploaded object names and local URIs. They are only added to together
 * in userSelectImage and only removed from together by a cell's delete mark, so position i in one
 * matches position i in the other. getCount adds one trailing add cell while fewer than mMax
 * pictures are held. That means a position below the list size is a picture and the position equal
 * to the size is the add cell. Forms read the result as a string from getAllUploadImage.
 */
package att.accdab.com.view.upload_more_image;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import att.accdab.com.R;
import att.accdab.com.dialog.UploadImageDialog;

/**
 * The pictures a form uploads: one cell a picture, with a delete mark, and an add cell while there is room.
 * Tapping add offers the album or the camera; the screen's onActivityResult uploads the picture and hands it
 * back through userSelectImage. Mode 1 holds a single picture (an ID), the default mode up to six.
 */
public class UploadImageAdapter extends BaseAdapter {

    private static final int MAX_DEFAULT = 6;

    private final Activity mActivity;
    private final int mMax;
    /**
     * Names here are what the form submits; the URIs beside them only feed the previews.
     */
    private final List<String> mObjectNames = new ArrayList<>();
    private final List<Uri> mUris = new ArrayList<>();
    private UploadImageAdapterListener mListener;

    public UploadImageAdapter(Activity activity) {
        this(activity, 0);
    }

    public UploadImageAdapter(Activity activity, int mode) {
        mActivity = activity;
        // Any mode other than 1, including the 0 the one-argument constructor passes, allows six
        // pictures.
        mMax = mode == 1 ? 1 : MAX_DEFAULT;
    }

    public void setAllotmentListAdapterListener(UploadImageAdapterListener listener) {
        mListener = listener;
    }

    /**
     * The uploaded pictures' names, comma separated, as the forms send them.
     */
    public String getAllUploadImage() {
        // With no pictures this gives an empty string; two pictures give "a,b".
        return TextUtils.join(",", mObjectNames);
    }

    public void userSelectImage(String objectName, String url, Uri uri) {
        // A picture that arrives when the list is full is dropped. For example, with mMax 1 a
        // second selection leaves the first one in place.
        if (mObjectNames.size() >= mMax) {
            return;
        }
        mObjectNames.add(objectName);
        mUris.add(uri);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: three of six pictures give four cells, the last being the add cell; six of six
        // give six cells and hide the add cell.
        return mObjectNames.size() < mMax ? mObjectNames.size() + 1 : mObjectNames.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so callers get null for it.
        return position < mObjectNames.size() ? mObjectNames.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh cell and ignores convertView, so each listener below
        // captures the position the cell is bound to now.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.upload_more_image_item, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.upload_more_image_item_img);
        TextView delete = (TextView) view.findViewById(R.id.upload_more_image_item_delete);
        if (position < mObjectNames.size()) {
            image.setImageURI(mUris.get(position));
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing at the captured position shifts later pictures down by one.
                    // notifyDataSetChanged rebuilds every cell, so the stale positions in old
                    // listeners are replaced. This also brings the add cell back if the list was
                    // full.
                    mObjectNames.remove(position);
                    mUris.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            image.setImageResource(R.drawable.upload_more_image_add);
            delete.setVisibility(View.GONE);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shown first, and mListener is told afterwards, only if one has
                    // been set.
                    new UploadImageDialog().show(mActivity.getFragmentManager(), "UploadImageAdapter");
                    if (mListener != null) {
                        mListener.onClickItem();
                    }
                }
            });
        }
        return view;
    }

    public interface UploadImageAdapterListener {
        void onClickItem();
    }
}
