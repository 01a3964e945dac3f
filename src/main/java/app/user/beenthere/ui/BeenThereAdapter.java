/*
 * Adapter over CustomUserBeenThereData items that creates one of six kinds of holder from the view
 * type: 0 page header, 1 restaurant card, 2 review loader, 3 separator, 4 filter cell and 5 city
 * message. scheduleAddItem and AddItemTask append an item of type 2 at the tail, and legacyHook
 * removes it again. Restaurant cards and the filter cell get click listeners that hold the adapter
 * or holder and read the itemClickListener, interaction and showMoreListener fields when tapped,
 * so those fields may be set after construction. RestaurantCardViewHolder turns each restaurant
 * into card data on every bind.
 */
package app.user.beenthere.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.restaurantkit.newRestaurant.models.BaseRestaurantItemRVData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZCircleIconView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.MultiTagData;
import com.zomato.ui.lib.data.TagData;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2RestaurantCartType3;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.ui.databinding.PageHeaderBinding;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.list.ReviewLoaderItem;
import app.recyclerview.list.ReviewLoaderViewHolder;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import app.ui.binding3.RestaurantItemBinding;
import app.ui.binding3.CitySelectMsgBinding;
import app.search.filter2.FilterSortViewHolder;
import app.search.viewmodel.SearchTextViewModel;
import app.pageheader.PageHeaderViewModel;
import app.ui.adapter.AdapterItemViewModel;
import app.ui.adapter.BindingViewHolder;
import app.action.listener.ActionItemListener;
import app.ui.toast.SizeNames;

import d.k.b.f.r.j;

import java.util.ArrayList;
import java.util.List;

public class BeenThereAdapter extends BaseBindingAdapter<CustomUserBeenThereData> {

    /**
     * Both offsets are resolved once, when the adapter is built. sidePadding sets horizontal
     * insets and the header's bottom padding; betweenPadding is used only as the top padding of
     * the city message.
     */
    public final int sidePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding);
    public final int betweenPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding);

    /**
     * Handed to each restaurant card when it is bound, and read by RightIconClickListener on each
     * tap; while it is null, right-icon taps open nothing.
     */
    public InteractionListener interaction;
    /**
     * Read by RestaurantClickListener at every tap, so while it is null, card taps are ignored.
     */
    public ItemClickListener itemClickListener;
    /**
     * Read by ShowMoreClickListener when the filter cell is tapped; if it is null, the tap does
     * nothing.
     */
    public ShowMoreListener showMoreListener;

    public BeenThereAdapter(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    // Removes the trailing item of type 2, if there is one
    @Override
    public void legacyHook(int position) {
        // The guard keeps an empty or null list from reaching index -1; in that case nothing is
        // removed.
        if (!ListUtils.isNullOrEmpty(items)) {
            int index = items.size() - 1;
            if (items.get(index).getType() == 2) {
                items.remove(index);
                // The RecyclerView is told about the removal only after items has changed, so its
                // positions match the list.
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0: {
                View root = CommonUtils.inflate(parent, R.layout.page_header_layout, parent, false);
                // Only the header's bottom padding is set; its other sides become 0.
                root.setPadding(0, 0, 0, sidePadding);
                PageHeaderViewModel viewModel = new PageHeaderViewModel(new PaymentPageHeaderItem());
                PageHeaderBinding binding = PageHeaderBinding.bind(root);
                binding.setData(viewModel);
                return new BindingViewHolder(root, binding, viewModel);
            }

            case 1: {
                View root = CommonUtils.inflate(parent, R.layout.restaurant_item, parent, false);
                RestaurantCardItem viewModel = new RestaurantCardItem(this);
                RestaurantItemBinding binding = RestaurantItemBinding.bindView(root);
                // The holder finds the card's subviews in root itself, so the binding is used only
                // for the base holder.
                return new RestaurantCardViewHolder(root, binding, viewModel);
            }

            case 2: {
                return ReviewLoaderViewHolder.create(parent, new ReviewLoaderItem());
            }

            case 3: {
                // The separator is built in code, not inflated, and has no binding or view model,
                // so binding leaves it unchanged.
                NitroZSeparator separator = new NitroZSeparator(parent.getContext());
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(sidePadding, 0, sidePadding, 0);
                separator.setLayoutParams(layoutParams);
                return new BindingViewHolder(separator, null, null);
            }

            case 4:
                FilterSortViewHolder holder;
                final View filterRoot = CommonUtils.inflate(parent, R.layout.item_filter_cell_home, parent, false);
                // Only the left and right padding are replaced; the top and bottom padding from
                // the layout are kept.
                filterRoot.setPadding(sidePadding, filterRoot.getPaddingTop(), sidePadding, filterRoot.getPaddingBottom());
                holder = new FilterSortViewHolder(filterRoot);
                // Each filter holder gets its own listener that holds the adapter, so
                // showMoreListener is looked up at click time.
                holder.filterContainer.setOnClickListener(new ShowMoreClickListener(this));
                return holder;

            case 5:
                final View root = CommonUtils.inflate(parent, R.layout.nitro_select_city_msg_item, parent, false);
                // The city message is inset by sidePadding on three sides and by the smaller-named
                // betweenPadding at the top.
                root.setPadding(sidePadding, betweenPadding, sidePadding, sidePadding);
                final SearchTextViewModel viewModel = new SearchTextViewModel();
                CitySelectMsgBinding binding = CitySelectMsgBinding.bind(root);
                binding.setItem(viewModel);
                // Unlike the other cases, this holder is built from the binding alone, without
                // passing the root view.
                return new BindingViewHolder(binding, viewModel);

            // Any view type other than 0 to 5 yields null.
            default:
                return null;
        }
    }

    // Appends an item of type 2 on the main thread unless the last item already is one
    public void scheduleAddItem(){
        // Nothing is scheduled for a null or empty list, or when the tail is already type 2. The
        // check runs now, before AddItemTask adds the item later.
        if(!ListUtils.isNullOrEmpty(items) && ((CustomUserBeenThereData) CommonUtils.getOffsetFromEnd(items, -1)).getType() != 2)
            d.k.b.f.f.k.w.a.C(j.a, new AddItemTask(this));
    }

    /**
     * Holder for view type 1 that shows a BaseRestaurantItemRVData's restaurant on a type-3
     * restaurant card, with a ribbon for the user's note and an optional right icon.
     */
    public class RestaurantCardViewHolder extends BindingViewHolder {
        // The adapter this holder belongs to
        public final BeenThereAdapter adapter = BeenThereAdapter.this;
        /**
         * These subviews are looked up once in the constructor and reused for every item the
         * recycled holder shows.
         */
        public ZV2RestaurantCartType3 restaurantCard;
        public ZCircleIconView rightIcon;
        public LinearLayout ribbonLayout;
        public ZTextView ribbonText;
        public ZRoundedImageView image;

        public RestaurantCardViewHolder(View v, ViewDataBinding binding, AdapterItemViewModel<BaseRestaurantItemRVData> viewModel){
            super(binding, viewModel);
            restaurantCard = v.findViewById(R.id.resCardType3);
            rightIcon = v.findViewById(R.id.rightCircleIcon);
            ribbonLayout = v.findViewById(R.id.ribbonNoteLayout);
            // The ribbon text is looked up inside ribbonLayout, not in the whole item view.
            ribbonText = ribbonLayout.findViewById(R.id.textStrip);
            image = v.findViewById(R.id.image);
            // Caps the ribbon text's width at 50 ems.
            ribbonText.setMaxEms(50);
        }

        @Override
        public void bindItem(Object item){
            BaseRestaurantItemRVData data = (BaseRestaurantItemRVData) item;
            // The base holder receives the item before the card is filled.
            super.bindItem(data);
            ZV2RestaurantCartType3 restaurantCard = this.restaurantCard;
            RestaurantCompact currRes = data.getRestaurant();
            // With no restaurant, none of the card's views are touched.
            if(currRes != null) {
                String title = currRes.getName();
                String subTitle = currRes.getCuisines();
                // The verbose locality is preferred; if it is null or "", getLocality() is shown
                // instead.
                String verticalSubtitle1 =
                        TextUtils.isEmpty(currRes.getLocalityVerbose()) ? currRes.getLocality() : currRes.getLocalityVerbose();
                String photoUrl = currRes.getThumbimage();

                List<TextData> textDataList = new ArrayList<>();
                textDataList.add(new TextData(verticalSubtitle1));

                List<VerticalSubtitleListingData> verticalSubtitleElements = new ArrayList<>();
                verticalSubtitleElements.add(new VerticalSubtitleListingData(textDataList));

                // Each link of the note chain is checked for null before getText(); a null or
                // empty title hides the ribbon. Both branches set the visibility because a
                // recycled holder may still show the ribbon of an earlier restaurant.
                if (currRes.getUserNote() != null
                        && currRes.getUserNote().getTitle() != null
                        && currRes.getUserNote().getTitle().getText() != null
                        && !TextUtils.isEmpty(currRes.getUserNote().getTitle().getText())) {
                    ribbonLayout.setVisibility(View.VISIBLE);
                    ribbonText.setText(currRes.getUserNote().getTitle().getText());
                }else {
                    ribbonLayout.setVisibility(View.GONE);
                }

                MultiTagData tags = null;

                // With no tag list, tags stays null and the card gets no tags.
                if (currRes.getTagsList() != null) {
                    List<TagData> tagDataList = currRes.getTagsList();
                    tags = new MultiTagData(null, tagDataList, null);
                }

                // The card data is built from positional arguments. Set: the title, the cuisines
                // as subtitle, the thumbnail image, the locality list, the restaurant's actions,
                // the rating snippets, the tags and the size. The leading flag is false, and every
                // other slot is null.
                V2RestaurantCardDataType3 data1 = new V2RestaurantCardDataType3(false,
                        new TextData(title), new TextData(subTitle),
                        null, new ImageData(photoUrl),
                        verticalSubtitleElements, null, null,
                        null, null, null, null, null,
                        null, null, currRes.getActions(), null, data.getRatingSnippetItemDataList(),
                        tags, null, null, null, null, null, null, null,
                        SizeNames.Companion.getSize400(), null, null);

                // interaction is read at bind time, so assigning the field later affects only
                // cards bound after that.
                restaurantCard.setInteraction(interaction);
                restaurantCard.setData(data1);
                // The fixed ratio is applied by the layout pass that requestLayout asks for.
                image.setAspectRatio(2.0f);
                image.requestLayout();
                // A new listener is made on each bind, so a tap reports the restaurant this holder
                // currently shows.
                restaurantCard.setOnClickListener(new RestaurantClickListener(this, currRes));
                // Without right-icon data, the listener is cleared and the icon hidden, so a
                // recycled holder keeps no earlier restaurant's icon or click target.
                if (currRes.getRightIconData() != null) {
                    rightIcon.setVisibility(View.VISIBLE);
                    rightIcon.setIconData(currRes.getRightIconData(), 8);
                    rightIcon.setIconBackground(ResourceUtils.getColorById(R.color.sushi_white), 0, 0);
                    rightIcon.setTextColor(ResourceUtils.getColorById(R.color.sushi_grey_700));
                    rightIcon.setOnClickListener(new RightIconClickListener(this, currRes));
                } else {
                    rightIcon.setOnClickListener(null);
                    rightIcon.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * Adds nothing to ActionItemListener; it is the type of the adapter's interaction field.
     */
    public interface InteractionListener extends ActionItemListener {}

    public interface ItemClickListener {
        /**
         * position is the clicked holder's adapter position at the time of the click.
         */
        void onItemClick(RestaurantCompact restaurant, int position);
    }

    public interface ShowMoreListener {
        /**
         * Called when the filter cell is tapped.
         */
        void onShowMore();
    }
}
