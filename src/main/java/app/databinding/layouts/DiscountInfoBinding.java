/*
 * Abstract view-binding base for a discount info layout. It holds final references to the layout's
 * amount, title and subtitle texts, a status image, an action button, and an error panel with its
 * own title and message text. A concrete subclass finds these views in the inflated layout and
 * passes them to the constructor. The constructor forwards the view and the observable count to
 * ViewDataBinding and then stores each reference.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class DiscountInfoBinding extends ViewDataBinding {
    public final ZTextView amountText;
    
    public final ZButton actionButton;
    
    public final ZTextView errorMessageText;
    
    public final ZTextView errorTitleText;
    
    public final LinearLayout errorView;
    
    public final ZTextView subtitleText;
    
    public final ZTextView titleText;

    public final ZRoundedImageView statusImage;

    public DiscountInfoBinding(Object obj, View view, int localFieldCount, ZTextView amountText, ZButton actionButton, ZTextView errorMessageText, ZTextView errorTitleText, LinearLayout errorView, ZTextView subtitleText, ZTextView titleText, ZRoundedImageView statusImage) {
        super(obj, view, localFieldCount);

        this.amountText = amountText;
        
        this.actionButton = actionButton;
        
        this.errorMessageText = errorMessageText;
        this.errorTitleText = errorTitleText;
        this.errorView = errorView;
        this.subtitleText = subtitleText;
        
        this.titleText = titleText;
        this.statusImage = statusImage;
    }
}
