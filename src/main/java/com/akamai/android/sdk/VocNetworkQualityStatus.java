/*
 * Final subclass that adds no members, so MapNetworkQualityStatus can be used under this name.
 */
package com.akamai.android.sdk;

import androidx.annotation.Keep;

import com.akamai.android.annotations.PublicApi;

@Deprecated
@Keep
@PublicApi
public final class VocNetworkQualityStatus extends MapNetworkQualityStatus {}
