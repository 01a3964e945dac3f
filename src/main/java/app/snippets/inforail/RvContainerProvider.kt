/*
 * Supplies an optional Container; the info rail factory holds it weakly.
 */
package app.snippets.inforail

import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

interface RvContainerProvider {
    val rvContainer: Container?
}
