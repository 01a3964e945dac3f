/*
 * Single styled text row of view type 12: a SpannableString plus an integer text style that starts
 * at 0.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class NitroSimpleTextData extends CustomRecyclerViewData implements Parcelable {
  public SpannableString text;
  public int textStyle;


  public NitroSimpleTextData(SpannableString text) {
    this.text = text;
    this.textStyle = 0;
    setType(12);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The text is written with its spans and rebuilt through TextUtils.CHAR_SEQUENCE_CREATOR, then
    // cast back to SpannableString on read.
    TextUtils.writeToParcel(this.text, dest, flags);
    dest.writeInt(this.textStyle);
  }

  /**
   * Private, so reading goes through CREATOR. It sets the view type from the first int, then reads
   * the text and the style in write order.
   */
  private NitroSimpleTextData(Parcel in) {
    setType(in.readInt());
    this.text = (SpannableString) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    this.textStyle = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<NitroSimpleTextData> CREATOR =
      new Parcelable.Creator<NitroSimpleTextData>() {
        @Override
        public NitroSimpleTextData createFromParcel(Parcel source) {
          return new NitroSimpleTextData(source);
        }

        @Override
        public NitroSimpleTextData[] newArray(int size) {
          return new NitroSimpleTextData[size];
        }
      };
}
