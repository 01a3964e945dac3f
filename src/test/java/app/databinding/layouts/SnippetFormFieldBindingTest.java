/*
 * Inflates the field layout through the base binding's inflate, attaches a view model whose
 * listener logs key=value strings, and hands it one field item. Pending bindings are then run and
 * the main looper drained, so the stored value reaches the view. Text set on the inner edit text
 * afterwards flows back into the item, and focus set on the view model decides whether the
 * listener also hears it.
 */
package app.databinding.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData;

import java.util.ArrayList;
import java.util.List;

import app.formfield.FormFieldViewModel;
import app.resources3.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A form field row inflates through the layout mapper and shows the field's value; typed text is
 * written back to the field, and reported to the listener only while the field has focus.
 */
@RunWith(RobolectricTestRunner.class)
public class SnippetFormFieldBindingTest {

    @Test
    public void typedTextReachesTheListenerOnlyWithFocus() {
        // ResourceUtils.context is a static field and is assigned before any view is inflated or
        // bound.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        // The layouts are inflated through this themed wrapper, so theme attributes resolve
        // against Theme_MaterialComponents_Light.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        SnippetFormFieldBaseBinding base =
                SnippetFormFieldBaseBinding.inflate(LayoutInflater.from(context), null, false);
        // inflate is called on the base type; this assertion holds only if it returns the concrete
        // SnippetFormFieldBinding, which the cast below needs.
        assertTrue(base instanceof SnippetFormFieldBinding);
        SnippetFormFieldBinding binding = (SnippetFormFieldBinding) base;

        final List<String> changed = new ArrayList<>();
        // Each change the listener hears is logged as key=value, for example "name=Asha Kumar", so
        // one string checks both parts.
        FormFieldViewModel viewModel = new FormFieldViewModel(
                (fieldKey, field) -> changed.add(fieldKey + "=" + field.getFieldValue()), null);
        binding.setSnippetData(viewModel);
        // The fourth argument "name" is the key the listener reports, and the fifth argument
        // "Asha" is the starting value.
        SnippetFormFieldData data = new SnippetFormFieldData("Name", null, false, "name", "Asha", null, null, null);
        viewModel.setItem(data);
        binding.executePendingBindings();
        // executePendingBindings applies the bound data at once; idling the main looper then runs
        // anything the binding posted before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asha", binding.editText.getText());

        // Without focus, the typed text still reaches the item, but the listener log must stay
        // empty.
        binding.editText.views.editText.setText("Asha K");
        assertEquals("Asha K", data.getFieldValue());
        assertTrue(changed.isEmpty());

        // Once focus is set, the next change is written to the item and reported exactly once.
        viewModel.setHasFocus(true);
        binding.editText.views.editText.setText("Asha Kumar");
        assertEquals("Asha Kumar", data.getFieldValue());
        assertEquals(1, changed.size());
        assertEquals("name=Asha Kumar", changed.get(0));
    }
}
