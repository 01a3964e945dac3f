/*
 * Maps each credit line Resource status to exactly one CreditLineState. It is applied through a
 * LiveData map, so it runs for every new repository value.
 */
package app.creditline.viewmodel

import androidx.arch.core.util.Function as a
import payments.zomato.network.Resource
import app.creditline.model.CreditLineInfo

object CreditLineStateMapper : a<Resource<CreditLineInfo>, CreditLineState> {
    override fun apply(item: Resource<CreditLineInfo>): CreditLineState {
        return when (item.status) {
            Resource.Status.SUCCESS -> {
                // CreditLineCallback posts success only with non-null data, so this throws only if
                // some other writer posts success without data.
                CreditLineState.CreditLineSuccess(item.data ?: throw NullPointerException())
            }
            Resource.Status.ERROR -> {
                CreditLineState.CreditLineError
            }
            Resource.Status.LOADING -> {
                CreditLineState.CreditLineLoading
            }
        }
    }
}
