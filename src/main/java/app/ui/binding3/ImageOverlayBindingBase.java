package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.GoldContentContract;

import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the gold content card binding (layout layout_gold_user_profile): an image under an
 * overlay frame, a heading and a text, bound to one GoldContentContract.
 */
public abstract class ImageOverlayBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout overlayFrame;
    public final ZTextView headingText;
    public final ZTextView imageUrlText;

    public GoldContentContract content;

    protected ImageOverlayBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                                      FrameLayout overlayFrame, ZTextView headingText, ZTextView imageUrlText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.overlayFrame = overlayFrame;
        this.headingText = headingText;
        this.imageUrlText = imageUrlText;
    }
}
