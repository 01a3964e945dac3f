/*
 * Fills the capture screen's fixed header and footer from a list emission. Both bars are hidden
 * first. A SnippetActionButtonData then goes to the action button view model and shows the header.
 * A SnippetTwoTextData goes to the two-text view model and shows the footer. Other item types are
 * ignored, so a bar stays hidden unless the list carries its item.
 */
package app.capture.listener

import android.view.View
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.personalinfo.view.BaseCaptureInfoFragment
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListContentObserver<T>(val fragment: BaseCaptureInfoFragment<*>) : Observer<List<UniversalRvData>?> {
    override fun onChanged(t: List<UniversalRvData>?) {
        // A null list leaves both bars as they are.
        t ?: return

        fragment.binding?.footerBinding?.root?.visibility = View.GONE
        fragment.binding?.headerBinding?.root?.visibility = View.GONE

        // If one type appears more than once, the last item wins, because each one overwrites the
        // view model's data.
        t.forEach {
            when (it) {
                is SnippetActionButtonData -> {
                    BaseCaptureInfoFragment.getActionButtonVMOf(fragment).let { vm ->
                        vm.data = it
                        vm.notifyChange()
                    }
                    fragment.binding?.headerBinding?.root?.visibility = View.VISIBLE
                }
                is SnippetTwoTextData -> {
                    fragment.twoTextVM.let { vm ->
                        vm.itemData = it
                        vm.notifyChange()
                    }
                    fragment.binding?.footerBinding?.root?.visibility = View.VISIBLE
                }
            }
        }
    }
}
