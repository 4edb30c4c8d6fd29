package att.accdab.com.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from the server into a view. An empty address leaves the view as it is, or shows the
 * placeholder when one is given.
 */
public class GlideImageLoadTool {

    public static void loaderFromUrl(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loaderFromUrl(String url, ImageView imageView, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }
}
