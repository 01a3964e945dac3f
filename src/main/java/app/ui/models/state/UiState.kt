/*
 * A closed set of three stateless UI states, each a singleton object.
 */
package app.ui.models.state

sealed class UiState {
    object EmptyState : UiState()
    object ErrorState : UiState()
    object LoadingState : UiState()
}
