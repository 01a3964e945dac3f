package com.akamai.android.sdk;

import androidx.annotation.Keep;

import com.akamai.android.annotations.PublicApi;

/**
 * @deprecated Not used now
 */
@Deprecated
@Keep
@PublicApi
public enum VocContentRelevance {

	/**
	 * Kept only so existing code that names these constants still compiles; contentRelevance
	 * ignores them.
	 */
	@Deprecated
	@Keep
	@PublicApi
	HIGHLYFOCUSED,

	@Deprecated
	@Keep
	@PublicApi
	BALANCED,

	/**
	 * Unused. Do not use.
	 */
	@Deprecated
	@Keep
	@PublicApi
	BROADSELECTION ;

}
