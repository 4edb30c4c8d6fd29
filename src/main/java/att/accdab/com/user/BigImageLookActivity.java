/*
 * Full-screen viewer that loads the image URL passed in the "image" extra into a zoomable view
 * through GlideImageLoadTool. Views are bound in onCreate and the Unbinder is kept so onDestroy
 * can release them.
 */
package att.accdab.com.user;

import android.os.Bundle;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.view.ZoomImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BigImageLookActivity extends BaseTitleActivity {
    @BindView(R.id.v_image_watcher_image)
    ZoomImageView vImageWatcherImage;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_look);
        unbinder = ButterKnife.bind(this);
        setTitle("图片查看器");
        showImage2();
    }

    private void showImage2() {
        // A missing extra gives null here, and it is passed on to the loader as is.
        String path = getIntent().getStringExtra("image");
        GlideImageLoadTool.loaderFromUrl(path, vImageWatcherImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
