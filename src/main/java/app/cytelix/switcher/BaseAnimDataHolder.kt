/*
 * Lets a data model carry mutable animation state that BottomContainerSwitcherVH replaces on each
 * bind.
 */
package app.cytelix.switcher

import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.BaseAnimData

interface BaseAnimDataHolder {
    var baseAnimData: BaseAnimData?
}
