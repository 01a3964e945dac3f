/*
 * Holds the text container and image view that its subclass passes in, plus the
 * PhotoAlbumViewHolder that subclass binds. bind returns the generated binding for an inflated
 * view of the photo-text layout.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.photogallery.album.PhotoAlbumViewHolder;

public abstract class LayoutPhotoTextBinding extends ViewDataBinding {

    public final LinearLayout textContainer;

    public final ImageView imageView;

    /**
     * The int goes to ViewDataBinding as the count of observed local fields.
     */
    public LayoutPhotoTextBinding(Object obj, View view, int i,
                                  LinearLayout textContainer, ImageView imageView) {
        super(obj, view, i);
        this.textContainer = textContainer;
        this.imageView = imageView;
    }

    public PhotoAlbumViewHolder photoText;

    public abstract void setPhotoText(PhotoAlbumViewHolder photoText);

    public static LayoutPhotoTextBinding bind(View view) {
        return (LayoutPhotoTextBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.layout_photo_text_view);
    }
}
