/*
 * Builds a data-bound view holder for a header item. It inflates the header layout, can widen the
 * horizontal padding, and binds a HeaderInteraction built from the caller's listener as the
 * layout's data.
 */
package d.b.b.b.q0.header.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import d.b.b.b.q0.header.data.SectionItemData;
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction;
import app.ui.databinding.ItemHeaderBinding;

public class HeaderBindingViewHolder<T extends SectionItemData> extends BindingViewHolder<T, HeaderInteraction<T>> {

    public HeaderBindingViewHolder(ViewDataBinding itemView, HeaderInteraction<T> interaction) {
        super(itemView, interaction);
    }

    /**
     * The view is inflated with the parent for context and layout params but not attached to it
     * (the false argument), which leaves attaching to the caller.
     */
    public static HeaderBindingViewHolder create(ViewGroup parent, boolean shouldAddSidePadding, HeaderInteraction.HeaderInteractionListener listener) {
        ItemHeaderBinding binding = ItemHeaderBinding.bind(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_header_layout, parent, false));
        if(shouldAddSidePadding) {
            View root = binding.getRoot();
            // Only left and right padding are set to the side-padding dimension; top and bottom
            // keep the values from the layout.
            root.setPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding), root.getPaddingTop(), ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding), root.getPaddingBottom());
        }
        // The interaction is created with the listener passed in by the caller
        HeaderInteraction interaction = new HeaderInteraction(listener);
        // The binding's data is the same interaction object that is passed to the holder, so the
        // layout and the holder share one instance.
        binding.setData(interaction);

        return new HeaderBindingViewHolder(binding, interaction);
    }

}
