/*
 * UI model holding an id and a name, both defaulting to empty strings.
 */
package com.jalvovia.sale.pos.feature.account.presentation.model

internal data class MccVM(
    val id: String = "",
    val name: String = ""
)
