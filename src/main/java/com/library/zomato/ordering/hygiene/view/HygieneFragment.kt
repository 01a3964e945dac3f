/*
 * Shows a hygiene page in a fragment, built on a view model made from an InitModel passed in
 * through the fragment arguments. newInstance serializes the model under the key "im".
 * createViewModel reads it back and pairs it with a HygieneActionListener bound to this fragment.
 * onCreateView inflates a data-bound layout, hands it the view model and hides the layout's
 * toolbar.
 */
package com.library.zomato.ordering.hygiene.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.view.ids.LayoutIds
import app.hygiene.listener.HygieneActionListener
import app.hygiene.viewmodel.HygienePageFragment
import android.text.TextUtils
import app.ui.databinding.ToolbarRecyclerBinding
import app.feed.adapter.VideoViewModel
import com.library.zomato.ordering.hygiene.model.InitModel
import com.zomato.ui.android.mvvm.viewmodel.fragment.ViewModelFragment
import com.zomato.ui.lib.utils.rv.ViewModel

class HygieneFragment : ViewModelFragment<ViewModel>() {

    companion object {
        /**
         * The argument key "im" must match the key read back in createViewModel, or the page falls
         * back to a default InitModel.
         */
        fun newInstance(initModel: InitModel): HygieneFragment {
            val fragment = HygieneFragment()
            val args = Bundle()
            args.putSerializable("im", initModel)

            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var activityRecyclerViewBinding: ToolbarRecyclerBinding
    private lateinit var initModel: InitModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activityRecyclerViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.activity_nitro_recycler_view, container, false)
        activityRecyclerViewBinding.setViewModel(viewModel as VideoViewModel)
        activityRecyclerViewBinding.toolbar.visibility = View.GONE
        return activityRecyclerViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(state: ViewModel.State?): ViewModel {
        // If the stored value is missing or not an InitModel, the safe cast yields null and a
        // fresh default InitModel is used instead.
        arguments?.let { args ->
            initModel = args.getSerializable("im") as? InitModel ?: InitModel()
        }

        return HygienePageFragment(HygieneActionListener(this), initModel)
    }
}

/**
 * TextUtils.isEmpty returns true for null and for zero-length text: null and "" give true, while "
 * " gives false because a space still counts.
 */
public fun HygieneFragment.isTextEmpty(text: String?): Boolean {
    return TextUtils.isEmpty(text)
}
