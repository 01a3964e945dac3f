/*
 * Shows and edits notification preferences inside the host activity. onCreateView inflates the
 * layout and primes the loading overlay. onActivityCreated then builds an activity-scoped view
 * model from the trigger page and wires a RecyclerView whose category rows report toggles back to
 * that view model. It also observes the view model's LiveData for the list, title, change state,
 * overlay, saving state and toast messages. Save, back arrow and overlay retry are handled by
 * small listener objects that receive this fragment. Closing with unsaved changes asks for
 * confirmation; otherwise the activity is passed to r0.G2.
 */
package com.application.zomato.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.prefs.CloseClickListener
import app.notification.prefs.DialogActionCallback
import app.notification.prefs.NotificationPrefCategoryAdapter
import app.notification.prefs.NotificationPrefsPageConfig
import app.notification.prefs.NotificationPrefsViewModel
import app.notification.prefs.NotificationPrefsViewModelImpl
import app.notification.prefs.NotificationPrefsRepositoryImpl
import app.notification.prefs.CloseListener
import app.notification.prefs.OverlayTypeObserver
import app.notification.prefs.PrefsListObserver
import app.notification.prefs.RetryOverlayListener
import app.notification.prefs.SaveClickListener
import app.notification.prefs.SelectionHandler
import app.notification.prefs.TitleObserver
import app.notification.prefs.ToastObserver
import app.order.cost.SeparatorRvDelegate
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.ui.dialog.PermissionDialog
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DialogActionItem
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.adapter.base.UniversalFooterViewRenderer
import d.k.d.j.e.k.r0

class NotificationPrefsFragment : BaseFragment(), CloseListener {
    var viewModel: NotificationPrefsViewModel? = null
    private var triggerPage: String? = null
    var adapter: UniversalAdapter? = null
    var overlay: CyraVio<CyraVioData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so it is ready when the view model factory is built in onActivityCreated.
        triggerPage = arguments?.getString("trigger_page")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity through ViewModelProvider, so the same instance is returned
        // across configuration changes; if the activity is null, viewModel stays null and the
        // category rows get no selection handler.
        activity?.let {
            val factory = NotificationPrefsViewModelImpl.ViewModelFactory(
                NotificationPrefsRepositoryImpl(),
                triggerPage
            )
            viewModel = ViewModelProvider(it, factory).get(NotificationPrefsViewModelImpl::class.java)
        }

        // The view model is passed as the row handler only if it implements SelectionHandler;
        // otherwise toggles are not reported anywhere.
        adapter = UniversalAdapter(
            listOf(
                SeparatorRvDelegate(),
                NotificationPrefCategoryAdapter(interaction = viewModel as? SelectionHandler)
            )
        ).apply {
            // One config instance serves both as the footer listener and as the footer renderer's
            // argument.
            val config = NotificationPrefsPageConfig()
            footerListener = config
            registerRenderer(UniversalFooterViewRenderer(config))
        }
        requireView()
            .findViewById<ZTouchInterceptRecyclerView>(ViewIds.notification_recycler_view).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@NotificationPrefsFragment.adapter
            }

        viewModel?.run {
            items?.observe(viewLifecycleOwner, PrefsListObserver(this@NotificationPrefsFragment))
            titleData.observe(viewLifecycleOwner, TitleObserver(this@NotificationPrefsFragment))
            hasChanges.observe(viewLifecycleOwner) {
                // Only an explicit true enables the save button; null or false disables it.
                requireView().findViewById<ZButton>(ViewIds.button).isEnabled = it == true
            }
            overlayType.observe(viewLifecycleOwner, OverlayTypeObserver(this@NotificationPrefsFragment))
            // A true saving flag makes the save button ignore taps, and null or false makes it
            // clickable again.
            isSaving.observe(viewLifecycleOwner) { isSaving ->
                requireView().findViewById<ZButton>(ViewIds.button).isClickable = isSaving != true
            }
            toastMessage.observe(viewLifecycleOwner, ToastObserver(this@NotificationPrefsFragment))
        }

        // overlay was assigned in onCreateView, which runs before this method, so the retry
        // listener attaches to the inflated overlay view.
        overlay?.setOverlayClickInterface(RetryOverlayListener<CyraVioData>(this))
        requireView().findViewById<ZButton>(ViewIds.button).setOnClickListener(SaveClickListener(this))
        requireView().findViewById<ZIconFontTextView>(ViewIds.toolbar_arrow_back).setOnClickListener(CloseClickListener(this))
        // Called last, once all observers and click listeners are attached.
        viewModel?.retry()
    }

    override fun onCloseRequested() {
        // Only an explicit true from hasChanges brings up the confirmation, and null is treated as
        // no changes.
        if (viewModel?.hasChanges?.value == true) {
            val yesButton = DialogActionItem(
                text = ResourceUtils.getString(R.string.yes_button_text),
                clickActionItemData = ActionItemData(
                    actionType = "dismiss_page"
                )
            )
            val noButton = DialogActionItem(
                text = ResourceUtils.getString(R.string.no_button_text),
            )
            // Only the yes item carries the "dismiss_page" action, which dismissPageOnAction
            // requires before it finishes the activity.
            val builder = PermissionDialog.Builder(context)
            builder.setMessage(R.string.unsaved_changes_message)
            builder.setTitle(R.string.unsaved_changes_title)
            builder.positiveText = noButton.text
            builder.negativeText = yesButton.text
            builder.clickListener = object : DialogActionCallback(yesButton,noButton) {
                    override fun onDialogActionResult(
                        yesSelected: Boolean,
                        dialogActionItem: DialogActionItem?,
                        permissionDialog: PermissionDialog?
                    ) {
                        // On yes, the page closes only if the item passed in has the dismiss
                        // action; in both branches the dialog is dismissed.
                        if (yesSelected) {
                            dismissPageOnAction(dialogActionItem, permissionDialog)
                        } else {
                            permissionDialog?.dismiss()
                        }
                    }

                }
            builder.show()
        } else {
            activity?.let {
                r0.G2(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notification_prefs, container, false).apply {
            this@NotificationPrefsFragment.overlay = findViewById(R.id.overlay_view)
            // The overlay is configured before any data arrives, with the cart shimmer layout as
            // its loading placeholder.
            this@NotificationPrefsFragment.overlay?.setItem(CyraVioData().apply {
                overlayType = 0
                sizeType = 1
                shimmerLayoutID = R.layout.cart_shimmer_layout
            })
        }
    }

    /**
     * Finishes the activity only for the "dismiss_page" action type; any other or missing action
     * just closes the dialog.
     */
    private fun dismissPageOnAction(dialogActionItem: DialogActionItem?, permissionDialog: PermissionDialog?) {
        val actionType = dialogActionItem?.clickActionItemData?.actionType
        if (actionType == "dismiss_page") {
            activity?.finish()
        }
        permissionDialog?.dismiss()
    }

    companion object
}
