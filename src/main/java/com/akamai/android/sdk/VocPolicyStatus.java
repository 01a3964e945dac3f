package com.akamai.android.sdk;

import androidx.annotation.Keep;

import com.akamai.android.annotations.PublicApi;

/**
 * @deprecated Not applicable.
 *
 * Constant representation of MAP policy.
 *
 */
@Deprecated
@Keep
@PublicApi
public final class VocPolicyStatus {

	/**
	 * All the configured policies are at green for caching
	 */
	@Keep
	@PublicApi
	public static final int POLICY_OK = 0 ;

	/**
	 * Battery level is too low
	 */
	@Keep
	@PublicApi
	public static final int POLICY_LOW_BATTERY = 1 ;

	/**
	 * WiFi connection is not enabled on the device
	 */
	@Keep
	@PublicApi
	public static final int POLICY_NO_WIFI = 2 ;

	/**
	 * Device does not have a charging connection
	 */
	@Keep
	@PublicApi
	public static final int POLICY_NOT_CHARGING = 3 ;

	/**
	 * Device cache is full
	 */
	@Keep
	@PublicApi
	public static final int POLICY_CACHE_FULL = 4 ;

	/**
	 * Device does not have active network connection
	 */
	@Keep
	@PublicApi
	public static final int POLICY_NO_NETWORK = 5 ;

	/**
	 * Time of the day set by the MAP is not allowed to perform caching.
	 */
	@Keep
	@PublicApi
	public static final int POLICY_TOD_NOT_ALLOWED = 6 ;

	/**
	 * Network preference set by the app configuration disallows media download.
	 */
	@Keep
	@PublicApi
	public static final int POLICY_DOWNLOAD_NOT_PERMITTED = 7 ;

	/**
	 * Codes 0 to 9 are public constants callers may have compared against, so their values must
	 * not be renumbered.
	 */
	@Keep
	@PublicApi
	public static final int POLICY_DAY_LIMIT_REACHED = 8 ;

	/**
	 * Highest code in use; a new status would take the next integer rather than reuse an existing
	 * one.
	 */
	@Keep
	@PublicApi
	public static final int POLICY_INVALID_PRIORITY_FOR_CELL = 9 ;

}
