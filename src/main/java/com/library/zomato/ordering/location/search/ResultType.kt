/*
 * Choice held in the starter config's resultType, which defaults to EXTERNAL.
 */
package com.library.zomato.ordering.location.search

enum class ResultType {
    INTERNAL, EXTERNAL
}
