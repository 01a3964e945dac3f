package sdk.analytics;

import io.sentry.event.Event;
import io.sentry.event.interfaces.ExceptionInterface;

import x4.b.f;

public class CrashReporter {
    public static f client;

    /**
     * The client must be set before any call. A throwable with no message gives the event a null
     * message. Every report is sent at ERROR level.
     */
    public static void reportException(Throwable throwable){
        x4.b.q.b eventBuilder = new x4.b.q.b();
        eventBuilder.a_4.setMessage(throwable.getMessage());
        eventBuilder.a_4.setLevel(Event.Level.ERROR);
        eventBuilder.d(new ExceptionInterface(throwable), true);
        client.d(eventBuilder);
    }
}
