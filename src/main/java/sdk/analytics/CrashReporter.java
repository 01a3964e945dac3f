/*
 * Turns a throwable into an ERROR-level Sentry event carrying its message and exception details
 * and sends it through the static client, which must be assigned first; nothing here catches
 * failures, so a null client throws to the caller.
 */
package sdk.analytics;

import io.sentry.SentryClient;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.interfaces.ExceptionInterface;

public class CrashReporter {
    public static SentryClient client;

    public static void reportException(Throwable throwable){
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.withMessage(throwable.getMessage());
        eventBuilder.withLevel(Event.Level.ERROR);
        eventBuilder.withSentryInterface(new ExceptionInterface(throwable), true);
        client.sendEvent(eventBuilder);
    }
}
