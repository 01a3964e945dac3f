/*
 * Shows a list of addresses for one address type and passes the user's choices on to the SDK. The
 * type comes in the fragment arguments and is copied into the view model in onCreateView.
 * onViewCreated then observes the view model's overlay, list, header, next-action and error data,
 * and asks it to fetch addresses. A result delivered to onActivityResult becomes a post request
 * for the stored type. Tapping the overlay fetches again.
 */
package com.zomato.library.edition.address.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.EditionSdk
import com.zomato.library.edition.R
import com.zomato.library.edition.address.models.EditionAddressPostRequest
import d.b.a.b.l.viewmodel.EditionAddressViewModel
import edition.overlay.OverlayUtils
import com.zomato.library.edition.misc.error.EditionErrorCodes
import app.edition.error.EditionErrorMessages
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.b.a.b.l.view.AddressSelectionListener
import d.b.a.b.l.view.AddressSnippetRenderer

class EditionAddressFragment : BaseFragment() {

    /**
     * Scoped to this fragment and created on first access, so the same instance survives
     * configuration changes while the fragment lives.
     */
    val viewModel: EditionAddressViewModel by lazy {
        ViewModelProvider(this@EditionAddressFragment).get(EditionAddressViewModel::class.java)
    }

    /**
     * The adapter holds a single snippet renderer, and that renderer's selection listener receives
     * this fragment.
     */
    private val adapter by lazy { UniversalAdapter(listOf(AddressSnippetRenderer(AddressSelectionListener(this)))) }

    /**
     * Set in onCreateView. Each one stays null if its id is not in the inflated layout, and every
     * use is null-safe.
     */
    private var addressIcon: ZIconFontTextView? = null
    private var toolbarTitle: ZTextView? = null
    private var toolbarSubtitle: ZTextView? = null
    private var recyclerView: RecyclerView? = null
    private var overlay: CyraVio<CyraVioData>? = null

    companion object {
        private const val EXTRA_ADDRESS_TYPE = "address_type"

        /**
         * Stores the address type in the arguments bundle, and onCreateView reads it back under
         * the same key.
         */
        fun createFragment(address: String) : EditionAddressFragment {
            return EditionAddressFragment().apply {
                val bundle = Bundle().apply {
                    putString(EXTRA_ADDRESS_TYPE, address)
                }
                this.arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edition_address, container, false)

        // Falls back to "home" when the key is missing and also when the arguments are null, for
        // example when the fragment was built without createFragment.
        viewModel.addressId = arguments?.getString(EXTRA_ADDRESS_TYPE, "home") ?: "home"

        addressIcon = view?.findViewById(R.id.iftv_address)
        toolbarTitle = view?.findViewById(R.id.tv_toolbar_title)
        toolbarSubtitle = view?.findViewById(R.id.tv_toolbar_subtitle)
        recyclerView = view?.findViewById(R.id.rv_edition_address)
        overlay = view?.findViewById(R.id.overlay_edition_address)

        recyclerView?.adapter = adapter

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the address selection result
        if(requestCode == 12099 && data != null) {
            // The SDK communicator pulls an address id out of the returned intent. If no
            // communicator is set, the result is null.
            val result = EditionSdk.communicator?.getAddressId(data)
            val addressId = viewModel.addressId

            // A post request needs an address type, so without one an error toast is shown and the
            // result is dropped.
            if(addressId == null) {
                Toast.makeText(
                    activity,
                    EditionErrorMessages.getErrorMessage(EditionErrorCodes.HONEY),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Null and -1 are both ignored. For example, result 42 with type "home" posts
            // addressID 42, addressType "home" and isNewAddress true.
            if(result != null && result != -1)
                viewModel.postAddress(
                    EditionAddressPostRequest(
                        addressID = result,
                        addressType = addressId,
                        isNewAddress = true
                    )
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.overlayData.observe(viewLifecycleOwner, Observer {
            // The overlay may be null here if the layout lacks it. OverlayUtils receives it as is.
            OverlayUtils.updateOverlay(overlay, it)
        })
        viewModel.addressList.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole list rather than merging it into the current items.
            adapter.clearItems()
            adapter.addItems(it)
        })
        viewModel.headerData.observe(viewLifecycleOwner, Observer {
            toolbarTitle?.text = it?.titleData?.text
            toolbarSubtitle?.text = it?.subtitleData?.text
        })
        // An action is dropped when the SDK communicator or the host activity is null.
        viewModel.nextAction.observe(viewLifecycleOwner, Observer<ActionItemData?> { action ->
            EditionSdk.communicator?.let { communicator ->
                activity?.let { communicator.handleAction(it, action) }
            }
        })
        // Bound to the view's lifecycle, so the observer is released when the view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })


        // An overlay tap repeats the same fetch that this method makes at its end.
        overlay?.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(data: CyraVioData?) {
                viewModel.fetchAddress()
            }
        })

        // Runs on every view creation, so coming back from the back stack fetches the addresses
        // again.
        viewModel.fetchAddress()
    }

}
