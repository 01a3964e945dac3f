package shared.ui.commons.view.lifecycle

/** Marks a snippet view that lives in a list and follows its host's lifecycle; it adds no members. */
interface ViewLifecycle
