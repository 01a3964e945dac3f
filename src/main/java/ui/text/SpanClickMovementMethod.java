/*
 * Lets a TextView react to taps on ClickableSpan text without allowing arbitrary selection. A
 * touch down on a span selects its text as feedback, and the matching up runs its onClick. A touch
 * anywhere else clears the selection.
 */
package ui.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanClickMovementMethod extends BaseMovementMethod
{
    public static SpanClickMovementMethod instance;

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Starts with no selection, so no span appears highlighted when the text is attached.
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch to layout coordinates by subtracting padding and adding scroll;
            // e.g. x 120 with padding 16 and scrollX 0 gives 104.
            x -= widget.getTotalPaddingStart();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Spans covering the character offset under the touch; only the first is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }

                return true;
            } else {
                // A touch off any span clears the highlight and is not consumed.
                Selection.removeSelection(buffer);
            }
        }

        // Moves, cancels and other actions are left unhandled.
        return false;
    }

    @Override
    public boolean canSelectArbitrarily() {
        // Blocks free text selection, so only span ranges are ever highlighted.
        return false;
    }
}
