/*
 * Shows VelveRo details in a bottom sheet with rounded corners. onCreateView reads the "tabID"
 * argument and inflates the binding. onViewCreated then posts a scroll runnable and attaches a
 * VelveRoViewModel, whose fetch lambda requests details for that tab through the supplied
 * callback. The view model reaches the fragment only through a WeakReference. The close button
 * dismisses the sheet.
 */
package com.library.zomato.ordering.velvero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.view.ids.StyleIds
import app.network.call.ApiClients
import app.velvero.LifecycleOwnerProvider
import app.velvero.VelveRoApi
import app.velvero.VelveRoScrollRunnable
import app.velvero.VelveRoViewModel
import com.library.zomato.ordering.databinding.VelveRoDetailsBinding
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import java.lang.ref.WeakReference

class VelveRoBottomSheet : BaseBottomSheetProviderFragment() {
    private lateinit var binding: VelveRoDetailsBinding
    /**
     * Set in onCreateView, which the framework calls before onViewCreated, where the fetch lambda
     * reads it.
     */
    private lateinit var tabID: String

    override fun getTheme(): Int = StyleIds.RoundedBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing arguments bundle or key gives an empty id, so no details request is made.
        tabID = arguments?.getString("tabID", "") ?: ""
        binding = VelveRoDetailsBinding.inflate(
            LayoutInflater.from(activity),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting to the view delays the runnable until the view has been laid out and attached.
        view.post(VelveRoScrollRunnable(this, view))
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = VelveRoViewModel(object : LifecycleOwnerProvider {
            override fun getLifecycleOwnerRef(): WeakReference<LifecycleOwner> {
                return WeakReference<LifecycleOwner>(this@VelveRoBottomSheet)
            }

        }
        ) { apiCallback ->
            // Details are only requested for a non-blank tab id.
            if (!tabID.isBlank()) {
                ApiClients.create(VelveRoApi::class.java).fetchVelveRoDetails(tabID).enqueue(apiCallback)

            }
        }
        binding.onClickClose = View.OnClickListener { dismiss() }
        // With the fragment as lifecycle owner, the layout's observable bindings refresh while the
        // fragment is active.
        binding.lifecycleOwner = this
    }

    // The sheet is limited to 80% of the device height.
    fun getMaxSheetHeight(): Int = (ViewUtils.getScreenHeight() * 0.8f).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
