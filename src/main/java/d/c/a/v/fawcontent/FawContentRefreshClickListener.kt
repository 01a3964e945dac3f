/*
 * On click, runs FawContentViewModel.refreshAuth with the held view model. The clicked view itself
 * is ignored.
 */
package d.c.a.v.fawcontent

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.privolia.fawcontent.FawContentViewModel

class FawContentRefreshClickListener(val viewModel: FawContentViewModel) : ClickListener {
    override fun onClick(view: View) {
        FawContentViewModel.refreshAuth(viewModel)
    }
}
