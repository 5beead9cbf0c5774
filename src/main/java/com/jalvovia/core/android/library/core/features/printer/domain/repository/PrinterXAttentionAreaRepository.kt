/*
 * Declares one suspending sync operation keyed by a company identifier.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.repository

interface PrinterXAttentionAreaRepository {

    suspend fun sync(idCompany: String)

}
