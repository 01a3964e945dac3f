/*
 * Three states of loading customisations: ready, in progress and error.
 */
package com.library.zomato.ordering.menucart.helpers

enum class CustomisationsProgressState {
    READY, PROGRESS, ERROR
}
