package app.garsario;

import app.binding.reviews.navigation.ReviewIntentFactory;

/**
 * The review kit's link to the app that hosts it: the app's review intent factory (its ReviewNavigator)
 * and the communicator for login state, the review page and tracking. The host sets both at start;
 * until then they are null.
 */
public final class GarsaRio {

    public static ReviewIntentFactory reviewIntentFactory;

    public static GarsaRioCommunicator garsaRioCommunicator;

    private GarsaRio() {
    }

    public static GarsaRioCommunicator getCommunicator() {
        return garsaRioCommunicator;
    }
}
