/*
 * Base binding for the gold unlock screen. It holds the app bar, collapsing toolbar, bottom sheet,
 * progress views, recycler view and toolbar, plus the GoldUnlockViewModel. The constructor stores
 * each view reference once, and setViewModel is left abstract so a subclass can record the model
 * and schedule its rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gold.unlock2.GoldUnlockViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;

abstract public class GoldUnlockActivityBinding extends ViewDataBinding {

    public GoldUnlockViewModel mViewModel;

    /**
     * collapsingToolbarView is stored in toolbarView and read back through
     * getCollapsingToolbarView. collapsingToolbar, the CollapsingToolbarLayout, is what
     * getCollapsingLayout returns.
     */
    public GoldUnlockActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ZBottomSheetHouse bottomSheet, CollapsingToolbarLayout collapsingToolbar, View collapsingToolbarView, View progressContainer, RecyclerView recyclerView, FrameLayout progressFrame, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbarView = collapsingToolbarView;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.progressFrame = progressFrame;
        this.toolbar = toolbar;


    }

    public final AppBarLayout appBarLayout;
    public final ZBottomSheetHouse bottomSheet;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View progressContainer;
    public final FrameLayout progressFrame;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final View toolbarView;

    public abstract void setViewModel(GoldUnlockViewModel viewModel);

    // The names the activity and its listeners read these views and the model by.
    public GoldUnlockViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    public RecyclerView getRv() {
        return recyclerView;
    }

    public View getCollapsingToolbarView() {
        return toolbarView;
    }

    public CollapsingToolbarLayout getCollapsingLayout() {
        return collapsingToolbar;
    }

    public ZBottomSheetHouse getBottomSheetHouse() {
        return bottomSheet;
    }
}
