/*
 * Holds the table and column names that the reason cursor mapper uses to find its columns.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync

/**
 * DTO de la entidad "AuthorizeActionReason"
 */
object AuthorizeActionReasonSyncDto {

    const val TABLE = "AuthorizeActionReason"

    const val COLUMN_ID = "id"

    const val COLUMN_NAME = "name"
}
