/*
 * Inflates the overlay layout through DataBindingUtil, which picks the binding class from the
 * generated layout mapper, and checks that the result is a SnippetCyraVioBinding. A
 * CyraVioViewHolder is bound as the view model, and two items are set in turn, each followed by
 * executePendingBindings, to show that the overlay holds the latest item.
 */
package app.databinding.layouts;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay.NitroOverlayRvData;

import app.databinding.LayoutResources;
import app.resources3.ResourceUtils;
import cyravio.CyraVioViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The overlay row of a list: its layout inflates through the layout mapper into its binding, and each
 * item that the row's view model takes is rebound onto the overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class SnippetCyraVioBindingTest {

    @Test
    public void newItemRebindsTheOverlay() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // Inflating by resource id rather than through SnippetCyraVioBinding.inflate checks that
        // this layout maps to this binding class.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutResources.snippet_nitro_overlay, null, false);
        assertTrue(inflated instanceof SnippetCyraVioBinding);
        SnippetCyraVioBinding binding = (SnippetCyraVioBinding) inflated;
        CyraVioViewHolder viewModel = new CyraVioViewHolder();
        binding.setViewModel(viewModel);

        NitroOverlayRvData first = new NitroOverlayRvData();
        viewModel.setItem(first);
        binding.executePendingBindings();
        // assertSame checks identity: the overlay must hold the very object it was given.
        assertSame(first, binding.overlay.getData());

        NitroOverlayRvData second = new NitroOverlayRvData();
        viewModel.setItem(second);
        binding.executePendingBindings();
        // The second item replaces the first, showing the binding reacts to every change, not only
        // the first one.
        assertSame(second, binding.overlay.getData());
    }
}
