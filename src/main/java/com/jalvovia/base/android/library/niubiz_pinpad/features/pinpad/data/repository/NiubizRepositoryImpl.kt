/*
 * Keeps payment vouchers in a local store and later uploads the unsynced ones to a remote service,
 * deleting each local record after its upload succeeds. add converts a domain voucher into a
 * database record without any network call. sync fetches one security token, then repeatedly reads
 * the unsynced records, converts each into a create request and posts it. The conversions copy
 * fields one to one, except that currency and voucher type are sent by their id and the issue date
 * is sent as formatted text.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.repository

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.VoucherDatabaseDataStore
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.dto.VoucherDTO
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.NiubizRestDataStore
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.request.CreateVoucherRequest
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model.VoucherEntity
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.repository.NiubizRepository
import com.jalvovia.common.android.library.extensions_base.toStringInFormat

class NiubizRepositoryImpl(
    private val voucherDatabaseDataStore: VoucherDatabaseDataStore,
    private val niubizRestDataStore: NiubizRestDataStore,
    private val connectionUtil: ConnectionUtil
) : NiubizRepository {

    override suspend fun add(voucher: VoucherEntity) {
        voucherDatabaseDataStore.add(entityToDto(voucher))
    }

    override suspend fun sync() {
        // The token is fetched once, before the loop, so every send in this call reuses it. A
        // failure here propagates to the caller before any record is read.
        val token = niubizRestDataStore.securityVoucher()
        // Repeats until offline, a send fails, or no unsynced voucher remains. It ends only if delete removes
        // each listed voucher from what listUnSync returns.
        while (true) {
            // Connectivity is checked once per batch, not before each voucher, so a batch already
            // in progress keeps sending.
            if (!connectionUtil.internet) {
                return
            }
            val voucherList = voucherDatabaseDataStore.listUnSync()
            if (voucherList.isEmpty()) {
                return
            }
            voucherList.forEach {
                // The local voucher is removed only after sending it succeeded
                try {
                    niubizRestDataStore.createVoucher(token, dtoToRequest(it))
                } catch (error: Exception) {
                    // A failed send ends sync, leaving this voucher and any later ones in the
                    // store for the next call.
                    return
                }
                try {
                    // Delete errors are swallowed, so a record whose delete fails stays in the
                    // store and can be listed again on the next pass.
                    voucherDatabaseDataStore.delete(it.id)
                } catch (error: Exception) {
                }
            }
        }
    }

    private fun entityToDto(voucher: VoucherEntity) = VoucherDTO(
        id = voucher.id,
        issueDate = voucher.issueDate,
        voucherCompany = voucher.voucherCompany,
        voucherCustomer = voucher.voucherCustomer,
        idMerchant = voucher.idMerchant,
        idTerminal = voucher.idTerminal,
        idTrace = voucher.idTrace,
        idTransaction = voucher.idTransaction,
        idExternal = voucher.idExternal,
        amount = voucher.amount,
        currency = voucher.currency,
        voucherType = voucher.voucherType,
        brand = voucher.brand,
        email = voucher.email,
        sync = voucher.sync
    )

    private fun entityToRequest(voucher: VoucherEntity) = CreateVoucherRequest(
        voucherCompany = voucher.voucherCompany,
        voucherCustomer = voucher.voucherCustomer,
        idMerchant = voucher.idMerchant,
        idTerminal = voucher.idTerminal,
        idTrace = voucher.idTrace,
        idTransaction = voucher.idTransaction,
        idExternal = voucher.idExternal,
        amount = voucher.amount,
        idCurrency = voucher.currency.id,
        email = voucher.email,
        voucherType = voucher.voucherType.id,
        brand = voucher.brand,
        issueDate = voucher.issueDate.toStringInFormat("yyMMddHHmmss")
    )

    /**
     * The issue date becomes twelve digits: a two-digit year, then month, day, 24-hour hour,
     * minute and second.
     */
    private fun dtoToRequest(voucher: VoucherDTO) = CreateVoucherRequest(
        voucherCompany = voucher.voucherCompany,
        voucherCustomer = voucher.voucherCustomer,
        idMerchant = voucher.idMerchant,
        idTerminal = voucher.idTerminal,
        idTrace = voucher.idTrace,
        idTransaction = voucher.idTransaction,
        idExternal = voucher.idExternal,
        amount = voucher.amount,
        idCurrency = voucher.currency.id,
        email = voucher.email,
        voucherType = voucher.voucherType.id,
        brand = voucher.brand,
        issueDate = voucher.issueDate.toStringInFormat("yyMMddHHmmss")
    )
}
