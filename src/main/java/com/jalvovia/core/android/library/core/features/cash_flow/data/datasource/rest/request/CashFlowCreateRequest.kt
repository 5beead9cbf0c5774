package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Datos de un Flujo de Dinero.
 *
 * @property id                  ID del movimiento.
 * @property idCashFlowGroup     ID del grupo de flujo de dinero.
 * @property idDevice            ID del dispositivo donde se realizó el movimiento.
 * @property created             Fecha del movimiento en milisegundos Unix time.
 * @property currency            Tipo de moneda.
 * @property cashFlowType        Tipo de flujo de dinero.
 * @property cashFlowConceptType Tipo de concepto de flujo de dinero.
 * @property amount              Monto del movimiento.
 * @property bankAccount         Referencia de la cuenta bancaria.
 * @property note                Nota del movimiento.
 * @property idUser              ID del usuario que registra.
 * @property userFirstName       Nombre del usuario que registra.
 * @property userLastName        Apellido del usuario que registra.
 */
@JsonClass(generateAdapter = true)
data class CashFlowCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "cashFlowId") val idCashFlowGroup: String,
    @Json(name = "deviceId") val idDevice: String,
    @Json(name = "date") val created: Long,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "type") val cashFlowType: CashFlowTypeEnum,
    @Json(name = "conceptType") val cashFlowConceptType: CashFlowConceptTypeEnum,
    @Json(name = "amount") val amount: Double,
    @Json(name = "bankAccount") val bankAccount: BankAccountRequest?,
    @Json(name = "note") val note: String?,
    @Json(name = "userId") val idUser: String,
    @Json(name = "userFirstname") val userFirstName: String,
    @Json(name = "userLastname") val userLastName: String
) {
    /**
     * Cuenta bancaria utilizada en el movimiento.
     *
     * @param id                Identificador de la cuenta bancaria.
     * @param bank              Banco de la cuenta.
     * @param bankAccountType   Tipo de cuenta bancaria.
     * @param currency          Tipo de moneda de la cuenta.
     * @param accountNumber     Número de la cuenta.
     * @param accountNumberCCI  Número de la cuenta interbancaria.
     */
    @JsonClass(generateAdapter = true)
    data class BankAccountRequest(
        @Json(name = "id") val id: String,
        @Json(name = "bank") val bank: BankEnum,
        @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum,
        @Json(name = "currencyCode") val currency: CurrencyEnum,
        @Json(name = "accountNumber") val accountNumber: String,
        @Json(name = "ciiAccountNumber") val accountNumberCCI: String,
    )
}
