package com.library.zomato.ordering.menucart.gold.data

/**
 * Plain holder pairing a plan id with its cost; not read from JSON.
 */
data class GoldPlanResult(val planId: Int, val cost: Double) {
    companion object {
        /** Unlock results that a gold state change carries as its number (the menu refreshes its checkout on both, as on 5 and 6). */
        const val GOLD_UNLOCK_SUCCESSFUL = 5
        const val GOLD_UNLOCK_FAILURE = 6
    }
}
