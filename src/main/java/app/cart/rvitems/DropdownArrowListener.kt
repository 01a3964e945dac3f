/*
 * Rotates the header's arrow icon over 200 ms, to 0° when expanded or 180° when collapsed, then
 * forwards the state to the owning binder's listener if one is set.
 */
package app.cart.rvitems

import cart.rv.models.DropdownHeaderViewModel
import app.ui.databinding.DropdownHeaderBinding

class DropdownArrowListener(val owner: DropdownHeaderBinder, val binding: DropdownHeaderBinding)
    : DropdownHeaderViewModel.DropdownListener {

    override fun onExpandChanged(expanded: Boolean) {
        binding.iconText.animate()
                .rotation(if (expanded) 0f else 180f)
                .setDuration(200)
                .start()

        owner.listener?.onExpandChanged(expanded)
    }

}
