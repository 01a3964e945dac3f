/*
 * Wires the search page's views through the base class, listens to the search field, and keeps the
 * no-results text in step with two LiveData of the view model. Typing flows out through the text
 * watcher into searchQuery. Results flow back when either LiveData changes: onFieldChange sets
 * that slot's bit and executeBindings rewrites the text, the visibility or both. Bit 4 marks a new
 * view model and bit 8 a full rebind.
 */
package app.databinding.layouts;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.library.tonguestun.faworderingsdk.databinding.MenuSearchBinding;
import com.library.tonguestun.faworderingsdk.menu.search.MenuSearchViewModel;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * menu_search_fragment bound: slots 0 root (the top container), 1 toolbar, 2 search field, 3 list, 4 no-results
 * text. The view model's noResultsText (local field 0) and noResultsVisibility (1) are watched; the search field
 * writes every change of its text into searchQuery, as a two-way binding of it would.
 */
public class MenuSearchFragmentBinding extends MenuSearchBinding {

    public static final SparseIntArray viewIds;
    /**
     * Every read and write shown takes the binding's lock; the initial -1 is replaced by 8 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.search_edit_text, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.no_results_text, 4);
    }

    public MenuSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: slot 0, the root, is found without an id and the other four through the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MenuSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots, one for each watched LiveData.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (ZToolBar) bindings[1],
                (ZEditTextFinal) bindings[2], (RecyclerView) bindings[3], (ZTextView) bindings[4]);
        this.topContainer.setTag(null);
        setRootTag(root);
        // Registered once for the binding's life; it reads mViewModel on each change, so it
        // follows whichever view model is set later.
        this.searchEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MenuSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // A null Editable is written as an empty query; with no view model set, typing
                    // is not recorded.
                    viewModel.getSearchQuery().setValue(s == null ? "" : s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(MenuSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        // Observes the LiveData objects themselves in slots 0 and 1; a null view model unregisters
        // both.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getNoResultsText());
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getNoResultsVisibility());
        synchronized (this) {
            // Bit 4 makes the next pass rewrite both the text and the visibility.
            dirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuSearchViewModel viewModel = this.mViewModel;
        // With no view model the cleared bits are dropped and the views keep their last values.
        if (viewModel == null) {
            return;
        }
        if ((dirty & (1L | 4L | 8L)) != 0) {
            // The value is read at bind time; a null value leaves the text empty.
            String text = viewModel.getNoResultsText().getValue();
            this.noResultsText.setText(text);
        }
        if ((dirty & (2L | 4L | 8L)) != 0) {
            Integer visibility = viewModel.getNoResultsVisibility().getValue();
            // Hidden until the page has answered a query.
            this.noResultsText.setVisibility(visibility == null ? View.GONE : visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 (text) and slot 1 to bit 2 (visibility); the changed field id is
        // not checked.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                dirtyFlags |= (localFieldId == 0 ? 1L : 2L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches on the value's type, not on variableId, so any id carrying a MenuSearchViewModel
        // sets it, and null returns false.
        if (variable instanceof MenuSearchViewModel) {
            setViewModel((MenuSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
