/*
 * Implements the bank account repository on top of the company database's bank account DAO. Writes
 * turn domain entities into rows through the private entityToDto, while reads turn rows back
 * through BankAccountDtoDataMapper, so both must change together when a field is added. Each
 * operation is a suspend call that hands straight to the DAO with no extra checks.
 */
package com.jalvovia.core.android.library.core.features.bank_account.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dto.BankAccountDto
import com.jalvovia.core.android.library.core.features.bank_account.data.mapper.BankAccountDtoDataMapper
import com.jalvovia.core.android.library.core.features.bank_account.domain.repository.BankAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class BankAccountRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
) : BankAccountRepository {

    /**
     * Built on the first list() call and reused afterwards.
     */
    private val bankAccountDtoDataMapper by lazy { BankAccountDtoDataMapper() }

    override suspend fun add(bankAccounts: Array<BankAccountEntity>) {
        // The array is converted to rows and spread as varargs, so a single DAO call receives
        // every account; an empty array passes no rows.
        companyDatabase.bankAccountDao().add(*bankAccounts.map { entityToDto(it) }.toTypedArray())
    }

    override suspend fun delete() {
        companyDatabase.bankAccountDao().delete()
    }

    override suspend fun deleteById(id: String) {
        companyDatabase.bankAccountDao().deleteById(id)
    }

    override suspend fun list(): List<BankAccountEntity> {
        return companyDatabase.bankAccountDao().list().map { bankAccountDtoDataMapper.map(it) }
    }

    override suspend fun update(bankAccount: BankAccountEntity) {
        companyDatabase.bankAccountDao().update(entityToDto(bankAccount))
    }

    /**
     * Reverse of BankAccountDtoDataMapper.map: numberCCI goes to numberCci and active is carried
     * over, so each field survives a write and a later read.
     */
    private fun entityToDto(bankAccount: BankAccountEntity): BankAccountDto {
        return BankAccountDto(
            id = bankAccount.id,
            bank = bankAccount.bank,
            bankAccountType = bankAccount.bankAccountType,
            currency = bankAccount.currency,
            number = bankAccount.number,
            numberCci = bankAccount.numberCCI,
            active = bankAccount.active,
        )
    }
}
