/*
 * Fixes the lazy stub's layout to the recycler view fragment layout and, once the stub inflates,
 * creates the view model, keeps it in viewModel and binds it to the inflated layout as its
 * adapter.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment

import android.os.Bundle
import android.view.View
import app.ui.kit.base.R
import app.ui.databinding.RecyclerViewFragmentBinding2 as RecyclerViewFragmentBinding
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import app.ui.kit.base.viewmodel.RecyclerViewModel
import app.feed.adapter.VideoViewModel

abstract class LazyRecyclerStubFragment<ADAPTER_TYPE : BaseBindingAdapter<TypedItem>, V: RecyclerViewModel<ADAPTER_TYPE>> : LazyViewModelStubFragment<V>() {

    
    private  var binding: RecyclerViewFragmentBinding? = null
    final override fun getLayoutResourceId() = R.layout.recycler_view_fragment


    /**
     * Overrides the parent's hook, so the model created here is the only one made for this
     * fragment.
     */
    final override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        val viewModel = createViewModel(null)
        this.viewModel = viewModel
        binding = getViewBinding<RecyclerViewFragmentBinding>()
        binding?.setAdapter(viewModel as VideoViewModel)
        
    }


}
