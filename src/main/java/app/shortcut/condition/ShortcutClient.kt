/*
 * Empty abstract base type; converting shortcuts requires some instance to be set in
 * ShortcutConfig.client.
 */
package app.shortcut.condition

abstract class ShortcutClient
