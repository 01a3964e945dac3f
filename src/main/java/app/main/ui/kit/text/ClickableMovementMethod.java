package app.main.ui.kit.text;

/**
 * The movement method that sends taps on a text's clickable spans to them, under the name the check
 * labels use: ui.text.SpanClickMovementMethod, with a shared instance of its own.
 */
public class ClickableMovementMethod extends ui.text.SpanClickMovementMethod {
    public static ClickableMovementMethod instance;
}
