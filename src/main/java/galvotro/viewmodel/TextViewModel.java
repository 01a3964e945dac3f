/*
 * Getters for a text view's type, text, colors, sizes and span texts.
 */
package galvotro.viewmodel;

public interface TextViewModel {
    int getTextViewType();

    CharSequence getText();

    int[] getTextColors();

    float[] getTextSizes();

    String[] getSpanTexts();

    int getTextColor();
}
