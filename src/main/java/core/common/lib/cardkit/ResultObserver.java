/*
 * Observes a result LiveData and, for each non-null value, builds a reply Intent from the holder's
 * extras, sets it as the holder's activity result and finishes that activity, so the first result
 * delivered closes the screen.
 */
package core.common.lib.cardkit;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.payment.PaymentViewModel;
import app.payments.common.PaymentsBundleHolder;
import card.model.livedata.GenericLiveDataModel;

/**
 * Ends the card re-cache screen with its result: OK with the launch extras when the re-cache
 * succeeded, cancelled otherwise.
 */
public class ResultObserver implements Observer<GenericLiveDataModel> {
    public final PaymentViewModel viewModel;
    public final PaymentsBundleHolder holder;

    public ResultObserver(PaymentViewModel viewModel, PaymentsBundleHolder holder) {
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public void onChanged(GenericLiveDataModel result) {
        // A null value is ignored and leaves the screen open.
        if (result == null) return;
        Intent data = new Intent();
        if (holder.extras != null) data.putExtras(holder.extras);
        holder.activity.setResult(result.isSuccess() ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        holder.activity.finish();
    }
}
