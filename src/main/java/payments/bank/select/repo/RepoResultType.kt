/*
 * Plain, distinct Int codes for repository states, compared with == by observers, where unmatched
 * values fall to else branches.
 */
package payments.bank.select.repo

/** Status codes published through [BankRepository.status]. */
object RepoResultType {
    const val FORM_EDITABLE = 0
    const val LOADING = 1
    const val VALIDATION_SUCCESSFUL = 2
    const val VALIDATION_FAILURE = 3
    const val LOADING_BANKS = 4
    const val LOADING_BANKS_COMPLETE = 5
    const val NETWORK_LOAD_FAILURE = 6
}
