package unnamed;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zomato.library.payments.velsaren.View.VPAVerificationActivity;

/**
 * Countdown observer of the UPI collect screen: kind 0 takes the tick total (the progress bar's
 * maximum), kind 1 the ticks elapsed (its progress); a null count leaves the bar unchanged.
 */
public final class VpaTimerObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public VpaTimerObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer count = (Integer) obj;
        ProgressBar progressBar = ((VPAVerificationActivity) this.target).progressBar;
        if (count == null || progressBar == null) {
            return;
        }
        if (this.kind == 0) {
            progressBar.setMax(count);
        } else {
            progressBar.setProgress(count);
        }
    }
}
