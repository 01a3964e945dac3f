/*
 * Holds the allowed KYC documents as one universal list item bound as a single row.
 */
package com.application.zomato.kycverification.view.rvitems

import com.application.zomato.kycverification.repo.KycVerificationAllowedDocumentData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class KycDocumentOptionsData(
		val list: List<KycVerificationAllowedDocumentData>
) : UniversalRvData
