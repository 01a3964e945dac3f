/*
 * Calls MarkupParser.parseTags with a single WeightTagProcessor and checks that tags never reach
 * the output text. A tag followed by a second copy of itself styles the text between them with one
 * bold StyleSpan, and a tag with no partner adds no span.
 */
package app.ui.spannable;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.core.util.Pair;

import app.resources3.ResourceUtils;

import java.util.ArrayDeque;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The markup tag parsing: tags are stripped, a closed pair styles its range, an unclosed tag styles nothing. */
@RunWith(RobolectricTestRunner.class)
public class MarkupParserTest {

    @Before
    public void setUp() {
        // The parser's shared processors read colours and sizes when they are built.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
    }

    /**
     * Starts every parse with an empty deque of pending tags and an empty builder; the result is
     * read from the builder.
     */
    private static SpannableStringBuilder parse(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        MarkupParser.INSTANCE.parseTags(text, new ArrayDeque<Pair<Integer, String>>(), builder,
                MarkupParser.INSTANCE.toProcessorMap(new WeightTagProcessor(1)));
        return builder;
    }

    @Test
    public void aClosedPairIsStrippedAndStylesTheTextBetween() {
        // The same tag closes the range. "a " is 2 characters and "bold" 4, so the span runs from
        // 2 to 6.
        SpannableStringBuilder out = parse("a <b>bold<b> c");
        assertEquals("a bold c", out.toString());
        StyleSpan[] spans = out.getSpans(0, out.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(2, out.getSpanStart(spans[0]));
        assertEquals(6, out.getSpanEnd(spans[0]));
    }

    @Test
    public void anUnclosedTagIsStrippedWithoutAnySpan() {
        // The lone tag is removed, but with no closing tag no range is styled.
        SpannableStringBuilder out = parse("x <b>y");
        assertEquals("x y", out.toString());
        assertEquals(0, out.getSpans(0, out.length(), StyleSpan.class).length);
    }
}
