/*
 * Turns integer view types into RecyclerView view holders for a merchant post feed, and defines
 * the data items for its section header and bookmark row. createItemViewHolder inflates a layout
 * for each known type, binds a fresh view model to it, and wraps both in a holder. Several holders
 * get the adapter's shared interaction object, either directly or cast to the listener interface
 * each view model expects. The two nested data classes fix their own type constants, which steer
 * their items to the header and bookmark branches.
 */
package com.application.zomato.newRestaurant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.payments.databinding.PaymentPageHeaderBinding
import app.payments.pageheader.PaymentPageHeaderData
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.ui.adapter.ItemReceiver
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.FooterItemBinding
import app.ui.binding3.GenericEventLayoutBinding
import app.ui.binding3.ItemSeparatorBinding
import app.ui.binding3.LayoutFlexboxTagsBinding
import app.ui.binding3.RoundedImageBinding
import app.ui.binding3.SummaryItemBinding
import app.ui.databinding.ItemHomeFooterBinding
import app.feed.items.FeedSeparatorItem
import app.feed.items.GenericPostItemViewModel
import app.restaurant.adapter.ForwardingPostListener
import app.restaurant.header.EmptyListVM
import app.restaurant.header.HeaderVM
import app.restaurant.header.PhotoVM
import app.restaurant.header.RestaurantVM
import app.restaurant.items.viewholder.FeedMerchantEventViewHolder
import app.restaurant.items.viewholder.FeedMerchantPromoViewHolder
import app.restaurant.items.viewholder.FeedSpecialMenuViewHolder
import app.restaurant.ui.HeaderViewHolder
import app.restaurant.ui.MerchantPostBookmarkViewHolder
import app.user.profile.feed.holder.GenericPostViewHolder
import app.user.profile.feed.holder.CyraVioViewHolder
import app.ui.util.CommonUtils
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData
import d.b.b.b.e0.binding.TextItemHolder
import d.b.b.b.q0.header.data.SectionItemData
import d.b.b.b.q0.header.view.HeaderBindingViewHolder
import editorial.review.snippets.ResTextViewHolder

open class MerchantPostAdapter(@JvmField var interaction: LegacyItemContract) : BaseBindingAdapter<TypedItem>() {

    /**
     * Each branch inflates with attachToRoot false, leaving RecyclerView to attach the view, and
     * pairs a binding with a view model created only for that holder. Any type not listed falls
     * through to a bare View with no view model.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        return when (viewType) {
            530 -> {
                val binding = LayoutFlexboxTagsBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_flexbox_tags, parent, false)
                )
                val viewModel = EmptyListVM()
                binding.viewModel = viewModel

                BindingViewHolder(binding, viewModel)
            }

            531 -> {
                val binding = SummaryItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_event_timing, parent, false)
                )
                // The as? cast gives null when interaction does not implement HeaderListener, so
                // HeaderVM gets a null listener instead of a ClassCastException. The same holds
                // for the other as? casts below.
                val viewModel = HeaderVM(interaction as? HeaderVM.HeaderListener)
                binding.item = viewModel
                BindingViewHolder(binding, viewModel)
            }

            532 -> {
                val viewModel = RestaurantVM(interaction as? RestaurantVM.RestaurantListener)
                val binding = FooterItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_small_restaurant_snippet, parent, false)
                )
                binding.setRestaurantModel(viewModel)
                BindingViewHolder(binding, viewModel)
            }

            122 -> {
                FeedMerchantEventViewHolder.create(parent, interaction)
            }

            // These branch keys are the nested classes' TYPE constants, 101 and 100. An item
            // reaches them only if its type equals them, as MerchantPostBookmarkItemData.getType
            // and the header's init ensure.
            MerchantPostBookmarkItemData.TYPE -> {
                MerchantPostBookmarkViewHolder.create(parent, interaction)
            }

            MerchantPostSectionHeaderData.TYPE -> {
                HeaderBindingViewHolder.create(parent, true, null)
            }

            123 -> {
                FeedMerchantPromoViewHolder.create(parent, interaction)
            }

            124 -> {
                FeedSpecialMenuViewHolder.create(parent, interaction)
            }

            1006 -> {
                val binding = GenericEventLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = GenericPostItemViewModel(interaction as? GenericPostItemViewModel.GenericPostListener)
                binding.viewModel = viewModel
                GenericPostViewHolder(binding, viewModel)
            }

            999 -> {
                val binding = DataBindingUtil.inflate<ItemHomeFooterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_footer,
                    parent,
                    false
                )
                // The footer listener takes both the adapter and the interaction value current at
                // creation time.
                val listener = ForwardingPostListener(this@MerchantPostAdapter, this.interaction)
                binding.item = TextItemHolder(listener)
                // The holder gets the same TextItemHolder instance that was just set on the
                // binding.
                BindingViewHolder(binding, binding.item)
            }

            1015 -> {
                CyraVioViewHolder.create(parent, this@MerchantPostAdapter.interaction)
            }

            500 -> {
                val view = CommonUtils.inflateLayout(parent, R.layout.payment_page_header_layout, parent, false)
                // Left, top and right padding become zero and replace whatever the layout set,
                // while the bottom takes the side-padding dimension.
                view.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding))
                // The header data wraps a new, empty PaymentPageHeaderItem, so nothing
                // list-specific is bound at creation.
                val data = PaymentPageHeaderData(PaymentPageHeaderItem())
                val binding = PaymentPageHeaderBinding.bind(view)
                binding.item = data
                BindingViewHolder(view, binding, data)
            }

            501 -> {
                val binding = ItemSeparatorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_seperator, parent, false)
                )
                val item = FeedSeparatorItem()
                binding.setVm(item)
                BindingViewHolder(binding, item)
            }

            126 -> {
                ResTextViewHolder.create(parent)
            }

            561 -> {
                val binding = RoundedImageBinding.bindView(LayoutInflater.from(parent.context).inflate(R.layout.layout_rounded_image, parent, false))
                // PhotoVM receives the binding itself as well as the listener, and the cast on the
                // next line reads back the view model just assigned.
                binding.imageViewModel = PhotoVM(this@MerchantPostAdapter.interaction as? PhotoVM.PhotoListener, binding)
                HeaderViewHolder(binding, binding.imageViewModel as PhotoVM)
            }

            else -> {
                // Unknown view types get an empty placeholder view
                BindingViewHolder<Any?, ItemReceiver<Any?>>(View(parent.context), null)
            }
        }
    }

    /**
     * Section header with a title from a string resource, two empty strings and false. Every
     * instance reports the same id, "-1", and the init block sets its type to 100 so the adapter
     * builds a HeaderBindingViewHolder for it.
     */
    open class MerchantPostSectionHeaderData : SectionItemData(ResourceUtils.getString(R.string.posts_section_header), "", "", false), FeedRecyclerViewData {
        init {
            this.type = TYPE
            // Margin and padding come from resources during construction, so creating an instance
            // needs resources to be available.
            this.marginBottom = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_2)
            this.sidePadding = ResourceUtils.getDimension(R.dimen.nitro_side_padding)
        }

        override fun getId(): String? {
            return ID
        }

        companion object {
            const val TYPE = 100
            const val ID = "-1"
        }
    }

    /**
     * Bookmark row data whose mutable isBookmarked flag the holder can read. Its fixed id "-2"
     * differs from the header's "-1", so the two items never share an id.
     */
    open class MerchantPostBookmarkItemData(@JvmField var isBookmarked: Boolean) : FeedRecyclerViewData {

        override fun getId(): String? {
            return ID
        }

        override fun getType(): Int {
            return TYPE
        }

        companion object {
            const val TYPE = 101
            const val ID = "-2"
        }
    }
}
