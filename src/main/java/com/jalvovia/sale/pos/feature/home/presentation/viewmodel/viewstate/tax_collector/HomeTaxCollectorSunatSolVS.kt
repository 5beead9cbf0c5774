/*
 * Immutable state holding a document identity, user and password, plus loading, completion and
 * action-enabled flags, all starting false.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.extensions_base.empty

internal data class HomeTaxCollectorSunatSolVS(
    val loading: Boolean = false,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val user: String = String.empty,
    val password: String = String.empty,
    val complete: Boolean = false,
    val actionEnabled: Boolean = false,
)
