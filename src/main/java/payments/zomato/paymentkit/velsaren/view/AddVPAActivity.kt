/*
 * Runs the screen where a UPI ID is typed and submitted, backed by an AddVPAViewModel. Text edits
 * and submit clicks go to listener objects that are handed this activity. The view model's
 * vpaValid, errorMessage, velsaRen and loading LiveData feed observers bound to the activity's
 * lifecycle. finishWithResult is the exit path: it hands a ZUPICollect back to the caller as an OK
 * result and closes the screen.
 */
package payments.zomato.paymentkit.velsaren.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.payments.kit.R
import payments.ui.ViewModelFactory
import app.velsaren.view.CollectObserver
import app.velsaren.view.SubmitClickListener
import app.velsaren.view.ToastObserver
import app.velsaren.view.VpaTextWatcher
import app.velsaren.viewmodel.AddVPAViewModel
import payments.zomato.baseui.atoms.buttons.PaymentsButton
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField
import payments.zomato.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.base.BaseActivity
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import unnamed.AddVpaObserver

class AddVPAActivity : BaseActivity() {
    /**
     * These view and view model fields stay null until onCreate assigns them, so any access before
     * then sees null.
     */
    var vpaTextField: PaymentsTextInputField? = null
    var submitButton: PaymentsButton? = null
    var noContentView: PaymentsNoContentView? = null
    var viewModel: AddVPAViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_add_vpa)
        setPageTitle("Add UPI ID")

        // init views
        vpaTextField = findViewById(R.id.VPATextField)
        submitButton = findViewById(R.id.VPASubmit)
        noContentView = findViewById(R.id.renamedoverlay_viewholder_renamed)

        // ViewModelProvider keeps a stored instance across configuration changes, so this factory
        // only runs when none exists yet.
        val factory = ViewModelFactory {
            AddVPAViewModel(application.resources)
        }
        viewModel = ViewModelProvider(this, factory).get(AddVPAViewModel::class.java)

        // set click listeners
        vpaTextField?.editText?.addTextChangedListener(VpaTextWatcher(this))

        submitButton?.setOnClickListener(SubmitClickListener(this))

        // observe LiveData for add vpa
        viewModel?.vpaValid?.observe(this, AddVpaObserver(0, this))
        viewModel?.errorMessage?.observe(this, ToastObserver(this))
        viewModel?.velsaRen?.observe(this, CollectObserver(this))
        // The same AddVpaObserver class serves loading with argument 1, as it serves vpaValid
        // above with argument 0.
        viewModel?.loading?.observe(this, AddVpaObserver(1, this))
    }

    companion object {
        @JvmStatic
        fun finishWithResult(activity: AddVPAActivity, model: ZUPICollect?) {
            val returnIntent = Intent()
            val bundle = Bundle()
            // The model may be null, and the caller reads it back under the linked_vpa key.
            bundle.putSerializable("linked_vpa", model)
            returnIntent.putExtras(bundle)
            // The result must be set before finish so that it reaches the calling activity.
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.finish()
        }
    }
}
