/*
 * Converts a flat database cash-flow record into the domain CashFlowEntity, rebuilding the nested
 * user and the optional bank account from the columns stored on the record. map does the
 * conversion through two private extension helpers, and mapOrEmpty wraps it to return a
 * placeholder entity when no record is given.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

class CashFlowDtoDataMapper : Mapper<CashFlowDto, CashFlowEntity> {

    /**
     * Scalar fields are copied across unchanged, while the user and the bank account are built by
     * the helpers below, so the raw user and account columns never reach the entity directly.
     */
    override fun map(origin: CashFlowDto) =
        CashFlowEntity(
            id = origin.id,
            idDevice = origin.idDevice,
            idCashFlowGroup = origin.idCashFlowGroup,
            currency = origin.currency,
            cashFlowType = origin.cashFlowType,
            cashFlowConceptType = origin.cashFlowConceptType,
            user = origin.mapToUser(),
            note = origin.note,
            amount = origin.amount,
            created = origin.created,
            bankAccount = origin.mapToBankAccount()
        )

    /**
     * Builds the user from the user id and name columns kept on the cash-flow row itself.
     */
    private fun CashFlowDto.mapToUser() : UserEntity =
        UserEntity(
            id = this.idUser,
            firstName = this.userFirstName,
            lastName = this.userLastName
        )

    private fun CashFlowDto.mapToBankAccount() : BankAccountEntity? {
        // Without an account id, the flow has no bank account at all, so null is returned instead
        // of an account filled with fallback values.
        if (this.idBankAccount == null) {
            return null
        }

        // Once the id is present, a missing bank, account type or number column falls back to a
        // fixed default, so a partly filled row still yields a complete account. The account
        // reuses the cash flow's currency and is always marked active.
        return BankAccountEntity(
            id = this.idBankAccount,
            bank = this.bank ?: BankEnum.Bcp,
            currency = this.currency,
            bankAccountType = this.bankAccountType ?: BankAccountTypeEnum.SavingAccount,
            number = this.bankAccountNumber ?: String.empty,
            numberCCI = this.bankAccountNumberCCI ?: String.empty,
            active = true
        )
    }

    /**
     * Callers get a non-null entity whether or not a record was supplied.
     */
    override fun mapOrEmpty(origin: CashFlowDto?) =
        if (origin.isNull())
            /**
             * The placeholder has a blank device id, Open type and concept, Pen currency, a
             * default user and a zero amount; every other field keeps its constructor default.
             */
            CashFlowEntity(
                idDevice = String.empty,
                cashFlowType = CashFlowTypeEnum.Open,
                cashFlowConceptType = CashFlowConceptTypeEnum.Open,
                currency = CurrencyEnum.Pen,
                user = UserEntity(),
                amount = Double.zero
            )
        else this.map(origin!!)
}
