/*
 * Stores checkout authorize-action records in the local company database and deletes them by
 * checkout id. add turns each domain entity into a DTO through entityToDto, then passes the whole
 * batch to the DAO in one call. That mapping flattens the nested user request, user response and
 * reason objects into separate id and name columns. It also joins the ids list into one
 * comma-separated string. deleteByIdCheckout goes straight to the DAO, and nothing here calls the
 * network.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXAuthorizeActionRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity

/**
 * Gets the database through its constructor and asks it for the DAO on each call instead of
 * holding a DAO field.
 */
class CheckoutXAuthorizeActionRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : CheckoutXAuthorizeActionRepository {
    /**
     * Maps the entire array first, then spreads it as a vararg, so the DAO gets every DTO in a
     * single add call; an empty array gives a call with no arguments.
     */
    override suspend fun add(checkoutXAuthorizeAction: Array<CheckoutXAuthorizeActionEntity>) {
        companyDatabase.checkoutXAuthorizeActionDao().add(
            *checkoutXAuthorizeAction.map {
                entityToDto(it)
            }.toTypedArray()
        )
    }

    /**
     * Removes whatever rows the DAO matches on idCheckout, so all authorize actions of that
     * checkout go at once.
     */
    override suspend fun deleteByIdCheckout(idCheckout: String) {
        companyDatabase.checkoutXAuthorizeActionDao().deleteByIdCheckout(idCheckout)
    }

    /**
     * userRequest, userResponse and authorizeActionReason are read without safe calls, so the
     * entity must carry all three; ids listOf("a", "b") is stored as "a,b".
     */
    private fun entityToDto(checkoutXAuthorizeAction: CheckoutXAuthorizeActionEntity): CheckoutXAuthorizeActionDto =
        CheckoutXAuthorizeActionDto(
            id = checkoutXAuthorizeAction.id,
            idCheckout = checkoutXAuthorizeAction.idCheckout,
            ids = checkoutXAuthorizeAction.ids.joinToString(","),
            idUserRequest = checkoutXAuthorizeAction.userRequest.id,
            userRequestFirstName = checkoutXAuthorizeAction.userRequest.firstName,
            userRequestLastName = checkoutXAuthorizeAction.userRequest.lastName,
            idUserResponse = checkoutXAuthorizeAction.userResponse.id,
            userResponseFirstName = checkoutXAuthorizeAction.userResponse.firstName,
            userResponseLastName = checkoutXAuthorizeAction.userResponse.lastName,
            authorizeActionState = checkoutXAuthorizeAction.authorizeActionState,
            authorizeActionType = checkoutXAuthorizeAction.authorizeActionType,
            authorizeActionTarget = checkoutXAuthorizeAction.authorizeActionTarget,
            idAuthorizeActionReason = checkoutXAuthorizeAction.authorizeActionReason.id,
            authorizeActionReason = checkoutXAuthorizeAction.authorizeActionReason.name,
            authorizeActionReasonComment = checkoutXAuthorizeAction.authorizeActionReasonComment,
            metadata = checkoutXAuthorizeAction.metadata,
            issueDate = checkoutXAuthorizeAction.issueDate,
            createdAt = checkoutXAuthorizeAction.createdAt,
            updatedAt = checkoutXAuthorizeAction.updatedAt
        )
}
