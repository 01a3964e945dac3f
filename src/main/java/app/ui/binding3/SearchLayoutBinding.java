/*
 * Abstract data-binding base for a place-search screen. It holds a search input, action button,
 * progress view, empty-state view, title, image and content layout, plus a SearchPlaceViewModel
 * that subclasses bind through setViewModel. No inflate or bind factory is declared here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.nitro.editText.SecondarySearchEditText;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;

import searchplace.SearchPlaceViewModel;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    public final ZUKButton actionButton;
    public final LinearLayout contentLayout;
    public final FrameLayout container;
    public final ZImageView image;
    public final NoContentView noContent;
    public final ZProgressView progress;
    public final SecondarySearchEditText searchInput;
    public final NitroTextView title;
    public SearchPlaceViewModel viewModel;

    /**
     * Parameters come in layout order, which differs from the field order. Each parameter is
     * stored in the field matching its view type, so a caller must pass views in exactly this
     * sequence.
     */
    public SearchLayoutBinding(Object obj, View view, int i,
                               FrameLayout frameLayout,
                               NoContentView noContentView,
                               NitroTextView nitroTextView, LinearLayout linearLayout,
                               ZImageView zImageView,
                               ZProgressView zProgressView,
                               SecondarySearchEditText secondarySearchEditText,
                               ZUKButton zUKButton) {
        super(obj, view, i);
        this.container = frameLayout;
        this.noContent = noContentView;
        this.title = nitroTextView;
        this.contentLayout = linearLayout;
        this.image = zImageView;
        this.progress = zProgressView;
        this.searchInput = secondarySearchEditText;
        this.actionButton = zUKButton;
    }

    public abstract void setViewModel(SearchPlaceViewModel searchPlaceViewModel);
}
