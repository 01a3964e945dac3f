/*
 * Lists the kinds of bottom sheet. Each constant's value() spells its own name, so it returns the
 * same text as name(). The companion adds error-type strings and aliases for four sheets.
 */
package com.zomato.zdatakit.restaurantModals

enum class BottomSheetType {
    MENU {
        override fun value(): String = "MENU"
    },
    MORE_INFO {
        override fun value(): String = "MORE_INFO"
    },
    HYGIENE_RATING {
        override fun value(): String = "HYGIENE_RATING"
    },
    TRANSPARENCY {
        override fun value(): String = "TRANSPARENCY"
    },
    PACKAGING_QUALITY {
        override fun value(): String = "PACKAGING_QUALITY"
    },
    INGREDIENT_QUALITY {
        override fun value(): String = "INGREDIENT_QUALITY"
    },
    ELSAVO {
        override fun value(): String = "ELSAVO"
    },
    MAP {
        override fun value(): String = "MAP"
    },
    VOTES {
        override fun value(): String = "VOTES"
    },
    TV_SHOW_DETAIL {
        override fun value(): String = "TV_SHOW_DETAIL"
    },
    ERROR {
        override fun value(): String = "ERROR"
    };

    abstract fun value(): String

    /**
     * Enum constants are single instances, so a value set here is seen by every holder of that
     * constant until it is set again. It starts as null.
     */
    var errorType : String ? = null

    companion object {
        const val ERROR_TYPE_MENU = "ERROR_MENU"
        const val ERROR_TYPE_REVIEW = "ERROR_REVIEW"
        const val ERROR_TYPE_GENERIC = "ERROR_GENERIC"

        /** The same sheets under the names that the menu's navigator gives them. */
        @JvmField val HYGIENE = HYGIENE_RATING
        /**
         * Each alias is the same instance as its target, so CORE_FEATURES == TRANSPARENCY and the
         * two share one errorType.
         */
        @JvmField val CORE_FEATURES = TRANSPARENCY
        @JvmField val TAMPER_PROOF = PACKAGING_QUALITY
        @JvmField val HYPER_PURE = ELSAVO
    }
}
