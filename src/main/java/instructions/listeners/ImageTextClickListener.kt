/*
 * Routes a type 35 image-text tap to the view model. When item is null, both the action and the
 * source passed are null.
 */
package instructions.listeners

import app.snippet.imagetext.ImageTextType35Listener
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35

class ImageTextClickListener(val fragment: InstructionsFragment) : ImageTextType35Listener {
    override fun onImageTextType35Click(item: ImageTextSnippetDataType35?) {
        fragment.viewModel?.onActionClicked(item?.clickAction, item)
    }
}
