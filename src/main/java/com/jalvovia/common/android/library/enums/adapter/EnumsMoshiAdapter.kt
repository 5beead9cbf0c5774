/*
 * Converts the app's enum types to and from their JSON form for Moshi. Each enum has a @ToJson
 * method that writes the constant's id and a @FromJson method that reads an id back and resolves
 * it through that enum's own find. The class keeps no state, so one instance can be added to a
 * Moshi builder and shared. Moshi chooses a method by its parameter and return types, not by its
 * name. When decoding, Moshi first turns the JSON token into a String or an Int, according to the
 * parameter type, and then calls the method. A null passes through in both directions without
 * touching id or find.
 */
package com.jalvovia.common.android.library.enums.adapter

import com.jalvovia.common.android.library.enums.AccountMovementTypeEnum
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.common.android.library.enums.ApplicationTypeEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.MeasurementUnitDimensionEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.NutritionalInformationTypeEnum
import com.jalvovia.common.android.library.enums.PartnerEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PinPadEventEnum
import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.enums.PrinterDpiEnum
import com.jalvovia.common.android.library.enums.PrinterFieldAlignEnum
import com.jalvovia.common.android.library.enums.PrinterFieldSizeEnum
import com.jalvovia.common.android.library.enums.PrinterFieldTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.RecipeItemTypeEnum
import com.jalvovia.common.android.library.enums.RecipeStatusEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.enums.TotemTypeAppEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EnumsMoshiAdapter {

    /**
     * Writes the constant's id in place of the enum. Moshi then serializes that id with the
     * adapter it has for the id's type. A null enum returns null without reading id, and Moshi's
     * own null handling decides how that null appears in the output.
     */
    @ToJson
    fun toJsonAccountMovementTypeEnum(accountMovementType: AccountMovementTypeEnum?) =
        accountMovementType?.id

    /**
     * Reads the id as a String. A JSON null reaches here as null, and ?.let returns null before
     * find runs. Otherwise the result is exactly what AccountMovementTypeEnum.find returns for
     * that string, including whatever it gives for an id it does not recognise. For a clean round
     * trip, keep this parameter type equal to the type of the enum's id, so that what the writer
     * emits is what this method reads back.
     */
    @FromJson
    fun fromJsonAccountMovementTypeEnum(idAccountMovementType: String?) = idAccountMovementType?.let {
        AccountMovementTypeEnum.find(it)
    }

    /**
     * Same writer shape as above. The id emitted here is expected to come back through the Int
     * reader below.
     */
    @ToJson
    fun toJsonAcquirerTypeEnum(acquirerType: AcquirerTypeEnum?) =
        acquirerType?.id

    /**
     * This is one of the Int readers. Moshi decodes the JSON number to Int before the call, so a
     * fractional value such as 2.5 fails inside Moshi's reader and AcquirerTypeEnum.find is never
     * reached.
     */
    @FromJson
    fun fromJsonAcquirerTypeEnum(idAcquirerType: Int?) = idAcquirerType?.let {
        AcquirerTypeEnum.find(it)
    }

    @ToJson
    fun toJsonAdsTypeEnum(adsType: AdsTypeEnum?) =
        adsType?.id

    /**
     * String id, short-circuited on null, then resolved by AdsTypeEnum.find.
     */
    @FromJson
    fun fromJsonAdsTypeEnum(idAdsType: String?) = idAdsType?.let {
        AdsTypeEnum.find(it)
    }

    @ToJson
    fun toJsonAmountExcessTypeEnum(amountExcessType: AmountExcessTypeEnum?) =
        amountExcessType?.id

    /**
     * The String reader for AmountExcessTypeEnum. The raw text is handed to find unchanged, with
     * no trimming or case change.
     */
    @FromJson
    fun fromJsonAmountExcessTypeEnum(idAmountExcessType: String?) = idAmountExcessType?.let {
        AmountExcessTypeEnum.find(it)
    }

    @ToJson
    fun toJsonAppEnum(app: AppEnum?) =
        app?.id

    /**
     * Resolves AppEnum from its String id. Null input yields null.
     */
    @FromJson
    fun fromJsonAppEnum(idApp: String?) = idApp?.let {
        AppEnum.find(it)
    }

    @ToJson
    fun toJsonAppEnvironmentEnum(appEnvironment: AppEnvironmentEnum?) =
        appEnvironment?.id

    /**
     * String-based lookup for AppEnvironmentEnum, following the same null rule as the other
     * readers.
     */
    @FromJson
    fun fromJsonAppEnvironmentEnum(idAppEnvironment: String?) = idAppEnvironment?.let {
        AppEnvironmentEnum.find(it)
    }

    @ToJson
    fun toJsonApplicationTypeEnum(applicationType: ApplicationTypeEnum?) =
        applicationType?.id

    /**
     * Reads ApplicationTypeEnum from a String id through its find.
     */
    @FromJson
    fun fromJsonApplicationTypeEnum(idApplicationType: String?) = idApplicationType?.let {
        ApplicationTypeEnum.find(it)
    }

    @ToJson
    fun toJsonAppUpdateChannelEnum(appUpdateChannel: AppUpdateChannelEnum?) =
        appUpdateChannel?.id

    /**
     * AppUpdateChannelEnum comes back from its String id. Null short-circuits.
     */
    @FromJson
    fun fromJsonAppUpdateChannelEnum(idAppUpdateChannel: String?) = idAppUpdateChannel?.let {
        AppUpdateChannelEnum.find(it)
    }

    /**
     * The method name drops "Action", but Moshi binds it to AuthorizeActionStateEnum through the
     * parameter type.
     */
    @ToJson
    fun toJsonAuthorizeStateEnum(authorizeState: AuthorizeActionStateEnum?) =
        authorizeState?.id

    /**
     * Returns AuthorizeActionStateEnum, taken from a String id. Renaming the method would not
     * change which type Moshi binds it to.
     */
    @FromJson
    fun fromJsonAuthorizeStateEnum(idAuthorizeState: String?) = idAuthorizeState?.let {
        AuthorizeActionStateEnum.find(it)
    }

    /**
     * Writer for AuthorizeActionTargetEnum. As with the state pair, the shortened name has no
     * effect on binding.
     */
    @ToJson
    fun toJsonAuthorizeTargetEnum(authorizeTarget: AuthorizeActionTargetEnum?) =
        authorizeTarget?.id

    /**
     * String reader for AuthorizeActionTargetEnum, resolved by its find.
     */
    @FromJson
    fun fromJsonAuthorizeTargetEnum(idAuthorizeTarget: String?) = idAuthorizeTarget?.let {
        AuthorizeActionTargetEnum.find(it)
    }

    /**
     * Bound to AuthorizeActionTypeEnum by type, despite the shorter method name.
     */
    @ToJson
    fun toJsonAuthorizeTypeEnum(authorizeType: AuthorizeActionTypeEnum?) =
        authorizeType?.id

    /**
     * Reads AuthorizeActionTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonAuthorizeTypeEnum(idAuthorizeType: String?) = idAuthorizeType?.let {
        AuthorizeActionTypeEnum.find(it)
    }

    @ToJson
    fun toJsonBankAccountTypeEnum(bankAccountType: BankAccountTypeEnum?) =
        bankAccountType?.id

    /**
     * BankAccountTypeEnum is looked up from its String id. Null yields null.
     */
    @FromJson
    fun fromJsonBankAccountTypeEnum(idBankAccountType: String?) = idBankAccountType?.let {
        BankAccountTypeEnum.find(it)
    }

    @ToJson
    fun toJsonBankEnum(bank: BankEnum?) =
        bank?.id

    /**
     * Resolves BankEnum through find on the String id.
     */
    @FromJson
    fun fromJsonBankEnum(idBank: String?) = idBank?.let {
        BankEnum.find(it)
    }

    @ToJson
    fun toJsonCardBrandTypeEnum(cardBrandType: CardBrandTypeEnum?) =
        cardBrandType?.id

    /**
     * CardBrandTypeEnum comes from a String id.
     */
    @FromJson
    fun fromJsonCardBrandTypeEnum(idCardBrandType: String?) = idCardBrandType?.let {
        CardBrandTypeEnum.find(it)
    }

    @ToJson
    fun toJsonCardCaptureTypeEnum(cardCaptureType: CardCaptureTypeEnum?) =
        cardCaptureType?.id

    /**
     * CardCaptureTypeEnum reader. The String id goes to its find unchanged.
     */
    @FromJson
    fun fromJsonCardCaptureTypeEnum(idCardCaptureType: String?) = idCardCaptureType?.let {
        CardCaptureTypeEnum.find(it)
    }

    @ToJson
    fun toJsonCashFlowConceptTypeEnum(cashFlowConceptType: CashFlowConceptTypeEnum?) =
        cashFlowConceptType?.id

    /**
     * Reads CashFlowConceptTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonCashFlowConceptTypeEnum(idCashFlowConceptType: String?) = idCashFlowConceptType?.let {
        CashFlowConceptTypeEnum.find(it)
    }

    @ToJson
    fun toJsonCashFlowTypeEnum(cashFlowType: CashFlowTypeEnum?) =
        cashFlowType?.id

    /**
     * Reads CashFlowTypeEnum from a String id. It is a separate enum from the concept type above
     * and has its own find.
     */
    @FromJson
    fun fromJsonCashFlowTypeEnum(idCashFlowType: String?) = idCashFlowType?.let {
        CashFlowTypeEnum.find(it)
    }

    @ToJson
    fun toJsonChannelEnum(channel: ChannelEnum?) =
        channel?.id

    /**
     * Looks up ChannelEnum from a String id. PaymentChannelEnum has its own, separate pair further
     * down.
     */
    @FromJson
    fun fromJsonChannelEnum(idChannel: String?) = idChannel?.let {
        ChannelEnum.find(it)
    }

    /**
     * Writes CheckoutFromEnum's id, which the matching reader takes back as an Int.
     */
    @ToJson
    fun toJsonCheckoutFromEnum(checkoutFrom: CheckoutFromEnum?) =
        checkoutFrom?.id

    /**
     * Int reader. Moshi must decode an integral JSON number before CheckoutFromEnum.find sees it.
     */
    @FromJson
    fun fromJsonCheckoutFromEnum(idCheckoutFrom: Int?) = idCheckoutFrom?.let {
        CheckoutFromEnum.find(it)
    }

    @ToJson
    fun toJsonChoiceTypeEnum(choiceType: ChoiceTypeEnum?) =
        choiceType?.id

    /**
     * ChoiceTypeEnum is read from an Int id. A JSON null skips find and yields null.
     */
    @FromJson
    fun fromJsonChoiceTypeEnum(idChoiceType: Int?) = idChoiceType?.let {
        ChoiceTypeEnum.find(it)
    }

    @ToJson
    fun toJsonContactTypeEnum(contactType: ContactTypeEnum?) =
        contactType?.id

    /**
     * ContactTypeEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonContactTypeEnum(idContactType: String?) = idContactType?.let {
        ContactTypeEnum.find(it)
    }

    @ToJson
    fun toJsonCountryEnum(country: CountryEnum?) =
        country?.id

    /**
     * CountryEnum is looked up by its String id through find.
     */
    @FromJson
    fun fromJsonCountryEnum(idCountry: String?) = idCountry?.let {
        CountryEnum.find(it)
    }

    @ToJson
    fun toJsonCpeIntegrationTypeEnum(cpeIntegrationType: CpeIntegrationTypeEnum?) =
        cpeIntegrationType?.id

    /**
     * Reads CpeIntegrationTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonCpeIntegrationTypeEnum(idCpeIntegrationType: String?) = idCpeIntegrationType?.let {
        CpeIntegrationTypeEnum.find(it)
    }

    @ToJson
    fun toJsonCpeStatusEnum(cpeStatus: CpeStatusEnum?) =
        cpeStatus?.id

    /**
     * CpeStatusEnum comes from a String id. Null short-circuits.
     */
    @FromJson
    fun fromJsonCpeStatusEnum(idCpeStatus: String?) = idCpeStatus?.let {
        CpeStatusEnum.find(it)
    }

    /**
     * Writes CreditTypeEnum's id, which is read back as an Int below.
     */
    @ToJson
    fun toJsonCreditTypeEnum(creditType: CreditTypeEnum?) =
        creditType?.id

    /**
     * Int reader for CreditTypeEnum. Non-integral numbers fail in Moshi before find is called.
     */
    @FromJson
    fun fromJsonCreditTypeEnum(idCreditType: Int?) = idCreditType?.let {
        CreditTypeEnum.find(it)
    }

    @ToJson
    fun toJsonCurrencyEnum(currency: CurrencyEnum?) =
        currency?.id

    /**
     * CurrencyEnum is resolved from its String id.
     */
    @FromJson
    fun fromJsonCurrencyEnum(idCurrency: String?) = idCurrency?.let {
        CurrencyEnum.find(it)
    }

    /**
     * This pair sits out of alphabetical order, which has no effect because Moshi matches methods
     * by type.
     */
    @ToJson
    fun toJsonEntityTypeEnum(entityType: EntityTypeEnum?) =
        entityType?.id

    /**
     * EntityTypeEnum comes from a String id through its find.
     */
    @FromJson
    fun fromJsonEntityTypeEnum(idEntityType: String?) = idEntityType?.let {
        EntityTypeEnum.find(it)
    }

    @ToJson
    fun toJsonDateRangeTypeEnum(dateRangeType: DateRangeTypeEnum?) =
        dateRangeType?.id

    /**
     * DateRangeTypeEnum is read from a String id.
     */
    @FromJson
    fun fromJsonDateRangeTypeEnum(idDateRangeType: String?) = idDateRangeType?.let {
        DateRangeTypeEnum.find(it)
    }

    /**
     * Writes DayOfWeekEnum's id. This enum uses Int on the wire, unlike most of the others here.
     */
    @ToJson
    fun toJsonDayOfWeekEnum(dayOfWeek: DayOfWeekEnum?) =
        dayOfWeek?.id

    /**
     * Int reader. The number Moshi decodes is passed straight to DayOfWeekEnum.find with no range
     * check at this point.
     */
    @FromJson
    fun fromJsonDayOfWeekEnum(idDayOfWeek: Int?) = idDayOfWeek?.let {
        DayOfWeekEnum.find(it)
    }

    @ToJson
    fun toJsonDeviceTypeEnum(deviceType: DeviceTypeEnum?) =
        deviceType?.id

    /**
     * DeviceTypeEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonDeviceTypeEnum(idDeviceType: String?) = idDeviceType?.let {
        DeviceTypeEnum.find(it)
    }

    @ToJson
    fun toJsonDiscountApplyTypeEnum(discountApplyType: DiscountApplyTypeEnum?) =
        discountApplyType?.id

    /**
     * Reads DiscountApplyTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonDiscountApplyTypeEnum(idDiscountApplyType: String?) = idDiscountApplyType?.let {
        DiscountApplyTypeEnum.find(it)
    }

    @ToJson
    fun toJsonDiscountIndicatorEnum(discountIndicator: DiscountIndicatorEnum?) =
        discountIndicator?.id

    /**
     * DiscountIndicatorEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonDiscountIndicatorEnum(idDiscountIndicator: String?) = idDiscountIndicator?.let {
        DiscountIndicatorEnum.find(it)
    }

    @ToJson
    fun toJsonDiscountMinimumPurchaseTypeEnum(discountMinimumPurchaseType: DiscountMinimumPurchaseTypeEnum?) =
        discountMinimumPurchaseType?.id

    /**
     * DiscountMinimumPurchaseTypeEnum comes from a String id.
     */
    @FromJson
    fun fromJsonDiscountMinimumPurchaseTypeEnum(idDiscountMinimumPurchaseType: String?) = idDiscountMinimumPurchaseType?.let {
        DiscountMinimumPurchaseTypeEnum.find(it)
    }

    @ToJson
    fun toJsonDiscountPurchaseTypeEnum(discountPurchaseType: DiscountPurchaseTypeEnum?) =
        discountPurchaseType?.id

    /**
     * Reads DiscountPurchaseTypeEnum from a String id. It is distinct from the minimum-purchase
     * enum above.
     */
    @FromJson
    fun fromJsonDiscountPurchaseTypeEnum(idDiscountPurchaseType: String?) = idDiscountPurchaseType?.let {
        DiscountPurchaseTypeEnum.find(it)
    }

    @ToJson
    fun toJsonDiscountTypeEnum(discountType: DiscountTypeEnum?) =
        discountType?.id

    /**
     * DiscountTypeEnum is resolved through find on a String id.
     */
    @FromJson
    fun fromJsonDiscountTypeEnum(idDiscountType: String?) = idDiscountType?.let {
        DiscountTypeEnum.find(it)
    }

    @ToJson
    fun toJsonExchangeRateProviderEnum(exchangeRateProvider: ExchangeRateProviderEnum?) =
        exchangeRateProvider?.id

    /**
     * ExchangeRateProviderEnum is read from a String id.
     */
    @FromJson
    fun fromJsonExchangeRateProviderEnum(idExchangeRateProvider: String?) = idExchangeRateProvider?.let {
        ExchangeRateProviderEnum.find(it)
    }

    @ToJson
    fun toJsonExchangeRateTypeEnum(exchangeRateType: ExchangeRateTypeEnum?) =
        exchangeRateType?.id

    /**
     * ExchangeRateTypeEnum comes from a String id. Null yields null.
     */
    @FromJson
    fun fromJsonExchangeRateTypeEnum(idExchangeRateType: String?) = idExchangeRateType?.let {
        ExchangeRateTypeEnum.find(it)
    }

    @ToJson
    fun toJsonExpensePurchaseTypeEnum(expensePurchaseType: ExpensePurchaseTypeEnum?) =
        expensePurchaseType?.id

    /**
     * Resolves ExpensePurchaseTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonExpensePurchaseTypeEnum(idExpensePurchaseType: String?) = idExpensePurchaseType?.let {
        ExpensePurchaseTypeEnum.find(it)
    }

    @ToJson
    fun toJsonFlowProcessedRecordsVersionEnum(flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum?) =
        flowProcessedRecordsVersion?.id

    /**
     * Reads FlowProcessedRecordsVersionEnum from a String id, not from a number.
     */
    @FromJson
    fun fromJsonFlowProcessedRecordsVersionEnum(idFlowProcessedRecordsVersion: String?) = idFlowProcessedRecordsVersion?.let {
        FlowProcessedRecordsVersionEnum.find(it)
    }

    @ToJson
    fun toJsonGenderEnum(gender: GenderEnum?) =
        gender?.id

    /**
     * GenderEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonGenderEnum(idGender: String?) = idGender?.let {
        GenderEnum.find(it)
    }

    /**
     * The method name omits "Type", but the parameter type binds it to HeatMapTypeEnum.
     */
    @ToJson
    fun toJsonHeatMapEnum(heatMap: HeatMapTypeEnum?) =
        heatMap?.id

    /**
     * Reads HeatMapTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonHeatMapEnum(idHeatMap: String?) = idHeatMap?.let {
        HeatMapTypeEnum.find(it)
    }

    /**
     * Writes InternalControlReasonEnum's id, which is read back as an Int.
     */
    @ToJson
    fun toJsonInternalControlReasonEnum(internalControlReason: InternalControlReasonEnum?) =
        internalControlReason?.id

    /**
     * Int reader for InternalControlReasonEnum. The decoded number goes to find as is.
     */
    @FromJson
    fun fromJsonInternalControlReasonEnum(idInternalControlReason: Int?) = idInternalControlReason?.let {
        InternalControlReasonEnum.find(it)
    }

    @ToJson
    fun toJsonKeypadSizeEnum(keypadSize: KeypadSizeEnum?) =
        keypadSize?.id

    /**
     * KeypadSizeEnum uses a String id, while KeypadTypeEnum below uses an Int.
     */
    @FromJson
    fun fromJsonKeypadSizeEnum(idKeypadSize: String?) = idKeypadSize?.let {
        KeypadSizeEnum.find(it)
    }

    @ToJson
    fun toJsonKeypadTypeEnum(keypadType: KeypadTypeEnum?) =
        keypadType?.id

    /**
     * Int reader for KeypadTypeEnum. A JSON string here would not be routed to the String path,
     * because the parameter type alone decides how Moshi decodes the value.
     */
    @FromJson
    fun fromJsonKeypadTypeEnum(idKeypadType: Int?) = idKeypadType?.let {
        KeypadTypeEnum.find(it)
    }

    @ToJson
    fun toJsonLabelPrintingWhenEnum(labelPrintingWhen: LabelPrintingWhenEnum?) =
        labelPrintingWhen?.id

    /**
     * The parameter keeps the enum's name rather than an id prefix, but it still carries the Int
     * id passed to LabelPrintingWhenEnum.find.
     */
    @FromJson
    fun fromJsonLabelPrintingWhenEnum(labelPrintingWhen: Int?) = labelPrintingWhen?.let {
        LabelPrintingWhenEnum.find(it)
    }

    @ToJson
    fun toJsonMeasurementUnitDimensionEnum(measurementUnitDimension: MeasurementUnitDimensionEnum?) =
        measurementUnitDimension?.id

    /**
     * The parameter here holds the String id itself, which is passed to
     * MeasurementUnitDimensionEnum.find.
     */
    @FromJson
    fun fromJsonMeasurementUnitDimensionEnum(measurementUnitDimension: String?) = measurementUnitDimension?.let {
        MeasurementUnitDimensionEnum.find(it)
    }

    @ToJson
    fun toJsonNiubizVoucherTypeEnum(niubizVoucherType: NiubizVoucherTypeEnum?) =
        niubizVoucherType?.id

    /**
     * Reads NiubizVoucherTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonNiubizVoucherTypeEnum(idNiubizVoucherType: String?) = idNiubizVoucherType?.let {
        NiubizVoucherTypeEnum.find(it)
    }

    @ToJson
    fun toJsonNpsAppliedModuleEnum(npsAppliedModule: NpsAppliedModuleEnum?) =
        npsAppliedModule?.id

    /**
     * NpsAppliedModuleEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonNpsAppliedModuleEnum(idNpsAppliedModule: String?) = idNpsAppliedModule?.let {
        NpsAppliedModuleEnum.find(it)
    }

    @ToJson
    fun toJsonNpsCustomerTypeEnum(npsCustomerType: NpsCustomerTypeEnum?) =
        npsCustomerType?.id

    /**
     * Reads NpsCustomerTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonNpsCustomerTypeEnum(idNpsCustomerType: String?) = idNpsCustomerType?.let {
        NpsCustomerTypeEnum.find(it)
    }

    @ToJson
    fun toJsonNpsFeedbackOptionEnum(npsFeedbackOption: NpsFeedbackOptionEnum?) =
        npsFeedbackOption?.id

    /**
     * NpsFeedbackOptionEnum comes from a String id.
     */
    @FromJson
    fun fromJsonNpsFeedbackOptionEnum(idNpsFeedbackOption: String?) = idNpsFeedbackOption?.let {
        NpsFeedbackOptionEnum.find(it)
    }

    @ToJson
    fun toJsonNpsQualifyOriginEnum(npsQualifyOrigin: NpsQualifyOriginEnum?) =
        npsQualifyOrigin?.id

    /**
     * Looks up NpsQualifyOriginEnum by its String id.
     */
    @FromJson
    fun fromJsonNpsQualifyOriginEnum(idNpsQualifyOrigin: String?) = idNpsQualifyOrigin?.let {
        NpsQualifyOriginEnum.find(it)
    }

    @ToJson
    fun toJsonNpsRatingStyleEnum(npsRatingStyle: NpsRatingStyleEnum?) =
        npsRatingStyle?.id

    /**
     * Reads NpsRatingStyleEnum from a String id. Null yields null.
     */
    @FromJson
    fun fromJsonNpsRatingStyleEnum(idNpsRatingStyle: String?) = idNpsRatingStyle?.let {
        NpsRatingStyleEnum.find(it)
    }

    @ToJson
    fun toJsonNutritionalInformationTypeEnum(nutritionalInformationType: NutritionalInformationTypeEnum?) =
        nutritionalInformationType?.id

    /**
     * NutritionalInformationTypeEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonNutritionalInformationTypeEnum(idNutritionalInformationType: String?) = idNutritionalInformationType?.let {
        NutritionalInformationTypeEnum.find(it)
    }

    @ToJson
    fun toJsonPartnerEnum(partner: PartnerEnum?) =
        partner?.id

    /**
     * PartnerEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonPartnerEnum(idPartner: String?) = idPartner?.let {
        PartnerEnum.find(it)
    }

    @ToJson
    fun toJsonPaymentCardTypeEnum(paymentCardType: PaymentCardTypeEnum?) =
        paymentCardType?.id

    /**
     * Reads PaymentCardTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonPaymentCardTypeEnum(idPaymentCardType: String?) = idPaymentCardType?.let {
        PaymentCardTypeEnum.find(it)
    }

    @ToJson
    fun toJsonPaymentChannelEnum(paymentChannel: PaymentChannelEnum?) =
        paymentChannel?.id

    /**
     * PaymentChannelEnum comes from a String id, through its own find rather than ChannelEnum's.
     */
    @FromJson
    fun fromJsonPaymentChannelEnum(idPaymentChannel: String?) = idPaymentChannel?.let {
        PaymentChannelEnum.find(it)
    }

    @ToJson
    fun toJsonPaymentMethodEnum(paymentMethod: PaymentMethodEnum?) =
        paymentMethod?.id

    /**
     * Resolves PaymentMethodEnum from a String id. SubPaymentMethodEnum is handled by a separate
     * pair.
     */
    @FromJson
    fun fromJsonPaymentMethodEnum(idPaymentMethod: String?) = idPaymentMethod?.let {
        PaymentMethodEnum.find(it)
    }

    @ToJson
    fun toJsonPaymentTransactionStatusEnum(paymentTransactionStatus: PaymentTransactionStatusEnum?) =
        paymentTransactionStatus?.id

    /**
     * Reads PaymentTransactionStatusEnum from a String id.
     */
    @FromJson
    fun fromJsonPaymentTransactionStatusEnum(idPaymentTransactionStatus: String?) = idPaymentTransactionStatus?.let {
        PaymentTransactionStatusEnum.find(it)
    }

    @ToJson
    fun toJsonPaymentTransactionTypeEnum(paymentTransactionType: PaymentTransactionTypeEnum?) =
        paymentTransactionType?.id

    /**
     * PaymentTransactionTypeEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonPaymentTransactionTypeEnum(idPaymentTransactionType: String?) = idPaymentTransactionType?.let {
        PaymentTransactionTypeEnum.find(it)
    }

    @ToJson
    fun toJsonPinPadEventEnum(pinPadEvent: PinPadEventEnum?) =
        pinPadEvent?.id

    /**
     * Reads PinPadEventEnum from a String id.
     */
    @FromJson
    fun fromJsonPinPadEventEnum(idPinPadEvent: String?) = idPinPadEvent?.let {
        PinPadEventEnum.find(it)
    }

    /**
     * Writes PreparationOrderQueueTypeEnum's id, which is read back as an Int.
     */
    @ToJson
    fun toJsonPreparationOrderQueueTypeEnum(preparationOrderQueueType: PreparationOrderQueueTypeEnum?) =
        preparationOrderQueueType?.id

    /**
     * Int reader. Moshi rejects non-integral numbers before PreparationOrderQueueTypeEnum.find
     * runs.
     */
    @FromJson
    fun fromJsonPreparationOrderQueueTypeEnum(idPreparationOrderQueueType: Int?) = idPreparationOrderQueueType?.let {
        PreparationOrderQueueTypeEnum.find(it)
    }

    @ToJson
    fun toJsonPrinterDpiEnum(printerDpi: PrinterDpiEnum?) =
        printerDpi?.id

    /**
     * PrinterDpiEnum is read from an Int id. The raw number is handed to find unchanged.
     */
    @FromJson
    fun fromJsonPrinterDpiEnum(idPrinterDpi: Int?) = idPrinterDpi?.let {
        PrinterDpiEnum.find(it)
    }

    @ToJson
    fun toJsonPrinterFieldAlignEnum(printerFieldAlign: PrinterFieldAlignEnum?) =
        printerFieldAlign?.id

    /**
     * PrinterFieldAlignEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonPrinterFieldAlignEnum(idPrinterFieldAlign: String?) = idPrinterFieldAlign?.let {
        PrinterFieldAlignEnum.find(it)
    }

    @ToJson
    fun toJsonPrinterFieldSizeEnum(printerFieldSize: PrinterFieldSizeEnum?) =
        printerFieldSize?.id

    /**
     * Reads PrinterFieldSizeEnum from a String id.
     */
    @FromJson
    fun fromJsonPrinterFieldSizeEnum(idPrinterFieldSize: String?) = idPrinterFieldSize?.let {
        PrinterFieldSizeEnum.find(it)
    }

    @ToJson
    fun toJsonPrinterFieldTypeEnum(printerFieldType: PrinterFieldTypeEnum?) =
        printerFieldType?.id

    /**
     * PrinterFieldTypeEnum comes from a String id. PrinterTypeEnum below reads an Int instead.
     */
    @FromJson
    fun fromJsonPrinterFieldTypeEnum(idPrinterFieldType: String?) = idPrinterFieldType?.let {
        PrinterFieldTypeEnum.find(it)
    }

    @ToJson
    fun toJsonPrinterPaperWidthEnum(printerPaperWidth: PrinterPaperWidthEnum?) =
        printerPaperWidth?.id

    /**
     * Reads PrinterPaperWidthEnum from an Int id.
     */
    @FromJson
    fun fromJsonPrinterPaperWidthEnum(idPrinterPaperWidth: Int?) = idPrinterPaperWidth?.let {
        PrinterPaperWidthEnum.find(it)
    }

    @ToJson
    fun toJsonPrinterTypeEnum(printerType: PrinterTypeEnum?) =
        printerType?.id

    /**
     * PrinterTypeEnum uses Int on the wire. Null skips find.
     */
    @FromJson
    fun fromJsonPrinterTypeEnum(idPrinterType: Int?) = idPrinterType?.let {
        PrinterTypeEnum.find(it)
    }

    @ToJson
    fun toJsonProductAvailabilityEnum(productAvailability: ProductAvailabilityEnum?) =
        productAvailability?.id

    /**
     * ProductAvailabilityEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonProductAvailabilityEnum(idProductAvailability: String?) = idProductAvailability?.let {
        ProductAvailabilityEnum.find(it)
    }

    @ToJson
    fun toJsonProductSaleStateEnum(productSaleState: ProductSaleStateEnum?) =
        productSaleState?.id

    /**
     * Reads ProductSaleStateEnum from a String id.
     */
    @FromJson
    fun fromJsonProductSaleStateEnum(idProductSaleState: String?) = idProductSaleState?.let {
        ProductSaleStateEnum.find(it)
    }

    @ToJson
    fun toJsonProductTypeEnum(productType: ProductTypeEnum?) =
        productType?.id

    /**
     * ProductTypeEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonProductTypeEnum(idProductType: String?) = idProductType?.let {
        ProductTypeEnum.find(it)
    }

    @ToJson
    fun toJsonPseBillingConfigurationEnum(pseBillingConfiguration: PseBillingConfigurationEnum?) =
        pseBillingConfiguration?.id

    /**
     * PseBillingConfigurationEnum is read from an Int id.
     */
    @FromJson
    fun fromJsonPseBillingConfigurationEnum(idPseBillingConfiguration: Int?) = idPseBillingConfiguration?.let {
        PseBillingConfigurationEnum.find(it)
    }

    @ToJson
    fun toJsonPurchaseOrderStatusEnum(purchaseOrderStatus: PurchaseOrderStatusEnum?) =
        purchaseOrderStatus?.id

    /**
     * PurchaseOrderStatusEnum comes from a String id. WarehouseOrderStatusEnum, by contrast, reads
     * an Int.
     */
    @FromJson
    fun fromJsonPurchaseOrderStatusEnum(idPurchaseOrderStatus: String?) = idPurchaseOrderStatus?.let {
        PurchaseOrderStatusEnum.find(it)
    }

    @ToJson
    fun toJsonRecipeItemTypeEnum(recipeItemType: RecipeItemTypeEnum?) =
        recipeItemType?.id

    /**
     * Reads RecipeItemTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonRecipeItemTypeEnum(idRecipeItemType: String?) = idRecipeItemType?.let {
        RecipeItemTypeEnum.find(it)
    }

    @ToJson
    fun toJsonRecipeStatusEnum(recipeStatus: RecipeStatusEnum?) =
        recipeStatus?.id

    /**
     * RecipeStatusEnum is resolved through find on a String id.
     */
    @FromJson
    fun fromJsonRecipeStatusEnum(idRecipeStatus: String?) = idRecipeStatus?.let {
        RecipeStatusEnum.find(it)
    }

    @ToJson
    fun toJsonRecipeTypeEnum(recipeType: RecipeTypeEnum?) =
        recipeType?.id

    /**
     * Reads RecipeTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonRecipeTypeEnum(idRecipeType: String?) = idRecipeType?.let {
        RecipeTypeEnum.find(it)
    }

    @ToJson
    fun toJsonRoadTypeEnum(roadType: RoadTypeEnum?) =
        roadType?.id

    /**
     * RoadTypeEnum comes from a String id.
     */
    @FromJson
    fun fromJsonRoadTypeEnum(idRoadType: String?) = idRoadType?.let {
        RoadTypeEnum.find(it)
    }

    @ToJson
    fun toJsonRoadZoneEnum(roadZone: RoadZoneEnum?) =
        roadZone?.id

    /**
     * RoadZoneEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonRoadZoneEnum(idRoadZone: String?) = idRoadZone?.let {
        RoadZoneEnum.find(it)
    }

    @ToJson
    fun toJsonRoleEnum(role: RoleEnum?) =
        role?.id

    /**
     * Reads RoleEnum from a String id. Null yields null.
     */
    @FromJson
    fun fromJsonRoleEnum(idRole: String?) = idRole?.let {
        RoleEnum.find(it)
    }

    /**
     * Writes SaleStateEnum's id. Do not confuse it with StateSaleEnum further down, which is a
     * different enum with an Int id.
     */
    @ToJson
    fun toJsonSaleStateEnum(saleState: SaleStateEnum?) =
        saleState?.id

    /**
     * The parameter is named isSaleState but carries the String id that is passed to
     * SaleStateEnum.find.
     */
    @FromJson
    fun fromJsonSaleStateEnum(isSaleState: String?) = isSaleState?.let {
        SaleStateEnum.find(it)
    }

    @ToJson
    fun toJsonSaleVoidReasonTypeEnum(saleVoidReasonType: SaleVoidReasonTypeEnum?) =
        saleVoidReasonType?.id

    /**
     * SaleVoidReasonTypeEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonSaleVoidReasonTypeEnum(idSaleVoidReasonType: String?) = idSaleVoidReasonType?.let {
        SaleVoidReasonTypeEnum.find(it)
    }

    @ToJson
    fun toJsonShapeEnum(shape: ShapeEnum?) =
        shape?.id

    /**
     * Reads ShapeEnum from a String id.
     */
    @FromJson
    fun fromJsonShapeEnum(idShape: String?) = idShape?.let {
        ShapeEnum.find(it)
    }

    @ToJson
    fun toJsonShippingTypeEnum(shippingType: ShippingTypeEnum?) =
        shippingType?.id

    /**
     * ShippingTypeEnum is read from an Int id.
     */
    @FromJson
    fun fromJsonShippingTypeEnum(idShippingType: Int?) = idShippingType?.let {
        ShippingTypeEnum.find(it)
    }

    /**
     * This pair is placed after ShippingTypeEnum rather than among the Payment pairs. Placement
     * does not matter, because binding is by type.
     */
    @ToJson
    fun toJsonPaymentStateEnum(paymentState: PaymentStateEnum?) =
        paymentState?.id

    /**
     * PaymentStateEnum reads an Int, while most other Payment enums here read a String.
     */
    @FromJson
    fun fromJsonPaymentStateEnum(idPaymentState: Int?) = idPaymentState?.let {
        PaymentStateEnum.find(it)
    }

    @ToJson
    fun toJsonStatePreparationOrderEnum(statePreparationOrder: StatePreparationOrderEnum?) =
        statePreparationOrder?.id

    /**
     * StatePreparationOrderEnum comes from a String id.
     */
    @FromJson
    fun fromJsonStatePreparationOrderEnum(idStatePreparationOrder: String?) = idStatePreparationOrder?.let {
        StatePreparationOrderEnum.find(it)
    }

    /**
     * Writes StateSaleEnum's id, which is read back as an Int. This differs from the String-based
     * SaleStateEnum above.
     */
    @ToJson
    fun toJsonStateSaleEnum(stateSale: StateSaleEnum?) =
        stateSale?.id

    /**
     * Int reader for StateSaleEnum. Moshi decodes the number before find receives it.
     */
    @FromJson
    fun fromJsonStateSaleEnum(idStateSale: Int?) = idStateSale?.let {
        StateSaleEnum.find(it)
    }

    @ToJson
    fun toJsonStatisticsKpiTypeEnum(statisticsKpiType: StatisticsKpiTypeEnum?) =
        statisticsKpiType?.id

    /**
     * Reads StatisticsKpiTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonStatisticsKpiTypeEnum(idStatisticsKpiType: String?) = idStatisticsKpiType?.let {
        StatisticsKpiTypeEnum.find(it)
    }

    @ToJson
    fun toJsonSubPaymentMethodEnum(subPaymentMethod: SubPaymentMethodEnum?) =
        subPaymentMethod?.id

    /**
     * SubPaymentMethodEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonSubPaymentMethodEnum(idSubPaymentMethod: String?) = idSubPaymentMethod?.let {
        SubPaymentMethodEnum.find(it)
    }

    @ToJson
    fun toJsonSubscriptionModeEnum(subscriptionMode: SubscriptionModeEnum?) =
        subscriptionMode?.id

    /**
     * SubscriptionModeEnum comes from a String id. SubscriptionPlanEnum below uses an Int.
     */
    @FromJson
    fun fromJsonSubscriptionModeEnum(idSubscriptionMode: String?) = idSubscriptionMode?.let {
        SubscriptionModeEnum.find(it)
    }

    @ToJson
    fun toJsonSubscriptionPlanEnum(subscriptionPlan: SubscriptionPlanEnum?) =
        subscriptionPlan?.id

    /**
     * Reads SubscriptionPlanEnum from an Int id.
     */
    @FromJson
    fun fromJsonSubscriptionPlanEnum(idSubscriptionPlan: Int?) = idSubscriptionPlan?.let {
        SubscriptionPlanEnum.find(it)
    }

    @ToJson
    fun toJsonTakePreparationOrderServerTypeEnum(takePreparationOrderServerType: TakePreparationOrderServerTypeEnum?) =
        takePreparationOrderServerType?.id

    /**
     * TakePreparationOrderServerTypeEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonTakePreparationOrderServerTypeEnum(idTakePreparationOrderServerType: String?) = idTakePreparationOrderServerType?.let {
        TakePreparationOrderServerTypeEnum.find(it)
    }

    @ToJson
    fun toJsonTaxCodeTypeEnum(taxCodeType: TaxCodeTypeEnum?) =
        taxCodeType?.id

    /**
     * Reads TaxCodeTypeEnum from a String id.
     */
    @FromJson
    fun fromJsonTaxCodeTypeEnum(idTaxCodeType: String?) = idTaxCodeType?.let {
        TaxCodeTypeEnum.find(it)
    }

    @ToJson
    fun toJsonTaxExemptionReasonCodeEnum(taxExemptionReasonCode: TaxExemptionReasonCodeEnum?) =
        taxExemptionReasonCode?.id

    /**
     * TaxExemptionReasonCodeEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonTaxExemptionReasonCodeEnum(idTaxExemptionReasonCode: String?) = idTaxExemptionReasonCode?.let {
        TaxExemptionReasonCodeEnum.find(it)
    }

    @ToJson
    fun toJsonTaxInternationalCodeEnum(taxInternationalCode: TaxInternationalCodeEnum?) =
        taxInternationalCode?.id

    /**
     * Reads TaxInternationalCodeEnum from a String id.
     */
    @FromJson
    fun fromJsonTaxInternationalCodeEnum(idTaxInternationalCode: String?) = idTaxInternationalCode?.let {
        TaxInternationalCodeEnum.find(it)
    }

    @ToJson
    fun toJsonTaxOperationTypeEnum(taxOperationType: TaxOperationTypeEnum?) =
        taxOperationType?.id

    /**
     * TaxOperationTypeEnum comes from a String id.
     */
    @FromJson
    fun fromJsonTaxOperationTypeEnum(idTaxOperationType: String?) = idTaxOperationType?.let {
        TaxOperationTypeEnum.find(it)
    }

    @ToJson
    fun toJsonTipConceptEnum(tipConcept: TipConceptEnum?) =
        tipConcept?.id

    /**
     * TipConceptEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonTipConceptEnum(idTipConcept: String?) = idTipConcept?.let {
        TipConceptEnum.find(it)
    }

    @ToJson
    fun toJsonTipStateEnum(tipState: TipStateEnum?) =
        tipState?.id

    /**
     * Reads TipStateEnum from a String id. Null short-circuits.
     */
    @FromJson
    fun fromJsonTipStateEnum(idTipState: String?) = idTipState?.let {
        TipStateEnum.find(it)
    }

    @ToJson
    fun toJsonTotemTypeAppEnum(totemTypeApp: TotemTypeAppEnum?) =
        totemTypeApp?.id

    /**
     * TotemTypeAppEnum is read from an Int id.
     */
    @FromJson
    fun fromJsonTotemTypeAppEnum(idTotemTypeApp: Int?) = idTotemTypeApp?.let {
        TotemTypeAppEnum.find(it)
    }

    @ToJson
    fun toJsonTypeDocumentIdentityEnum(typeDocumentIdentity: TypeDocumentIdentityEnum?) =
        typeDocumentIdentity?.id

    /**
     * TypeDocumentIdentityEnum is resolved from a String id.
     */
    @FromJson
    fun fromJsonTypeDocumentIdentityEnum(idTypeDocumentIdentity: String?) = idTypeDocumentIdentity?.let {
        TypeDocumentIdentityEnum.find(it)
    }

    @ToJson
    fun toJsonTypeInvoiceEnum(typeInvoice: TypeInvoiceEnum?) =
        typeInvoice?.id

    /**
     * Reads TypeInvoiceEnum from a String id.
     */
    @FromJson
    fun fromJsonTypeInvoiceEnum(idTypeInvoice: String?) = idTypeInvoice?.let {
        TypeInvoiceEnum.find(it)
    }

    @ToJson
    fun toJsonUnitMeasurementTypeEnum(unitMeasurementType: UnitMeasurementTypeEnum?) =
        unitMeasurementType?.id

    /**
     * UnitMeasurementTypeEnum comes from a String id. It is a separate type from
     * MeasurementUnitDimensionEnum.
     */
    @FromJson
    fun fromJsonUnitMeasurementTypeEnum(idUnitMeasurementType: String?) = idUnitMeasurementType?.let {
        UnitMeasurementTypeEnum.find(it)
    }

    @ToJson
    fun toJsonVerificationModeEnum(verificationMode: VerificationModeEnum?) =
        verificationMode?.id

    /**
     * VerificationModeEnum is looked up by its String id.
     */
    @FromJson
    fun fromJsonVerificationModeEnum(idVerificationMode: String?) = idVerificationMode?.let {
        VerificationModeEnum.find(it)
    }

    @ToJson
    fun toJsonWarehouseOrderConceptTypeEnum(warehouseOrderConceptType: WarehouseOrderConceptTypeEnum?) =
        warehouseOrderConceptType?.id

    /**
     * WarehouseOrderConceptTypeEnum is read from an Int id.
     */
    @FromJson
    fun fromJsonWarehouseOrderConceptTypeEnum(idWarehouseOrderConceptType: Int?) = idWarehouseOrderConceptType?.let {
        WarehouseOrderConceptTypeEnum.find(it)
    }

    @ToJson
    fun toJsonWarehouseOrderStatusEnum(warehouseOrderStatus: WarehouseOrderStatusEnum?) =
        warehouseOrderStatus?.id

    /**
     * Reads WarehouseOrderStatusEnum from an Int id.
     */
    @FromJson
    fun fromJsonWarehouseOrderStatusEnum(idWarehouseOrderStatus: Int?) = idWarehouseOrderStatus?.let {
        WarehouseOrderStatusEnum.find(it)
    }

    /**
     * Writes WarehouseOrderTypeEnum's id. Unlike the two warehouse pairs above, its reader takes a
     * String.
     */
    @ToJson
    fun toJsonWarehouseOrderTypeEnum(warehouseOrderType: WarehouseOrderTypeEnum?) =
        warehouseOrderType?.id

    /**
     * String reader for WarehouseOrderTypeEnum. Null yields null.
     */
    @FromJson
    fun fromJsonWarehouseOrderTypeEnum(idWarehouseOrderType: String?) = idWarehouseOrderType?.let {
        WarehouseOrderTypeEnum.find(it)
    }

    @ToJson
    fun toJsonWayToPayEnum(wayToPay: WayToPayEnum?) =
        wayToPay?.id

    /**
     * WayToPayEnum is read from an Int id. As in every reader here, a null input returns null
     * before find is called.
     */
    @FromJson
    fun fromJsonWayToPayEnum(idWayToPay: Int?) = idWayToPay?.let {
        WayToPayEnum.find(it)
    }

}
