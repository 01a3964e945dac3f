package d.k.d.j.e.k;

/**
 * Stand-in for the crash-reporting SDK's user metadata (not served): the user id of the reports.
 */
public class c1 {

    private static final int MAX_LENGTH = 1024;

    /** The user id. */
    public String a;

    /** The value trimmed and cut to the SDK's 1024-character limit; null stays null. */
    public static String b(String value) {
        if (value == null) return null;
        String trimmed = value.trim();
        return trimmed.length() > MAX_LENGTH ? trimmed.substring(0, MAX_LENGTH) : trimmed;
    }
}
