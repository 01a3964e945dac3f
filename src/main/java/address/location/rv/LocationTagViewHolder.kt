/*
 * Holds the tag row and reacts to three LiveData sources from its LocationTagViewModel: the
 * selected tag, invalid-tag events and scroll requests. onPrimaryAction registers all three
 * observers with observeForever, and onSecondaryAction removes the same three, so the calls must
 * be paired. TagSelectionObserver edits the view model's tagsAdapter and, after inserting, posts a
 * scroll to 0, which scrollObserver then applies to the RecyclerView.
 */
package address.location.rv

import android.animation.ObjectAnimator
import address.viewmodel.LocationTagViewModel
import androidx.lifecycle.Observer
import app.ui.adapter.BindingViewHolder
import app.ui.snippets.ActionCallbacks
import com.library.zomato.ordering.databinding.LayoutLocationTagBinding
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagField
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithSelection

class LocationTagViewHolder(private val viewBinding: LayoutLocationTagBinding?,  viewModel: LocationTagViewModel?) : BindingViewHolder<Any, LocationTagViewModel>(viewBinding, viewModel), ActionCallbacks {

    private val selectedTagObserver = TagSelectionObserver<AddressTag>(viewModel)
    private val tagsInvalidObserver = object : Observer<Void?> {
        override fun onChanged(t: Void?) {
            // Shake the tag row to show that the tag selection is invalid
            viewBinding?.tagsRecyclerView?.let {
                // The offsets swing 25, 15 and 6 pixels each way over 400 ms and end at 0, so the
                // row comes back to where it started.
                ObjectAnimator.ofFloat(
                    it, "translationX",0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(400).start()
            }
        }
    }
    private val scrollObserver = object : Observer<Int> {
        override fun onChanged(t: Int?) {
            // A null value is ignored, and any other value scrolls the nested list to that adapter
            // position.
            t?.let { viewBinding?.tagsRecyclerView?.scrollToPosition(it) }
        }
    }


    override fun onPrimaryAction() {
        viewModel?.addressTagField?.selectedAddressTag?.observeForever(selectedTagObserver)
        viewModel?.addressTagField?.tagsInvalid?.observeForever(tagsInvalidObserver)
        viewModel?.scrollToPosition?.observeForever(scrollObserver)
    }

    override fun onSecondaryAction() {
        viewModel?.addressTagField?.selectedAddressTag?.removeObserver(selectedTagObserver)
        viewModel?.addressTagField?.tagsInvalid?.removeObserver(tagsInvalidObserver)
        viewModel?.scrollToPosition?.removeObserver(scrollObserver)
    }

    // Non-default tags are listed only while the selected tag is not the default one
    class TagSelectionObserver<T>(private val viewModel: LocationTagViewModel?) : Observer<AddressTag> {
        /**
         * isDefaultTagVisible records which state the list is in, so repeating a selection of the
         * same kind changes nothing. For example, with 4 items a default selection calls
         * removeRange(0, 3). A later non-default or null selection inserts one
         * AddressTagWithSelection per non-default tag at index 0, each sharing the field's
         * selectedAddressTag and tagsEnabled.
         */
        override fun onChanged(t: AddressTag?) {
            viewModel?.apply {
                if (t != null && t.default && isDefaultTagVisible) {
                    tagsAdapter.removeRange(0, tagsAdapter.itemCount - 1)
                    isDefaultTagVisible = false
                } else if ((t == null || !t.default) && !isDefaultTagVisible) {

                    addressTagField?.run {

                        tagsAdapter.insertAllAt(this.list.filter { !it.default }.map {
                            AddressTagWithSelection(
                                it,
                                this.selectedAddressTag,
                                this.tagsEnabled
                            )
                        }, 0)
                        isDefaultTagVisible = true
                    }
                    // This runs even when addressTagField is null, so the scroll request is posted
                    // every time this branch is taken.
                    scrollToPosition.value = 0
                }

            }
        }
    }
}
