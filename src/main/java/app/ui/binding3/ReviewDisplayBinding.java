/*
 * Holds the views of the review display screen (frame container, empty-state view, header and
 * footer rows, divider, review list, progress view, submit button and search bar) together with
 * the ReviewDisplayViewModel they show. It declares no inflate, bind or setter, so a concrete
 * subclass and whatever creates it do the binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.review.display.viewmodel.ReviewDisplayViewModel;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.molecules.VSearchBar;

public abstract class ReviewDisplayBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final NoContentView emptyView;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final View divider;
    public final ZTouchInterceptRecyclerView reviewList;
    public final ZProgressView progressView;
    public final ZButton submitButton;
    public final VSearchBar searchBar;

    public ReviewDisplayViewModel reviewViewModel;

    /**
     * Arguments come in a different order from the fields: footerLayout, searchBar and divider
     * come last. Each is assigned by name, so callers must follow this parameter order or views
     * land in the wrong fields.
     */
    public ReviewDisplayBinding(Object obj, View view, int i, FrameLayout frameLayout, NoContentView noContentView, LinearLayout linearLayout, ZTouchInterceptRecyclerView zTouchInterceptRecyclerView, ZProgressView zProgressView, ZButton zButton, LinearLayout footerLayout, VSearchBar vSearchBar, View divider) {
        super(obj, view, i);
        this.container = frameLayout;
        this.emptyView = noContentView;
        this.headerLayout = linearLayout;
        this.reviewList = zTouchInterceptRecyclerView;
        this.progressView = zProgressView;
        this.submitButton = zButton;
        this.footerLayout = footerLayout;
        this.searchBar = vSearchBar;
        this.divider = divider;
    }
}
