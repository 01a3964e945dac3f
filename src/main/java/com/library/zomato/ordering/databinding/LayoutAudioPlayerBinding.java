/*
 * Base binding type for an audio player layout. It holds six views from the layout and an
 * AudioPlayerViewModel2, and leaves setViewmodel to subclasses. The static inflate and bind
 * methods create a binding for layout_audio_player or attach one to an existing view; the forms
 * without a component use DataBindingUtil's default component.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import address.viewmodel.AudioPlayerViewModel2;

public abstract class LayoutAudioPlayerBinding extends ViewDataBinding {

  public final ZTextView audioPlayingTime;

  public final SeekBar audioSeekbar;

  public final ConstraintLayout layoutAudioPlayerRoot;

  public final ZIconFontTextView locationAudioDeleteButton;

  public final ZIconFontTextView locationAudioPlayButton;

  public final ZTextView locationAudioSavedTv;

  /**
   * Returned by getViewmodel. Nothing in this class assigns it, so it stays null until a subclass
   * does.
   */
  public AudioPlayerViewModel2 mViewmodel;

  public LayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView audioPlayingTime, SeekBar audioSeekbar, ConstraintLayout layoutAudioPlayerRoot,
      ZIconFontTextView locationAudioDeleteButton, ZIconFontTextView locationAudioPlayButton,
      ZTextView locationAudioSavedTv) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayingTime = audioPlayingTime;
    this.audioSeekbar = audioSeekbar;
    this.layoutAudioPlayerRoot = layoutAudioPlayerRoot;
    this.locationAudioDeleteButton = locationAudioDeleteButton;
    this.locationAudioPlayButton = locationAudioPlayButton;
    this.locationAudioSavedTv = locationAudioSavedTv;
  }

  public abstract void setViewmodel(AudioPlayerViewModel2 Viewmodel);

  public AudioPlayerViewModel2 getViewmodel() {
    return mViewmodel;
  }

  public static LayoutAudioPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; without it, root can still
    // supply layout parameters.
    return (LayoutAudioPlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_audio_player, root, attachToRoot, _bindingComponent);
  }

  public static LayoutAudioPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // With no parent, the inflated root view comes back detached.
    return (LayoutAudioPlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_audio_player, null, false, _bindingComponent);
  }

  public static LayoutAudioPlayerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerBinding bind(View view,
      Object _bindingComponent) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutAudioPlayerBinding)bind(_bindingComponent, view, LayoutIds.layout_audio_player);
  }
}
