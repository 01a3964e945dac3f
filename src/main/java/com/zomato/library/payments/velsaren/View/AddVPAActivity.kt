/*
 * Screen where the user enters a UPI ID. onCreate builds an AddVpaViewModel around a new
 * AddVpaRepository and hands the activity itself to the text watcher, the click listener and the
 * observers. Those observers follow the view model's validity, message, collect and loading
 * LiveData. onVpaAdded closes the screen with RESULT_OK and the ZUPICollect under "linked_vpa".
 */
package com.zomato.library.payments.velsaren.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.lib.payments.core.R
import app.upi.vpa.repo.AddVpaRepository
import app.upi.vpa.view.ToastObserver
import app.upi.vpa.view.VpaClickListener
import app.upi.vpa.view.VpaCollectObserver
import app.upi.vpa.view.VpaTextWatcher
import app.upi.vpa.viewmodel.AddVpaViewModel
import app.platform.ui.widgets.overlay.OverlayViewHolder
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.nitro.editText.ZEditTextFinal
import unnamed.VpaResultObserver

class AddVPAActivity: ZToolBarActivity() {
    var vpaTextField: ZEditTextFinal? = null
    var submitButton: ZUKButton? = null
    var overlayHolder: OverlayViewHolder? = null
    var viewModel: AddVpaViewModel? = null
    /**
     * Read-only alias for vpaTextField, so it is null until onCreate has run findViewById.
     */
    val editText: ZEditTextFinal? get() = vpaTextField

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_vpa)
        setToolbarTitleAndIcon("Add UPI ID", true, 0, null)
        vpaTextField = findViewById(R.id.VPATextField)
        submitButton = findViewById(R.id.VPASubmit)
        overlayHolder = OverlayViewHolder(findViewById(R.id.overlay_viewholder))
        // ViewModelProvider returns the existing AddVpaViewModel after a configuration change, so
        // the factory and repository are only used the first time.
        viewModel = ViewModelProvider(
            this, AddVpaViewModel.Factory(AddVpaRepository()))
            .get(
                AddVpaViewModel::class.java
            )

        vpaTextField?.setTextWatcher(VpaTextWatcher(this))
        submitButton?.setOnClickListener(VpaClickListener(this))
        // The same observer type serves vpaValid and loading, told apart only by its first
        // argument, 0 or 1.
        viewModel?.vpaValid?.observe(this, VpaResultObserver(0, this))
        viewModel?.message?.observe(this, ToastObserver<String?>(this))
        viewModel?.velsaRen?.observe(this, VpaCollectObserver<ZUPICollect?>(this))
        viewModel?.loading?.observe(this, VpaResultObserver(1, this))

    }

    fun onVpaAdded(collect: ZUPICollect) = finishWithResult(this, collect)

    companion object {
        @JvmStatic
        fun finishWithResult(activity: AddVPAActivity, collect: ZUPICollect?) {
            // The ZUPICollect is wrapped in a Bundle and merged into the intent's extras; a null
            // collect is still stored under "linked_vpa".
            val resultWrapper = Bundle()
            val result = Intent()
            resultWrapper.putSerializable("linked_vpa", collect)
            result.putExtra("remove_promo", false);
            result.putExtras(resultWrapper);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
