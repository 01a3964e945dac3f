package app.restaurant.feed.cards;

/**
 * Told when a logged-out user taps a feed action that needs a login (the profile header's follow
 * button calls it with -1 and leaves the button untouched). The feed screens that implement the
 * header's listener declare no login step of their own, so by default nothing more happens.
 */
public interface LoginRequiredListener {

    default void onLoginRequired(int requestCode) {
    }
}
