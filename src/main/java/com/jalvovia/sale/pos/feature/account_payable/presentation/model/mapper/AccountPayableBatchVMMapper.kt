/*
 * Converts a stored payable batch into its view model. Every field is copied as is except the
 * sequence, which is padded. A null batch yields a default-constructed view model instead.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.padStart
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableBatchEntity
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM

class AccountPayableBatchVMMapper :
    Mapper<AccountPayableBatchEntity, AccountPayableBatchVM> {
    override fun map(origin: AccountPayableBatchEntity): AccountPayableBatchVM {
        // Only sequence is reworked, through padStart(Int.five). The id, bank, url, amount,
        // documentsCount and currency go across unchanged.
        return AccountPayableBatchVM(
            id = origin.id,
            sequence = origin.sequence.padStart(Int.five),
            bank = origin.bank,
            url = origin.url,
            amount = origin.amount,
            documentsCount = origin.documentsCount,
            currency = origin.currency,
        )
    }

    override fun mapOrEmpty(origin: AccountPayableBatchEntity?): AccountPayableBatchVM {
        // Use this instead of map when the batch may be null, because map takes a non-null entity.
        // The empty AccountPayableBatchVM() carries the defaults its constructor declares.
        return if (origin.isNull()) AccountPayableBatchVM() else map(origin)
    }
}
