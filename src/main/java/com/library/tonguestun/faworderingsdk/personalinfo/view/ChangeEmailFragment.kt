/*
 * Shows a change-email form whose state lives in a ChangeEmailVM shared with the base fragment
 * through createBaseViewModel. loadData pulls the starting ChangeEmailContainer from the fragment
 * arguments. After the view exists, two LiveData observers react to the view model: button
 * visibility changes are posted to a VisibilityRunnable after a delay, and alert data is turned
 * into a custom AlertDialog. Both observers are tied to viewLifecycleOwner, so they stop when the
 * view is destroyed.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.profile.viewmodel.ProfileUpdateViewModel
import com.library.tonguestun.faworderingsdk.personalinfo.models.ChangeEmailContainer
import app.evdator.viewmodel.BaseFormViewModel
import app.evdator.viewmodel.ChangeEmailViewModel as ChangeEmailVM
import app.user.service.UserRepositoryImpl
import app.user.service.UserService
import app.resources3.ResourceUtils
import com.zomato.ui.android.textViews.ZTextView
import app.capture.listener.DialogClickListener
import app.capture.listener.VisibilityRunnable

public class ChangeEmailFragment : BaseCaptureInfoFragment<ChangeEmailContainer>() {

    /**
     * Built on first access, including the base class's call to createBaseViewModel.
     * ViewModelProvider scoped to this fragment returns the ChangeEmailVM already in its store,
     * and only asks the factory to create one when none is stored.
     */
    val changeEmailVM: ChangeEmailVM by lazy {
        ViewModelProvider(
            this, ChangeEmailVM.ChangeEmailViewModelFactory(
                ProfileUpdateViewModel(UserRepositoryImpl(FwRetrofitHelper.createService(UserService::class.java)))
            )
        )[ChangeEmailVM::class.java]
    }

    /**
     * Returns the same lazy instance the observers below use, so the base form logic and this
     * fragment share one view model.
     */
    public override fun createBaseViewModel(): BaseFormViewModel<ChangeEmailContainer> {
        return changeEmailVM
    }

    /**
     * If the arguments lack the key or hold another type, the safe cast yields null and the elvis
     * returns early, so onLoaded is never called.
     */
    public override fun loadData(onLoaded: (ChangeEmailContainer) -> Unit) {
        val metaData = arguments?.getSerializable(
            "personal_info_meta_data"
        ) as? ChangeEmailContainer ?: return

        onLoaded(metaData)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        changeEmailVM.buttonVisibility.observe(
            viewLifecycleOwner,
            Observer {
                    // Each emitted visibility is handed to VisibilityRunnable 200 ms later on the
                    // root view's handler. If the binding or its root is null, nothing is posted.
                    visibility -> binding?.root?.postDelayed(VisibilityRunnable(this@ChangeEmailFragment, visibility), 200L)
            })

        // Nothing is shown while the fragment has no context or when the emitted data is null.
        changeEmailVM.alertData.observe(viewLifecycleOwner, Observer { data ->
            context?.also { context ->
                data?.also {
                    // The positive listener receives this fragment and the alert data.
                    val positiveClickListener = DialogClickListener(this, data)
                    val builder = AlertDialog.Builder(context)
                    val titleView = ZTextView(context)
                    val messageView = ZTextView(context)
                    titleView.setTypeAndFontFace(ZTextView.ZTextViewType.TITLE,  ZTextView.ZTextViewFontFace.BOLD)
                    titleView.setGravity(Gravity.CENTER_HORIZONTAL)
                    messageView.setTextViewType(ZTextView.ZTextViewType.BODY)
                    // A null title or message becomes empty text rather than being passed to the
                    // view.
                    titleView.text = data.title ?: ""
                    messageView.text = data.message ?: ""
                    val linearLayout = LinearLayout(
                        context
                    )
                    linearLayout.setOrientation(LinearLayout.VERTICAL)
                    // One spacing value pads the container on the left, top and right (bottom 0)
                    // and also separates the title from the message.
                    val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    linearLayout.setPadding(spacing, spacing, spacing, 0)
                    titleView.setPadding(0, 0, 0, spacing)
                    linearLayout.addView(titleView)
                    linearLayout.addView(messageView)
                    builder.setView(linearLayout)
                    builder.setCancelable(data.cancellable)
                    // Each button is added only when its action item exists. The negative button
                    // has no listener, so tapping it just lets the dialog close.
                    data.postivedialogActionItem?.also {
                        builder.setPositiveButton(it.text, positiveClickListener)
                    }
                    data.negativedialogActionItem?.also {
                        builder.setNegativeButton(it.text, null)
                    }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }
            }
        })

    }

    companion object {
    }
}
