package app.base.commons.kit;

import android.app.Activity;
import android.content.Context;

/**
 * The app-wide kit that code without a context of its own reaches through {@link #getInstance()}:
 * the application context and the provider of session-level services (access uuid, analytics
 * session and flush, MQTT server). The Application sets both through {@link #init} when it starts;
 * before that the context is null and there is no provider.
 */
public final class CoreKit {

    /** Session-level services that the app gives the kit. */
    public interface Provider {
        void setAccessUuid(String accessUuid);

        void flush();

        void startSession(Activity activity);

        String getMqttServerUri();
    }

    private static final CoreKit INSTANCE = new CoreKit();

    private Context context;
    private Provider provider;

    private CoreKit() {
    }

    public static CoreKit getInstance() {
        return INSTANCE;
    }

    /** Called once by the Application: keeps its application context and the provider. */
    public static void init(Context context, Provider provider) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.provider = provider;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Provider getProvider() {
        return provider;
    }
}
