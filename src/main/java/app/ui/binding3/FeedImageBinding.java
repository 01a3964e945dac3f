/*
 * Abstract data binding that holds an image view, its frame container, a title and a subtitle,
 * plus a GoldContentContract slot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.GoldContentContract;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class FeedImageBinding extends ViewDataBinding {
    public GoldContentContract mFeedItemData;
    public final ImageView imageView;
    public final FrameLayout imageContainer;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    /**
     * No setter for mFeedItemData is declared here, and this class neither inflates nor binds; it
     * only stores the four views the subclass passes in.
     */
    public FeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout imageContainer, ZTextView titleText, ZTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageContainer = imageContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
