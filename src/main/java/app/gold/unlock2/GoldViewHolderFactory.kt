package app.gold.unlock2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.items.FeedSeparatorItem
import app.gold.viewholder.GoldActivatedViewHolder
import app.gold.viewholder.GoldCardViewHolder
import app.gold.viewholder.GoldDisclaimerViewHolder
import app.gold.viewholder.GoldImageViewHolder
import app.gold.viewholder.GoldRenewalViewHolder
import app.gold.viewholder.GoldTextDataHolder
import app.gold.viewholder.GoldTextViewHolder
import app.gold.viewholder.RatingSnippetViewHolder
import app.payments.viewholder.PageHeaderViewHolder as PageHeaderVH
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemSeparatorBinding
import app.ui.binding3.LayoutGoldActivatedBinding
import app.ui.binding3.GoldCardBinding as LayoutGoldCardBinding
import app.ui.binding3.LayoutGoldDisclaimerBinding
import app.ui.binding3.LayoutGoldImageBinding
import app.ui.binding3.ButtonSnippetBindingBase as LayoutGoldRenewalBinding
import app.ui.binding3.LayoutGoldTextViewBinding
import app.ui.binding3.LayoutRatingSnippetItemBinding
import app.ui.button.viewholder.ButtonClickListener
import app.ui.button.viewholder.ButtonViewHolder
import app.ui.button.viewholder.ButtonViewModel
import app.ui.databinding.ZButtonViewBinding as LayoutZbuttonViewBinding
import cart.rv.items.ActionButtonViewHolder
import cart.rv.models.ActionButtonViewModel
import com.application.zomato.R
import com.zomato.ui.android.buttons.WideButton
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15
import editorial.review.snippets.DummyViewHolder
import plan.holder.ImageTextSnippetType15ViewHolder

/**
 * One adapter for every gold page row. The view type returned by each TypedItem picks a branch
 * here, so a new row type needs both a getType value and a matching branch, or it renders as the
 * blank fallback. Interaction is shared by all rows and cast per branch to the listener each row
 * expects.
 */
class GoldViewHolderFactory(private val interaction: LegacyItemContract) : BaseBindingAdapter<TypedItem>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        return when (viewType) {
            0 -> PageHeaderVH.create(parent, 0)
            // A safe cast: if interaction is not a ZImageTextSnippetType15.InteractionListener,
            // the snippet gets null and its clicks are ignored.
            110 -> ImageTextSnippetType15ViewHolder.create(parent, interaction as? ZImageTextSnippetType15.InteractionListener)
            501 -> {
                // Inflated and bound by hand rather than through a generated inflate, then given a
                // fresh FeedSeparatorItem as its model.
                val separatorBinding = ItemSeparatorBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_seperator, parent, false))
                val separatorItem = FeedSeparatorItem()
                separatorBinding.setVm(separatorItem)
                // The holder gets the same FeedSeparatorItem as the binding.
                BindingViewHolder(separatorBinding, separatorItem)
            }
            1005 -> DummyViewHolder.create(parent)
            // The data holder is created per row and set on the binding before the holder is
            // built, so setItem updates what the layout reads.
            3067 -> {
                val viewBinding: LayoutGoldTextViewBinding = LayoutGoldTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val data = GoldTextDataHolder()
                viewBinding.setGoldTextModel(data)
                GoldTextViewHolder(viewBinding, data)
            }
            9999 -> {
                val viewBinding: LayoutRatingSnippetItemBinding = LayoutRatingSnippetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val unlockItemHolder = UnlockItemHolder()
                viewBinding.setItem(unlockItemHolder)
                RatingSnippetViewHolder(viewBinding, unlockItemHolder)
            }
            1049 -> {
                val binding = LayoutZbuttonViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A null listener is passed when interaction is not a ButtonClickListener; the
                // button still renders.
                val viewModel = ButtonViewModel(interaction as? ButtonClickListener)
                binding.setViewModel(viewModel)
                ButtonViewHolder(binding, viewModel)
            }
            1050 -> ActionButtonViewHolder.create(parent, interaction as? ActionButtonViewModel.ActionButtonListener)
            // Unlike the other branches, interaction is passed uncast.
            1007 -> WideButton.WideButtonViewHolder.create(parent, interaction)
            1008 -> {
                val viewBinding: LayoutGoldActivatedBinding = LayoutGoldActivatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val goldActivatedViewModel = GoldActivatedViewModel()
                viewBinding.setVm(goldActivatedViewModel)
                GoldActivatedViewHolder(viewBinding, goldActivatedViewModel)
            }
            1009 -> {
                val goldCardBinding = LayoutGoldCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = GoldCardViewModel()
                // Listener wiring is optional; without it the card's primary, secondary and link
                // callbacks have no receiver.
                if (interaction is GoldCardViewModel.GoldCardListener) viewModel.listener = interaction
                // This layout names its variable goldVM, not viewModel.
                goldCardBinding.setGoldVM(viewModel)
                GoldCardViewHolder(goldCardBinding, viewModel)
            }
            1010 -> {
                val binding = app.ui.binding3.GoldDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false) as LayoutGoldDisclaimerBinding
                val goldDisclaimerViewModel = GoldDisclaimerViewModel()
                // This layout's variable is disclaimerData.
                binding.setDisclaimerData(goldDisclaimerViewModel)
                GoldDisclaimerViewHolder(binding, goldDisclaimerViewModel)
            }
            1011 -> {
                val binding: LayoutGoldRenewalBinding = LayoutGoldRenewalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = GoldImageViewModel()
                // Without this the renew image click has no handler.
                if (interaction is GoldImageViewModel.GoldImageListener) viewModel.listener = interaction
                binding.setViewModel(viewModel)
                GoldRenewalViewHolder(binding, viewModel)
            }
            1012 -> {
                val viewBinding: LayoutGoldImageBinding = LayoutGoldImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val goldRenewalViewModel = GoldRenewalViewModel()
                viewBinding.setItem(goldRenewalViewModel)
                GoldImageViewHolder(viewBinding, goldRenewalViewModel)
            }
            else -> BindingViewHolder<Any?, Nothing>(View(parent.context), null)
        }
    }
}
