/*
 * Registers the settings routes on a Router. Each handler resolves the caller's company, or a
 * device, from the Store through the call. It then either maps those records into a response for
 * ok(...), or writes request fields straight onto the same records and answers done().
 * Single-value updates read the "value" key of the body map and fail with 400 when it is missing,
 * of the wrong type, or not a known enum id; an unknown bank-account id fails with 404. settings
 * rebuilds the device response on every call, so it reflects earlier updates to the same store,
 * though several of its fields are fixed literals. Exchange-rate updates drop any entry whose date
 * equals today's yyyy-MM-dd string from day and put the new entry first.
 */
package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's settings-service: the settings of a device (its company, local,
 * warehouse, payment methods, sequences, subscription) as one SettingsGetResponse built from the
 * store, and the company's general, currency and payment-method settings, which the updates
 * change in the store.
 */

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsCreateBankAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateBankAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateDetractionAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateValuesRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExternalPinpadRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateIntegratedPinpadRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateQRRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsCreateBankAccountResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetCurrencyResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetGeneralResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetPaymentMethodsResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SettingsService(private val store: Store) {

    fun install(r: Router) {
        r.get("settings-service/api/settings/device/{idDevice}/v2") { call ->
            store.user(call)
            ok(settings(store.device(call, call.p("idDevice"))))
        }
        r.get("settings-service/api/settings/device/{idDevice}/payment-methods") { call ->
            val d = store.device(call, call.p("idDevice"))
            ok(
                SettingsGetPaymentMethodsResponse(
                    receiveCashPayments = d.receiveCashPayments,
                    receiveCardPayments = d.receiveCardPayments,
                    receiveQRPayments = d.receiveQrPayments,
                    receiveCreditNotePayments = d.receiveCreditNotePayments,
                    receiveThirdPartyPayments = d.receiveThirdPartyPayments,
                    receiveBankTransactionPayments = d.receiveBankTransactionPayments,
                    integratedPinpad = SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse(
                        d.integratedPinpadMerchantNational, d.integratedPinpadMerchantForeign,
                        d.integratedPinpadAcquirer, d.integratedPinpadActive,
                    ),
                    externalPinpad = SettingsGetPaymentMethodsResponse.ExternalPinpadResponse(d.externalPinpadAcquirers, d.externalPinpadActive),
                    qr = d.qr.map {
                        SettingsGetPaymentMethodsResponse.QRResponse(
                            it.merchantNational, it.merchantForeign, it.user, it.password, it.idAcquirerType, it.active,
                        )
                    },
                )
            )
        }
        deviceFlag(r, "receive-cash-payments") { d, v -> d.receiveCashPayments = v }
        deviceFlag(r, "receive-card-payments") { d, v -> d.receiveCardPayments = v }
        deviceFlag(r, "receive-qr-payments") { d, v -> d.receiveQrPayments = v }
        deviceFlag(r, "receive-bank-transactions-payments") { d, v -> d.receiveBankTransactionPayments = v }
        deviceFlag(r, "accept-credit-notes") { d, v -> d.receiveCreditNotePayments = v }
        deviceFlag(r, "receive-third-party-payments") { d, v -> d.receiveThirdPartyPayments = v }
        r.put("settings-service/api/settings/device/{idDevice}/external-pinpad") { call ->
            val d = store.device(call, call.p("idDevice"))
            val req = call.body<SettingsUpdateExternalPinpadRequest>()
            d.externalPinpadAcquirers = req.idsAcquirerType
            d.externalPinpadActive = req.active
            done()
        }
        r.put("settings-service/api/settings/device/{idDevice}/integrated-pinpad") { call ->
            val d = store.device(call, call.p("idDevice"))
            val req = call.body<SettingsUpdateIntegratedPinpadRequest>()
            d.integratedPinpadMerchantNational = req.idMerchantCurrencyNational
            d.integratedPinpadMerchantForeign = req.idMerchantCurrencyForeign
            d.integratedPinpadAcquirer = req.idAcquirerType
            d.integratedPinpadActive = req.isActive
            done()
        }
        r.put("settings-service/api/settings/device/{idDevice}/qr") { call ->
            val d = store.device(call, call.p("idDevice"))
            val req = call.body<SettingsUpdateQRRequest>()
            val qr = d.qr.firstOrNull { it.idAcquirerType == req.acquirerType.id }
                ?: QrSetting(req.acquirerType.id).also { d.qr += it }
            qr.merchantNational = req.idMerchantCurrencyNational
            qr.merchantForeign = req.idMerchantCurrencyForeign
            qr.active = req.active
            done()
        }

        r.get("settings-service/api/settings/general") { call ->
            val c = store.company(call)
            ok(
                SettingsGetGeneralResponse(
                    idKeypadSize = c.keypadSizeCounter,
                    bankAccounts = c.bankAccounts.map {
                        SettingsGetGeneralResponse.BankAccountResponse(
                            it.id, it.bank.id, it.currency.id, it.accountType.id, it.accountNumber, it.accountNumberCci, it.active,
                        )
                    },
                    detractionAccount = c.detractionAccountNumber?.let {
                        SettingsGetGeneralResponse.DetractionAccountResponse(it, c.detractionAccountCci)
                    },
                )
            )
        }
        r.post("settings-service/api/settings/general/bank-account") { call ->
            val c = store.company(call)
            val req = call.body<SettingsCreateBankAccountRequest>()
            val account = BankAccount(
                bank = BankEnum.find(req.idBank),
                currency = req.currency,
                accountType = req.bankAccountType,
                accountNumber = req.accountNumber,
                accountNumberCci = req.accountNumberCCI,
            )
            c.bankAccounts += account
            ok(SettingsCreateBankAccountResponse(account.id))
        }
        r.put("settings-service/api/settings/general/bank-account/{id}") { call ->
            val c = store.company(call)
            val account = c.bankAccounts.firstOrNull { it.id == call.p("id") } ?: throw Fail(404, "bank account not found")
            val req = call.body<SettingsUpdateBankAccountRequest>()
            account.bank = req.bank
            account.accountType = req.bankAccountType
            account.currency = req.currency
            account.accountNumber = req.accountNumber
            account.accountNumberCci = req.accountNumberCCI
            account.active = req.isActive
            done()
        }
        r.delete("settings-service/api/settings/general/bank-account/{id}") { call ->
            val c = store.company(call)
            if (!c.bankAccounts.removeIf { it.id == call.p("id") }) throw Fail(404, "bank account not found")
            done()
        }
        r.put("settings-service/api/settings/general/detraction-account") { call ->
            val c = store.company(call)
            val req = call.body<SettingsUpdateDetractionAccountRequest>()
            c.detractionAccountNumber = req.accountNumber
            c.detractionAccountCci = req.accountNumberCCI
            done()
        }
        r.delete("settings-service/api/settings/general/detraction-account") { call ->
            val c = store.company(call)
            c.detractionAccountNumber = null
            c.detractionAccountCci = null
            done()
        }
        r.get("settings-service/api/settings/currency") { call ->
            val c = store.company(call)
            ok(
                SettingsGetCurrencyResponse(
                    allowBiCurrencySales = c.allowBiCurrencySales,
                    idExchangeRateType = c.exchangeRateType.id,
                    idExchangeRateProvider = c.exchangeRateProvider.id,
                    history = c.exchangeRates.map { SettingsGetCurrencyResponse.ExchangeRateHistory(it.date, it.sale, it.purchase) },
                )
            )
        }
        r.put("settings-service/api/settings/currency/allow-bi-currency-sales") { call ->
            store.company(call).allowBiCurrencySales = call.bodyMap()["value"] as? Boolean ?: throw Fail(400, "value")
            done()
        }
        r.put("settings-service/api/settings/currency/exchange-rate-type") { call ->
            val value = call.bodyMap()["value"] as? String ?: throw Fail(400, "value")
            store.company(call).exchangeRateType = ExchangeRateTypeEnum.entries.firstOrNull { it.id == value } ?: throw Fail(400, "value")
            done()
        }
        r.put("settings-service/api/settings/currency/exchange-rate-provider") { call ->
            val value = call.bodyMap()["value"] as? String ?: throw Fail(400, "value")
            store.company(call).exchangeRateProvider = ExchangeRateProviderEnum.entries.firstOrNull { it.id == value } ?: throw Fail(400, "value")
            done()
        }
        r.put("settings-service/api/settings/currency/exchange-rate-values") { call ->
            val req = call.body<SettingsUpdateExchangeRateValuesRequest>()
            val c = store.company(call)
            val today = day(Date())
            c.exchangeRates.removeIf { it.date == today }
            c.exchangeRates.add(0, ExchangeRate(today, req.sale, req.purchase))
            done()
        }
        r.put("settings-service/api/settings/counter-point-sale/keypad-size") { call ->
            store.company(call).keypadSizeCounter = call.bodyMap()["value"] as? String ?: throw Fail(400, "value")
            done()
        }
        r.put("settings-service/api/settings/mobile-point-sale/keypad-size") { call ->
            store.company(call).keypadSizeMobile = call.bodyMap()["value"] as? String ?: throw Fail(400, "value")
            done()
        }
    }

    private fun deviceFlag(r: Router, name: String, set: (Device, Boolean) -> Unit) {
        r.put("settings-service/api/settings/device/{idDevice}/$name") { call ->
            val d = store.device(call, call.p("idDevice"))
            set(d, call.bodyMap()["value"] as? Boolean ?: throw Fail(400, "value"))
            done()
        }
    }

    /** Everything a device needs at start, from the store. */
    fun settings(d: Device): SettingsGetResponse {
        val c = store.companies.require(d.companyId)
        val e = store.establishments.require(d.establishmentId)
        val pse = SettingsGetResponse.PseResponse(c.pseName, c.pseResolution, "")
        val quickSale = SettingsGetResponse.QuickSaleResponse(c.quickSaleAvailable)
        val counter = SettingsGetResponse.CounterPointSaleResponse(
            idCpeIntegrationType = c.cpeIntegrationType,
            cpeIntegrationEndpoint = c.cpeIntegrationEndpoint,
            expressCommand = false,
            idKeypadSize = c.keypadSizeCounter,
            receiveCashPayments = d.receiveCashPayments,
            receiveCardPayments = d.receiveCardPayments,
            receiveQrPayments = d.receiveQrPayments,
            receiveCreditNotePayments = d.receiveCreditNotePayments,
            receiveThirdPartyPayments = d.receiveThirdPartyPayments,
            receiveBankTransactionPayments = d.receiveBankTransactionPayments,
            allowPayOnCreditPaymentMethods = true,
            receiveDeferredPayments = true,
            receiveDuesPayments = false,
            pse = pse,
            quickSale = quickSale,
        )
        return SettingsGetResponse(
            company = SettingsGetResponse.CompanyResponse(
                id = c.id,
                businessName = c.businessName,
                commercialName = c.commercialName,
                typeDocumentIdentity = c.documentType,
                documentIdentityNumber = c.documentNumber,
                fiscalAddress = c.fiscalAddress,
                department = c.department,
                province = c.province,
                district = c.district,
                ubigeo = c.ubigeo,
                phoneNumber = c.phone,
                email = c.email,
                mcc = c.mcc,
                logoLcd = null,
                logoPrinter80 = null,
                logoPrinter58 = null,
                logoLarge = null,
                logoMedium = null,
                logoSmall = null,
                slogan = c.slogan,
                primaryColor = null,
                secondaryColor = null,
                bankAccounts = c.bankAccounts.map {
                    SettingsGetResponse.CompanyResponse.BankAccountResponse(
                        it.id, it.bank, it.currency, it.accountType, it.accountNumber, it.accountNumberCci, it.active,
                    )
                },
                detractionAccount = SettingsGetResponse.CompanyResponse.DetractionAccountResponse(
                    c.detractionAccountNumber, c.detractionAccountCci,
                ),
                currency = SettingsGetResponse.CompanyResponse.CurrencyResponse(
                    allowBiCurrencySales = c.allowBiCurrencySales,
                    exchangeRateType = c.exchangeRateType,
                    exchangeRateProvider = c.exchangeRateProvider,
                    history = c.exchangeRates.map {
                        SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory(it.date, it.sale, it.purchase)
                    },
                ),
                currencyNational = c.currencyNational,
                currencyForeign = c.currencyForeign,
                country = c.country,
                timezoneIANA = c.timezone,
                isRetentionAgent = c.isRetentionAgent,
                retentionAgentSunatResolution = null,
                webUrl = null,
                isAffectedToAmazonLaw = false,
                consumptionSurcharge = c.consumptionSurcharge,
                applyConsumptionSurcharge = c.applyConsumptionSurcharge,
                applyExternalBilling = c.applyExternalBilling,
                applyTip = c.applyTip,
                canBilling = c.canBilling,
                idPartner = null,
                tip = SettingsGetResponse.CompanyResponse.TipResponse(5.0, 10.0, 15.0),
                takePreparationOrder = SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse(
                    c.takePreparationOrderAvailable, c.takePreparationOrderServerType,
                ),
                productMaster = SettingsGetResponse.CompanyResponse.ProductMasterResponse(c.productMasterAvailable),
            ),
            establishment = SettingsGetResponse.EstablishmentResponse(
                id = e.id,
                code = e.code,
                name = e.name,
                oms = SettingsGetResponse.EstablishmentResponse.OmsResponse(LabelPrintingWhenEnum.PrintAllLabelsAtCreateOrder),
                localServerIP = e.localServerIp,
                address = e.address,
                isRegisterInSunat = true,
                annexedCode = e.code,
                canBilling = c.canBilling,
            ),
            warehouse = SettingsGetResponse.WarehouseResponse(e.warehouseId, e.warehouseName, false),
            nps = SettingsGetResponse.NpsResponse(emptyList(), NpsRatingStyleEnum.Standard, c.npsActive),
            device = SettingsGetResponse.DeviceResponse(
                id = d.id,
                name = d.name,
                invoiceSerial = d.invoiceSerial,
                invoiceSequence = d.invoiceSequence,
                invoiceCreditNoteSerial = d.invoiceCreditNoteSerial,
                invoiceCreditNoteSequence = d.invoiceCreditNoteSequence,
                invoiceDebitNoteSerial = d.invoiceDebitNoteSerial,
                invoiceDebitNoteSequence = d.invoiceDebitNoteSequence,
                ticketSerial = d.ticketSerial,
                ticketSequence = d.ticketSequence,
                ticketCreditNoteSerial = d.ticketCreditNoteSerial,
                ticketCreditNoteSequence = d.ticketCreditNoteSequence,
                ticketDebitNoteSerial = d.ticketDebitNoteSerial,
                ticketDebitNoteSequence = d.ticketDebitNoteSequence,
                orderSerial = d.orderSerial,
                orderSequence = d.orderSequence,
                internalControlSerial = d.internalControlSerial,
                internalControlSequence = d.internalControlSequence,
                isCashRegisterOpen = d.cashRegisterOpen,
                cashCurrentCurrencyNational = d.cashNational,
                cashCurrentCurrencyForeign = d.cashForeign,
                idCashFlowCurrentGroupNational = d.idCashFlowGroupNational,
                idCashFlowCurrentGroupForeign = d.idCashFlowGroupForeign,
                paymentMethods = SettingsGetResponse.DeviceResponse.PaymentMethodsResponse(
                    receiveCashPayments = d.receiveCashPayments,
                    receiveCardPayments = d.receiveCardPayments,
                    receiveQrPayments = d.receiveQrPayments,
                    receiveCreditNotePayments = d.receiveCreditNotePayments,
                    receiveThirdPartyPayments = d.receiveThirdPartyPayments,
                    receiveBankTransactionPayments = d.receiveBankTransactionPayments,
                    integratedPinpad = SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse(
                        d.integratedPinpadMerchantNational, d.integratedPinpadMerchantForeign,
                        d.integratedPinpadAcquirer, d.integratedPinpadActive,
                    ),
                    externalPinpad = SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.ExternalPinpadResponse(
                        d.externalPinpadAcquirers, d.externalPinpadActive,
                    ),
                    qr = d.qr.map {
                        SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse(
                            it.merchantNational, it.merchantForeign, it.user, it.password, it.idAcquirerType, it.active,
                        )
                    },
                ),
                idAttentionArea = d.idAttentionArea,
                attentionAreaName = d.attentionAreaName,
                ads = SettingsGetResponse.DeviceResponse.DeviceAdsResponse(
                    d.adsType,
                    SettingsGetResponse.DeviceResponse.DeviceAdsResponse.DevicePreparationResponse(emptyList(), true, null, null),
                ),
                autoPrintIntegratedCpe = d.autoPrint,
                quickSale = SettingsGetResponse.QuickSaleResponse(d.quickSaleAvailable),
                walkThroughsDone = d.walkThroughsDone.toList(),
            ),
            counterPointOfSale = counter,
            mobilePointOfSale = null,
            singleSelfService = null,
            ads = SettingsGetResponse.AdsResponse(15, 30),
            subscription = SettingsGetResponse.SubscriptionResponse(c.subscriptionMode, c.subscriptionTrialEnd),
        )
    }

    companion object {
        fun day(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    }
}
