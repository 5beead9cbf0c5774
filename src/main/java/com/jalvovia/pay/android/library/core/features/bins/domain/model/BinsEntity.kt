/*
 * One BIN range with its group id and installment permission.
 */
package com.jalvovia.pay.android.library.core.features.bins.domain.model

data class BinsEntity(
    val binStart: Int,
    val binEnd: Int,
    val idGroup: String,
    val allowInstallments: Boolean
)
