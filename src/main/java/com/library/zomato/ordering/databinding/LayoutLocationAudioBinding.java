/*
 * Declares the typed handle for the location-audio layout: the views with ids plus two variables,
 * a player model and a recording model. The static bind and inflate methods create an instance
 * through the data binding library. The layout id passed there makes the library return the
 * generated implementation, which stores the variables and marks what to rebind. Callers use the
 * non-deprecated overloads, and those forward the default component.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import address.viewmodel.AudioPlayerViewModel2;
import address.viewmodel.RecordingView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.R;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutLocationAudioBinding extends ViewDataBinding {
    public final ZTextView locationAudioHeader;
    public final ZTextView locationAudioInstructionSubtitle2;
    public final ZTextView locationAudioInstructionSubtitle3;
    public final ZTextView locationAudioSubtitle;
    /**
     * Set only through setAudioplayervm; the generated subclass also marks the binding dirty so
     * the included audio player gets this model.
     */
    public AudioPlayerViewModel2 mAudioplayervm;
    /**
     * Set only through setLocationaudiovm; its recording state and recording time drive visibility
     * and text in the subclass.
     */
    public RecordingView mLocationaudiovm;
    public final ConstraintLayout recordButton;
    public final ZIconFontTextView recordButtonLeftIcon;
    public final ZIconFontTextView recordButtonRightIcon;
    public final ZTextView recordButtonText;
    public final ZTextView recordingTime;

    /**
     * The int is the number of local observable fields the subclass watches, passed through to
     * ViewDataBinding. The views arrive already resolved from the inflated hierarchy.
     */
    public LayoutLocationAudioBinding(Object obj, View view, int i, ZTextView zTextView, ZTextView zTextView2, ZTextView zTextView3, ZTextView zTextView4, ConstraintLayout constraintLayout, ZIconFontTextView zIconFontTextView, ZIconFontTextView zIconFontTextView2, ZTextView zTextView5, ZTextView zTextView6) {
        super(obj, view, i);
        this.locationAudioHeader = zTextView;
        this.locationAudioInstructionSubtitle2 = zTextView2;
        this.locationAudioInstructionSubtitle3 = zTextView3;
        this.locationAudioSubtitle = zTextView4;
        this.recordButton = constraintLayout;
        this.recordButtonLeftIcon = zIconFontTextView;
        this.recordButtonRightIcon = zIconFontTextView2;
        this.recordButtonText = zTextView5;
        this.recordingTime = zTextView6;
    }

    /**
     * Uses the app-wide default DataBindingComponent, or null if none has been set.
     */
    public static LayoutLocationAudioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationAudioBinding bind(View view, Object obj) {
        // The library checks that the view was inflated from layout_location_audio and builds the
        // matching binding; the cast relies on that layout being mapped to this class.
        return (LayoutLocationAudioBinding) ViewDataBinding.bind(obj, view, R.layout.layout_location_audio);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static LayoutLocationAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last passed to the setter, or null before any call.
     */
    public AudioPlayerViewModel2 getAudioplayervm() {
        return this.mAudioplayervm;
    }

    public RecordingView getLocationaudiovm() {
        return this.mLocationaudiovm;
    }

    /**
     * Implementations must store the model and request a rebind, or the player view will not
     * update.
     */
    public abstract void setAudioplayervm(AudioPlayerViewModel2 audioPlayerViewModel2);

    public abstract void setLocationaudiovm(RecordingView recordingView);

    @Deprecated
    public static LayoutLocationAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the inflated root is attached to viewGroup; with z false, viewGroup is only
        // used for layout params.
        return (LayoutLocationAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_location_audio, viewGroup, z, obj);
    }

    @Deprecated
    public static LayoutLocationAudioBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (LayoutLocationAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_location_audio, null, false, obj);
    }

    /**
     * This is the usual entry point for adapters and fragments that inflate into a container.
     */
    public static LayoutLocationAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
