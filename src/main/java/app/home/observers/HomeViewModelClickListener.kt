/*
 * Turns a click on any view, including a null one, into a refreshPage call on the view model.
 */
package app.home.observers

import android.view.View
import app.callbacks3.ClickListener
import com.library.tonguestun.faworderingsdk.home.HomeViewModel

class HomeViewModelClickListener(val homeViewModel: HomeViewModel) : ClickListener {

    override fun onClick(v: View?) {
        homeViewModel.refreshPage()
    }

}
