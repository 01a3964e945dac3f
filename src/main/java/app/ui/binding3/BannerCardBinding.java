/*
 * Holds the banner card's image, badge, two frame containers and action button as fields for a
 * subclass that binds them to the layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.lib.atom.BottomCroppedImageView;

public abstract class BannerCardBinding extends ViewDataBinding {

    @NonNull
    public final ZUKButton actionButton;

    @NonNull
    public final BottomCroppedImageView bannerImage;

    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    /**
     * Subclasses must pass the views in this positional order (image, image container, badge,
     * overlay container, button), which differs from the field order above.
     */
    public BannerCardBinding(Object obj, View view, int i, BottomCroppedImageView bottomCroppedImageView, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, ZUKButton zUKButton) {
        super(obj, view, i);
        this.bannerImage = bottomCroppedImageView;
        this.imageContainer = frameLayout;
        this.badgeImage = imageView;
        this.overlayContainer = frameLayout2;
        this.actionButton = zUKButton;
    }
}
