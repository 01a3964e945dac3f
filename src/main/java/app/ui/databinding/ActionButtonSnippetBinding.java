/*
 * Holds the views of an action-button snippet layout and the ActionButtonViewModel they show. bind
 * attaches an already inflated view, and subclasses supply setViewModel, which decides how the
 * model reaches the five views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import cart.rv.models.ActionButtonViewModel;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ActionButtonSnippetBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;
    /**
     * Not assigned anywhere in this class, so it stays null unless a subclass's setViewModel
     * stores a model here.
     */
    public ActionButtonViewModel viewModel;

    /**
     * Each view reference is final and assigned once here. bindingComponent, root_ and
     * localFieldCount pass unchanged to ViewDataBinding, where localFieldCount sets how many
     * observable fields the binding can track.
     */
    public ActionButtonSnippetBinding(Object bindingComponent, View root_, int localFieldCount
        , ZIconFontTextView iconView, RelativeLayout containerLayout, ImageView actionImage, ZTextView titleView, ZTextView subtitleView) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.actionImage = actionImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ActionButtonSnippetBinding bind(@NonNull View view) {
        // Binds an inflated view using the default component DataBindingUtil.getDefaultComponent() and the
        // item_action_button_snippet layout id; the cast assumes the view came from that layout.
        return (ActionButtonSnippetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_action_button_snippet);
    }

    public abstract void setViewModel(@Nullable ActionButtonViewModel viewModel);
}
