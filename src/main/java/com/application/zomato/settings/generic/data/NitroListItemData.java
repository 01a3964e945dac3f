/*
 * Models a list row of view type 3 with primary and secondary text, an integer item id, state
 * flags for enabled, clickable, selected and expanded, and the separator and arrow flags. New rows
 * start enabled and clickable, and neither selected nor expanded.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class NitroListItemData extends CustomRecyclerViewData
    implements Parcelable {


  public boolean enabled;
  public boolean clickable;
  public boolean selected;
  public boolean expanded;
  // Row separators and the right arrow that SettingsAdapter passes to ZListItemData.
  public boolean showBottomSeparator;
  public boolean showTopSeparator;
  public boolean showRightArrow;

  public String primaryText;
  public String secondaryText;

  public int itemId;
  public NitroListItemData(String primaryText, String secondaryText, int itemId) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.itemId = itemId;
    // The view type is set here because the implicit super constructor takes none.
    setType(3);
    enabled = true;
    clickable = true;
    selected = false;
    expanded = false;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.primaryText);
    dest.writeString(this.secondaryText);
    dest.writeInt(this.itemId);
    // Each state flag is one byte, 1 or 0, written in the order enabled, clickable, selected,
    // expanded. On read only exactly 1 counts as true.
    dest.writeByte((byte) (enabled ? 1 : 0));
    dest.writeByte((byte) (clickable ? 1 : 0));
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeByte((byte) (expanded ? 1 : 0));
  }

  /**
   * Private, so rows are rebuilt only through CREATOR. It reads an int view type first, then the
   * texts, id and flags in write order.
   */
  private NitroListItemData(Parcel in) {
    setType(in.readInt());
    primaryText = in.readString();
    secondaryText = in.readString();
    itemId = in.readInt();
    enabled = in.readByte() == 1;
    clickable = in.readByte() == 1;
    selected = in.readByte() == 1;
    expanded = in.readByte() == 1;

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<NitroListItemData> CREATOR =
      new Parcelable.Creator<NitroListItemData>() {
        @Override
        public NitroListItemData createFromParcel(
            Parcel source) {
          return new NitroListItemData(source);
        }

        @Override
        public NitroListItemData[] newArray(
            int size) {
          return new NitroListItemData[size];
        }
      };
}
