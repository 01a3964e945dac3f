/*
 * Declares the back end that AnalyticsManager delegates to: setup through initialize, user
 * identity and details, event and screen logging, session start, flushing, and queueing or reading
 * back pending items. AnalyticsManager calls only logEvent, from trackEvent, and logScreen, from
 * trackScreen, and passes its arguments through unchanged.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.feature.FeatureFlag;

import java.util.List;

import okhttp3.Interceptor;

public interface AnalyticsProvider {

    void initialize(Context ctx, Bundle bundle, String trackingId);

    void setUserId(String userId);

    String getDeviceId();

    Interceptor getInterceptor();

    void logEvent(ZAnalyticEvent zAnalyticEvent);

    void logScreen(Activity activity, boolean verbose, String screenLabel);

    void startSession(Activity launcherActivity);

    double getLatitude();

    double getLongitude();

    void flush();

    String getToken();

    String getUserId();

    double getAmount();

    double getRating();

    void setUserInfo(Context context, String name, String emailId, String mobile, String uniqueId);

    void setAppVersion(String version);

    List<FeatureFlag> getPendingEvents();

    void queueEvents(List<ZAnalyticEvent> localEvents);
}
