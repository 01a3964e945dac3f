/*
 * Turns a list of typed items into rows of three view types: 1 is a collection card, 999 is a
 * footer of selectable text, and 2 is a loading footer. Paging code calls addLoadingFooter before
 * a page request and legacyHook once the request ends, so at most one loader row sits at the end
 * of the list. Text selected in the footer goes through a ListenerForwarder to the listener field.
 * Card rows get their image height from the width given at construction.
 */
package app.collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.application.zomato.R;

import app.ui.binding3.ItemHomeSmallCardBottomTitleBinding;
import app.home.carousel.renderers.CollectionCardViewModel;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.ui.databinding.ItemHomeFooterBinding;
import d.b.b.b.e0.binding.TextItemHolder;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;
import app.ui.binding.TopOverflowOutlineProvider;
import app.recyclerview.list.ReviewLoaderItem;
import app.recyclerview.list.ReviewLoaderViewHolder;
import app.ui.util.CommonUtils;

public class CollectionsAdapter extends BaseBindingAdapter<TypedItem> {
    /**
     * Resolved once per adapter and used as the top and bottom padding of the loader row.
     */
    public final int verticalPadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_vertical_padding_16);
    public CollectionsListener listener;
    /**
     * Card image height is half this value, so the width should be known before any card row is
     * created.
     */
    public int width;

    public CollectionsAdapter(int width, CollectionsListener collectionsListener) {
        this.width = width;
        this.listener = collectionsListener;
    }

    /**
     * The position argument is ignored. Only a trailing type-2 loader row is removed. For example,
     * with five items whose last is the loader, index 4 is removed and notified. A list whose last
     * item is a card is left as it is.
     */
    @Override
    public void legacyHook(int position) {
        if (!ListUtils.isNullOrEmpty(this.items)) {
            TypedItem item = this.items.get(this.items.size() - 1);
            if (item.getType() == 2) {
                int indexToRemove = this.items.size() - 1;
                this.items.remove(indexToRemove);
                notifyItemRemoved(indexToRemove);
            }
        }
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ItemHomeSmallCardBottomTitleBinding binding = (ItemHomeSmallCardBottomTitleBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_home_small_card_bottom_title, parent, false);
                ViewGroup.LayoutParams params = binding.image.getLayoutParams();
                // For a width of 720 px, the image height is 360 px.
                int height = (int) ((double) (this.width) * 0.5);
                // If the inflated image has no layout params, FrameLayout params are created that
                // fill the width at the computed height. Otherwise only the height is replaced.
                if (params == null) {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                } else {
                    params.height = height;
                }
                binding.image.setLayoutParams(params);

                View view = binding.container;
                float cornerRadius = ResourceUtils.getDimension2(R.dimen.sushi_spacing_micro);
                // Corner clipping is skipped when the layout has no container view or when the
                // radius resolves to zero.
                if (view != null && cornerRadius != 0.0f) {
                    TopOverflowOutlineProvider outlineProvider = new TopOverflowOutlineProvider(cornerRadius);
                    view.setOutlineProvider(outlineProvider);
                    view.setClipToOutline(true);
                }

                // Each card row gets its own view model, and that view model's callback points
                // back at this adapter.
                CollectionCardViewModel cardViewModel = new CollectionCardViewModel(new CollectionCardListener(this));
                binding.setViewModel(cardViewModel);

                return new BindingViewHolder<>(binding.getRoot(), binding, cardViewModel);

            case 999:
                ItemHomeFooterBinding binding2 = (ItemHomeFooterBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_home_footer, parent, false);
                // Footer taps go through a forwarder that reads the adapter's listener at tap
                // time, so a listener set later still receives them.
                TextItemHolder footerViewModel = new TextItemHolder(new ListenerForwarder(this));
                binding2.setViewModel(footerViewModel);
                return new BindingViewHolder<>(binding2, binding2.getViewModel());

            case 2:
                ReviewLoaderItem loaderItem = new ReviewLoaderItem();
                ReviewLoaderViewHolder loaderViewHolder = ReviewLoaderViewHolder.create(parent, loaderItem);

                loaderViewHolder.itemView.setBackgroundColor(ResourceUtils.getColorById(R.color.sushi_color_home_grid));
                View itemView = loaderViewHolder.itemView;
                int padding = this.verticalPadding;
                itemView.setPadding(0, padding, 0, padding);

                return loaderViewHolder;

            default:
                return null;
        }
    }


    /**
     * The footer is added only when the list is non-empty and the item checked at the end is not
     * already a type-2 loader, which keeps a second loader from being stacked. An empty list gets
     * no footer.
     */
    public void addLoadingFooter() {
        if (!ListUtils.isNullOrEmpty(this.items) &&
                ((TypedItem) CommonUtils.getOffsetFromEnd(this.items, -1)).getType() != 2) {
            this.items.add(new LoadingFooterItem(this));
            notifyItemInserted(this.items.size() - 1);
        }
    }

    /**
     * Adds nothing to TextSelectListener. It names the callback type the adapter accepts.
     */
    public interface CollectionsListener extends TextItemHolder.TextSelectListener {
    }
}
