/*
 * Subclasses BaseFormViewModel with a form whose buildUiState stores each given field in the
 * inherited formFieldValues map under its key and returns empty row lists. applyData is called
 * twice, and getSubmitEnabled is read after each call. The test relies on applyData handing its
 * data to buildUiState, so the stored values decide submit.
 */
package app.evdator.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.events.EventKey;
import app.form.model.RvDataListWithBottomLayout;
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form screens' submit rule: only a mandatory field with an invalid value disables submit. */
@RunWith(RobolectricTestRunner.class)
public class BaseFormViewModelTest {

    /** A form whose rows are the fields it is given. */
    static class Form extends BaseFormViewModel<List<SnippetFormFieldData>> {
        /**
         * Storing by getFieldKey means a later field with the same key overwrites the earlier one
         * rather than adding to it.
         */
        @Override
        public RvDataListWithBottomLayout buildUiState(List<SnippetFormFieldData> fields) {
            for (SnippetFormFieldData field : fields) {
                getFormFieldValues().put(field.getFieldKey(), field);
            }
            return new RvDataListWithBottomLayout(new ArrayList<>(), new ArrayList<>());
        }

        @Override
        public LiveData<EventKey> getEvents() {
            // A new MutableLiveData is returned on each call; the test never observes events.
            return new MutableLiveData<>();
        }

        @Override
        public void retry() {
        }
    }

    /**
     * The key is passed twice, as the first argument and as the field key used for the map.
     */
    private static SnippetFormFieldData field(String key, String type, boolean mandatory, String value) {
        return new SnippetFormFieldData(key, type, mandatory, key, value, null, null, null);
    }

    @Test
    public void anInvalidOptionalFieldPassesAndAnInvalidMandatoryOneDisablesSubmit() {
        Form form = new Form();
        // The phone field holds "12" under type MOBILE but is optional, so it does not turn submit
        // off.
        form.applyData(Arrays.asList(field("name", "TEXT", true, "Asha"), field("phone", "MOBILE", false, "12")));
        assertTrue(form.getSubmitEnabled().getValue());

        // The same key replaces the earlier value.
        form.applyData(Arrays.asList(field("name", "TEXT", true, "   ")));
        // A mandatory TEXT value of three spaces counts as invalid and turns submit off.
        assertFalse(form.getSubmitEnabled().getValue());
    }
}
