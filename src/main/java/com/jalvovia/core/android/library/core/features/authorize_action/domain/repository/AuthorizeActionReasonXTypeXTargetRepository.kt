/*
 * Declares a single suspend sync operation keyed by a company id.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.domain.repository

interface AuthorizeActionReasonXTypeXTargetRepository {
    suspend fun sync(idCompany: String)
}
