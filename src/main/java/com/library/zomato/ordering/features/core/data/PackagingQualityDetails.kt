package com.library.zomato.ordering.features.core.data

import java.io.Serializable

/**
 * The "details" object of a restaurant's packaging-quality feature (PackaginQualityDetailsData
 * holds it). No caller reads a field of it yet, so it declares none; Gson skips the keys it has no
 * field for.
 */
class PackagingQualityDetails : Serializable
