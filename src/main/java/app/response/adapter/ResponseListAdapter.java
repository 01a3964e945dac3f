/*
 * Recycler adapter for the dining-preference question list: question groups of type 1 followed by
 * one bottom spacer of type 2, which the constructor adds. Its helpers let ResponseItemListener
 * find the last group, test whether a group has a checked option and stamp a group's position onto
 * its options. Each question row's view model sends clicks back through a ResponseItemListener
 * bound to this adapter.
 */
package app.response.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.platform.booking.table.R;
import book.diningpref.view.DiningPrefCounts;
import app.response.adapter.items.ResponseGroupItem;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.checkbox.CheckboxGroupViewModel;
import app.ui.databinding.ResponseItemBinding;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;

public class ResponseListAdapter extends BaseBindingAdapter<TypedItem> {


    private static final int TYPE_PREF_ITEM = 1;
    private static final int TYPE_BOTTOM_SPACE = 2;

    public ResponseListCallback listener;

    public ResponseListAdapter(ResponseListCallback listener) {
        this.listener = listener;
        // The spacer is the first item added, and ResponseItemListener inserts groups before it,
        // so it stays last; getLastIndex relies on that.
        items.add(new TypedItem() {
            @Override
            public int getType() {
                return TYPE_BOTTOM_SPACE;
            }
        });
        notifyItemInserted(0);
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PREF_ITEM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_response, parent, false);
                // Equal top and bottom padding from nitro_side_padding surrounds each question
                // row.
                view.setPadding(0, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding), 0,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding));
                CheckboxGroupViewModel itemViewModel = new CheckboxGroupViewModel();
                // A single-select, non-editable group that starts checked; its item listener is a
                // ResponseItemListener for this adapter.
                itemViewModel.multiSelect = false;
                itemViewModel.editable = false;
                itemViewModel.checked = true;
                itemViewModel.adapter = new ResponseItemListener(this);
                ResponseItemBinding binding = ResponseItemBinding.bind(view);
                binding.setViewModel(itemViewModel);
                return new BindingViewHolder(binding, itemViewModel);
            }
            case TYPE_BOTTOM_SPACE: {
                View view = new View(parent.getContext());
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_dummy_bottom_space)));
                return new BindingViewHolder(view, new SpacerViewHolder(this));
            }
            default:
                // Unknown view types get no holder.
                return null;
        }
    }

    public final int getLastIndex() {
        // Position of the last question group, skipping the trailing spacer: a size of 4 gives 2,
        // and a list holding only the spacer gives -1.
        return items.size() - 2;
    }

    public final boolean containsSelected(ResponseGroupItem groupItem) {
        // False for a group with no options or with no checked DiningPrefCounts.
        boolean containsAny = false;
        for (Object item : groupItem.items) {
            if (item instanceof DiningPrefCounts && ((DiningPrefCounts) item).checked) {
                containsAny = true;
                break;
            }
        }
        return containsAny;
    }

    /**
     * Writes the group's list position into every option's optionCount, which click events later
     * report as the group index.
     */
    public final void setGroupIndex(ResponseGroupItem groupItem, int groupIndex) {
        for (Object item : groupItem.items) {
            if (item instanceof DiningPrefCounts) {
                ((DiningPrefCounts) item).optionCount = groupIndex;
            }
        }
    }

    public interface ResponseListCallback {
        /** An option of a group was deselected or dropped with its group. */
        void onRemoved(int questionId, int optionId, int exceptionQuestionId);
    }

}
