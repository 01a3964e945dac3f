/*
 * Click listener that ignores the clicked view and asks the view model's repository to fetch a
 * cover photo.
 */
package app.user.cover.imageselection

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel

class CoverPhotosActionClickListener(val viewModel: CoverPhotosViewModel) : ClickListener {
    override fun onClick(v: View?) {
        viewModel.repository.fetchCoverPhoto()
    }
}
