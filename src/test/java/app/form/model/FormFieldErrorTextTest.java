package app.form.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * A field's error state compares equal when only null and empty errors differ, so a form view
 * model does not post the same cleared field twice; a real message or another field differs.
 */
public class FormFieldErrorTextTest {

    @Test
    public void nullAndEmptyErrorsAreTheSameStateButMessagesAndKeysAreNot() {
        FormFieldErrorText cleared = new FormFieldErrorText("email", null);
        FormFieldErrorText empty = new FormFieldErrorText("email", "");

        assertEquals(cleared, empty);
        assertEquals(cleared.hashCode(), empty.hashCode());
        assertNotEquals(empty, new FormFieldErrorText("email", "Enter a valid email"));
        assertNotEquals(empty, new FormFieldErrorText("phone", ""));
    }
}
