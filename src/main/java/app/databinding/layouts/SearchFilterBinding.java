/*
 * Abstract holder for the search bar views: a title text, a dummy view, the root ConstraintLayout,
 * a search field and a filter button. It has no variables or inflate method, and
 * LayoutSearchEditTextBinding maps its views into these fields.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.FilterButton;
import com.zomato.ui.android.nitro.editText.SearchEditText;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class SearchFilterBinding extends ViewDataBinding {
    public final FilterButton filterButton;
    public final View dummyView;
    public final NitroTextView searchTitle;
    public final SearchEditText searchEditText;
    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding; LayoutSearchEditTextBinding passes
     * 0.
     */
    public SearchFilterBinding(Object bindingComponent, View root, int localFieldCount, NitroTextView nitroTextView, View view2, ConstraintLayout constraintLayout, SearchEditText searchEditText, FilterButton filterButton) {
        super(bindingComponent, root, localFieldCount);
        this.searchTitle = nitroTextView;
        this.dummyView = view2;
        this.rootLayout = constraintLayout;
        this.searchEditText = searchEditText;
        this.filterButton = filterButton;
    }
}
