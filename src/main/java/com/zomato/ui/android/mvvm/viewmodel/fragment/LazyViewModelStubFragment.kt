/*
 * Adds a view model to the lazy stub fragment: it is created only when the stub inflates, so it
 * stays null before then, and onStart and onDestroy reach it only once it exists.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment

import android.os.Bundle
import android.view.View
import com.zomato.ui.lib.utils.rv.ViewModel

abstract class LazyViewModelStubFragment<T : ViewModel> : LazyStubFragment() {

    
     var viewModel: T? = null

    abstract fun createViewModel(state: ViewModel.State?): T

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        viewModel = createViewModel(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
