/*
 * Records a card transaction's identifiers, authorization code and issue date; emv and location
 * are nullable, so readers must handle their absence.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.model

import com.jalvovia.base.android.library.base_model.location.LocationEntity

import java.util.Date

data class CardTransactionEntity(
    val idTransaction : String,
    val authorizationCode : String,
    val issueDate : Date,
    val idRrn : String,
    val emv : String?,
    val location : LocationEntity?
)
