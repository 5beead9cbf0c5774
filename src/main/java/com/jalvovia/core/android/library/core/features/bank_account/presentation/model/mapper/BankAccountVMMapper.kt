/*
 * Converts a domain bank account entity into the presentation model field by field. A null entity
 * becomes a default model, so callers always receive a non-null value.
 */
package com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class BankAccountVMMapper : Mapper<BankAccountEntity, BankAccountVM> {

    /**
     * Arguments are positional, so their order must stay in step with the BankAccountVM
     * constructor; numberCCI lands in numberCci.
     */
    override fun map(origin: BankAccountEntity): BankAccountVM =
        BankAccountVM(
            origin.id,
            origin.bank,
            origin.currency,
            origin.bankAccountType,
            origin.number,
            origin.numberCCI,
            origin.active,
            origin.main
        )

    override fun mapOrEmpty(origin: BankAccountEntity?): BankAccountVM =
        if (isNull(origin)) {
            BankAccountVM()
        } else {
            // The non-null assertion is reached only after isNull has returned false for origin.
            map(origin!!)
        }

}
