package com.zomato.ui.android.snippets.network.observable;

/**
 * Where a review event posted on the review event bus came from: the review details screen, the
 * write-review upload, a failed request, or anything else. Observers compare against FAILURE to
 * skip failed results.
 */
public enum ObservableSourceType {
    REVIEW_DETAILS,
    WRITE_REVIEW,
    FAILURE,
    OTHER
}
