/*
 * Observable binding model holding four display strings for a review snippet; the constructor
 * calls notifyChange, but later writes to the public fields do not notify.
 */
package app.review.snippet.model;

import androidx.databinding.BaseObservable;

public class ReviewSnippetData extends BaseObservable {

    public String headline;
    public String subheadline;
    public String status;
    public String footnote;

    public ReviewSnippetData(String headline, String subheadline, String status, String footnote) {
        this.headline = headline;
        this.subheadline = subheadline;
        this.status = status;
        this.footnote = footnote;
        notifyChange();
    }

}
