/*
 * Inflates the list item button layout, binds an InfinityButtonVM carrying four different margins,
 * and checks where each margin lands. Start and top margins are expected as guideBegin, end and
 * bottom as guideEnd, on the root's first four children in that order. Expected pixel sizes come
 * from the same themed context, so the comparison does not depend on screen density.
 */
package app.ui.binding3;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.ResourceUtils;
import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityButtonVM;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** A button row puts each margin on its own guideline: start, end, top, bottom (binding_1 to binding_4). */
@RunWith(RobolectricTestRunner.class)
public class ListItemButtonBinding2Test {

    @Test
    public void eachMarginGoesToItsOwnGuideline() {
        // Resource lookups made through ResourceUtils during binding need this static context set
        // first.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // Wraps the application in a MaterialComponents theme so the layout's Material views can
        // inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ListItemButtonBinding binding = ListItemButtonBinding.inflate(LayoutInflater.from(context), null, false);
        InfinityButtonVM vm = new InfinityButtonVM(null);
        binding.setButtonViewModel(vm);
        // Each margin gets a different dimension, so a margin landing on the wrong guideline shows
        // up as a mismatch.
        LayoutConfigData margins = new LayoutConfigData();
        margins.setMarginStart(R.dimen.sushi_spacing_pico);
        margins.setMarginEnd(R.dimen.sushi_spacing_nano);
        margins.setMarginTop(R.dimen.sushi_spacing_micro);
        margins.setMarginBottom(R.dimen.sushi_spacing_mini);
        vm.setItem(new InfinityButtonVM.Companion.InfinityButtonData(new ButtonData(), 0, margins,
                new ColorData("white", "100", null, null, 0.0), Gravity.START, false));
        // Applies the bindings now rather than on the next frame, so the layout params are set
        // before they are read.
        binding.executePendingBindings();

        ConstraintLayout root = (ConstraintLayout) binding.getRoot();
        int[] dimens = {R.dimen.sushi_spacing_pico, R.dimen.sushi_spacing_nano, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_mini};
        Integer[] expected = new Integer[4];
        // Resolves the four dimensions to pixels in the same order as the margins: start, end,
        // top, bottom.
        for (int i = 0; i < 4; i++) {
            expected[i] = context.getResources().getDimensionPixelSize(dimens[i]);
        }
        assertEquals(Arrays.asList(expected), Arrays.asList(params(root, 0).guideBegin, params(root, 1).guideEnd,
                params(root, 2).guideBegin, params(root, 3).guideEnd));
    }

    /**
     * Reads the ConstraintLayout params of the child at index, which the test expects to be a
     * guideline.
     */
    private static ConstraintLayout.LayoutParams params(ConstraintLayout root, int index) {
        return (ConstraintLayout.LayoutParams) root.getChildAt(index).getLayoutParams();
    }
}
