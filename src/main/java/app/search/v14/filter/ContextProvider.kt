/*
 * Declares a single accessor through which a caller obtains a non-null Android Context.
 */
package app.search.v14.filter

import android.content.Context

interface ContextProvider {
    fun getContext2(): Context
}
