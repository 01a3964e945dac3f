/*
 * Builds the renderer's row in a Material-themed Robolectric context, binds a
 * SnippetLeftRightTextData whose eighth constructor argument is "refund", clicks the right text
 * view and checks what the interaction received. The left-text callback is left empty, so only
 * right taps are recorded.
 */
package app.leftright;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData;

import java.util.ArrayList;
import java.util.List;

import app.databinding.layouts.SnippetSingleLeftRightTextBinding;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The renderer's row hands taps on its right text to the renderer's interaction, with the row's key.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftRightTextRendererTest {

    @Test
    public void rightTextTapReachesTheInteractionWithTheKey() {
        // The static ResourceUtils.context is assigned before any view is built.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // Wrapping the application context in Theme_MaterialComponents_Light gives the inflated
        // views Material theme attributes to resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        final List<Object> rightTaps = new ArrayList<>();
        LeftRightTextRenderer renderer = new LeftRightTextRenderer(new LeftRightTextInteraction() {
            @Override
            public void onLeftTextClick(Object item) {
            }

            @Override
            public void onRightTextClick(Object item) {
                rightTaps.add(item);
            }
        });

        // The FrameLayout is only the parent passed to createViewHolder.
        RecyclerView.ViewHolder holder = renderer.createViewHolder(new FrameLayout(context));
        // The casts below rely on the holder being a BindingViewHolder.
        assertTrue(holder instanceof BindingViewHolder);
        ((BindingViewHolder) holder).bindItem(new SnippetLeftRightTextData(null, 0, null, 0, null, null, null,
                "refund", null, null, null));
        // The binding field exposes the bound row's views, so the test can click rightText
        // directly instead of searching by id.
        SnippetSingleLeftRightTextBinding binding = (SnippetSingleLeftRightTextBinding) ((BindingViewHolder) holder).binding;
        binding.rightText.performClick();

        assertEquals(1, rightTaps.size());
        // The tap delivers the "refund" string bound as the row's key, not the data object, and
        // exactly once.
        assertEquals("refund", rightTaps.get(0));
    }
}
