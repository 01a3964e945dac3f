/*
 * Holds twelve ready-made views of a form screen, among them a toolbar, a list, a progress bar, a
 * footer and a close button, together with a GarvoNorFormViewModel. The constructor first hands
 * the binding component, root view and local field count to ViewDataBinding, then stores each
 * view. The view model sits in the protected mViewModel, which getViewModel reads back.
 * setViewModel is abstract, so writing that field is the concrete subclass's job.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZTextView;

import app.garvonor.viewmodel.GarvoNorFormViewModel;

public abstract class GarvoNorFormBinding extends ViewDataBinding {
    
    public final ZButton closeButton;
    public final LinearLayout container;
    public final ZIconFontTextView icon;
    public final ZTextView titleText;
    public final ConstraintLayout contentLayout;
    public final ZProgressBar progress;
    public final RecyclerView recyclerView;
    public final LinearLayout footer;
    public final ZIconFontTextView actionIcon;
    public final ZTextView subtitle;
    public final View divider;
    public final Toolbar toolbar;
    /**
     * Protected so the concrete setter can write it; it holds null until assigned, so getViewModel
     * can return null.
     */
    protected GarvoNorFormViewModel mViewModel;
    
    public GarvoNorFormBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final ZButton closeButton,
        final LinearLayout container,
        final ZIconFontTextView icon,
        final ZTextView titleText,
        final ConstraintLayout contentLayout,
        final ZProgressBar progress,
        final RecyclerView recyclerView,
        final LinearLayout footer,
        final ZIconFontTextView actionIcon,
        final ZTextView subtitle,
        final View divider,
        final Toolbar toolbar
    ) {
        // The parent is set up before any view is stored, and each view reference is final, so it
        // stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.actionIcon = actionIcon;
        this.subtitle = subtitle;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GarvoNorFormViewModel viewModel);
    

    /**
     * Returns the field as it is, with no rebind and no null check.
     */
    public GarvoNorFormViewModel getViewModel() {
        return mViewModel;
    }
}
