/*
 * Observable list row holding a status message. getType returns 1 for it.
 */
package app.reviews.usertag;

public class TagMessageItem extends androidx.databinding.BaseObservable implements TagListItem {

    public String message;

    @Override
    public int getType() {
        return 1;
    }
}
