/*
 * Shows one image in a zoomable view. onCreate binds the view, sets the title and loads the URL
 * passed in the "image" intent extra through GlideImageLoadTool. The Unbinder returned by binding
 * is kept so that onDestroy can release the view reference.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;

import att.accdab.com.R;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.view.ZoomImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BigImageLookActivity extends BaseTitleActivity {
    Unbinder unbinder;
    @BindView(R.id.v_image_watcher_image)
    ZoomImageView vImageWatcherImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_look);
        unbinder = ButterKnife.bind(this);
        setTitle("图片查看器");
        showImage2();
    }

    private void showImage2() {
        String image = getIntent().getStringExtra("image");
        GlideImageLoadTool.loaderFromUrl(image,vImageWatcherImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind runs after super.onDestroy and clears vImageWatcherImage; a second call would
        // throw.
        unbinder.unbind();
    }
}
