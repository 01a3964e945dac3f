/*
 * Holds the views of the base video layout (title, controls row, player, progress bar, action
 * button, thumbnail and error view) together with the BaseVideoVM bound to them. A concrete
 * subclass passes the views in through the constructor, implements setViewModel and pushes view
 * model values into the views.
 */
package app.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;

public abstract class LayoutVideoBaseBinding extends ViewDataBinding {
    public final ZTextView titleView;
    public final LinearLayout controlsLayout;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final ZButton actionButton;
    public final ImageView thumbnailView;
    public final View errorView;
    /**
     * LayoutVideoBaseBinding2 assigns this in setViewModel and reads it in executeBindings and in
     * its click callback. It is null until a model is set.
     */
    public BaseVideoVM viewModel;

    public abstract void setViewModel(BaseVideoVM viewModel);

    /**
     * Views are stored by position, so a subclass's super call must pass them in exactly this
     * order.
     */
    public LayoutVideoBaseBinding(Object obj, View view, int i, ZTextView zTextView, LinearLayout linearLayout, PlayerView playerView, ProgressBar progressBar, ZButton zButton, ImageView imageView, View view2) {
        super(obj, view, i);
        this.titleView = zTextView;
        this.controlsLayout = linearLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.actionButton = zButton;
        this.thumbnailView = imageView;
        this.errorView = view2;
    }
}
