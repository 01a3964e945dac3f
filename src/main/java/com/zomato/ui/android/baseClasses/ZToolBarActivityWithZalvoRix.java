/*
 * Keeps the activity registered with ZalvoRixManager from onCreate until onDestroy, or until a
 * pause while finishing. onUpdate either shows the zalvorix at once or, while paused, raises
 * zalvoRixPending. onResume consumes that flag and passes it to showZalvoRix. Clearing
 * shouldShowZalvoRix stops both paths.
 */
package com.zomato.ui.android.baseClasses;

import android.os.Bundle;

import app.zalvorix.ZalvoRixActions;
import app.zalvorix.ZalvoRixManager;
import app.zalvorix.ZalvoRixUpdateListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the zalvorix on this screen. Updates that arrive while paused are deferred until the next
 * resume.
 */
public class ZToolBarActivityWithZalvoRix extends ZToolBarActivity implements ZalvoRixUpdateListener {
    
    /**
     * Checked by onResume and onUpdate; set it to false to stop this screen showing the zalvorix.
     */
    public AtomicBoolean shouldShowZalvoRix = new AtomicBoolean(true);
    
    public AtomicBoolean zalvoRixPending = new AtomicBoolean(false);
    /**
     * Starts true, so an update that arrives between onCreate and the first onResume is shown at
     * once instead of being deferred.
     */
    public AtomicBoolean isResumed = new AtomicBoolean(true);
    
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        ZalvoRixManager.INSTANCE.registerActivity(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ZalvoRixManager.INSTANCE.unregisterActivity(this);
    }
    
    @Override
    public void onPause() {
        // Cleared before super.onPause, so an update that arrives during the pause is deferred.
        isResumed.set(false);
        super.onPause();
        ZalvoRixActions.disableAutoTransition(this);
        // A finishing activity unregisters here instead of waiting for onDestroy, which
        // unregisters again.
        if (isFinishing()) {
            ZalvoRixManager.INSTANCE.unregisterActivity(this);
        }
    }
    
    @Override
    public void onResume() {
        isResumed.set(true);
        super.onResume();
        if (shouldShowZalvoRix.get()) {
            // getAndSet clears the pending flag as it reads it, so one deferred update leads to
            // one show with true; with nothing pending, false is passed.
            ZalvoRixActions.showZalvoRix(this, zalvoRixPending.getAndSet(false));
        }
    }

    @Override
    public void onUpdate() {
        if (shouldShowZalvoRix.get()) {
            if (isResumed.get()) {
                ZalvoRixActions.showZalvoRix(this, true);
            } else {
                zalvoRixPending.set(true);
            }
        }
    }
    
}
