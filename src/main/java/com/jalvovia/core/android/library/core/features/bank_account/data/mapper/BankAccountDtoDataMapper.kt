/*
 * Converts a stored bank account row into the domain entity by copying each field one to one, with
 * a variant that also accepts a missing row.
 */
package com.jalvovia.core.android.library.core.features.bank_account.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dto.BankAccountDto
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class BankAccountDtoDataMapper : Mapper<BankAccountDto, BankAccountEntity> {

    override fun map(origin: BankAccountDto): BankAccountEntity {
        // Only the number field changes name here: the row's numberCci feeds the entity's
        // numberCCI.
        return BankAccountEntity(
            id = origin.id,
            bank = origin.bank,
            currency = origin.currency,
            bankAccountType = origin.bankAccountType,
            number = origin.number,
            numberCCI = origin.numberCci,
            active = origin.active,
        )
    }

    override fun mapOrEmpty(origin: BankAccountDto?): BankAccountEntity {
        // A null row yields a BankAccountEntity built from its own defaults, so callers never
        // receive null.
        return if (origin == null) BankAccountEntity() else map(origin)
    }

}
