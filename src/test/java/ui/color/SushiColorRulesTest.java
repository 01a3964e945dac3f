package ui.color;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.R;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.text.ZColorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Palette colours: a name and a shade pick a sushi colour; ZColorData picks its source in a fixed order. */
@RunWith(RobolectricTestRunner.class)
public class SushiColorRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private int color(int res) {
        return ContextCompat.getColor(context, res);
    }

    @Test
    public void nameAndShadePickThePaletteEntryAndUnknownValuesFallBack() {
        assertEquals(color(R.color.sushi_blue_700), new ColorBuilder(context, "blue", 700).resolveColor());
        assertEquals(color(R.color.sushi_teal_050), new ColorBuilder(context, "teal", 50).resolveColor());
        // A shade that is not listed gives the 500 entry of the colour.
        assertEquals(color(R.color.sushi_blue_500), new ColorBuilder(context, "blue", 650).resolveColor());
        // Names match case-sensitively; an unknown name gives red 500 whatever the shade.
        assertEquals(color(R.color.sushi_red_500), new ColorBuilder(context, "Blue", 700).resolveColor());
        assertEquals(color(R.color.sushi_white), new ColorBuilder(context, "white", 900).resolveColor());
        // The defaults are red 500.
        assertEquals(color(R.color.sushi_red_500), new ColorBuilder(context).resolveColor());
    }

    @Test
    public void colorDataWinsOverAttributeWhichWinsOverResource() {
        ColorData green300 = new ColorData("green", "300", null, null, 0.0);
        int fallback = 0x12345678;

        assertEquals(color(R.color.sushi_green_300),
                ZColorData.Companion.create(green300, android.R.attr.textColorPrimary, R.color.sushi_grey_900)
                        .getColor(context, fallback));
        assertEquals(color(R.color.sushi_grey_900),
                ZColorData.Companion.create(null, Integer.MIN_VALUE, R.color.sushi_grey_900).getColor(context, fallback));
        assertEquals(fallback,
                ZColorData.Companion.create(null, Integer.MIN_VALUE, Integer.MIN_VALUE).getColor(context, fallback));
    }
}
