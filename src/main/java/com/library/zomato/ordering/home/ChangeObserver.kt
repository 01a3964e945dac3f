/*
 * A LiveData observer that refreshes the given HomeListFragment on each change, whatever value is
 * emitted.
 */
package com.library.zomato.ordering.home

import androidx.lifecycle.Observer

class ChangeObserver<T> constructor(private val type: Int, private val fragment: Any) : Observer<T> {

    override fun onChanged(value: T) {
        // Types 0, 1 and 2 all refresh the same way; any other type throws on the first change.
        when (type) {
            1 -> {
                (fragment as HomeListFragment).refresh()
            }
            2->{
                (fragment as HomeListFragment).refresh()
            }
            0->{
                (fragment as HomeListFragment).refresh()
            }
            else -> throw NullPointerException()
        }
    }
}
