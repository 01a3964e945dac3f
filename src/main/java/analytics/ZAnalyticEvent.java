/*
 * Carries one analytics event: a name, a key-to-value data map and four per-destination flags,
 * none of which can be reassigned once built. Callers get a Builder from newBuilder or builder,
 * fill it through the chained setters or the property accessors, then call build, which copies the
 * builder's fields into the event. toString renders the name, the Firebase and AppsFlyer flags and
 * the data for logging.
 */
package analytics;

import app.ui.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class ZAnalyticEvent {
    public final String eventName;
    public final HashMap<String, Object> eventData;
    public final boolean firebaseEnabled;
    public final boolean appsFlyerEnabled;
    public final boolean analyticsEnabled;
    public final boolean facebookEnabled;

    // private constructor that takes data from a builder
    private ZAnalyticEvent(Builder builder) {
        this.eventName = builder.eventName;
        // The map itself is shared, not copied: changing the builder's data after build also
        // changes this event's eventData.
        this.eventData = builder.eventData;
        this.firebaseEnabled = builder.firebaseEnabled;
        this.appsFlyerEnabled = builder.appsFlyerEnabled;
        this.analyticsEnabled = builder.analyticsEnabled;
        this.facebookEnabled = builder.facebookEnabled;
    }

    /**
     * Returns a {@code ZAnalyticEvent.Builder} to create
     * a new {@code ZAnalyticEvent}.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@code ZAnalyticEvent} objects.
     */
    public static final class Builder {
        /**
         * Defaults are an empty name, an empty map, and every destination flag off until a setter
         * turns it on.
         */
        public String eventName = "";
        public HashMap<String, Object> eventData = new HashMap<>();
        public boolean firebaseEnabled = false;
        public boolean appsFlyerEnabled = false;
        public boolean analyticsEnabled = false;
        /** Whether the event also goes to the Facebook app-event logger. */
        public boolean facebookEnabled = false;

        private Builder() {
        }

        /** The event's data (eventData) under the name the screens set it by. */
        public Map<String, ?> getProperties() {
            // Returns the live map, so entries put into it change what build will pass on.
            return eventData;
        }

        public void setProperties(Map<String, ?> properties) {
            // Replaces rather than merges: earlier entries are cleared before the new ones are
            // copied in.
            eventData.clear();
            eventData.putAll(properties);
        }

        // the chained setters of the screens that build an event
        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setEventData(Map<String, ?> eventData) {
            this.eventData.clear();
            this.eventData.putAll(eventData);
            return this;
        }

        public Builder setAnalyticsEventsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setFirebaseEventsEnabled(boolean enabled) {
            this.firebaseEnabled = enabled;
            return this;
        }

        public Builder setAppsFlyerEnabled(boolean enabled) {
            this.appsFlyerEnabled = enabled;
            return this;
        }

        /**
         * Shorthand for setAppsFlyerEnabled(true); this overload can only turn the flag on.
         */
        public Builder setAppsFlyerEnabled() {
            return setAppsFlyerEnabled(true);
        }

        /**
         * Returns a {@code ZAnalyticEvent} built from the parameters previously set.
         */
        public ZAnalyticEvent build() {
            return new ZAnalyticEvent(this);
        }
    }

    @Override
    public String toString() {

        StringBuilder stringBuilder = CommonUtils.createBuilderWithString("\n ================= ZAnalyticEvent ========================\n eventName " + this.eventName + "\n firebase = " + firebaseEnabled + "\n appsflyer = " + appsFlyerEnabled);

        stringBuilder.append("\n eventData = \n");
        String eventDataString = "";
        // eventData comes from the builder's public, non-final field, which a caller may have set
        // to null; in that case an empty string is printed for the data.
        if (eventData != null) {
            eventDataString = this.eventData.toString();
        }

        return CommonUtils.appendTwoStrings(
                stringBuilder
                ,
                eventDataString
                ,
                "\n         =========        "
        );
    }
}
