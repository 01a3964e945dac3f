package com.akamai.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.akamai.android.annotations.PublicApi;
import com.akamai.android.sdk.model.AkaEvictionStrategy;
import com.akamai.android.sdk.model.VocDownloadOrder;
import com.akamai.android.sdk.util.AnaUtils;

import java.util.Set;

/**
 * Deprecated builder kept for existing callers; settings go either through the base builder or
 * straight into the SDK shared preferences, so each call takes effect on its own without a final
 * build step.
 */
@Deprecated
@Keep
@PublicApi
public class VocConfigBuilder extends MapConfigBuilder {
    /**
     * Creates a new builder.
     * @param context application context
     */
    @Keep
    @PublicApi
    public VocConfigBuilder(@NonNull Context context) {
        super(context);
    }

    /**
     * Sets order of the media downloads
     * @param downloadOrder Priority-based or timestamp-based
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder downloadOrder(VocDownloadOrder downloadOrder) {
        // Each setter opens its own editor and applies it, so settings persist one by one and are
        // written asynchronously by apply().
        SharedPreferences.Editor editor =
                AnaUtils.getSDKSharedPreferences(this.mContext).edit();

        // A null downloadOrder throws NullPointerException here, since switching on a null enum
        // unboxes it; any other value writes one of two string tokens under "downloadOrder".
        switch (downloadOrder) {
            case PRIORITY: // priority-based
                editor.putString("downloadOrder", "priorityOrder");
                break;
            case TIMESTAMP: // timestamp-based
                editor.putString("downloadOrder", "timestampOrder");
                break;
        }
        // If no case matched, apply() still runs but commits an empty edit, leaving the stored
        // order unchanged.
        editor.apply();
        return this;
    }

    /**
     * Enable policy for foreground caching processes.
     * @param enablePolicyForForegroundCache
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder enablePolicyForForegroundCache(boolean enablePolicyForForegroundCache) {
        SharedPreferences.Editor editor =
                AnaUtils.getSDKSharedPreferences(this.mContext).edit();

        // Stored under a key spelled differently from the parameter name; readers must use
        // "enablePolicyForegroundCaching".
        editor.putBoolean("enablePolicyForegroundCaching",
                enablePolicyForForegroundCache);
        editor.apply();
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Sets range within which the MAP content should be relevant to the user application
     * @param contentRelevance the @{VocContentRelevance} setting to be used
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder contentRelevance(VocContentRelevance contentRelevance) {
        return this;
    }

    /**
     * Number of threads for syncing virtual origins in foreground
     * @param threads number of threads
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder maxThreadsForSync(int threads) {
        SharedPreferences.Editor editor =
                AnaUtils.getSDKSharedPreferences(this.mContext).edit();

        // The value is stored as given, with no range check; zero or negative counts reach the
        // preference unchanged.
        editor.putInt("max_threads_sync", threads);
        editor.apply();
        return this;
    }

    /**
     * How should oldest files are evicted when cache content reaches the maximum
     * @param evictionStrategy the eviction strategy to be used
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Override
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder evictionStrategy(AkaEvictionStrategy evictionStrategy) {
        // Delegates to the base builder and only narrows the return type so chaining keeps the
        // VocConfigBuilder type.
        super.evictionStrategy(evictionStrategy);
        return this;
    }

    /**
     * Maximum size of the cache.
     * @param sdkCacheLimit the size limit of the disk storage
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Override
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder sdkCacheLimit(int sdkCacheLimit) {
        // scaled by 1000 before handing it to the base builder
        super.sdkCacheLimit(sdkCacheLimit * 1000);
        // The limit passed on is the argument times 1000, for example 50 becomes 50000; int
        // multiplication overflows for arguments above about 2,147,483.
        return this;
    }

    /**
     * Sets pattern with which media content downloading is disabled
     * @param pattern the @{VocNetworkPreference} setting to be used
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder networkPreference(VocNetworkPreference pattern) {
        SharedPreferences.Editor editor =
                AnaUtils.getSDKSharedPreferences(this.mContext).edit();

        // Maps each enum value to a fixed string code under "network_preference"; a null pattern
        // throws NullPointerException from the switch.
        switch (pattern) {

            case WIFI:
                editor.putString("network_preference", "1");
                break;
            case CELLULAR:
                editor.putString("network_preference", "6");
                break;
            case WIFICELLULAR:
                editor.putString("network_preference", "2");
                break;
            case WIFI3G:
                editor.putString("network_preference", "5");
                break;
            case NODOWNLOAD:
                editor.putString("network_preference", "4");
                break;

        }
        // The user-edit flag is set even if no case matched, so it marks that the app chose a
        // preference, not which one.
        editor.putBoolean("network_preference_user_edit", true);
        editor.apply();
        return this;
    }

    /**
     * Sets the list of hosts that should always be cached whenever a URL is fetched
     * from any of those domains
     * @param hosts a set of host patterns
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Override
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder setWhitelist(Set<String> hosts) {
        // Passes the host set straight to the base builder; the override exists only to return
        // VocConfigBuilder for chaining.
        super.setWhitelist(hosts);
        return this;
    }

    /**
     * Sets the list of hosts whose resources should be ignored by the SDK. Items matching the
     * hosts in this list will not be cached, but still handled by the SDK.
     * @param hosts a set of host patterns
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Override
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder setBlacklist(Set<String> hosts) {
        // Same as setWhitelist: the base builder does the work and this returns the subclass type.
        super.setBlacklist(hosts);
        return this;
    }

    /**
     * @deprecated Not used now
     *
     * enableAutoPrefetch
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder enableAutoPrefetch()  {
        return this;
    }

    /**
     * @deprecated Not used now
     *
     * disableAutoPrefetch
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder disableAutoPrefetch()  {
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Sets the lookup address for pre-empt activities
     * @param lookupAddress the lookup address
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder lookupAddress(String lookupAddress) {
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Maximum limit for each individual file.
     * @param individualFileLimit maximum file limit
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder individualFileLimit(int individualFileLimit) {
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Set the path of the media directory.
     * @param mediaPath
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder mediaPath(String mediaPath) {
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Server IP address to be used with browser proxy.
     * @param serverIpAddress
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder serverIpAddress(String serverIpAddress) {
        return this;
    }

    /**
     * @deprecated Not applicable
     *
     * enableBackgroundDownloads
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder enableBackgroundDownloads() {
        return this;
    }

    /**
     * @deprecated Not applicable
     *
     * disableBackgroundDownloads
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder disableBackgroundDownloads() {
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Set this to allow prefetch only when device is charging
     * @param chargingCheck
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder prefetchOnlyWhenCharging(boolean chargingCheck) {
        return this;
    }

    /**
     * @deprecated No-op.
     *
     * Allow download only when the battery is above this level.
     * @param batteryLevel
     * @return the {@link VocConfigBuilder} instance for chaining.
     */
    @Deprecated
    @Keep
    @PublicApi
    public VocConfigBuilder minBatteryLevelForPrefetch(int batteryLevel) {
        return this;
    }

}
