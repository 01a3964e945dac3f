/*
 * Shows a confirmation dialog built from an ActionConfirmationData passed as a serializable
 * argument. The data is bound to a ProfileViewModel, and the dialog closes when the view model's
 * button LiveData fires. On dismiss, the action key is reported to the listener. A companion flag
 * records whether a dialog is on screen, so callers can avoid opening a second one.
 */
package com.library.tonguestun.faworderingsdk.user.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ResourceIds
import app.databinding.ThemeResources
import app.databinding.layouts.ActionConfirmationAlertBinding as ActionConfirmationDialogBinding
import app.profile.logic.ActionConfirmationView
import app.profile.logic.ProfileViewModel
import app.profile.ui.DismissDialogObserver
import app.profile.ui.ProfileActionListener
import app.resources2.ColorRes
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.zomato.ui.android.utils.ViewUtils

class ActionConfirmationDialogFragment: DialogFragment(), DialogInterface.OnDismissListener {
    private lateinit var binding: ActionConfirmationDialogBinding
    private var viewModel: ActionConfirmationView? = null
    var listener: ProfileActionListener? = null

    companion object {
        // Set while a confirmation dialog is on screen, so that no second one is opened
        var isShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, ThemeResources.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActionConfirmationDialogBinding.inflate(inflater, container, true)
        val color = ResourceUtils.getColorById(ColorRes.color_white)
        // Rounded white background using the corner_radius dimension.
        binding.root.background = ViewUtils.getRoundedRectDrawable(color, ResourceUtils.getDimension2(ResourceIds.corner_radius))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("BUNDLE_KEY_CONFIRMATION_DIALOG_MODEL") as? ActionConfirmationData)?.let { data ->
            viewModel = ViewModelProvider(this, ProfileViewModel.ProfileViewModelFactory()).get(ProfileViewModel::class.java)
            viewModel?.apply {
                setActionConfirmation(data)
                binding.viewModel = this
            }
        }
        // Set even when no data was found, so an empty dialog still blocks another one.
        isShowing = true
        viewModel?.getButtonLiveData()?.observe(viewLifecycleOwner, DismissDialogObserver(this))
    }

    override fun onDestroyView() {
        // Cleared here as well as in onDestroy, so the flag resets when the view alone is torn
        // down.
        isShowing = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        isShowing = false
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is called before super.onDismiss. It gets an empty string when there is no
        // view model or no action key.
        listener?.onLinkClicked(viewModel?.getActionConfirmation()?.actionKey ?: "")
        super.onDismiss(dialog)
    }
}
