/*
 * Builds input rows with a helper and passes them to EditionFormValidator.validate. The validator
 * returns a model holding either the failing row's position and error text, or a map of field id
 * to typed text. Every row uses the same pattern of five capitals, four digits and a capital, so
 * only case and shape decide a match.
 */
package app.edition.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ui.models.field.InputFieldData;
import com.zomato.ui.lib.data.inputtext.ZInputTypeData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import edition.model.EditionFormValidationModel;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The edition form's input rule: a mandatory field must match its pattern; an optional one is sent as typed. */
public class EditionFormValidatorTest {

    /**
     * optional is a Boolean, so it can be null; the nick row passes null and, when blank, is still
     * not held to the pattern.
     */
    private static ZInputTypeData field(String id, Boolean optional, String text) {
        InputFieldData data = new InputFieldData();
        data.setId(id);
        data.setOptional(optional);
        data.setValidationRegex("[A-Z]{5}[0-9]{4}[A-Z]");
        data.setErrorText(new TextData("Enter a valid PAN"));
        ZInputTypeData row = new ZInputTypeData(data);
        row.setText(text);
        return row;
    }

    @Test
    public void mandatoryFieldFailingItsPatternStopsAtItsRow() {
        // The first row has optional unset and is blank, while the second is mandatory with
        // lowercase text, so validation stops at index 1.
        List<UniversalRvData> rows = Arrays.asList(field("nick", null, ""), field("pan", false, "abcde1234f"));
        EditionFormValidationModel result = new EditionFormValidator().validate(rows);
        assertEquals(Integer.valueOf(1), result.getPosition());
        assertEquals("Enter a valid PAN", result.getErrorMessage());
        // On failure, no values map is returned.
        assertNull(result.getHashMapValues());
    }

    @Test
    public void validFormSendsEveryInputIncludingBlankOptionalOnes() {
        // ABCDE1234F matches [A-Z]{5}[0-9]{4}[A-Z] as ABCDE, then 1234, then F.
        List<UniversalRvData> rows = Arrays.asList(field("nick", null, ""), field("pan", false, "ABCDE1234F"));
        EditionFormValidationModel result = new EditionFormValidator().validate(rows);
        // A null position marks success, and the blank nick row is still sent, as an empty string.
        assertNull(result.getPosition());
        assertEquals("", result.getHashMapValues().get("nick"));
        assertEquals("ABCDE1234F", result.getHashMapValues().get("pan"));
    }
}
