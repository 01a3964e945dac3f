/*
 * A marker interface with no members; it tags types without adding behaviour.
 */
package app.ui.models.contract

interface ContentMarker
