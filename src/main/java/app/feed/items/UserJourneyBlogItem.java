/*
 * Review card subclass for journey blog data that adds a blog click; the listener is passed to the
 * review card and also kept as blogListener.
 */
package app.feed.items;

import android.view.View;

import app.callbacks3.ClickListener;
import com.application.zomato.user.profile.model.journey.UserJourneyBlogItemRvData;

public class UserJourneyBlogItem extends FeedReviewItem<UserJourneyBlogItemRvData> {

    public UserJourneyBlogListener blogListener;

    public UserJourneyBlogItem(UserJourneyBlogListener listener) {
        super(listener);
        blogListener = listener;
    }

    public interface UserJourneyBlogListener extends FeedReviewListener {

        void onBlogClick(UserJourneyBlogItemRvData data);
    }

    /**
     * Reports the current data at click time; nothing happens while blogListener is null.
     */
    public ClickListener blogClickHandler = new ClickListener() {
        @Override
        public void onClick(View view) {
            if (blogListener != null) {
                blogListener.onBlogClick(data);
            }
        }
    };
}
