/*
 * Page header row of view type 10 built on the title and subtitle of PageHeaderData, written to a
 * Parcel as title, subtitle, then type.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zomato.library.payments.wallets.model.PageHeaderData;

public class NitroPageHeaderData extends PageHeaderData implements Parcelable {

  public NitroPageHeaderData(String title, String subtitle) {
    super(title, subtitle);
    setType(10);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No super writeToParcel is called, so the Parcel holds exactly these three values.
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    dest.writeInt(this.type);
  }

  private NitroPageHeaderData(Parcel in) {
    // Java evaluates arguments left to right, so the first string read becomes the title and the
    // second the subtitle, matching the write order. The type is read last and applied through
    // setType.
    super(in.readString(),in.readString());
    setType(in.readInt());
  }

  public static final Parcelable.Creator<NitroPageHeaderData> CREATOR =
      new Parcelable.Creator<NitroPageHeaderData>() {
        @Override
        public NitroPageHeaderData createFromParcel(Parcel source) {
          return new NitroPageHeaderData(source);
        }

        @Override
        public NitroPageHeaderData[] newArray(int size) {
          return new NitroPageHeaderData[size];
        }
      };
}
