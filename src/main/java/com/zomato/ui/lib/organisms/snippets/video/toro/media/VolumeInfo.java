/*
 * Holds a mute flag and a volume level as one value that compares by content and round-trips
 * through a Parcel. The flag is written as a single byte, followed by the float. Both Creator
 * overloads read through the Parcel constructor, so the read order stays the same as the write
 * order.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.media;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper for volume information
 */
public final class VolumeInfo implements Parcelable {

  public boolean mute;
  public float volume;

  public VolumeInfo(boolean mute, float volume) {
    this.mute = mute;
    this.volume = volume;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    VolumeInfo that = (VolumeInfo) o;

    if (mute != that.mute) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN and separates 0.0f from -0.0f, which == would not
    // do.
    return Float.compare(that.volume, volume) == 0;
  }

  @Override public int hashCode() {
    int result = (mute ? 1 : 0);
    // Both 0.0f and -0.0f hash to 0 because != treats them as equal. Other values use their raw
    // bits: muted with 1.0f gives 31 + 1065353216 = 1065353247.
    result = 31 * result + (volume != +0.0f ? Float.floatToIntBits(volume) : 0);
    return result;
  }

  @Override public String toString() {
    return "Vol{" +
        "mute=" + mute +
        ", volume=" + volume +
        '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.mute ? (byte) 1 : (byte) 0);
    dest.writeFloat(this.volume);
  }

  public VolumeInfo(Parcel in) {
    // Any nonzero byte reads as muted. This read must come before readFloat to follow the write
    // order.
    this.mute = in.readByte() != 0;
    this.volume = in.readFloat();
  }

  public static final Parcelable.Creator<VolumeInfo> CREATOR =
      new Parcelable.ClassLoaderCreator<VolumeInfo>() {
        @SuppressLint("ParcelClassLoader") @Override
        public VolumeInfo createFromParcel(Parcel source) {
          return new VolumeInfo(source);
        }

        @Override
        public VolumeInfo createFromParcel(Parcel source, ClassLoader loader) {
          return new VolumeInfo(source);
        }

        @Override public VolumeInfo[] newArray(int size) {
          return new VolumeInfo[size];
        }
      };
}
