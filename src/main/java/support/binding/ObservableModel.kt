package support.binding

import androidx.databinding.Observable

/**
 * A view model that a data binding observes: the binding registers on it and rebinds the
 * properties it reports as changed.
 */
interface ObservableModel : Observable
