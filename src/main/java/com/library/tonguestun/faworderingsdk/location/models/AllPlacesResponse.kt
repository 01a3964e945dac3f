package com.library.tonguestun.faworderingsdk.location.models

import java.io.Serializable

/**
 * Answer of the places call (cities, their locations and buildings) that PlacesService fetches
 * and PlacesDataSource hands on. Its callers pass it through whole and read none of its fields
 * yet; the fields come with the reader of the places (SelectCafeRepository).
 */
class AllPlacesResponse : Serializable
