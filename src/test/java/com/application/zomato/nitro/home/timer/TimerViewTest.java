/*
 * Checks how TimerView renders a millisecond duration as three two-digit components, and that its
 * background is a rounded GradientDrawable.
 */
package com.application.zomato.nitro.home.timer;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.application.zomato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The timer splits a duration into hours, minutes and seconds, two digits each. */
@RunWith(RobolectricTestRunner.class)
public class TimerViewTest {

    private static String shown(TimerView timer, int componentId) {
        View component = timer.findViewById(componentId);
        // Each component holds two TextViews; first_digit is read first, so it carries the tens
        // digit and zero_digit the units.
        return ((TextView) component.findViewById(R.id.first_digit)).getText().toString()
                + ((TextView) component.findViewById(R.id.zero_digit)).getText();
    }

    @Test
    public void minutesAndSecondsWrapAtSixtyHoursKeepTheirLastTwoDigitsAndNegativeShowsZero() {
        TimerView timer = new TimerView(RuntimeEnvironment.getApplication());

        timer.setTime(3_725_000L); // 1 h 2 min 5 s
        // A single hour still fills both digits, padded as 01.
        assertEquals("01", shown(timer, R.id.hour_component));
        assertEquals("02", shown(timer, R.id.minute_component));
        assertEquals("05", shown(timer, R.id.second_component));

        timer.setTime(100L * 3_600_000L + 59_000L); // 100 h 0 min 59 s
        // 360,059,000 ms is 100 h, and only its last two digits, 00, are shown.
        assertEquals("00", shown(timer, R.id.hour_component));
        assertEquals("00", shown(timer, R.id.minute_component));
        assertEquals("59", shown(timer, R.id.second_component));

        timer.setTime(-1_000L);
        // A negative duration shows zero, with no minus sign and no wrapped value.
        assertEquals("00", shown(timer, R.id.second_component));
    }

    @Test
    public void theTimerKeepsItsRoundedBorderedBackground() {
        TimerView timer = new TimerView(RuntimeEnvironment.getApplication());

        GradientDrawable background = (GradientDrawable) timer.getBackground();
        // The radius is compared with zero tolerance, so the dimension's whole-pixel offset must
        // match exactly.
        assertEquals(timer.getResources().getDimensionPixelOffset(R.dimen.corner_radius_button),
                background.getCornerRadius(), 0f);
    }
}
