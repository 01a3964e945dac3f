/*
 * Image-load callback that rounds the loaded bitmap's corners by the given radius and sets the
 * result on the target view. Start and failure are ignored, so a failed load leaves the view as it
 * was.
 */
package app.tagging;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.application.zomato.views.TagEditTextRegular;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

public class TagImageLoadListener implements ZImageLoader.ImageLoadingListener {

    private final TagEditTextRegular editor;
    private final int cornerRadius;

    public TagImageLoadListener ( TagEditTextRegular editor, int cornerRadius ) {
        this.editor = editor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onLoadingStarted ( View view ) {
        /* Nothing to do */
    }

    @Override
    public void onLoadingFailed ( View view ) {
        /* Nothing to do */
    }

    @Override
    public void onLoadingComplete ( View view, Bitmap bitmap ) {
        // Assumes the target view is an ImageView; any other view type throws on the cast.
        Bitmap output = ViewUtils.getRoundedCornerBitmap(bitmap, cornerRadius);
        ( ( ImageView ) view ).setImageBitmap ( output );
    }
}
