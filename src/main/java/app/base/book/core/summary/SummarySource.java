package app.base.book.core.summary;

/**
 * Where the booking summary screen was last opened from (e.g. "BookingHistory"): shared state that
 * the opener sets just before starting the summary.
 */
public final class SummarySource {

    public static String source;

    private SummarySource() {
    }
}
