/*
 * Turns a photo pager click into a PhotoDetails interaction on the booking view model.
 */
package app.booking.listeners2

import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel
import infinity.booking.model.PhotoModel
import infinity.booking.network.BookingPagerAdapter

class PhotoListListener(private val mViewModel: InfinityBookingViewModel) :
    BookingPagerAdapter.OnPagerItemClickListener {
    override fun onItemClick(idx: Int, photoList: List<PhotoModel>) {
        // toMutableList copies the list, so later changes to the pager's list do not reach the
        // posted details.
        mViewModel.liveDataViewInteraction.value = InteractionModel(InfinityBookingViewModel.PhotoDetails(idx, photoList.toMutableList()))
    }
}
