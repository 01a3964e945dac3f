/*
 * View holder for a horizontal RecyclerView whose adapter comes from the SectionHost view model.
 * The constructors install a one-row horizontal GridLayoutManager and the host's adapter. bindItem
 * matches the span count to a bound ListSection, then scrolls to the start or keeps the position.
 * The two action callbacks move layout-manager state between the list and the host. Each method
 * looks the RecyclerView up by id, and each skips its list work when the list is absent.
 */
package app.recyclerview.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BindingViewHolder;
import app.ui.snippets.ActionCallbacks;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.recyclerview.section.model.ListSection;
import app.recyclerview.section.model.SectionHost;
import app.ui.databinding.HorizontalRvListBinding;

/**
 * Holder for a horizontal RecyclerView.
 * <p>
 * - The span count follows the bound {@link ListSection}
 * - The list's scroll state can be stored in and restored from the {@link SectionHost}
 *
 * @param <T> type to bind to the view holder
 */
public final class HorizontalListViewHolder2<T> extends BindingViewHolder<T, SectionHost<RecyclerView.Adapter<?>, T>>
        implements ActionCallbacks {

    /**
     * When true, bindItem scrolls to the first visible position after rebinding, instead of back
     * to position 0.
     */
    public boolean keepScroll = false;

    public HorizontalListViewHolder2(ViewDataBinding viewDataBinding, SectionHost listSection) {
        super(viewDataBinding, listSection);
        setupRecyclerView();
    }

    public HorizontalListViewHolder2(View view, SectionHost listSection) {
        super(view, listSection);
        setupRecyclerView();
    }

    public static HorizontalListViewHolder2 create(ViewGroup parent, SectionHost sectionHost) {
        HorizontalRvListBinding binding = HorizontalRvListBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.item_horizontal_rv_list, parent, false));
        // The host becomes the binding's list data before the holder is built around the binding.
        binding.setListData(sectionHost);
        return new HorizontalListViewHolder2<>(binding, sectionHost);
    }

    @Override
    public void onPrimaryAction() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) return;

        // The value from viewModel.saveInstanceState() is applied to the layout manager through
        // onRestoreInstanceState.
        recyclerView.getLayoutManager().onRestoreInstanceState(viewModel.saveInstanceState());
    }

    @Override
    public void onSecondaryAction() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) return;

        // The layout manager's current saved state is handed to viewModel.restoreSavedState, which
        // is the reverse direction of onPrimaryAction.
        viewModel.restoreSavedState(recyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void bindItem(T item) {
        RecyclerView recyclerView = getRecyclerView();
        // The cast relies on the GridLayoutManager set in setupRecyclerView; another layout
        // manager type would throw here.
        GridLayoutManager layoutManager = recyclerView != null ? ((GridLayoutManager) recyclerView.getLayoutManager()) : null;
        if (layoutManager != null && item instanceof ListSection) {
            ListSection subSection = (ListSection) item;
            // For a horizontal grid the span count is the number of rows. For example, a section
            // with span count 2 turns the one-row grid into two rows; an equal count is left
            // untouched.
            if (layoutManager.getSpanCount() != subSection.getSpanCount()) {
                layoutManager.setSpanCount(subSection.getSpanCount());
            }
        }
        super.bindItem(item);
        // The scroll runs after super.bindItem, so it applies to the newly bound data.
        if (layoutManager != null)
            layoutManager.scrollToPosition(keepScroll ? layoutManager.findFirstVisibleItemPosition() : 0);
    }

    /**
     * The RecyclerView is found by id on every call and may be null if the layout has no view with
     * that id.
     */
    public RecyclerView getRecyclerView() {
        return itemView.findViewById(ResourceIds.rv);
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) return;

        // One span, horizontal orientation, not reversed; bindItem later changes the span count
        // per section.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(viewModel.getAdapter());
        recyclerView.setNestedScrollingEnabled(false);

    }
}
