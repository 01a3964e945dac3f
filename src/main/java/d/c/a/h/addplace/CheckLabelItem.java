/*
 * Data for one check label: a title, an integer type code and a mutable checked flag. Image,
 * subtitle and separator are always off.
 */
package d.c.a.h.addplace;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class CheckLabelItem implements ZCheckLabel.LabelData2 {
  public String title;
  /**
   * Boxed, but the constructor always sets it from an int; the switch listener compares it with ==
   * 0, which unboxes it.
   */
  public Integer type;
  public boolean checked;

  public CheckLabelItem(String title, int type) {
    this.title = title;
    this.type = type;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public String getImageUrl() {
    return null;
  }

  @Override
  public CharSequence getSubTitle() {
    return null;
  }

  @Override
  public boolean isShowSeparator() {
    return false;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
