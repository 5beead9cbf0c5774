/*
 * Pairs a reason with the equivalence and comment requirement of one of its links; the equivalence
 * may be null.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto

data class AuthorizeActionReasonWithDetailDto(
    val authorizeActionReason: AuthorizeActionReasonDto,
    val equivalence: String?,
    val requireComment: Boolean
)
