package com.library.zomato.ordering.menucart.gold.data

/**
 * Plain holder pairing a plan id with its cost; not read from JSON.
 */
data class GoldPlanResult(val planId: Int, val cost: Double)
