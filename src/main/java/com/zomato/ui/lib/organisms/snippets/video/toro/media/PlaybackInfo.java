/*
 * Carries a window index and a position as one mutable value that compares by content and travels
 * through a Parcel. The no-argument constructor fills both fields with "unset" sentinels, and the
 * copy constructor duplicates another instance. CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the int and then the long in the same order writeToParcel wrote them.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.media;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper for playback state information
 */
public class PlaybackInfo implements Parcelable {

  public int window;
  public long position;

  public PlaybackInfo() {
    // unset window index and unset position
    this(-1, -9223372036854775807L);
  }

  public PlaybackInfo(int window, long position) {
    this.window = window;
    this.position = position;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlaybackInfo)) {
      return false;
    }

    PlaybackInfo state = (PlaybackInfo) o;

    if (window != state.window) {
      return false;
    }
    return position == state.position;
  }

  @Override public int hashCode() {
    int result = window;
    // Folds the 64-bit position into 32 bits by XORing its high and low halves; for example,
    // window 2 with position 1 gives 31*2 + 1 = 63.
    result = 31 * result + (int) (position ^ (position >>> 32));
    return result;
  }

  @Override public String toString() {
    return "State{" +
        "window=" + window +
        ", position=" + position +
        '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.window);
    dest.writeLong(this.position);
  }

  /**
   * Reads the int before the long to match writeToParcel; reading them in another order would
   * misread both fields.
   */
  public PlaybackInfo(Parcel in) {
    this.window = in.readInt();
    this.position = in.readLong();
  }

  public PlaybackInfo(PlaybackInfo state) {
    this(state.window, state.position);
  }

  public static final Parcelable.Creator<PlaybackInfo> CREATOR =
      new Parcelable.ClassLoaderCreator<PlaybackInfo>() {
        @SuppressLint("ParcelClassLoader") @Override
        public PlaybackInfo createFromParcel(Parcel source) {
          return new PlaybackInfo(source);
        }

        @Override
        public PlaybackInfo createFromParcel(Parcel source, ClassLoader loader) {
          // The loader goes unused because only primitives are read.
          return new PlaybackInfo(source);
        }

        @Override public PlaybackInfo[] newArray(int size) {
          return new PlaybackInfo[size];
        }
      };
}
