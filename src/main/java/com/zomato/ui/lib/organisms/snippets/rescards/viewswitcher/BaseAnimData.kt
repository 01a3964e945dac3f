/*
 * Marks serializable card data that carries an optional set of animation pauser keys.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import java.io.Serializable

interface BaseAnimData : Serializable {

    val animationPauserSet: MutableSet<String>?

}
