/*
 * Inflates the image-text binding under a Material-themed context, attaches a fresh view model,
 * and then hands it an item whose only non-null part is a built title. After the pending bindings
 * run, the title view must read the title text, and the image view must be GONE because the item
 * carries no image url.
 */
package app.databinding.layouts;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

import app.resources3.ResourceUtils;
import snippet.imagetext.render.ImageTextViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An image-text row shows the item that its view model is handed: the title's text, and no image
 * when the item has no image url.
 */
@RunWith(RobolectricTestRunner.class)
public class SnippetImageTextBindingTest {

    @Test
    public void rowShowsTheTitleAndHidesTheImageWithoutUrl() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        SnippetImageTextBinding binding =
                SnippetImageTextBinding.inflate(LayoutInflater.from(context), null, false);
        ImageTextViewModel viewModel = new ImageTextViewModel();
        binding.setViewModel(viewModel);
        // Only the second argument, the TextData holding "Lunch", is asserted on; the other
        // positional arguments are passed as they stand.
        ZTextData title = ZTextData.Companion.build(22, new TextData("Lunch"), null, null, null, 0, null,
                Integer.MIN_VALUE, Integer.MIN_VALUE, "", Integer.MIN_VALUE, Integer.MIN_VALUE, null,
                "", Integer.MIN_VALUE, Integer.MIN_VALUE, 0, null, 1);
        // The item is set after setViewModel, so the test relies on the view model passing a new
        // item on to the binding it is attached to.
        viewModel.setItem(new SnippetImageTextData(title, null, null, null));
        binding.executePendingBindings();
        // TextView.getText returns a CharSequence, so it is turned into a String before the
        // comparison.
        assertEquals("Lunch", binding.title.getText().toString());
        // The last three constructor arguments are null, and with no image url the image view is
        // hidden rather than left empty.
        assertEquals(View.GONE, binding.image.getVisibility());
    }
}
