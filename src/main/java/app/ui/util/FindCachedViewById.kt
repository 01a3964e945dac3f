package app.ui.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

// The view lookup that the Kotlin Android Extensions plugin adds to a class only in its bytecode; code of other
// classes that calls it by name reaches it through these (the plugin's own copy serves calls inside the class).
fun Fragment.`_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

fun Activity.`_$_findCachedViewById`(id: Int): View? = findViewById(id)

fun View.`_$_findCachedViewById`(id: Int): View? = findViewById(id)
