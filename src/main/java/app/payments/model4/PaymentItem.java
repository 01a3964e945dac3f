/*
 * Plain mutable data for one payment row. Fields are public and set directly or through one of
 * three partial constructors, which leave the remaining fields at Java defaults.
 */
package app.payments.model4;

public class PaymentItem {
  public String title;
  public String subtitle;
  public String hint;
  public String iconUrl;
  public int count;
  public float ratio;
  public int type;
  public int style;
  public int position;
  public boolean selected;

  public PaymentItem() {
  }

  public PaymentItem(int count) {
    this.count = count;
  }

  public PaymentItem(String title, String subtitle, String hint, boolean selected) {
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
    this.selected = selected;
  }

  /**
   * Compares selection, count, text fields, type, style, ratio, position and iconUrl of both
   * sides.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Classes must match exactly, so a subclass instance never equals a PaymentItem, even with
    // identical fields.
    if (o == null || PaymentItem.class != o.getClass()) return false;

    PaymentItem that = (PaymentItem) o;

    if (selected != that.selected) return false;
    if (type != that.type) return false;
    if (count != that.count) return false;
    if (style != that.style) return false;
    // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
    if (Float.compare(ratio, that.ratio) != 0) return false;
    if (position != that.position) return false;
    // Null-safe: two null titles match, but a null title never matches a non-null one.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) return false;
    return iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
  }
}
