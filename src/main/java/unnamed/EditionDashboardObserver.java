/*
 * Observer that updates an EditionDashboardFragment from Boolean LiveData, with the branch chosen
 * by kind. Kind 0 turns the value into the fragment's switch disabled state. Kind 1 toggles a
 * loading display: it shows the progress bar and fades in a transaction overlay while loading, and
 * hides the bar and fades the overlay out otherwise. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zomato.library.edition.dashboard.EditionDashboardFragment;

import app.common.lib.ui.kit.android.anim.AnimationHelper;

public final class EditionDashboardObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object target;

    public EditionDashboardObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Stays false unless kind 0 receives false.
        boolean z = false;
        if (i != 0) {
            if (i == 1) {
                Boolean value = (Boolean) obj;
                EditionDashboardFragment editionDashboardFragment = (EditionDashboardFragment) this.target;
                boolean loading = true;
                // Kind 1 treats null and false alike, so a null value hides the loading display.
                if (value == null || !value.booleanValue()) {
                    loading = false;
                }
                if (loading) {
                    ProgressBar progressBar = editionDashboardFragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    // The overlay is made visible before its fade-in starts. The bar and the
                    // overlay are nullable fields, and each one is skipped when null.
                    View view = editionDashboardFragment.transactionOverlay;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    AnimationHelper.Companion companion = AnimationHelper.companion;
                    View overlay = editionDashboardFragment.transactionOverlay;
                    if (overlay != null) {
                        companion.fadeIn(overlay, 150L).start();
                    }
                } else {
                    // The bar is hidden at once, while the overlay fades out over the same 150
                    // duration used for the fade-in.
                    ProgressBar progressBar = editionDashboardFragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    AnimationHelper.Companion companion = AnimationHelper.companion;
                    View overlay = editionDashboardFragment.transactionOverlay;
                    if (overlay != null) {
                        companion.fadeOut(overlay, 150L, true).start();
                    }
                }
            } else {
                throw null;
            }
        } else {
            Boolean value = (Boolean) obj;
            // Unboxing here means a null value throws NullPointerException in kind 0, whereas kind
            // 1 accepts null.
            if (value.booleanValue()) {
                EditionDashboardFragment.updateSwitchDisabledState((EditionDashboardFragment) this.target, false, false);
                return;
            }
            EditionDashboardFragment editionDashboardFragment = (EditionDashboardFragment) this.target;
            // Only reached when the value is false, so z always becomes true and both flags passed
            // are true. True gives (false, false); false gives (true, true).
            if (!value.booleanValue()) {
                z = true;
            }
            EditionDashboardFragment.updateSwitchDisabledState(editionDashboardFragment, z, z);
        }
    }
}
