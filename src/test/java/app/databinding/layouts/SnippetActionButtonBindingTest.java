/*
 * Inflates SnippetActionButtonBinding under a Material theme and binds an ActionButtonViewModel
 * whose interaction records each clicked action. It then feeds in two items that differ only in
 * their enabled flag. After each setItem, executePendingBindings applies the change to the view at
 * once, so the button's state and text can be checked before performClick.
 */
package app.databinding.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData;
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.actionbutton.ActionButtonInteraction;
import app.actionbutton.ActionButtonViewModel;
import app.resources3.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The action button row of the pending-info screen: its layout inflates through the layout mapper,
 * a new item rebinds the button, and a click hands the row's action to the interaction only while
 * the button is enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class SnippetActionButtonBindingTest {

    @Test
    public void clickReachesTheInteractionOnlyWhenEnabled() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        SnippetActionButtonBinding binding =
                SnippetActionButtonBinding.inflate(LayoutInflater.from(context), null, false);
        assertNotNull(binding);

        // Collects the action of every click that reaches the interaction.
        final List<ButtonActionData> clicked = new ArrayList<>();
        ActionButtonViewModel viewModel = new ActionButtonViewModel(new ActionButtonInteraction() {
            @Override
            public void onActionClick(ButtonActionData action) {
                clicked.add(action);
            }
        });
        binding.setViewModel(viewModel);
        ButtonActionData action = new ButtonActionData();

        // The fourth argument is false here and true below, and the assertions show it controls
        // whether the button is enabled.
        viewModel.setItem(new SnippetActionButtonData("solid", "Verify", action, false, null, null));
        // Without this call, data binding would defer the change to the next frame and the checks
        // would see the old state.
        binding.executePendingBindings();
        assertFalse(binding.button.isEnabled());
        // A click while the button is disabled must not reach the interaction.
        binding.button.performClick();
        assertTrue(clicked.isEmpty());

        viewModel.setItem(new SnippetActionButtonData("solid", "Verify", action, true, null, null));
        binding.executePendingBindings();
        assertTrue(binding.button.isEnabled());
        assertEquals("Verify", binding.button.getText().toString());
        binding.button.performClick();
        // The interaction receives exactly the row's own action object, once.
        assertEquals(Collections.singletonList(action), clicked);
    }
}
