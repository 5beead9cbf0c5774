/*
 * Names the link table that joins a reason to an action type and target, with that link's
 * equivalence and require-comment columns; the link cursor mapper looks up its column indexes by
 * these names.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync

/**
 * DTO de la entidad "AuthorizeActionReasonXTypeXTarget"
 */
object AuthorizeActionReasonXTypeXTargetSyncDto {

    const val TABLE = "AuthorizeActionReasonXTypeXTarget"

    const val COLUMN_ID_AUTHORIZE_ACTION_REASON = "idAuthorizeActionReason"

    const val COLUMN_ID_AUTHORIZE_ACTION_TYPE = "idAuthorizeActionType"

    const val COLUMN_ID_AUTHORIZE_ACTION_TARGET = "idAuthorizeActionTarget"

    const val COLUMN_EQUIVALENCE = "equivalence"

    const val COLUMN_REQUIRE_COMMENT = "requireComment"
}
