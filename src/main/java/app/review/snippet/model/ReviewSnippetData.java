package app.review.snippet.model;

import binding.observable.ObservableModel;

/**
 * Plain holder of four display strings.
 */
public class ReviewSnippetData extends ObservableModel {

    public String headline;
    public String subheadline;
    public String status;
    public String footnote;

    public ReviewSnippetData(String headline, String subheadline, String status, String footnote) {
        this.headline = headline;
        this.subheadline = subheadline;
        this.status = status;
        this.footnote = footnote;
        // Fires a change notification once the fields are filled, so observers read the values
        // from construction.
        notifyChange();
    }

}
