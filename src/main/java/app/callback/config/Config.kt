/*
 * Exposes one shared default Config through its companion object.
 */
package app.callback.config

class Config {
    companion object {
        val DEFAULT = Config()
    }
}
