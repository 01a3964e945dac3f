/*
 * A SeekBar that delivers progress changes to a client listener only after 100 ms with no further
 * change. The constructors install an internal listener that forwards start and stop tracking at
 * once. Each progress change cancels the pending delivery, stores the newest values in a single
 * shared runnable and posts it again on the main looper. The client listener must be set with
 * setDebounceSeekBarChangeListener; calling setOnSeekBarChangeListener would replace the internal
 * listener and turn debouncing off.
 */
package com.zomato.library.garsario.photos.photos.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DebounceSeekBar extends SeekBar {

    /**
     * One instance is reused for every change; its fields always hold the most recent values, and
     * run passes them on.
     */
    public static class DebounceRunnable implements Runnable {
        public int progress;
        public boolean fromUser;
        public SeekBar seekBar;
        public SeekBar.OnSeekBarChangeListener listener;

        public DebounceRunnable(SeekBar.OnSeekBarChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if(listener!=null) {
                listener.onProgressChanged(this.seekBar, progress, fromUser);
            }
        }
    }
    public Handler handler;
    public SeekBar.OnSeekBarChangeListener listener;
    public DebounceRunnable debounceRunnable;

    public DebounceSeekBar(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        setupListener();
    }

    public DebounceSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        handler = new Handler(Looper.getMainLooper());
        setupListener();
    }

    public DebounceSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        setupListener();
    }

    public DebounceSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        setupListener();
    }

    public void setDebounceSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.listener = onSeekBarChangeListener;
        // The listener and its runnable are replaced together, so the runnable is never null while
        // listener is set.
        this.debounceRunnable = new DebounceRunnable(onSeekBarChangeListener);
    }

    public final void setupListener() {
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (DebounceSeekBar.this.listener != null) {
                    // Example: changes at 0, 40 and 80 ms each cancel the previous post. Only the
                    // values from 80 ms reach the client, at about 180 ms.
                    handler.removeCallbacks(DebounceSeekBar.this.debounceRunnable);
                    DebounceRunnable runnable = DebounceSeekBar.this.debounceRunnable;
                    runnable.seekBar = seekBar;
                    runnable.progress = progress;
                    runnable.fromUser = fromUser;
                    handler.postDelayed(DebounceSeekBar.this.debounceRunnable, 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                SeekBar.OnSeekBarChangeListener listener = DebounceSeekBar.this.listener;
                if (listener != null) {
                    // Tracking start and stop skip the delay and reach the client at once.
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SeekBar.OnSeekBarChangeListener listener = DebounceSeekBar.this.listener;
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }
}
