/*
 * Turns a numeric view type into a new view holder for the gold plan list. Item classes in this
 * package report these numbers through getType: 100, 105, 108, 109, 110, 111 and 154. Most
 * branches follow one path: inflate a layout into parent without attaching it, bind it with its
 * generated binding class, create a fresh view model, set that view model on the binding, then
 * wrap the binding and view model in a holder. The remaining branches call a holder's create
 * factory, build a plain view or build a snippet view in code. A type with no branch gets null.
 */
package app.gold.benefit.item

import android.view.LayoutInflater
import android.view.ViewGroup
import cart.rv.items.ActionButtonViewHolder
import cart.rv.models.ActionButtonViewModel
import editorial.review.snippets.ClickableSnippetViewHolder
import editorial.review.snippets.DummyViewHolder
import editorial.review.snippets.SectionHeaderViewHolder
import app.editorial.review.ui.EditorialTagViewModel
import app.editorial.review.ui.TitleInputViewModel
import app.feed.items.FeedSeparatorItem
import plan.holder.FaqSectionViewHolders
import plan.holder.GoldBenefitType1ViewHolder
import plan.holder.GoldBenefitType2ViewHolder
import plan.holder.GoldImageViewHolder
import plan.holder.GoldLightningViewHolder
import plan.holder.HorizontalPlanViewHolder
import plan.holder.ImageTextSnippetType15ViewHolder
import plan.holder.PlanHeaderViewHolder
import plan.holder.PlanSearchSectionHolder
import plan.holder.PlanSearchViewHolder
import plan.holder.PlanSectionHolder
import plan.holder.PlanStoryViewHolder
import plan.holder.PlanTutorialViewHolder
import plan.holder.SuspendedPlanViewHolder
import plan.holder.ViewPagerSnippetType1ViewHolder
import plan.holder.ViewPagerSnippetType2ViewHolder
import plan.viewmodel.ActionTextViewModel
import plan.viewmodel.DetailViewModel
import plan.viewmodel.FaqSectionViewModel
import plan.viewmodel.GoldBannerViewModel
import plan.viewmodel.ImageCaptionViewModel
import plan.viewmodel.PlanItemViewModel
import plan.viewmodel.PlanSectionViewModel
import plan.viewmodel.SearchPlanViewModel
import plan.viewmodel.SuspendedPlanViewModel
import plan.viewmodel.TitleSubtitleViewModel
import app.gold.cart.hrv.ShareSnippetViewHolder
import app.infinity.widgets.InfinityActionCardVM
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.HorizontalListViewHolder2
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.restaurant.header.PhotosSnippetVM
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.StartSnapHelper
import app.ui.binding3.HorizontalPlanItemBinding
import app.ui.binding3.ItemEnterCodeSnippetBinding
import app.ui.binding3.ItemGoldImageBinding
import app.ui.binding3.PlanHeaderBinding as ItemPlanHeaderBinding
import app.ui.binding3.ItemPlanSearchBinding
import app.ui.binding3.ItemPlanStoryBinding
import app.ui.binding3.ItemPlanTutorialBinding
import app.ui.binding3.ItemSeparatorBinding
import app.ui.binding3.SuspendedPlanSectionBinding as ItemSuspendedPlanSectionBinding
import app.ui.binding3.ItemVerticalPlanBinding
import app.ui.binding3.ItemVerticalPlanSearchBinding
import app.ui.binding3.LayoutSectionHeaderCentreAlignedBinding
import app.ui.binding3.ListItemInfinityGoldBannerBinding
import app.ui.databinding.HorizontalRvListBinding
import com.application.zomato.R
import com.zomato.ui.android.buttons.WideButton
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2

/**
 * Creates the view holders for the gold plan page; the callback is handed to each
 * holder only when it implements that holder's listener type.
 */
class PlanAdapter(val callback: LegacyItemContract) : BaseBindingAdapter<TypedItem>() {

    /**
     * Each call creates a new view model, so no two holders share one; any item data is put into
     * that view model after creation, not here.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, *>? {
        return when (viewType) {
            // 100 is the type PlanTextItem reports; the header view model gets no listener.
            100 -> {
                // Inflating with attachToRoot false gives the view layout params from parent
                // without adding it, because RecyclerView attaches holder views itself.
                val binding = ItemPlanHeaderBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_plan_header, parent, false
                    )
                )
                // The same view model instance goes to both the binding and the holder, so the
                // layout and the holder read and write one object.
                val viewModel = DetailViewModel()
                binding.setPlanData(viewModel)
                PlanHeaderViewHolder(binding, viewModel)
            }

            101 -> {
                // as? gives null when callback does not implement the listener, so the view model
                // is built with a null listener and no ClassCastException is thrown.
                val interaction =
                    callback as? TitleSubtitleViewModel.TitleSubtitleListener
                val binding = ItemPlanSearchBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_plan_search, parent, false
                    )
                )
                val viewModel = TitleSubtitleViewModel(interaction)
                binding.setItem(viewModel)
                PlanSearchViewHolder(binding, viewModel)
            }

            // The factory does its own inflation and binding; it gets only the cast callback,
            // which may be null.
            103 -> FaqSectionViewHolders.create(
                parent,
                callback as? FaqSectionViewModel.FaqSectionListener
            )

            // 501 builds a separator row; FeedSeparatorItem is used directly as its view model and
            // gets no listener.
            501 -> {
                val binding = ItemSeparatorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_seperator, parent, false
                    )
                )
                val viewModel = FeedSeparatorItem()
                binding.setVm(viewModel)
                BindingViewHolder(binding, viewModel)
            }

            // 1005 gets its holder from DummyViewHolder.create, with no callback.
            1005 -> DummyViewHolder.create(parent)
            // Unlike most branches, 1007 passes callback uncast, so the factory receives it typed
            // as LegacyItemContract.
            1007 -> WideButton.WideButtonViewHolder.create(parent, callback)

            1050 -> ActionButtonViewHolder.create(
                parent,
                callback as? ActionButtonViewModel.ActionButtonListener
            )

            // 1022 and 1023 build editorial review holders; the centre-aligned header gets no
            // listener.
            1022 -> {
                val binding = LayoutSectionHeaderCentreAlignedBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_section_header_centre_aligned, parent, false
                    )
                )
                val viewModel = EditorialTagViewModel()
                binding.viewModel = viewModel
                SectionHeaderViewHolder(binding, viewModel)
            }

            1023 -> {
                val binding = ItemEnterCodeSnippetBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_enter_code_snippet, parent, false
                    )
                )
                // The cast sits inline: a callback that is not a TextChangeListener leaves this
                // view model with a null listener.
                val viewModel = TitleInputViewModel(callback as? TitleInputViewModel.TextChangeListener)
                binding.viewModel = viewModel
                ClickableSnippetViewHolder(binding, viewModel)
            }

            // 105 is the type HorizontalPlanItem reports; plan item taps go to callback only if it
            // implements PlanItemListener.
            105 -> {
                val interaction =
                    callback as? PlanItemViewModel.PlanItemListener
                val binding = HorizontalPlanItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_horizontal_plan, parent, false
                    )
                )
                val viewModel = PlanItemViewModel(interaction)
                binding.viewModel = viewModel
                HorizontalPlanViewHolder(binding, viewModel)
            }

            // The vertical plan section follows the same pattern as 105, with PlanSectionListener
            // as the listener type.
            106 -> {
                val interaction =
                    callback as? PlanSectionViewModel.PlanSectionListener
                val binding = ItemVerticalPlanBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_vertical_plan, parent, false
                    )
                )
                val viewModel = PlanSectionViewModel(interaction)
                binding.viewModel = viewModel
                PlanSectionHolder(binding, viewModel)
            }

            // The suspended plan binding uses the setSuspendedPlan setter, and it gets a listener
            // only if callback implements SuspendedPlanListener.
            107 -> {
                val interaction =
                    callback as? SuspendedPlanViewModel.SuspendedPlanListener
                val binding = ItemSuspendedPlanSectionBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_suspended_plan_section, parent, false
                    )
                )
                val viewModel = SuspendedPlanViewModel(interaction)
                binding.setSuspendedPlan(viewModel)
                SuspendedPlanViewHolder(binding, viewModel)
            }

            // 108 is the type ImageLinkItem reports; the banner view model gets callback only as a
            // GoldBannerListener.
            108 -> {
                val interaction =
                    callback as? GoldBannerViewModel.GoldBannerListener
                val binding = ItemGoldImageBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_gold_image, parent, false
                    )
                )
                val viewModel = GoldBannerViewModel(interaction)
                binding.setViewModel(viewModel)
                GoldImageViewHolder(binding, viewModel)
            }

            // 109 is the type PlanTutorialItem reports; ActionTextViewModel is built without a
            // listener, so no callback reaches this holder from here.
            109 -> {
                val binding = ItemPlanTutorialBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_plan_tutorial, parent, false
                    )
                )
                val viewModel = ActionTextViewModel()
                binding.viewModel = viewModel
                PlanTutorialViewHolder(binding, viewModel)
            }

            110 -> ImageTextSnippetType15ViewHolder.create(
                parent,
                callback as? ZImageTextSnippetType15.InteractionListener
            )

            // 111 is the type PlanStoryItem reports; PlanStoryBinding is used by its full name
            // because it is not imported.
            111 -> {
                val binding = app.ui.binding3.PlanStoryBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_plan_story, parent, false
                    )
                )
                val viewModel = ImageCaptionViewModel()
                binding.setData(viewModel)
                PlanStoryViewHolder(binding, viewModel)
            }

            112 -> {
                val interaction =
                    callback as? SearchPlanViewModel.SearchPlanListener
                val binding = ItemVerticalPlanSearchBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_vertical_plan_search, parent, false
                    )
                )
                val viewModel = SearchPlanViewModel(interaction)
                binding.setPlanData(viewModel)
                PlanSearchSectionHolder(binding, viewModel)
            }

            113 -> {
                // Here the generated inflate(inflater, parent, false) inflates and binds in one
                // call, with the same not-attached rule as the bind branches.
                val binding = ListItemInfinityGoldBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val actionClickListener =
                    callback as? InfinityActionCardVM.ActionClickListener
                val viewModel = InfinityActionCardVM(actionClickListener)
                binding.setVm(viewModel)
                BindingViewHolder(binding, viewModel)
            }

            // 114 and 115 take plain views with no data binding, and both cast to
            // GoldBenefitType1ViewHolder.OnCardClickListener, so one implementation serves both
            // card layouts.
            114 -> {
                val listener = callback as? GoldBenefitType1ViewHolder.OnCardClickListener
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_gold_plan_benefit_type_1, parent, false
                )
                GoldBenefitType1ViewHolder(
                    view,
                    listener
                )
            }

            // The type 2 card reuses the type 1 listener interface, so callback needs to implement
            // only one interface for both cards.
            115 -> {
                val listener = callback as? GoldBenefitType1ViewHolder.OnCardClickListener
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_gold_plan_benefit_type_2, parent, false
                )
                GoldBenefitType2ViewHolder(
                    view,
                    listener
                )
            }

            // This binding is inflated without parent, unlike the others, so layout params from
            // parent are not applied to its root here.
            116 -> {
                val binding =
                    HorizontalRvListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                // The snap helper is attached once, when the holder is created, so each horizontal
                // list of this type has its own helper and rebinding does not attach another.
                StartSnapHelper().attachToRecyclerView(binding.recyclerView)
                // PhotosSnippetVM receives callback uncast; the holder then gets it back from
                // binding.listData, cast to PhotosSnippetVM, which is the object just assigned.
                binding.listData =
                    PhotosSnippetVM(callback)
                HorizontalListViewHolder2<TypedItem>(
                    binding,
                    binding.listData as PhotosSnippetVM
                )
            }

            // 151 and 152 build the snippet view in code with parent's context instead of
            // inflating a layout; the listener is passed by named argument and may be null.
            151 -> ViewPagerSnippetType1ViewHolder(
                ZViewPagerSnippetType1(
                    parent.context,
                    interaction = callback as? ViewPagerSnippetType1ViewHolder.BenefitPagerListener
                )
            )


            152 -> ViewPagerSnippetType2ViewHolder(
                ZViewPagerSnippetType2(
                    parent.context,
                    interaction = callback as? ViewPagerSnippetType2ViewHolder.TabbedPagerListener
                )
            )

            // The same listener goes to both the share view and its holder, so both see null when
            // callback is not a ShareInteraction.
            153 -> {
                val interactionListener =
                    callback as? ZShareSnippetType1.ShareInteraction

                ShareSnippetViewHolder(
                    ZShareSnippetType1(
                        parent.context,
                        interaction = interactionListener
                    ), interactionListener
                )
            }

            // 154 is the type TimerTextItem reports; the ribbon listener is cast the same way as
            // in the other branches.
            154 -> {
                val listener = callback as? GoldLightningViewHolder.OnRibbonClickListener
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_gold_lightning, parent, false
                )
                GoldLightningViewHolder(view, listener)
            }

            else -> null
        }
    }

}
