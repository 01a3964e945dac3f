package com.zomato.library.mediakit.photos.photos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that reports a run of progress changes once, DEBOUNCE_MS after the last of them, so
 * the photo editor renders one preview per pause of the slider; touch start and stop pass at once.
 */
public class DebounceSeekBar extends AppCompatSeekBar {

    public static final long DEBOUNCE_MS = 150L;
    public Runnable pendingChange;

    public DebounceSeekBar(Context context) {
        super(context);
    }

    public DebounceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDebounceSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (pendingChange != null) {
                    removeCallbacks(pendingChange);
                }
                pendingChange = new Runnable() {
                    @Override
                    public void run() {
                        pendingChange = null;
                        listener.onProgressChanged(seekBar, progress, fromUser);
                    }
                };
                postDelayed(pendingChange, DEBOUNCE_MS);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }
}
