package com.akamai.android.sdk;

import androidx.annotation.Keep;

import com.akamai.android.annotations.PublicApi;

/**
 * Determines pattern of content downloads based on network connection quality
 *
 */
@Deprecated
@Keep
@PublicApi
public enum VocNetworkPreference {

	/**
	 * Cache content only over WiFi networks
	 */
	@Keep
	@PublicApi
	WIFI,

	/**
	 * Cache content only over Cellular networks
	 */
	@Keep
	@PublicApi
	CELLULAR,

	/**
	 * Cache content over all network connections except offline
	 */
	@Keep
	@PublicApi
	WIFICELLULAR,

	/**
	 * Cache content over all Wifi and 3G network connections
	 */
	@Keep
	@PublicApi
	WIFI3G,

	/**
	 * Disable all caching of content
	 */
	@Keep
	@PublicApi
	NODOWNLOAD;

}
