/*
 * Declares a single method through which implementers supply an identifier as a string.
 */
package d.b.b.b.identifiers

interface IdentifierProvider {
    fun getStringIdentfier(): String
}
