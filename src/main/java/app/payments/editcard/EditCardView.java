/*
 * Operations an edit card screen offers: title, card details with bank name, loading state and
 * closing.
 */
package app.payments.editcard;

public interface EditCardView {
  void setTitle(String title);

  void setCardDetails(String cardDetails, String bankName);

  void setLoading(boolean isLoading);

  void close();
}
