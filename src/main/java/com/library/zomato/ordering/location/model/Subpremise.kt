/*
 * Gson-mapped record of a subpremise with id, name, coordinates, poi_id and an enable flag.
 */
package com.library.zomato.ordering.location.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves null rather than zero or false.
 */
data class Subpremise(
	@a
	@c("id")
	val id: Int? = null,

	@a
	@c("name")
	val name: String? = null,

	@a
	@c("latitude")
	val latitude: Double? = null,

	@a
	@c("longitude")
	val longitude: Double? = null,

	@a
	@c("poi_id")
	val poiId: Int? = null,

	@a
	@c("enable")
	val enable: Boolean? = null

) : Serializable
