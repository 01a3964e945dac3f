/*
 * Drives a bottom sheet list from a ValtaVoViewModel scoped to this fragment. onViewCreated hooks
 * a RecyclerView to a UniversalAdapter, feeds it listData, toasts errorMessage and watches the
 * repository's validateLogin, then calls fetchCities and posts the peek runnable. A true
 * validateLogin value leads to onCafeSaved, which reports to the callback, may navigate and closes
 * the sheet.
 */
package com.library.tonguestun.faworderingsdk.location.selectcafe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixridor.IxriDorRenderer
import app.leftright.LeftRightTextRenderer
import app.location.select.LocationCallback
import app.location.select.repository.ValtaVoRepositoryProvider
import app.location.select.sheet.BottomSheetPeekRunnable
import app.location.select.sheet.ValtaVoViewModel
import app.separator.SeparatorRenderer2
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import cyravio.CyraVioAdapter

/**
 * Bottom sheet listing the cafes (buildings by location) of the city in CITY_ID_BUNDLE_KEY;
 * picking one saves it to the user's profile, then tells the callback, opens the canteen's next
 * screen when SHOULD_START_HOME_ACTIVITY_BUNDLE_KEY asks for it, and closes.
 */
class SelectCafeFragment : BaseBottomSheetProviderFragment() {

    /**
     * Set by the host; when null, completion is simply not reported.
     */
    var callback: LocationCallback? = null

    /**
     * Created on first use, in onViewCreated. ViewModelProvider calls the factory only when this
     * fragment's store holds no model yet, so the city id (empty when the argument is absent) is
     * read once per model.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            ValtaVoViewModel.Factory(
                arguments?.getString("CITY_ID_BUNDLE_KEY") ?: "",
                ValtaVoRepositoryProvider.getOrCreateRepository()
            )
        ).get(ValtaVoViewModel::class.java)
    }

    /** The sheet's collapsed height (BottomSheetPeekRunnable): 60% of the screen, as the dine welcome sheet's. */
    val peekHeight: Int
        get() = (ViewUtils.getScreenHeight() * 0.6).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_select_cafe, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UniversalAdapter(
            listOf(
                SnippetTextWithIconRenderer(viewModel),
                LeftRightTextRenderer(),
                IxriDorRenderer(viewModel),
                SeparatorRenderer2(),
                CyraVioAdapter()
            )
        )
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // A resource without data leaves the adapter's items as they were.
        viewModel.listData.observe(viewLifecycleOwner, Observer { resource ->
            resource?.data?.let { adapter.setItems(it) }
        })
        // Null or empty messages show no toast.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        })
        // Only true counts; false or null is ignored.
        viewModel.repository.validateLogin.observe(viewLifecycleOwner, Observer { saved ->
            if (saved == true) onCafeSaved()
        })
        viewModel.fetchCities()
        // Posted rather than run at once, so it runs only after the view is attached to a window.
        view.post(BottomSheetPeekRunnable(this, view))
    }

    private fun onCafeSaved() {
        callback?.onCompleted()
        // A missing argument reads as false, so by default no screen is opened; navigation is also
        // skipped when the fragment has no activity.
        if (arguments?.getBoolean("SHOULD_START_HOME_ACTIVITY_BUNDLE_KEY") == true) {
            activity?.let { PrivoLiaSDK.navigateByUserState(it) }
        }
        // Closing comes last, after the callback and any navigation.
        dismiss()
    }
}
