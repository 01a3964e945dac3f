/*
 * Lets callers pause auto-switching under a key and resume by removing it.
 */
package app.ui.holders2

interface AnimationPauser {

    fun removePauser(key: String)
    fun addPauser(key: String)
    
}
