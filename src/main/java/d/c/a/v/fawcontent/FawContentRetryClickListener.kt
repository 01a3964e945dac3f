/*
 * On click, runs FawContentViewModel.refreshAuth with the held view model, exactly like the
 * refresh listener.
 */
package d.c.a.v.fawcontent

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.privolia.fawcontent.FawContentViewModel

class FawContentRetryClickListener(val viewModel: FawContentViewModel) : ClickListener {
    override fun onClick(view: View) {
        FawContentViewModel.refreshAuth(viewModel)
    }
}
