/*
 * Declares the ConfigHolder class, whose companion object has no members.
 */
package app.config

class ConfigHolder {
    companion object {
    }
}
