/*
 * Any click, whatever view it comes from, triggers fetchCoverPhoto on the view model's repository.
 */
package app.user.cover.imageselection

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel

class CoverPhotosClickListener(val viewModel: CoverPhotosViewModel) : ClickListener {
    override fun onClick(v: View?) {
        viewModel.repository.fetchCoverPhoto()
    }
}
