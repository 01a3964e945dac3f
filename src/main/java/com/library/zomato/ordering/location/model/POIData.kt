/*
 * Carries a Gson-mapped point of interest: id, name, heuristics string, a latitude and longitude
 * point, a polygon of Coordinate items, selection and expansion flags, and nested Subpremise
 * entries.
 */
package com.library.zomato.ordering.location.model

import com.zomato.ui.lib.data.IconData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Every field is nullable, and only icon can be reassigned after parsing.
 */
data class POIData(
    @a
    @c("id")
    val id: Int? = null,

    @a
    @c("name")
    val name: String? = null,

    @a
    @c("heuristics")
    val heuristics: String? = null,

    @a
    @c("polygon_coordinates")
    val polygon: ArrayList<Coordinate>? = null,

    @a
    @c("latitude")
    val latitude: Double? = null,

    @a
    @c("longitude")
    val longitude: Double? = null,

    @a
    @c("is_selected")
    val isSelected: Boolean? = null,

    @a
    @c("is_expanded")
    val isExpanded: Boolean? = null,

    @a
    @c("subpremises")
    val subpremises: ArrayList<Subpremise>? = null,

    @a
    @c("icon")
    var icon: IconData? = null

) : Serializable
