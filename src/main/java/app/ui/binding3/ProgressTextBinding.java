/*
 * Pairs a title text view with a progress bar and holds the ReviewHighlightViewModel whose values
 * a subclass binds into them; it declares no inflate, bind or setter, so creation happens
 * elsewhere.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.ReviewHighlightViewModel;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ZTextView titleText;

    public ReviewHighlightViewModel viewModel;

    public ProgressTextBinding(Object obj, View view, int i, ZTextView zTextView, ProgressBar progressBar) {
        super(obj, view, i);
        this.titleText = zTextView;
        this.progressBar = progressBar;
    }
}
