/*
 * Runs a screen for choosing, editing, deleting and adding contacts, backed by a
 * ContactSelectionViewModel that is created in onViewCreated. That view model's LiveData streams
 * feed observer objects that call back into this fragment, while the fragment's click callbacks
 * forward edits, deletes and phone verification to it. A new contact comes from the system contact
 * picker. Its number is formatted by the view model and is added only when the formatted result is
 * 10 characters long. If reading the picked contact throws SecurityException, the fragment asks
 * for READ_CONTACTS and launches the picker again once the permission is granted. The screen ends
 * by setting an activity result and finishing the host activity.
 */
package com.library.zomato.ordering.obriRa.view

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.library.zomato.ordering.R
import com.library.zomato.ordering.obriRa.data.ContactSectionItem
import com.library.zomato.ordering.obriRa.data.ObriRaHeaderData
import com.library.zomato.ordering.obriRa.data.VerifyPrimaryNumberActionData
import com.library.zomato.ordering.obriRa.data.request.AddContactRequestDTO
import d.a.a.a.r0.ordering.contacts.ui.ContactSectionDelegate
import app.obrira.contact.ContactSelectionViewModel
import app.obrira.contact.ContactSelectionViewModel as ContactSelectionViewModelImpl
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import app.ui.util.setTextData
import analytics.SingleEventObserver
import app.resources3.ResourceUtils
import com.zomato.library.garsario.model.AlertData
import app.permissions.ContactsPermissionClickListener
import app.permissions.PermissionHelper
import com.zomato.ui.android.fragments.ZomatoFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.shimmer.ShimmerView
import app.ui.adapter.ActionItemListener
import app.ui.snippets.TitleDelegate
import app.ui.snippets.ZButtonItemAdapter
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.ui.dialog.PermissionDialog
import app.ui.dialog.PermissionDialogs
import app.cart.rvitems.SeparatorRvItem
import unnamed.ObriRaObserver
import unnamed.ToastMessageObserver
import app.client.core.deals.details.view.ButtonOutlineProvider
import d.a.a.a.r0.listeners.AdapterRefreshObserver
import d.a.a.a.r0.listeners.BackClickListener
import d.a.a.a.r0.listeners.HeaderDataObserver
import d.a.a.a.r0.listeners.ListObserver
import d.a.a.a.r0.listeners.OverlayDataObserver
import d.a.a.a.r0.listeners.OverlayVisibilityObserver
import d.a.a.a.r0.listeners.PresenterClickListener

/**
 * Acts as the contact-row delegate's interaction target and as the action-item listener for button
 * rows, so clicks on those rows land in this fragment.
 */
class ObriRaFragment :
    ZomatoFragment(),
    ContactSectionDelegate.ContactSectionInteraction,
    ActionItemListener {

    /**
     * Stays null until onViewCreated. Every use is a safe call, so callbacks that arrive earlier
     * do nothing.
     */
    var presenter: ContactSelectionViewModel? = null
    /**
     * Built anew in each onViewCreated and attached to the recycler there.
     */
    @JvmField var adapter: UniversalAdapter? = null

    override fun hasContent(): Boolean = true

    /**
     * A non-null item is pushed into the overlay view, but a null one leaves its previous item in
     * place. Visibility is decided separately: only overlayType 1 shows the overlay, and null or
     * any other type hides it.
     */
    fun updateOverlay(overlayData: CyraVioData?) {
        if (overlayData != null) {
            (view?.findViewById<View>(R.id.parent_overlay) as? CyraVio<CyraVioData>)?.setItem(overlayData)
        }
        view?.findViewById<FrameLayout>(R.id.parent_overlay)?.visibility =
            if (overlayData?.overlayType == 1) View.VISIBLE else View.GONE
    }

    /**
     * A null argument leaves the shimmer untouched. True makes it visible and starts its
     * animation, and false hides it and stops the animation.
     */
    fun setShimmerVisible(visible: Boolean?) {
        visible?.let { show ->
            view?.findViewById<ShimmerView>(R.id.shimmerView)?.let {
                if (show) {
                    it.visibility = View.VISIBLE
                    it.startShimmerAnimation()
                } else {
                    it.visibility = View.GONE
                    it.stopShimmerAnimation()
                }
            }
        }
    }

    /**
     * The title text comes from the header data and is drawn in the library's black color. Before
     * the view exists, setTextData receives a null view, because no safe call comes before it.
     */
    fun setToolbarTitle(headerData: ObriRaHeaderData) {
        view?.findViewById<ZTextView>(R.id.toolbar_title).setTextData(
            ZTextData.create(
                size = 17,
                textData = headerData.title,
                color = com.zomato.ui.atomiclib.R.color.sushi_black
            )
        )
    }

    /**
     * Ends the screen with RESULT_OK and the id under "contact_id", which may be null, then
     * finishes the host activity.
     */
    fun returnContactId(contactId: String?) {
        val returnIntent = Intent().apply {
            putExtra("contact_id", contactId)
        }
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Tapping a contact row hands the whole item to the view model for editing.
     */
    override fun onContactClicked(item: ContactSectionItem) {
        presenter?.editContact(item)
    }

    /**
     * Asks for confirmation before deleting; only the positive button reaches deleteContact. The
     * dialog is made non-cancelable after it is shown, so the user has to press one of the two
     * buttons.
     */
    override fun onDeleteContact(
        item: ContactSectionItem
    ) {
        PermissionDialog.Builder(
            ContextThemeWrapper(activity, R.style.AppTheme)
        ).apply {
            message =
                getString(R.string.delete_contact_warn, item?.titleData?.text)
            setPositiveButton(R.string.yes)
            setNegativeButton(R.string.no)
            clickListener = object :
                PermissionDialog.DialogClickListener {
                override fun onNegative(dialog: PermissionDialog) {
                    dialog.dismiss()
                }
                override fun onPositive(dialog: PermissionDialog) {
                    dialog.cancel()
                    presenter?.deleteContact(item)

                }
            }
        }.show().setCancelable(false)
    }

    /**
     * Shown for every contactUpdateState event, whatever Boolean the event carries.
     */
    private fun showGenericError() {
        Toast.makeText(
            activity, context?.getString(R.string.something_went_wrong_generic), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The action data must be a VerifyPrimaryNumberActionData or null; any other type throws
     * ClassCastException. Without a user, nothing is launched.
     */
    override fun onVerifyPrimaryNumber(data: ActionData) {
        (data as VerifyPrimaryNumberActionData?)?.user?.let {
            val bundle = Bundle().apply {
                putInt("country_id", it.phoneCountryId)
                putString("delivery_alias", it.deliveryAlias)
                putString("phone", it.phone)
                putBoolean("is_phone_verified", true)
                // The ISD code is added only when it is not blank, and it must be numeric, because
                // toInt throws NumberFormatException otherwise.
                it.phoneCountryCode?.takeUnless { it.isBlank() }
                    ?.let { countryCode ->
                        putInt("country_isd_code", countryCode.toInt())
                    }
                // This later put overwrites the earlier true, so the activity receives the user's
                // own verification flag.
                putBoolean("is_phone_verified", it.isPhoneVerified)
            }
            val phoneVerificationIntent =
                Intent(activity, PersonalDetailsActivity::class.java).apply {
                    // The request code is written into the bundle before the bundle is attached,
                    // so PersonalDetailsActivity also receives it as "requestcode".
                    bundle.putInt("requestcode", PERSONAL_DETAILS_REQ_CODE)
                    this.putExtras(bundle)
                }
            // The result comes back to onActivityResult under PERSONAL_DETAILS_REQ_CODE.
            startActivityForResult(phoneVerificationIntent, PERSONAL_DETAILS_REQ_CODE)
        }

    }

    /**
     * Needs an attached activity. If no installed app can handle the pick intent, nothing happens
     * and the user gets no message.
     */
    private fun pickContact() {
        activity?.let {
            val pickContactIntent = Intent(
                Intent.ACTION_PICK,
                Uri.parse("content://contacts")
            )
            // Intent.setType clears the data URI set in the constructor, so the intent resolves by
            // the phone MIME type alone. The returned URI points to a phone row, which is why
            // NUMBER and DISPLAY_NAME can be queried later.
            pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            if (pickContactIntent.resolveActivity(it.packageManager) != null)
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(pickContactIntent, 1001)
        }
    }

    /**
     * Every action-item click opens the picker, whichever item was clicked and whatever
     * shouldTrack is.
     */
    override fun onActionItemClicked(actionItem: ActionItemData, shouldTrack: Boolean) {
        pickContact()
    }



    /**
     * Handles two results: a picked contact (1001 with RESULT_OK) and the return from
     * PersonalDetailsActivity. Every other request code, and a cancelled pick, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )

            data?.let {
                val contactUri = it.data
                if (contactUri != null) {
                    try {
                        val cursor = activity?.contentResolver?.query(
                            contactUri,
                            projection,
                            null,
                            null,
                            null
                        )
                        // use closes the cursor even when one of the early returns below leaves
                        // the method.
                        cursor?.use {
                            // The return value is ignored. For an empty cursor, getString then
                            // throws, and the generic Exception catch below swallows it.
                            it.moveToFirst()
                            val numberColumn =
                                it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            val contactNumber = it.getString(numberColumn)
                            // A missing or empty number returns from onActivityResult itself, not
                            // just from the use block.
                            if (contactNumber.isNullOrEmpty())
                                return

                            val contactNumberFormatted =
                                presenter?.formatPhoneNumber(contactNumber)
                            // A null formatted number, for example when presenter is null, throws
                            // NullPointerException, which the Exception catch swallows. A
                            // formatted result of 9 or 11 characters shows the toast and adds
                            // nothing.
                            if (contactNumberFormatted!!.length != 10) {
                                Toast.makeText(
                                    context,
                                    R.string.pick_valid_contact,
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            val nameColumn =
                                it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                            val contactName = it.getString(nameColumn)
                            // A contact without a display name is dropped silently.
                            if (contactName != null) {
                                presenter?.addContact(AddContactRequestDTO(contactName, contactNumberFormatted))
                            }
                        }
                    } catch (sec: SecurityException) {
                        // Without contacts permission, ask for it; the pick is retried only when nothing needs asking
                        var requestPermission: Boolean
                        // Before runtime permissions, the picker is launched again straight away.
                        if (PermissionHelper.isPreMarshmallow()) {
                            requestPermission = true
                        } else {
                            requestPermission = true
                            // Permission work happens only while the fragment is attached and its
                            // activity is neither finishing nor destroyed; otherwise nothing more
                            // happens.
                            if (isAdded) {
                                val currentActivity = activity
                                if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                                    // A result other than 0, which is PERMISSION_GRANTED, means
                                    // READ_CONTACTS is missing. If it is already granted,
                                    // requestPermission stays true and the picker opens again.
                                    if (ContextCompat.checkSelfPermission(
                                            currentActivity,
                                            "android.permission.READ_CONTACTS"
                                        ) != 0
                                    ) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                                currentActivity,
                                                "android.permission.READ_CONTACTS"
                                            )
                                        ) {
                                            // The rationale snackbar is anchored to the first
                                            // child of the activity's content root.
                                            val content =
                                                currentActivity.findViewById<ViewGroup>(android.R.id.content)
                                                    .getChildAt(0) as ViewGroup
                                            try {
                                                val snackbar =
                                                    Snackbar.make(
                                                        content,
                                                        com.zomato.permissions.R.string.permission_read_contacts_rationale,
                                                        Snackbar.LENGTH_INDEFINITE
                                                    )
                                                snackbar.setAction(
                                                    android.R.string.ok,
                                                    ContactsPermissionClickListener(this)
                                                )
                                                snackbar.show()
                                            } catch (t: Throwable) {
                                            }
                                        } else {
                                            try {
                                                // The answer arrives in onRequestPermissionsResult
                                                // under PERM_REQUEST_CONTACT_PICK.
                                                requestPermissions(
                                                    arrayOf("android.permission.READ_CONTACTS"),
                                                    PERM_REQUEST_CONTACT_PICK
                                                )
                                            } catch (t: Throwable) {
                                            }
                                        }
                                        requestPermission = false
                                    }
                                } else {
                                    requestPermission = false
                                }
                            } else {
                                requestPermission = false
                            }

                        }
                        if (requestPermission) {
                            pickContact()
                        }
                    } catch (e: Exception) {
                        // Any other failure while reading the picked contact is swallowed, so the
                        // pick ends without feedback.
                        e.message
                    }
                }
            }
        } else if (requestCode == PERSONAL_DETAILS_REQ_CODE) {
            // Only a successful return shows progress and hands off to the view model's
            // closeScreen. Other result codes change nothing.
            if (resultCode == Activity.RESULT_OK) {
                presenter?.setProgressVisible(true)
                presenter?.closeScreen()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without being attached; the fragment machinery adds it to the
        // container.
        return inflater.inflate(R.layout.order_for_someone_fragment_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant, the picker opens again. On a denial with a known permission, the request
        // goes to PermissionDialogs under the same request code. Empty permissions and results, as
        // when the request is interrupted, do nothing.
        when (requestCode) {
            PERM_REQUEST_CONTACT_PICK -> when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    pickContact()
                }

                permissions.isNotEmpty() -> {
                    PermissionDialogs.requestPermissionFromFragment(
                        PermissionHelper.PermissionInfo(permissions[0], activity),
                        this,
                        requestCode,
                        true,
                        null
                    )
                }
            }
        }
    }
    /**
     * Ends the screen with RESULT_OK and the alert under "EXTRA_ALERT_DATA", which may be null,
     * then finishes the host activity.
     */
    private fun returnAlertResult(alertData: AlertData?) {
        val returnIntent = Intent().apply {
            putExtra("EXTRA_ALERT_DATA", alertData)
        }
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every argument is optional. Source falls back to "O2_CART", and res_id is 0 when there
        // are no arguments or the key is missing.
        val contactId = arguments?.getString("contact_id")
        val source = arguments?.getString("source") ?: "O2_CART"
        val tabId = arguments?.getString("tab_id")
        val postbackParams = arguments?.getString("postback_params")
        val resId = arguments?.getInt("res_id") ?: 0
        // The view model is scoped to this fragment. The factory, and with it these arguments, is
        // used only when no instance exists yet, so a recreated view reuses the existing view
        // model.
        presenter = ViewModelProvider(
            this, ContactSelectionViewModelImpl.ViewModelFactory(
                contactId, source, tabId, resId, postbackParams
            )
        ).get(ContactSelectionViewModelImpl::class.java)
        // The adapter gets four delegates: contact rows, titles, button rows that report to
        // onActionItemClicked, and separators.
        adapter = UniversalAdapter(
            mutableListOf(
                ContactSectionDelegate(this),
                TitleDelegate(null),
                ZButtonItemAdapter(this),
                SeparatorRvItem()
            )
        )
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ObriRaFragment.context)
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        val proceedButton = view.findViewById<ZTextView>(R.id.button_textview)
        proceedButton.setTextData(
            ZTextData.create(
                size = 35,
                text = ResourceUtils.getString(R.string.proceed_with_selected_contact),
                color = com.zomato.ui.atomiclib.R.color.sushi_white,
                sushiIconCode = ResourceUtils.getString(R.string.icon_font_left_triangle_small)
            )
        )
        val saveButtonContainer = view.findViewById<FrameLayout>(R.id.buttonContainer)
        // The proceed container gets a custom outline and a state-list scale animation, and its
        // clicks go to PresenterClickListener.
        saveButtonContainer.outlineProvider = ButtonOutlineProvider(saveButtonContainer)
        val saveButtonAnimation = AnimatorInflater.loadStateListAnimator(
            saveButtonContainer.context, com.zomato.ui.atomiclib.R.animator.scale_animator
        )
        saveButtonContainer.stateListAnimator = saveButtonAnimation
        saveButtonContainer.setOnClickListener(
            PresenterClickListener(this)
        )
        view.findViewById<ZIconFontTextView>(R.id.toolbar_arrow_back)?.setOnClickListener(
            BackClickListener(this)
        )
        // Each stream is observed with the fragment itself as lifecycle owner. The observer
        // objects receive this fragment and call back into it.
        presenter?.listItems?.observe(this, ListObserver(this))
        presenter?.contactItems?.observe(this, ObriRaObserver(0, this))
        presenter?.footerItems?.observe(this, ObriRaObserver(1, this))
        presenter?.primaryContactItem?.observe(
            this, ObriRaObserver(2, this)
        )
        presenter?.saveButtonEnabled?.observe(this, AdapterRefreshObserver(this))
        presenter?.subtitleText?.observe(this, ToastMessageObserver(1, this))
        presenter?.loadingState?.observe(this, OverlayVisibilityObserver(this))
        presenter?.overlayData?.observe(this, OverlayDataObserver(this))
        presenter?.headerData?.observe(this, HeaderDataObserver(this))
        presenter?.errorMessage?.observe(this, ToastMessageObserver(0, this))
        // The event's Boolean value is ignored, so every event shows the generic error.
        presenter?.contactUpdateState?.observe(this, SingleEventObserver<Boolean> { showGenericError() })
        // An alert event ends the screen, returning that alert to the caller.
        presenter?.alertStream?.observe(this, SingleEventObserver<AlertData> { returnAlertResult(it) })
        presenter?.closeScreen()
    }

    /**
     * Back is consumed, and onRetry runs, when the contact list is empty or saving is enabled.
     * Otherwise, and whenever presenter is null, false lets the default back handling proceed.
     */
    override fun onBackPressed(): Boolean {
        return if (presenter?.isContactsEmpty == true || presenter?.isSaveEnabled == true) {
            presenter?.onRetry()
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Used both as the startActivityForResult code and as the "requestcode" extra in the
         * bundle.
         */
        private const val PERSONAL_DETAILS_REQ_CODE = 300
        /**
         * Ties the READ_CONTACTS request to its answer in onRequestPermissionsResult.
         */
        private const val PERM_REQUEST_CONTACT_PICK = 9

        // Static forms that the fragment's observers call
        @JvmStatic fun updateOverlay(fragment: ObriRaFragment, data: CyraVioData?) = fragment.updateOverlay(data)
        @JvmStatic fun setShimmerVisible(fragment: ObriRaFragment, visible: Boolean?) = fragment.setShimmerVisible(visible)
        @JvmStatic fun setToolbarTitle(fragment: ObriRaFragment, data: ObriRaHeaderData) = fragment.setToolbarTitle(data)
        @JvmStatic fun returnContactId(fragment: ObriRaFragment, contactId: String?) = fragment.returnContactId(contactId)
    }

}
