/*
 * Shows a restaurant-level screen driven by an activity-scoped ElsaVoViewModel built from an
 * InitModel taken from saved state or arguments. The fragment observes the view model's status and
 * data LiveData through StatusObserver and DataObserver. Its list view model is an ElsaVoPresenter
 * that calls back into reload and fireDeeplink. onSaveInstanceState writes the InitModel back
 * under the same key, so a recreated fragment still finds it. Creating the fragment through
 * newInstance puts that model in place; otherwise the factory call in onActivityCreated throws on
 * the null check.
 */
package com.library.zomato.ordering.restaurant.elsavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.utils.ActivityUtils
import app.ui.databinding.RecyclerViewFragmentBinding
import app.feed.adapter.VideoViewModel
import app.resources3.ResourceUtils
import app.ordering.library.core.feature.elsavo.DataObserver
import app.ordering.library.core.feature.elsavo.StatusObserver
import app.ordering.library.core.feature.elsavo.interactor.ElsaVoInteractor
import app.ordering.library.core.feature.elsavo.presenter.ElsaVoPresenter
import app.elsavo.viewmodel.ElsaVoViewModel
import com.zomato.ui.android.mvvm.viewmodel.fragment.ViewModelFragment
import com.zomato.ui.lib.utils.rv.ViewModel
import java.io.Serializable

class ElsaVoFragment() : ViewModelFragment<ViewModel>(), ElsaVoPresenter.Interaction {

    /**
     * Assigned only inside onActivityCreated when an activity is attached, so reload must not run
     * before that or the lateinit access throws.
     */
    private lateinit var elsaVoViewModel: ElsaVoViewModel

    private var initModel: InitModel? = null

    override fun reload() {
        elsaVoViewModel.refresh()
    }

    override fun fireDeeplink(deeplink: String?) {
        activity?.let { ActivityUtils.openDeeplink(it, deeplink, null) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Saved state wins over arguments; both hold the InitModel under INITIAL_PRESET_MODEL, so
        // either source works.
        val bundle = savedInstanceState ?: arguments
        initModel = bundle?.getSerializable(BundleConstants.INITIAL_PRESET_MODEL) as? InitModel
        activity?.let {
            // Scoped to the activity, so the factory runs only when no ElsaVoViewModel exists yet
            // there; a later fragment in the same activity gets the existing instance, whatever
            // its own InitModel.
            elsaVoViewModel = ViewModelProvider(
                it, ElsaVoViewModel.ElsaVoViewModelFactory(initModel!!)
            ).get(ElsaVoViewModel::class.java)

            // A reused view model keeps its stream, so only a fresh one needs a new
            // MutableLiveData before observing.
            if (elsaVoViewModel.statusLiveData == null) {
                elsaVoViewModel.statusLiveData = MutableLiveData()
            }
            elsaVoViewModel.statusLiveData!!.observe(this, StatusObserver(this))

            // The data stream is created lazily; creating it also triggers the first load.
            if (elsaVoViewModel.liveData == null) {
                elsaVoViewModel.liveData = MutableLiveData()
                // After a rotation the activity-scoped stream already exists, so no second load is
                // started and the cached value is redelivered to the new observer.
                elsaVoViewModel.refresh()
            }
            elsaVoViewModel.liveData!!.observe(this, DataObserver(this))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val dataBinding = RecyclerViewFragmentBinding.inflate(inflater, container, false)
        // viewModel is the ElsaVoPresenter returned by createViewModel, cast here to serve as the
        // binding's adapter.
        dataBinding.setAdapter(viewModel as VideoViewModel)
        dataBinding.recyclerView.setBackgroundColor(ResourceUtils.getColorById(app.ordering.library.core.R.color.color_white))

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when initModel is null, so a later restore falls back to the
        // arguments.
        initModel?.apply {
            outState.putSerializable(BundleConstants.INITIAL_PRESET_MODEL, this)
        }
    }

    override fun createViewModel(levelMap: ViewModel.State): ViewModel? {
        // Passing this as the Interaction routes the presenter's reload and deeplink requests back
        // to this fragment.
        return ElsaVoPresenter(this, ElsaVoInteractor())
    }

    /**
     * Serializable so it can travel in a Bundle for both arguments and saved state.
     */
    class InitModel(val resId: Int) : Serializable

    object BundleConstants {
        const val INITIAL_PRESET_MODEL: String = "init_model"
    }

    companion object {

        fun newInstance(
                initModel: InitModel
        ): ElsaVoFragment {
            val fragment = ElsaVoFragment()
            val bundle = Bundle()
            bundle.putSerializable(BundleConstants.INITIAL_PRESET_MODEL, initModel)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Throws if the fragment's view model is not a ElsaVoPresenter, for example before it
         * is created.
         */
        fun presenterOf(fragment: ElsaVoFragment): ElsaVoPresenter {
            return fragment.viewModel as ElsaVoPresenter
        }
    }
}
