/*
 * Declares a public interface with no members to implement.
 */
package app.restaurant.help.cards

public interface AdditionalActionCard {
}
