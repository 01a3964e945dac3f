/*
 * Each test builds a separator from a Robolectric attribute set, so the constructor's XML parsing
 * is what gets checked. It then reads the chosen indent and background from the view and from the
 * color of its inner line, the child with id view.
 */
package com.zomato.ui.android.separators;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.application.zomato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The separator's XML codes do not follow its enum order, and force_bold overrides them. */
@RunWith(RobolectricTestRunner.class)
public class ZSeparatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The line's background must be a plain ColorDrawable; any other drawable would make this cast
     * throw.
     */
    private static int lineColor(ZSeparator separator) {
        View line = separator.findViewById(R.id.view);
        return ((ColorDrawable) line.getBackground()).getColor();
    }

    @Test
    public void xmlCodesPickLeftIndentAndLightBackground() {
        // Code 1 must give LEFT_SIDE_INDENT and code 0 must give LIGHT.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sep_indent_type, "1")
                .addAttribute(R.attr.sep_background_type, "0")
                .build();

        ZSeparator separator = new ZSeparator(context, attrs);

        assertEquals(ZSeparator.IndentType.LEFT_SIDE_INDENT, separator.getIndentType());
        assertEquals(ZSeparator.BackgroundType.LIGHT, separator.backgroundType);
        assertEquals(context.getResources().getColor(R.color.color_separator_background_light),
                lineColor(separator));
    }

    @Test
    public void forceBoldGivesALightEndToEndLineOfBoldHeight() {
        // Background code 2 is given here, yet the line still gets the light color, so force_bold
        // wins over the background code; it also sets the line height to the bold dimension.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.force_bold, "true")
                .addAttribute(R.attr.sep_indent_type, "2")
                .addAttribute(R.attr.sep_background_type, "2")
                .build();

        ZSeparator separator = new ZSeparator(context, attrs);

        assertEquals(ZSeparator.IndentType.END_TO_END, separator.getIndentType());
        assertEquals(context.getResources().getColor(R.color.color_separator_background_light),
                lineColor(separator));
        assertEquals((int) context.getResources().getDimension(R.dimen.separator_bold_height),
                separator.findViewById(R.id.view).getLayoutParams().height);
    }
}
