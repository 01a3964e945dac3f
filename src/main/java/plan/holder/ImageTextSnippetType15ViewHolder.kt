/*
 * Creates and holds the membership header row. create inflates membership_header in the parent's
 * context without attaching it. It builds an ImageTextViewModel around the optional interaction
 * listener and sets it as the binding's membershipData before returning the holder.
 */
package plan.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.gold.benefit.item.ImageTextItem
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.MembershipHeaderBinding
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15
import plan.viewmodel.ImageTextViewModel

class ImageTextSnippetType15ViewHolder(
    binding: MembershipHeaderBinding,
    viewModel: ImageTextViewModel
) : BindingViewHolder<Any, ImageTextViewModel>(binding, viewModel) {
    companion object{
        fun create(
            parent: ViewGroup,
            listener: ZImageTextSnippetType15.InteractionListener?
        ) : ImageTextSnippetType15ViewHolder{
            val itemMembershipHeaderBinding = MembershipHeaderBinding.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.membership_header,parent,false))
            val viewModel = ImageTextViewModel(listener)
            // Binding and holder must share this one view model instance, so the layout and the
            // holder see the same state.
            itemMembershipHeaderBinding.membershipData = viewModel
            return ImageTextSnippetType15ViewHolder(itemMembershipHeaderBinding,viewModel)
        }
    }
}
