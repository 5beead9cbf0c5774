/*
 * Turns one settings REST response into a SettingsEntity by handing each section to a private
 * inner mapper. Each inner mapper is created lazily the first time it is used and then reused.
 * Company, establishment, device and cash register mappers get the whole response because they mix
 * fields from several sections. Many values are picked in a fixed order: counter point of sale
 * first, then mobile point of sale, then single self service, then a hard default. The only shared
 * state is sharedPreferences, which supplies the app environment for the e-billing viewer URL and
 * the device id.
 */
package com.jalvovia.core.android.library.core.features.settings.data.mapper

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.PartnerEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TotemTypeAppEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.flow.DocumentTypeEntity
import com.jalvovia.core.android.library.core_model.flow.FlowEntity
import com.jalvovia.core.android.library.core_model.flow.RecordFieldEntity
import com.jalvovia.core.android.library.core_model.nps.NpsEntity
import com.jalvovia.core.android.library.core_model.nps.NpsFeedbackConfigurationEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.settings.SettingsEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity
import java.util.Calendar
import java.util.Date

/**
 * Holds only sharedPreferences; the nested mappers are inner classes so they can read it and
 * ariEbillingUrlServer from this instance.
 */
internal class SettingsRestDataMapper(
    private val sharedPreferences: SharedPreferences
): Mapper<SettingsGetResponse, SettingsEntity> {

    /**
     * Computed at most once per mapper instance, on the first read. A change of app environment in
     * preferences after that read is not seen by this instance. Only the AriSale branch of
     * cpeEndpointViewer reads it, so mappings that never hit AriSale never touch preferences here.
     */
    private val ariEbillingUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariEbillingUrlServer(appEnvironment)
    }

    /**
     * Used by map for the whole exchange-rate history list. CompanyRestDataMapper builds its
     * single current rate inline instead.
     */
    private val exchangeRateRestDataMapper by lazy {
        ExchangeRateRestDataMapper()
    }

    /**
     * Produces the CompanyEntity from the full response, not only from origin.company.
     */
    private val companyRestDataMapper by lazy {
        CompanyRestDataMapper()
    }

    /**
     * Produces the EstablishmentEntity, whose payment flags fall back across point-of-sale
     * sections.
     */
    private val establishmentRestDataMapper by lazy {
        EstablishmentRestDataMapper()
    }

    /**
     * Produces the DeviceEntity; its id comes from preferences, not from the response.
     */
    private val deviceRestDataMapper by lazy {
        DeviceRestDataMapper()
    }

    /**
     * Produces the CashRegisterEntity keyed by origin.device.id.
     */
    private val cashRegisterRestDataMapper by lazy {
        CashRegisterRestDataMapper()
    }

    /**
     * Applied to origin.company.bankAccounts as a whole collection.
     */
    private val bankAccountRestDataMapper by lazy {
        BankAccountRestDataMapper()
    }

    /**
     * Applied to origin.company.detractionAccount.
     */
    private val detractionAccountRestDataMapper by lazy {
        DetractionAccountRestDataMapper()
    }

    /**
     * Used through mapOrEmpty, because the flow lives under the optional single self service
     * section.
     */
    private val flowRestDataMapper by lazy {
        FlowRestDataMapper()
    }

    /**
     * Used by FlowRestDataMapper for the flow's documentsType collection.
     */
    private val flowDocumentTypeRestDataMapper by lazy {
        FlowDocumentTypeRestDataMapper()
    }

    /**
     * Holds a FlowRecordFieldRestDataMapper, which FlowRestDataMapper uses for each of fieldOne,
     * fieldTwo and fieldThree that is present.
     */
    private val flowRecordFieldRateRestDataMapper by lazy {
        FlowRecordFieldRestDataMapper()
    }

    /**
     * Not called by map directly. CompanyRestDataMapper uses it when the response has an nps
     * section.
     */
    private val npsRestDataMapper by lazy {
        NpsRestDataMapper()
    }

    /**
     * Used by NpsRestDataMapper once per feedback configuration entry.
     */
    private val npsFeedbackConfigurationRestDataMapper by lazy {
        NpsFeedbackConfigurationRestDataMapper()
    }

    /**
     * Builds the parts in a fixed sequence and puts them into one SettingsEntity. The parts do not
     * depend on each other, so the sequence only decides which lazy mapper is created first. The
     * company, establishment and bank-account lines read origin.company without a null check. The
     * single self service section is read only with safe calls.
     */
    override fun map(origin: SettingsGetResponse): SettingsEntity {
        val company = this.companyRestDataMapper.map(origin)
        val establishment = this.establishmentRestDataMapper.map(origin)
        val device = this.deviceRestDataMapper.map(origin)
        val cashRegister = this.cashRegisterRestDataMapper.map(origin)
        val bankAccounts = this.bankAccountRestDataMapper.map(origin.company.bankAccounts)
        val detractionAccount = this.detractionAccountRestDataMapper.map(origin.company.detractionAccount)
        val exchangeRates = this.exchangeRateRestDataMapper.map(origin.company.currency.history)
        // With no single self service section, the safe call yields null and mapOrEmpty returns a
        // FlowEntity().
        val flow = this.flowRestDataMapper.mapOrEmpty(origin.singleSelfService?.flow)

        return SettingsEntity(
            company = company,
            establishment = establishment,
            device = device,
            cashRegister = cashRegister,
            bankAccounts = bankAccounts,
            detractionAccount = detractionAccount,
            exchangeRates = exchangeRates,
            flow = flow
        )
    }

    /**
     * A null response gives default-constructed parts and empty lists instead of calling map. The
     * arguments are positional, so they must stay in the order of SettingsEntity's constructor:
     * company, establishment, device, cash register, bank accounts, detraction account, exchange
     * rates, flow.
     */
    override fun mapOrEmpty(origin: SettingsGetResponse?): SettingsEntity =
        if (origin.isNull()) SettingsEntity(
            CompanyEntity(),
            EstablishmentEntity(),
            DeviceEntity(),
            CashRegisterEntity(),
            emptyList(),
            DetractionAccountEntity(),
            emptyList(),
            FlowEntity(),
        ) else this.map(origin)

    /**
     * Copies date, sale and purchase one-to-one from a history entry, with no defaults.
     */
    private inner class ExchangeRateRestDataMapper: Mapper<SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory, ExchangeRateEntity> {

        override fun map(origin: SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory): ExchangeRateEntity =
            ExchangeRateEntity(
                date = origin.date,
                sale = origin.sale,
                purchase = origin.purchase
            )

        // A null history entry becomes ExchangeRateEntity().
        override fun mapOrEmpty(origin: SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory?): ExchangeRateEntity =
            if (origin.isNull()) ExchangeRateEntity() else this.map(origin)

    }

    /**
     * The largest mapper. It merges origin.company with the point-of-sale sections, ads, nps and
     * subscription into one CompanyEntity. Values the response may omit get explicit defaults
     * here, so the entity carries concrete values where the code provides them.
     */
    private inner class CompanyRestDataMapper: Mapper<SettingsGetResponse, CompanyEntity> {

        override fun map(origin: SettingsGetResponse): CompanyEntity {
            val id = origin.company.id
            val businessName = origin.company.businessName.ifNullEmpty()
            val commercialName = origin.company.commercialName.ifNullEmpty()
            // A missing document identity type becomes TypeDocumentIdentityEnum.Ruc; the number
            // still goes through ifNullEmpty.
            val typeDocumentIdentity = origin.company.typeDocumentIdentity.let { tdie ->
                tdie.takeIf { !tdie.isNull() } ?: TypeDocumentIdentityEnum.Ruc
            }
            val documentIdentityNumber = origin.company.documentIdentityNumber.ifNullEmpty()
            val documentIdentity = DocumentIdentityEntity(typeDocumentIdentity, documentIdentityNumber)
            val fiscalAddress = origin.company.fiscalAddress.ifNullEmpty()
            val department = origin.company.department.ifNullEmpty()
            val province = origin.company.province.ifNullEmpty()
            val district = origin.company.district.ifNullEmpty()
            val ubigeo = origin.company.ubigeo.ifNullEmpty()
            val phone = PhoneEntity(number = origin.company.phoneNumber.ifNullEmpty())
            val email = origin.company.email.ifNullEmpty()
            // Declared as var and nullable because it is filled later from the subscription
            // section, then replaced by the current time if still null.
            var subscriotionTrialEnd: Date? = null
            val mcc = origin.company.mcc
            val logoLcd = origin.company.logoLcd
            val logoPrinter80 = origin.company.logoPrinter80
            val logoPrinter58 = origin.company.logoPrinter58
            val logoLarge = origin.company.logoLarge
            val logoMedium = origin.company.logoMedium
            val logoSmall = origin.company.logoSmall
            val slogan = origin.company.slogan
            val primaryColor = origin.company.primaryColor
            val secondaryColor = origin.company.secondaryColor
            // Cover and security code come only from single self service and stay null when that
            // section is missing.
            val cover = origin.singleSelfService?.cover
            val securityCode = origin.singleSelfService?.securityCode
            // A missing single self service section or totem type id passes Int.zero to
            // TotemTypeAppEnum.find.
            val totemTypeApp = TotemTypeAppEnum.find(origin.singleSelfService?.idTotemTypeApp ?: Int.zero)
            val allowBiCurrencySales = origin.company.currency.allowBiCurrencySales
            val exchangeRateType = origin.company.currency.exchangeRateType
            val exchangeRateProvider = origin.company.currency.exchangeRateProvider
            // Only the first history entry is used. For history [{d1, 3.8, 3.7}, {d2, 3.9, 3.8}],
            // the rate is d1/3.8/3.7. An empty history gives an empty date and Double.one for both
            // sale and purchase.
            val exchangeRate = origin.company.currency.history.firstOrNull().let { eh ->
                ExchangeRateEntity(
                    date = eh?.date.ifNullEmpty(),
                    sale = eh?.sale ?: Double.one,
                    purchase = eh?.purchase ?: Double.one
                )
            }
            val webUrl = origin.company.webUrl.ifNullEmpty()
            // Precedence: the counter point of sale id if it is non-null. Otherwise, if a mobile
            // point of sale section exists, its id is used as is, and single self service is not
            // consulted even if the mobile id is empty. Otherwise the single self service id goes
            // through ifNullEmpty. The result goes to find, which falls back to AriSale.
            val cpeIntegrationType = (origin.counterPointOfSale?.idCpeIntegrationType
                ?: origin.mobilePointOfSale.let { mps ->
                    if (mps != null) mps.idCpeIntegrationType
                    else origin.singleSelfService?.idCpeIntegrationType.ifNullEmpty()
                }).let { type ->
                CpeIntegrationTypeEnum.find(type, CpeIntegrationTypeEnum.AriSale)
            }
            // Same precedence as cpeIntegrationType, but there is no enum default, so a missing
            // value from every source ends as what ifNullEmpty yields on the single self service
            // branch.
            val cpeIntegrationEndpoint = origin.counterPointOfSale?.cpeIntegrationEndpoint
                ?: origin.mobilePointOfSale.let { mps ->
                    if (mps != null) mps.cpeIntegrationEndpoint
                    else origin.singleSelfService?.cpeIntegrationEndpoint.ifNullEmpty()
                }
            // Copied as is, while the matching SUNAT resolution below gets an ifNullEmpty
            // fallback.
            val isAgentRetentionAgent = origin.company.isRetentionAgent
            val retentionAgentSunatResolution = origin.company.retentionAgentSunatResolution.ifNullEmpty()
            // AriSale uses a fixed resolution and its own e-billing viewer; other integrations take them from the PSE
            val cpeResolution = (origin.counterPointOfSale?.idCpeIntegrationType
                ?: origin.mobilePointOfSale.let { mps ->
                    if (mps != null) mps.idCpeIntegrationType
                    else origin.singleSelfService?.idCpeIntegrationType.ifNullEmpty()
                }).let { type ->
                when (CpeIntegrationTypeEnum.find(type)) {
                    // For other integrations, the resolution comes from the counter point of sale
                    // PSE if non-null. Otherwise it comes from the mobile PSE when that object
                    // exists, even if its resolution is null. Only when there is no mobile PSE
                    // (including no mobile section) does it come from the single self service PSE,
                    // through ifNullEmpty.
                    CpeIntegrationTypeEnum.AriSale -> SettingsCore.SUNAT_AUTHORIZATION_RESOLUTION
                    else -> origin.counterPointOfSale?.pse?.resolution
                        ?: origin.mobilePointOfSale?.pse.let { pse ->
                            if (pse != null) pse.resolution
                            else origin.singleSelfService?.pse?.resolution.ifNullEmpty()
                        }
                }
            }
            // Resolves the integration type with the same precedence as cpeResolution, then picks
            // the viewer URL by the same AriSale-or-PSE split.
            val cpeEndpointViewer = (origin.counterPointOfSale?.idCpeIntegrationType
                ?: origin.mobilePointOfSale.let { mps ->
                    if (mps != null) mps.idCpeIntegrationType
                    else origin.singleSelfService?.idCpeIntegrationType.ifNullEmpty()
                }).let { type ->
                when (CpeIntegrationTypeEnum.find(type)) {
                    // Reading this lazy property here is the first and only place the
                    // environment-based URL is computed.
                    CpeIntegrationTypeEnum.AriSale -> ariEbillingUrlServer
                    else -> origin.counterPointOfSale?.pse?.endpointViewer
                        ?: origin.mobilePointOfSale?.pse.let { pse ->
                            if (pse != null) pse.endpointViewer
                            else origin.singleSelfService?.pse?.endpointViewer.ifNullEmpty()
                        }
                }
            }
            // Copied without a default; the surcharge fields below default to zero and false when
            // absent.
            val isAffectedToAmazonLaw = origin.company.isAffectedToAmazonLaw
            val consumptionSurcharge = origin.company.consumptionSurcharge ?: Double.zero
            val applyConsumptionSurcharge = origin.company.applyConsumptionSurcharge ?: false
            // Without an ads section, the company-level delay times default to 15 and 30. The
            // device keeps its own delay times, read from origin.device.ads.
            val adsPreparationOrderDelayTimeMedium = origin.ads?.adsPreparationOrderDelayTimeMedium ?: 15
            val adsPreparationOrderDelayTimeHigh = origin.ads?.adsPreparationOrderDelayTimeHigh ?: 30
            val applyExternalBilling = origin.company.applyExternalBilling ?: false
            val currencyNational = origin.company.currencyNational
            val currencyForeign = origin.company.currencyForeign
            val applyTip = origin.company.applyTip ?: false
            // Unlike the other company flags, canBilling defaults to true when the response omits
            // it.
            val canBilling = origin.company.canBilling ?: true
            // An unknown or missing partner id leaves partner null.
            val partner = PartnerEnum.findOrNull(origin.company.idPartner)
            // Without a tip section, all three tip percentages become Double.zero.
            val tip = origin.company.tip
            val tipFirstPercent = tip?.firstPercent ?: Double.zero
            val tipSecondPercent = tip?.secondPercent ?: Double.zero
            val tipThirdPercent = tip?.thirdPercent ?: Double.zero
            // takePreparationOrder and productMaster are read without null checks, so the response
            // is expected to always carry them.
            val takePreparationOrderAvailable = origin.company.takePreparationOrder.isAvailable
            val takePreparationOrderServerType = origin.company.takePreparationOrder.takePreparationOrderServerType
            // Checks counter and then mobile point of sale only; single self service has no
            // quick-sale flag here. The default is false.
            val quickSaleAvailable = origin.counterPointOfSale?.quickSale?.isAvailable
                ?: origin.mobilePointOfSale?.quickSale?.isAvailable ?: false
            val productMasterAvailable= origin.company.productMaster.isAvailable
            // Maps nps only when the section is present; otherwise an empty NpsEntity().
            val nps = origin.nps?.let { np ->
                npsRestDataMapper.map(np)
            } ?: NpsEntity()
            val country = origin.company.country
            // No subscription section, or no mode in it, gives SubscriptionModeEnum.Paid.
            val subscriptionMode = (origin.subscription?.subscriptionMode).let { sm ->
                sm.takeIf { !sm.isNull() } ?: SubscriptionModeEnum.Paid
            }
            origin.subscription?.let { subscription ->
                subscriotionTrialEnd = subscription.subscriptionTrialEnd
            }
            // A missing trial end becomes the time of mapping. An account without subscription
            // data therefore looks like its trial ends now.
            if (subscriotionTrialEnd.isNull()) {
                subscriotionTrialEnd = Calendar.getInstance().time
            }

            // Passes every computed value by name; pseSunatResolution and pseEndpointViewer take
            // the AriSale-or-PSE values computed above.
            return CompanyEntity(
                id = id,
                businessName = businessName,
                commercialName = commercialName,
                documentIdentity = documentIdentity,
                fiscalAddress = fiscalAddress,
                district = district,
                province = province,
                department = department,
                ubigeo = ubigeo,
                phone = phone,
                email = email,
                mcc = mcc,
                logoLcd = logoLcd,
                logoPrinter80 = logoPrinter80,
                logoPrinter58 = logoPrinter58,
                logoLarge = logoLarge,
                logoMedium = logoMedium,
                logoSmall = logoSmall,
                slogan = slogan,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                securityCode = securityCode,
                cover = cover,
                totemTypeApp = totemTypeApp,
                allowBiCurrencySales = allowBiCurrencySales,
                exchangeRateType = exchangeRateType,
                exchangeRateProvider = exchangeRateProvider,
                exchangeRate = exchangeRate,
                webUrl = webUrl,
                cpeIntegrationType = cpeIntegrationType,
                cpeIntegrationEndpoint = cpeIntegrationEndpoint,
                isRetentionAgent = isAgentRetentionAgent,
                retentionAgentSunatResolution = retentionAgentSunatResolution,
                pseSunatResolution = cpeResolution,
                pseEndpointViewer = cpeEndpointViewer,
                currencyNational = currencyNational,
                currencyForeign = currencyForeign,
                isAffectedToAmazonLaw = isAffectedToAmazonLaw,
                consumptionSurcharge = consumptionSurcharge,
                applyConsumptionSurcharge = applyConsumptionSurcharge,
                adsPreparationOrderDelayTimeMedium = adsPreparationOrderDelayTimeMedium,
                adsPreparationOrderDelayTimeHigh = adsPreparationOrderDelayTimeHigh,
                applyExternalBilling = applyExternalBilling,
                applyTip = applyTip,
                canBilling = canBilling,
                partner = partner,
                tipFirstPercent = tipFirstPercent,
                tipSecondPercent = tipSecondPercent,
                tipThirdPercent = tipThirdPercent,
                takePreparationOrderIsAvailable = takePreparationOrderAvailable,
                takePreparationOrderServerType = takePreparationOrderServerType,
                quickSaleIsAvailable = quickSaleAvailable,
                productMasterIsAvailable = productMasterAvailable,
                nps = nps,
                country = country,
                subscriptionMode = subscriptionMode,
                subscriptionTrialEnd = subscriotionTrialEnd ?: Calendar.getInstance().time
            )
        }

        /**
         * A null response yields CompanyEntity() with its own constructor defaults, not the
         * fallbacks chosen in map.
         */
        override fun mapOrEmpty(origin: SettingsGetResponse?): CompanyEntity =
            if (origin.isNull()) CompanyEntity() else this.map(origin)

    }

    /**
     * Combines fields of origin.establishment with payment-acceptance flags that fall back across
     * the three point-of-sale sections.
     */
    private inner class EstablishmentRestDataMapper: Mapper<SettingsGetResponse, EstablishmentEntity> {

        override fun map(origin: SettingsGetResponse): EstablishmentEntity {
            val id = origin.establishment.id
            val code = origin.establishment.code
            val name = origin.establishment.name
            val address = origin.establishment.address
            // Registration and billing both default to false here, unlike the company-level
            // canBilling, which defaults to true.
            val isRegisterInSunat = origin.establishment.isRegisterInSunat ?: false
            val annexedCode = origin.establishment.annexedCode.ifNullEmpty()
            val canBilling = origin.establishment.canBilling ?: false
            // Without an oms section or value, labels print under PrintAllLabelsAtCreateOrder.
            val labelPrintingWhen = origin.establishment.oms?.labelPrintingWhen
                ?: LabelPrintingWhenEnum.PrintAllLabelsAtCreateOrder
            val localServerIP = origin.establishment.localServerIP.ifNullEmpty()
            // Every step uses a safe call and an elvis, so a null flag falls through to the next
            // section. For example, if counter is absent, mobile has null and single self service
            // has false, the result is false. Cash alone defaults to true when no section has a
            // value.
            val receiveCashPayments = (origin.counterPointOfSale?.receiveCashPayments
                ?: origin.mobilePointOfSale?.receiveCashPayments
                ?: origin.singleSelfService?.receiveCashPayments ?: true)
            // Card, QR, credit note, third-party and bank transaction flags use the same
            // fall-through chain but default to false.
            val receiveCardPayments = (origin.counterPointOfSale?.receiveCardPayments
                ?: origin.mobilePointOfSale?.receiveCardPayments
                ?: origin.singleSelfService?.receiveCardPayments ?: false)
            val receiveQrPayments = (origin.counterPointOfSale?.receiveQrPayments
                ?: origin.mobilePointOfSale?.receiveQrPayments
                ?: origin.singleSelfService?.receiveQrPayments ?: false)
            val receiveCreditNotePayments = (origin.counterPointOfSale?.receiveCreditNotePayments
                ?: origin.mobilePointOfSale?.receiveCreditNotePayments
                ?: origin.singleSelfService?.receiveCreditNotePayments ?: false)
            val receiveThirdPartyPayments = (origin.counterPointOfSale?.receiveThirdPartyPayments
                ?: origin.mobilePointOfSale?.receiveThirdPartyPayments
                ?: origin.singleSelfService?.receiveThirdPartyPayments ?: false)
            val receiveBankTransactionPayments = (origin.counterPointOfSale?.receiveBankTransactionPayments
                ?: origin.mobilePointOfSale?.receiveBankTransactionPayments
                ?: origin.singleSelfService?.receiveBankTransactionPayments ?: false)

            // These establishment flags are separate from the device's own payment flags set in
            // DeviceRestDataMapper.
            return EstablishmentEntity(
                id = id,
                code = code,
                name = name,
                address = address,
                isRegisterInSunat = isRegisterInSunat,
                annexedCode = annexedCode,
                canBilling = canBilling,
                localServerIP = localServerIP,
                labelPrintingWhen = labelPrintingWhen,
                receiveCashPayments = receiveCashPayments,
                receiveCardPayments = receiveCardPayments,
                receiveQrPayments = receiveQrPayments,
                receiveCreditNotePayments = receiveCreditNotePayments,
                receiveThirdPartyPayments = receiveThirdPartyPayments,
                receiveBankTransactionPayments = receiveBankTransactionPayments
            )
        }

        /**
         * A null response yields EstablishmentEntity() instead of the fallbacks above.
         */
        override fun mapOrEmpty(origin: SettingsGetResponse?): EstablishmentEntity =
            if (origin.isNull()) EstablishmentEntity() else this.map(origin)

    }

    /**
     * Builds the device view: document serials and sequences, payment setup, attention area, ads
     * preparation, warehouse and quick sale.
     */
    private inner class DeviceRestDataMapper: Mapper<SettingsGetResponse, DeviceEntity> {

        override fun map(origin: SettingsGetResponse): DeviceEntity {
            // The id comes from preferences rather than from origin.device.
            // CashRegisterRestDataMapper uses origin.device.id instead, so the two ids can differ.
            val id = SettingsCore.getDeviceId(sharedPreferences)
            val name = origin.device.name
            val invoiceSerial = origin.device.invoiceSerial.ifNullEmpty()
            // Each serial goes through ifNullEmpty and each sequence through ifNullZero, pair by
            // pair for invoice, ticket, their notes, order and internal control.
            val invoiceSequence = origin.device.invoiceSequence.ifNullZero()
            val invoiceCreditNoteSerial = origin.device.invoiceCreditNoteSerial.ifNullEmpty()
            val invoiceCreditNoteSequence = origin.device.invoiceCreditNoteSequence.ifNullZero()
            val invoiceDebitNoteSerial = origin.device.invoiceDebitNoteSerial.ifNullEmpty()
            val invoiceDebitNoteSequence = origin.device.invoiceDebitNoteSequence.ifNullZero()
            val ticketSerial = origin.device.ticketSerial.ifNullEmpty()
            val ticketSequence = origin.device.ticketSequence.ifNullZero()
            val ticketCreditNoteSerial = origin.device.ticketCreditNoteSerial.ifNullEmpty()
            val ticketCreditNoteSequence = origin.device.ticketCreditNoteSequence.ifNullZero()
            val ticketDebitNoteSerial = origin.device.ticketDebitNoteSerial.ifNullEmpty()
            val ticketDebitNoteSequence = origin.device.ticketDebitNoteSequence.ifNullZero()
            val orderSerial = origin.device.orderSerial.ifNullEmpty()
            val orderSequence = origin.device.orderSequence.ifNullZero()
            val internalControlSerial = origin.device.internalControlSerial.ifNullEmpty()
            val internalControlSequence = origin.device.internalControlSequence.ifNullZero()
            // Device-level flags are copied directly from paymentMethods, with no fall-through to
            // point-of-sale sections.
            val receiveCashPayments = origin.device.paymentMethods.receiveCashPayments
            val receiveCardPayments = origin.device.paymentMethods.receiveCardPayments
            val receiveQrPayments = origin.device.paymentMethods.receiveQrPayments
            val receiveCreditNotePayments = origin.device.paymentMethods.receiveCreditNotePayments
            val receiveThirdPartyPayments = origin.device.paymentMethods.receiveThirdPartyPayments
            val receiveBankTransactionPayments = origin.device.paymentMethods.receiveBankTransactionPayments
            val externalPinpad_available = origin.device.paymentMethods.externalPinpad.isActive
            // Ids that match no AcquirerTypeEnum entry are dropped. Order and duplicates are kept:
            // ids [a, unknown, a] become [A, A] when a matches A.
            val externalPinpad_acquirerTypes = origin.device.paymentMethods.externalPinpad.idsAcquirerType
                .filter { id -> AcquirerTypeEnum.entries.any { it.id == id } }
                .map { id -> AcquirerTypeEnum.entries.first { it.id == id } }
                .toMutableList()
            // Filled in forEach below, one entry per qualifying QR configuration.
            val acquirers = mutableListOf<AcquirerEntity>()
            // Keeps only QR configurations with a known acquirer type and a null user. Each
            // becomes an AcquirerEntity marked PaymentMethodEnum.Qr, with its active flag taken
            // from the configuration.
            origin.device.paymentMethods.qr
                .filter { qr -> AcquirerTypeEnum.entries.any { it.id == qr.idAcquirerType } }
                .filter { qr -> qr.user.isNull() }
                .forEach { qr ->
                    acquirers.add(
                        AcquirerEntity(
                            acquirerType = AcquirerTypeEnum.entries.first { it.id == qr.idAcquirerType },
                            idMerchantCurrencyNational = qr.idMerchantCurrencyNational,
                            idMerchantCurrencyForeign = qr.idMerchantCurrencyForeign,
                            active = qr.isActive,
                            paymentMethod = PaymentMethodEnum.Qr
                        )
                    )
                }
            // The integrated pinpad is always mapped, even when inactive. An unknown acquirer id
            // falls back to AcquirerTypeEnum.IziPay, and the method is always Card.
            val acquirerEntity = AcquirerEntity(
                acquirerType = AcquirerTypeEnum.entries.find { acquirer ->
                    acquirer.id == origin.device.paymentMethods.integratedPinpad.idAcquirerType
                } ?: AcquirerTypeEnum.IziPay,
                idMerchantCurrencyNational = origin.device.paymentMethods.integratedPinpad.idMerchantCurrencyNational,
                idMerchantCurrencyForeign = origin.device.paymentMethods.integratedPinpad.idMerchantCurrencyForeign,
                active = origin.device.paymentMethods.integratedPinpad.isActive,
                paymentMethod = PaymentMethodEnum.Card
            )
            // No attention area id means no attention area at all. With an id present, a missing
            // name becomes ifNullEmpty's value.
            val attentionArea = if (origin.device.idAttentionArea.isNull()) null else {
                AttentionAreaEntity(
                    id = origin.device.idAttentionArea,
                    name = origin.device.attentionAreaName.ifNullEmpty()
                )
            }
            // The ads type, delay times and preparation areas all come from origin.device.ads, not
            // from the company-level ads section.
            val orderPreparationType = AdsTypeEnum.find(origin.device.ads.idAdsType)
            val adsPreparationOrderProductsWithoutPreparationArea = origin.device.ads.preparation.adsPreparationOrderProductsWithoutPreparationArea
            val adsPreparationOrderDelayTimeMedium = origin.device.ads.preparation.adsPreparationOrderDelayTimeMedium
            val adsPreparationOrderDelayTimeHigh = origin.device.ads.preparation.adsPreparationOrderDelayTimeHigh
            // Each preparation area id becomes a PreparationAreaEntity with only its id set.
            val adsPreparationAreas = origin.device.ads.preparation.idPreparationAreas.map { PreparationAreaEntity(id = it) }
            // The warehouse is null when the response has no warehouse. Otherwise
            // generateEgressOrder is carried over as egressOrder.
            val warehouse = if (origin.warehouse.isNull()) null else {
                WarehouseEntity(
                    id = origin.warehouse.id,
                    name = origin.warehouse.name,
                    egressOrder = origin.warehouse.generateEgressOrder
                )
            }
            val autoPrintIntegratedCpe = origin.device.autoPrintIntegratedCpe
            // A missing device quick-sale section defaults to false; this is independent of the
            // company-level quick-sale flag.
            val quickSaleAvailable = origin.device.quickSale?.isAvailable ?: false

            // The QR acquirer list goes to qr and the single integrated pinpad to pinpad.
            return DeviceEntity(
                id = id,
                name = name,
                invoiceSerial = invoiceSerial,
                invoiceSequence = invoiceSequence,
                invoiceCreditNoteSerial = invoiceCreditNoteSerial,
                invoiceCreditNoteSequence = invoiceCreditNoteSequence,
                invoiceDebitNoteSerial = invoiceDebitNoteSerial,
                invoiceDebitNoteSequence = invoiceDebitNoteSequence,
                ticketSerial = ticketSerial,
                ticketSequence = ticketSequence,
                ticketCreditNoteSerial = ticketCreditNoteSerial,
                ticketCreditNoteSequence = ticketCreditNoteSequence,
                ticketDebitNoteSerial = ticketDebitNoteSerial,
                ticketDebitNoteSequence = ticketDebitNoteSequence,
                orderSerial = orderSerial,
                orderSequence = orderSequence,
                internalControlSerial = internalControlSerial,
                internalControlSequence = internalControlSequence,
                receiveCashPayments = receiveCashPayments,
                receiveCardPayments = receiveCardPayments,
                receiveQrPayments = receiveQrPayments,
                receiveCreditNotePayments = receiveCreditNotePayments,
                receiveThirdPartyPayments = receiveThirdPartyPayments,
                receiveBankTransactionPayments = receiveBankTransactionPayments,
                isExternalPinpad = externalPinpad_available,
                externalPinpadAcquirerTypes = externalPinpad_acquirerTypes,
                attentionArea = attentionArea,
                qr = acquirers,
                pinpad = acquirerEntity,
                adsType = orderPreparationType,
                adsPreparationOrderProductsWithoutPreparationArea = adsPreparationOrderProductsWithoutPreparationArea,
                adsPreparationOrderDelayTimeMedium = adsPreparationOrderDelayTimeMedium,
                adsPreparationOrderDelayTimeHigh = adsPreparationOrderDelayTimeHigh,
                preparationAreas = adsPreparationAreas,
                warehouse = warehouse,
                autoPrintIntegratedCpe = autoPrintIntegratedCpe,
                quickSaleIsAvailable = quickSaleAvailable,
            )
        }

        /**
         * A null response gives DeviceEntity() without touching preferences.
         */
        override fun mapOrEmpty(origin: SettingsGetResponse?): DeviceEntity =
            if (origin.isNull()) DeviceEntity() else this.map(origin)

    }

    /**
     * Builds the cash register state from the device section and the point-of-sale sections.
     */
    private inner class CashRegisterRestDataMapper: Mapper<SettingsGetResponse, CashRegisterEntity> {

        override fun map(origin: SettingsGetResponse): CashRegisterEntity {
            // The response's device id keys the cash register; the DeviceEntity id instead comes
            // from preferences.
            val id = origin.device.id
            // Counter point of sale first, then mobile; single self service is not consulted, and
            // the default is false.
            val expressCommand = origin.counterPointOfSale?.expressCommand
                ?: origin.mobilePointOfSale?.expressCommand ?: false
            // Both of these come only from single self service. showProductsNotAvailable defaults
            // to true and addFastProduct to false.
            val addFastProduct = origin.singleSelfService?.addFastProduct ?: false
            val displayProductsWithWithoutStock = origin.singleSelfService?.showProductsNotAvailable ?: true
            val cashRegisterNationalCurrentCashRegister = origin.device.cashCurrentCurrencyNational
            val cashRegisterForeignCurrentCashRegister = origin.device.cashCurrentCurrencyForeign
            val cashRegisterOpen = origin.device.isCashRegisterOpen
            // The counter id wins when non-null. Otherwise the mobile id, or a missing mobile
            // section, passes through ifNullEmpty.
            val idKeypadSize = origin.counterPointOfSale?.idKeypadSize
                ?: origin.mobilePointOfSale?.idKeypadSize.ifNullEmpty()
            // Any value find does not recognise, including the ifNullEmpty fallback, gives
            // KeypadSizeEnum.Normal.
            val keypadSize = KeypadSizeEnum.find(idKeypadSize, KeypadSizeEnum.Normal)
            // The national and foreign cash-flow group ids go through ifNullEmpty, while the cash
            // amounts and open flag above are copied as is.
            val idCashFlowCurrentGroupNational = origin.device.idCashFlowCurrentGroupNational.ifNullEmpty()
            val idCashFlowCurrentGroupForeign = origin.device.idCashFlowCurrentGroupForeign.ifNullEmpty()

            // The device id is stored as idDevice, tying the register to the response's device.
            return CashRegisterEntity(
                idDevice = id,
                cashCurrentCurrencyNational = cashRegisterNationalCurrentCashRegister,
                cashCurrentCurrencyForeign = cashRegisterForeignCurrentCashRegister,
                open = cashRegisterOpen,
                idCashFlowCurrentGroupNational = idCashFlowCurrentGroupNational,
                idCashFlowCurrentGroupForeign = idCashFlowCurrentGroupForeign,
                keypadSize = keypadSize,
                addFastProduct = addFastProduct,
                expressCommand = expressCommand,
                showProductsNotAvailable = displayProductsWithWithoutStock
            )
        }

        /**
         * A null response yields CashRegisterEntity().
         */
        override fun mapOrEmpty(origin: SettingsGetResponse?): CashRegisterEntity =
            if (origin.isNull()) CashRegisterEntity() else this.map(origin)

    }

    /**
     * Maps one bank account, renaming accountType, accountNumber and accountNumberCCI to
     * bankAccountType, number and numberCCI.
     */
    private inner class BankAccountRestDataMapper: Mapper<SettingsGetResponse.CompanyResponse.BankAccountResponse, BankAccountEntity> {

        override fun map(origin: SettingsGetResponse.CompanyResponse.BankAccountResponse): BankAccountEntity =
            BankAccountEntity(
                id = origin.id,
                bank = origin.bank,
                currency = origin.currency,
                bankAccountType = origin.accountType,
                number = origin.accountNumber,
                numberCCI = origin.accountNumberCCI,
                active = origin.isActive
            )

        /**
         * A null account yields BankAccountEntity().
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.CompanyResponse.BankAccountResponse?): BankAccountEntity =
            if (origin.isNull()) BankAccountEntity() else this.map(origin)

    }

    /**
     * Both detraction account numbers end up non-null: the account number through ifNullEmpty, the
     * CCI through String.empty.
     */
    private inner class DetractionAccountRestDataMapper: Mapper<SettingsGetResponse.CompanyResponse.DetractionAccountResponse, DetractionAccountEntity> {

        override fun map(origin: SettingsGetResponse.CompanyResponse.DetractionAccountResponse): DetractionAccountEntity =
            DetractionAccountEntity(
                number = origin.accountNumber.ifNullEmpty(),
                numberCCI = origin.accountNumberCCI ?: String.empty
            )

        /**
         * A null detraction section yields DetractionAccountEntity().
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.CompanyResponse.DetractionAccountResponse?): DetractionAccountEntity =
            if (origin.isNull()) DetractionAccountEntity() else this.map(origin)

    }

    /**
     * Maps the single self service flow configuration; reached only through mapOrEmpty from the
     * outer map.
     */
    private inner class FlowRestDataMapper: Mapper<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse, FlowEntity> {

        override fun map(origin: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse): FlowEntity {
            val mustPay = origin.mustPay
            val mustSign = origin.mustSign
            val resultsTitle = origin.resultsTitle.ifNullEmpty()
            val scanText = origin.scanText.ifNullEmpty()
            // The authorization header is copied without a fallback, unlike the text fields around
            // it.
            val authorizationHeader = origin.authorizationHeader
            val baseUrl = origin.baseUrl.ifNullEmpty()
            val termsAndConditions = origin.termsAndConditions.ifNullEmpty()
            // All document types are mapped in one call on the documentsType collection.
            val documentTypes = flowDocumentTypeRestDataMapper.map(origin.documentsType)
            // fieldOne, fieldTwo and fieldThree stay null when the response omits them, so
            // FlowEntity may carry fewer than three record fields.
            val fieldOne = origin.fieldOne?.let { field ->
                flowRecordFieldRateRestDataMapper.map(field)
            }
            val fieldTwo = origin.fieldTwo?.let { field ->
                flowRecordFieldRateRestDataMapper.map(field)
            }
            val fieldThree = origin.fieldThree?.let { field ->
                flowRecordFieldRateRestDataMapper.map(field)
            }
            // A missing version falls back to FlowProcessedRecordsVersionEnum.V1.
            val flowProcessedRecordsVersion = origin.flowProcessedRecordsVersion.let { version ->
                version ?: FlowProcessedRecordsVersionEnum.V1
            }

            // Only the three record fields can be null here; the text fields have already been
            // given their fallbacks above.
            return FlowEntity(
                mustPay = mustPay,
                mustSign = mustSign,
                resultsTitle = resultsTitle,
                scanText = scanText,
                authorizationHeader = authorizationHeader,
                baseUrl = baseUrl,
                termsAndConditions = termsAndConditions,
                documentTypes = documentTypes,
                fieldOne = fieldOne,
                fieldTwo = fieldTwo,
                fieldThree = fieldThree,
                flowProcessedRecordsVersion = flowProcessedRecordsVersion
            )
        }

        /**
         * A null flow yields FlowEntity().
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse?): FlowEntity =
            if (origin.isNull()) FlowEntity() else this.map(origin)

    }

    /**
     * Maps one accepted document type with its validation settings: numeric or letters, length
     * bounds and prefix.
     */
    private inner class FlowDocumentTypeRestDataMapper: Mapper<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse, DocumentTypeEntity> {

        override fun map(origin: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse): DocumentTypeEntity {
            val id = origin.id
            val identifier = origin.identifier
            val name = origin.name
            val abbreviation = origin.abbreviation
            val isNumeric = origin.isNumeric
            val isLetters = origin.isLetters
            val minLength = origin.minLength
            val maxLength = origin.maxLength
            // When the response omits them, isSelectable and mustSelectResults default to true and
            // isScannable to false.
            val isSelectable = origin.isSelectable ?: true
            val isScannable = origin.isScannable ?: false
            // A missing prefix becomes ifNullEmpty's value; the length bounds are copied without
            // defaults.
            val prefix = origin.prefix.ifNullEmpty()
            val mustSelectResults = origin.mustSelectResults ?: true

            return DocumentTypeEntity(
                id = id,
                identifier = identifier,
                name = name,
                abbreviation = abbreviation,
                isNumeric = isNumeric,
                isLetters = isLetters,
                minLength = minLength,
                maxLength = maxLength,
                isSelectable = isSelectable,
                isScannable = isScannable,
                prefix = prefix,
                mustSelectResults = mustSelectResults
            )
        }

        /**
         * A null document type gets an explicit all-empty entity with zero lengths and every flag
         * false. This includes isSelectable and mustSelectResults, which map would default to
         * true.
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse?): DocumentTypeEntity =
            if (origin.isNull()) {
                DocumentTypeEntity(
                    id = String.empty,
                    identifier = String.empty,
                    name = String.empty,
                    abbreviation = String.empty,
                    isNumeric = false,
                    isLetters = false,
                    minLength = Int.zero,
                    maxLength = Int.zero,
                    isSelectable = false,
                    isScannable = false,
                    prefix = String.empty,
                    mustSelectResults = false
                )
            } else {
                // A non-null document type goes through map, so its missing flags get map's
                // defaults instead.
                this.map(origin)
            }

    }

    /**
     * Maps one optional flow record field: name, whether it is an amount, and whether it is
     * active.
     */
    private inner class FlowRecordFieldRestDataMapper: Mapper<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse, RecordFieldEntity> {

        /**
         * A missing isActive counts as active in map, while mapOrEmpty's null case sets it to
         * false.
         */
        override fun map(origin: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse): RecordFieldEntity =
            RecordFieldEntity(
                name = origin.name,
                isAmount = origin.isAmount,
                isActive = origin.isActive ?: true
            )

        /**
         * A null record field gives an empty name with isAmount and isActive both false.
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse?): RecordFieldEntity =
            if (origin.isNull()) RecordFieldEntity(
                name = String.empty,
                isAmount = false,
                isActive = false
            ) else this.map(origin)
    }

    /**
     * Maps the nps section, running each feedback configuration through
     * npsFeedbackConfigurationRestDataMapper.
     */
    private inner class NpsRestDataMapper: Mapper<SettingsGetResponse.NpsResponse, NpsEntity> {

        override fun map(origin: SettingsGetResponse.NpsResponse): NpsEntity {
            val isActive = origin.isActive
            val npsRatingStyle = origin.npsRatingStyle
            // Maps the configurations one by one, keeping their order; an empty list gives an
            // empty list.
            val npsFeedbackConfigurations = origin.feedbackConfiguration.map { npsFeedbackConfiguration ->
                npsFeedbackConfigurationRestDataMapper.map(npsFeedbackConfiguration)
            }

            return NpsEntity(
                feedbackConfigurations = npsFeedbackConfigurations,
                npsRatingStyle = npsRatingStyle,
                isActive = isActive
            )
        }

        /**
         * A null nps section yields NpsEntity(), the same fallback CompanyRestDataMapper uses when
         * nps is absent.
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.NpsResponse?): NpsEntity =
            if (origin.isNull()) NpsEntity() else this.map(origin)

    }

    /**
     * Copies one feedback configuration's shipping type and options.
     */
    private inner class NpsFeedbackConfigurationRestDataMapper: Mapper<SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse, NpsFeedbackConfigurationEntity> {

        override fun map(origin: SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse): NpsFeedbackConfigurationEntity =
            NpsFeedbackConfigurationEntity(
                shippingType = origin.shippingType,
                feedbackOptions = origin.feedbackOptions
            )

        /**
         * A null configuration yields NpsFeedbackConfigurationEntity().
         */
        override fun mapOrEmpty(origin: SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse?): NpsFeedbackConfigurationEntity =
            if (origin.isNull()) NpsFeedbackConfigurationEntity() else this.map(origin)

    }

}
