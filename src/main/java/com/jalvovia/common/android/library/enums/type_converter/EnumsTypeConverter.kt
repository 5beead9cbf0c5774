/*
 * Converts each enum type of the library to a String or Int column value and back, so Room can
 * store enum fields in SQLite. Every pair has a from method that writes the enum's id and a to
 * method that rebuilds the enum through that enum's own find lookup. Both directions pass null
 * straight through: a null field is stored as NULL, and a NULL column comes back as a null field
 * without find being called. The class keeps no state, so its methods can be called in any order
 * and one instance serves every pair.
 */
package com.jalvovia.common.android.library.enums.type_converter

import androidx.room.TypeConverter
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

/**
 * Room picks a converter by its parameter and return types, not by its name or its place in the
 * class. Each to method must therefore accept the same Kotlin type that its from method returns,
 * or Room cannot read back what it wrote. Room creates this class itself through the no-argument
 * constructor, unless an instance is passed to the database builder.
 */
class EnumsTypeConverter {

    /**
     * Persists only the id, written as TEXT. The safe call turns a null field into NULL instead of
     * throwing, so the column must allow NULL whenever the entity field is nullable.
     */
    @TypeConverter
    fun fromAccountMovementTypeEnum(accountMovementType: AccountMovementTypeEnum?): String? = accountMovementType?.id

    /**
     * The null check keeps find from ever receiving null. If an id in AccountMovementTypeEnum
     * changes, older rows still hold the old text, and find decides what that text maps to.
     */
    @TypeConverter
    fun toAccountMovementTypeEnum(idAccountMovementType: String?): AccountMovementTypeEnum? = if(idAccountMovementType != null) AccountMovementTypeEnum.find(idAccountMovementType) else null

    /**
     * Stores AcquirerTypeEnum by its Int id, so Room gives this column INTEGER affinity rather
     * than TEXT. Switching the id to String would change the column type for rows already written.
     */
    @TypeConverter
    fun fromAcquirerTypeEnum(acquirerType: AcquirerTypeEnum?): Int? = acquirerType?.id

    /**
     * This block-bodied form gives the same result as the expression-bodied readers: null in gives
     * null out, and any other value is passed to find.
     */
    @TypeConverter
    fun toAcquirerTypeEnum(idAcquirerType: Int?): AcquirerTypeEnum? {
        // The variable starts as null, so a null id reaches the return unchanged.
        var ate: AcquirerTypeEnum? = null
        // Worked case: a NULL column arrives as idAcquirerType == null, this line is skipped, and
        // null is returned. Only non-null ids reach AcquirerTypeEnum.find, which alone decides
        // what an unmatched id yields.
        if(idAcquirerType != null) ate = AcquirerTypeEnum.find(idAcquirerType)
        // Returns either find's result or the initial null, with nothing else in between.
        return ate
    }

    /**
     * Only the id is written, so stored rows stay readable only while each constant of AdsTypeEnum
     * keeps its id.
     */
    @TypeConverter
    fun fromAdsTypeEnum(adsType: AdsTypeEnum?): String? = adsType?.id

    /**
     * An if expression does the null guard here, doing the same job as the var-based readers in
     * fewer lines.
     */
    @TypeConverter
    fun toAdsTypeEnum(idAdsType: String?): AdsTypeEnum? = if(idAdsType != null) AdsTypeEnum.find(idAdsType) else null

    /**
     * Writes AmountExcessTypeEnum as its String id. A null field becomes NULL through the safe
     * call.
     */
    @TypeConverter
    fun fromAmountExcessTypeEnum(amountExcessType: AmountExcessTypeEnum?): String? = amountExcessType?.id

    /**
     * A non-null text id goes to AmountExcessTypeEnum.find. A NULL column returns null before any
     * lookup.
     */
    @TypeConverter
    fun toAmountExcessTypeEnum(idAmountExcessType: String?): AmountExcessTypeEnum? = if(idAmountExcessType != null) AmountExcessTypeEnum.find(idAmountExcessType) else null

    /**
     * Room calls this when it writes any AppEnum field or query argument. The column receives the
     * id text.
     */
    @TypeConverter
    fun fromAppEnum(app: AppEnum?): String? = app?.id

    /**
     * Reverses fromAppEnum. Reading the text back through find gives the constant again only while
     * ids stay stable between writes and reads.
     */
    @TypeConverter
    fun toAppEnum(idApp: String?): AppEnum? = if(idApp != null) AppEnum.find(idApp) else null

    /**
     * Persists the environment constant as its String id, so the column holds text and not the
     * constant's ordinal.
     */
    @TypeConverter
    fun fromAppEnvironmentEnum(appEnvironment: AppEnvironmentEnum?): String? = appEnvironment?.id

    /**
     * find is reached only with a non-null id. NULL stays null.
     */
    @TypeConverter
    fun toAppEnvironmentEnum(idAppEnvironment: String?): AppEnvironmentEnum? = if(idAppEnvironment != null) AppEnvironmentEnum.find(idAppEnvironment) else null

    /**
     * Maps ApplicationTypeEnum to TEXT. This is the writing half that Room pairs with
     * toApplicationTypeEnum through the shared String type.
     */
    @TypeConverter
    fun fromApplicationTypeEnum(applicationType: ApplicationTypeEnum?): String? = applicationType?.id

    /**
     * Because the parameter is String?, this reader matches the String? the writer above returns.
     * If either side changed type, Room could not link the pair.
     */
    @TypeConverter
    fun toApplicationTypeEnum(idApplicationType: String?): ApplicationTypeEnum? = if(idApplicationType != null) ApplicationTypeEnum.find(idApplicationType) else null

    /**
     * Stores AppUpdateChannelEnum by id text. A null channel is written as NULL.
     */
    @TypeConverter
    fun fromAppUpdateChannelEnum(appUpdateChannel: AppUpdateChannelEnum?): String? = appUpdateChannel?.id

    /**
     * Rebuilds the channel from its stored id. A NULL column yields null without calling find.
     */
    @TypeConverter
    fun toAppUpdateChannelEnum(idAppUpdateChannel: String?): AppUpdateChannelEnum? = if(idAppUpdateChannel != null) AppUpdateChannelEnum.find(idAppUpdateChannel) else null

    /**
     * The method name drops the word Action, but Room matches on types, so this converter handles
     * every AuthorizeActionStateEnum field.
     */
    @TypeConverter
    fun fromAuthorizeStateEnum(authorizeState: AuthorizeActionStateEnum?): String? = authorizeState?.id

    /**
     * Reads AuthorizeActionStateEnum back from text. Renaming this method does not affect Room,
     * but changing its types would.
     */
    @TypeConverter
    fun toAuthorizeStateEnum(idAuthorizeState: String?): AuthorizeActionStateEnum? = if(idAuthorizeState != null) AuthorizeActionStateEnum.find(idAuthorizeState) else null

    /**
     * Also named without Action. It writes the id of AuthorizeActionTargetEnum as TEXT.
     */
    @TypeConverter
    fun fromAuthorizeTargetEnum(authorizeTarget: AuthorizeActionTargetEnum?): String? = authorizeTarget?.id

    /**
     * Null-guarded lookup through AuthorizeActionTargetEnum.find for the text written above.
     */
    @TypeConverter
    fun toAuthorizeTargetEnum(idAuthorizeTarget: String?): AuthorizeActionTargetEnum? = if(idAuthorizeTarget != null) AuthorizeActionTargetEnum.find(idAuthorizeTarget) else null

    /**
     * Writes AuthorizeActionTypeEnum's String id. Room finds it by type, whatever the method is
     * called.
     */
    @TypeConverter
    fun fromAuthorizeTypeEnum(authorizeType: AuthorizeActionTypeEnum?): String? = authorizeType?.id

    /**
     * Returns null for a NULL column. Any other text is resolved by AuthorizeActionTypeEnum.find.
     */
    @TypeConverter
    fun toAuthorizeTypeEnum(idAuthorizeType: String?): AuthorizeActionTypeEnum? = if(idAuthorizeType != null) AuthorizeActionTypeEnum.find(idAuthorizeType) else null

    /**
     * Bank account type goes to storage as its id string.
     */
    @TypeConverter
    fun fromBankAccountTypeEnum(bankAccountType: BankAccountTypeEnum?): String? = bankAccountType?.id

    /**
     * Converts the stored bank account type id back. The guard keeps null away from find.
     */
    @TypeConverter
    fun toBankAccountTypeEnum(idBankAccountType: String?): BankAccountTypeEnum? = if(idBankAccountType != null) BankAccountTypeEnum.find(idBankAccountType) else null

    /**
     * BankEnum is written as its String id, so the column depends on ids and not on constant
     * order.
     */
    @TypeConverter
    fun fromBankEnum(bank: BankEnum?): String? = bank?.id

    /**
     * Null text gives null. Any other text is looked up through BankEnum.find.
     */
    @TypeConverter
    fun toBankEnum(idBank: String?): BankEnum? = if(idBank != null) BankEnum.find(idBank) else null

    /**
     * Writes the card brand's id text. A null brand is stored as NULL.
     */
    @TypeConverter
    fun fromCardBrandTypeEnum(cardBrandType: CardBrandTypeEnum?): String? = cardBrandType?.id

    /**
     * Card brand comes back from its id through find. A NULL column stays null.
     */
    @TypeConverter
    fun toCardBrandTypeEnum(idCardBrandType: String?): CardBrandTypeEnum? = if(idCardBrandType != null) CardBrandTypeEnum.find(idCardBrandType) else null

    /**
     * CardCaptureTypeEnum is stored as id text by the same safe-call pattern as the others.
     */
    @TypeConverter
    fun fromCardCaptureTypeEnum(cardCaptureType: CardCaptureTypeEnum?): String? = cardCaptureType?.id

    /**
     * A non-null id is resolved by CardCaptureTypeEnum.find. Null short-circuits.
     */
    @TypeConverter
    fun toCardCaptureTypeEnum(idCardCaptureType: String?): CardCaptureTypeEnum? = if(idCardCaptureType != null) CardCaptureTypeEnum.find(idCardCaptureType) else null

    /**
     * Persists the cash flow concept as a String id.
     */
    @TypeConverter
    fun fromCashFlowConceptTypeEnum(cashFlowConceptType: CashFlowConceptTypeEnum?): String? = cashFlowConceptType?.id

    /**
     * Reads the cash flow concept id. find sees only non-null text.
     */
    @TypeConverter
    fun toCashFlowConceptTypeEnum(idCashFlowConceptType: String?): CashFlowConceptTypeEnum? = if(idCashFlowConceptType != null) CashFlowConceptTypeEnum.find(idCashFlowConceptType) else null

    /**
     * Writes CashFlowTypeEnum's id as TEXT.
     */
    @TypeConverter
    fun fromCashFlowTypeEnum(cashFlowType: CashFlowTypeEnum?): String? = cashFlowType?.id

    /**
     * Restores CashFlowTypeEnum from text. A NULL column returns null directly.
     */
    @TypeConverter
    fun toCashFlowTypeEnum(idCashFlowType: String?): CashFlowTypeEnum? = if(idCashFlowType != null) CashFlowTypeEnum.find(idCashFlowType) else null

    /**
     * ChannelEnum is stored through its String id. This is a separate type from PaymentChannelEnum
     * and AppUpdateChannelEnum, each with its own pair.
     */
    @TypeConverter
    fun fromChannelEnum(channel: ChannelEnum?): String? = channel?.id

    /**
     * Looks the channel up by id. Null input skips find.
     */
    @TypeConverter
    fun toChannelEnum(idChannel: String?): ChannelEnum? = if(idChannel != null) ChannelEnum.find(idChannel) else null

    /**
     * CheckoutFromEnum uses an Int id, so this column is INTEGER, and its reader below takes Int?.
     */
    @TypeConverter
    fun fromCheckoutFromEnum(checkoutFrom: CheckoutFromEnum?): Int? = checkoutFrom?.id

    /**
     * Same null-guarded lookup written as a block. The result matches an expression-bodied version
     * for every input.
     */
    @TypeConverter
    fun toCheckoutFromEnum(idCheckoutFrom: Int?): CheckoutFromEnum? {
        // Starts null, so a NULL column returns null.
        var cfe: CheckoutFromEnum? = null
        // Calls CheckoutFromEnum.find only when an id is present. For example, null skips this
        // line entirely.
        if(idCheckoutFrom != null) cfe = CheckoutFromEnum.find(idCheckoutFrom)
        // Returns the lookup result or the untouched null.
        return cfe
    }

    /**
     * ChoiceTypeEnum is stored as an Int id.
     */
    @TypeConverter
    fun fromChoiceTypeEnum(choiceType: ChoiceTypeEnum?): Int? = choiceType?.id

    /**
     * Reader for the Int column written by fromChoiceTypeEnum. Its parameter type must stay Int?
     * to pair with it.
     */
    @TypeConverter
    fun toChoiceTypeEnum(idChoiceType: Int?): ChoiceTypeEnum? {
        // The name cte also appears in toCreditTypeEnum. Each is local to its own method, so the
        // two never clash.
        var cte: ChoiceTypeEnum? = null
        // find is reached only for non-null ids.
        if(idChoiceType != null) cte = ChoiceTypeEnum.find(idChoiceType)
        // Returns null or the constant that find produced.
        return cte
    }

    /**
     * Writes ContactTypeEnum's String id.
     */
    @TypeConverter
    fun fromContactTypeEnum(contactType: ContactTypeEnum?): String? = contactType?.id

    /**
     * Null-safe text-to-enum lookup for contact types.
     */
    @TypeConverter
    fun toContactTypeEnum(idContactType: String?): ContactTypeEnum? = if(idContactType != null) ContactTypeEnum.find(idContactType) else null

    /**
     * CountryEnum goes to the column as its id text, so queries that filter on country compare
     * against ids.
     */
    @TypeConverter
    fun fromCountryEnum(country: CountryEnum?): String? = country?.id

    /**
     * Rebuilds CountryEnum from stored text. A NULL column yields null.
     */
    @TypeConverter
    fun toCountryEnum(idCountry: String?): CountryEnum? = if(idCountry != null) CountryEnum.find(idCountry) else null

    /**
     * Persists CpeIntegrationTypeEnum as id text.
     */
    @TypeConverter
    fun fromCpeIntegrationTypeEnum(cpeIntegrationType: CpeIntegrationTypeEnum?): String? = cpeIntegrationType?.id

    /**
     * Restores the integration type through find after the null check.
     */
    @TypeConverter
    fun toCpeIntegrationTypeEnum(idCpeIntegrationType: String?): CpeIntegrationTypeEnum? = if(idCpeIntegrationType != null) CpeIntegrationTypeEnum.find(idCpeIntegrationType) else null

    /**
     * CpeStatusEnum is written as its String id.
     */
    @TypeConverter
    fun fromCpeStatusEnum(cpeStatus: CpeStatusEnum?): String? = cpeStatus?.id

    /**
     * Reads a CpeStatusEnum id back. Null never reaches find.
     */
    @TypeConverter
    fun toCpeStatusEnum(idCpeStatus: String?): CpeStatusEnum? = if(idCpeStatus != null) CpeStatusEnum.find(idCpeStatus) else null

    /**
     * CreditTypeEnum is one of the Int-backed enums, so this column is numeric.
     */
    @TypeConverter
    fun fromCreditTypeEnum(creditType: CreditTypeEnum?): Int? = creditType?.id

    /**
     * Int-to-enum reader for credit types. It uses the same var-then-assign pattern as the other
     * Int readers.
     */
    @TypeConverter
    fun toCreditTypeEnum(idCreditType: Int?): CreditTypeEnum? {
        // Initial null covers the NULL-column case.
        var cte: CreditTypeEnum? = null
        // Replaces the null only when an id exists.
        if(idCreditType != null) cte = CreditTypeEnum.find(idCreditType)
        // Returns whichever value survived the check.
        return cte
    }

    /**
     * CurrencyEnum is stored as its id string.
     */
    @TypeConverter
    fun fromCurrencyEnum(currency: CurrencyEnum?): String? = currency?.id

    /**
     * Resolves the stored currency id. A NULL column stays null.
     */
    @TypeConverter
    fun toCurrencyEnum(idCurrency: String?): CurrencyEnum? = if(idCurrency != null) CurrencyEnum.find(idCurrency) else null

    /**
     * EntityTypeEnum's pair sits out of alphabetical order, which has no effect because Room looks
     * converters up by type.
     */
    @TypeConverter
    fun fromEntityTypeEnum(entityType: EntityTypeEnum?): String? = entityType?.id

    /**
     * Text id back to EntityTypeEnum, guarded against null.
     */
    @TypeConverter
    fun toEntityTypeEnum(idEntityType: String?): EntityTypeEnum? = if(idEntityType != null) EntityTypeEnum.find(idEntityType) else null

    /**
     * Writes the date range type's id as TEXT.
     */
    @TypeConverter
    fun fromDateRangeTypeEnum(dateRangeType: DateRangeTypeEnum?): String? = dateRangeType?.id

    /**
     * Looks up DateRangeTypeEnum from text. Null short-circuits.
     */
    @TypeConverter
    fun toDateRangeTypeEnum(idDateRangeType: String?): DateRangeTypeEnum? = if(idDateRangeType != null) DateRangeTypeEnum.find(idDateRangeType) else null

    /**
     * DayOfWeekEnum is persisted as its own Int id, not as any platform day-of-week value. Stored
     * numbers depend only on that enum's ids.
     */
    @TypeConverter
    fun fromDayOfWeekEnum(dayOfWeek: DayOfWeekEnum?): Int? = dayOfWeek?.id

    /**
     * Rebuilds DayOfWeekEnum from the stored Int.
     */
    @TypeConverter
    fun toDayOfWeekEnum(idDayOfWeek: Int?): DayOfWeekEnum? {
        // Null by default, so an absent day returns null.
        var dowe: DayOfWeekEnum? = null
        // Only a present id is passed to DayOfWeekEnum.find.
        if(idDayOfWeek != null) dowe = DayOfWeekEnum.find(idDayOfWeek)
        // Returns the found constant or null.
        return dowe
    }

    /**
     * DeviceTypeEnum is stored as its id text.
     */
    @TypeConverter
    fun fromDeviceTypeEnum(deviceType: DeviceTypeEnum?): String? = deviceType?.id

    /**
     * Null-guarded lookup of the device type.
     */
    @TypeConverter
    fun toDeviceTypeEnum(idDeviceType: String?): DeviceTypeEnum? = if(idDeviceType != null) DeviceTypeEnum.find(idDeviceType) else null

    /**
     * Writes how a discount applies as its String id.
     */
    @TypeConverter
    fun fromDiscountApplyTypeEnum(discountApplyType: DiscountApplyTypeEnum?): String? = discountApplyType?.id

    /**
     * Restores DiscountApplyTypeEnum. find runs only for non-null text.
     */
    @TypeConverter
    fun toDiscountApplyTypeEnum(idDiscountApplyType: String?): DiscountApplyTypeEnum? = if(idDiscountApplyType != null) DiscountApplyTypeEnum.find(idDiscountApplyType) else null

    /**
     * Persists the discount indicator as text.
     */
    @TypeConverter
    fun fromDiscountIndicatorEnum(discountIndicator: DiscountIndicatorEnum?): String? = discountIndicator?.id

    /**
     * Null column gives null. Otherwise DiscountIndicatorEnum.find decides.
     */
    @TypeConverter
    fun toDiscountIndicatorEnum(idDiscountIndicator: String?): DiscountIndicatorEnum? = if(idDiscountIndicator != null) DiscountIndicatorEnum.find(idDiscountIndicator) else null

    /**
     * Writes the minimum-purchase discount type's id.
     */
    @TypeConverter
    fun fromDiscountMinimumPurchaseTypeEnum(discountMinimumPurchaseType: DiscountMinimumPurchaseTypeEnum?): String? = discountMinimumPurchaseType?.id

    /**
     * Reads it back by the same null-check-then-find pattern.
     */
    @TypeConverter
    fun toDiscountMinimumPurchaseTypeEnum(idDiscountMinimumPurchaseType: String?): DiscountMinimumPurchaseTypeEnum? = if(idDiscountMinimumPurchaseType != null) DiscountMinimumPurchaseTypeEnum.find(idDiscountMinimumPurchaseType) else null

    /**
     * DiscountPurchaseTypeEnum is stored as its String id.
     */
    @TypeConverter
    fun fromDiscountPurchaseTypeEnum(discountPurchaseType: DiscountPurchaseTypeEnum?): String? = discountPurchaseType?.id

    /**
     * Text back to DiscountPurchaseTypeEnum, skipping find on null.
     */
    @TypeConverter
    fun toDiscountPurchaseTypeEnum(idDiscountPurchaseType: String?): DiscountPurchaseTypeEnum? = if(idDiscountPurchaseType != null) DiscountPurchaseTypeEnum.find(idDiscountPurchaseType) else null

    /**
     * Writes DiscountTypeEnum's id as TEXT.
     */
    @TypeConverter
    fun fromDiscountTypeEnum(discountType: DiscountTypeEnum?): String? = discountType?.id

    /**
     * Resolves a stored discount type id.
     */
    @TypeConverter
    fun toDiscountTypeEnum(idDiscountType: String?): DiscountTypeEnum? = if(idDiscountType != null) DiscountTypeEnum.find(idDiscountType) else null

    /**
     * The exchange rate provider is persisted by id.
     */
    @TypeConverter
    fun fromExchangeRateProviderEnum(exchangeRateProvider: ExchangeRateProviderEnum?): String? = exchangeRateProvider?.id

    /**
     * Provider id back to its enum. NULL stays null.
     */
    @TypeConverter
    fun toExchangeRateProviderEnum(idExchangeRateProvider: String?): ExchangeRateProviderEnum? = if(idExchangeRateProvider != null) ExchangeRateProviderEnum.find(idExchangeRateProvider) else null

    /**
     * ExchangeRateTypeEnum goes to storage as text.
     */
    @TypeConverter
    fun fromExchangeRateTypeEnum(exchangeRateType: ExchangeRateTypeEnum?): String? = exchangeRateType?.id

    /**
     * Null-safe lookup of the exchange rate type.
     */
    @TypeConverter
    fun toExchangeRateTypeEnum(idExchangeRateType: String?): ExchangeRateTypeEnum? = if(idExchangeRateType != null) ExchangeRateTypeEnum.find(idExchangeRateType) else null

    /**
     * Writes ExpensePurchaseTypeEnum's id.
     */
    @TypeConverter
    fun fromExpensePurchaseTypeEnum(expensePurchaseType: ExpensePurchaseTypeEnum?): String? = expensePurchaseType?.id

    /**
     * Rebuilds the expense purchase type from text.
     */
    @TypeConverter
    fun toExpensePurchaseTypeEnum(idExpensePurchaseType: String?): ExpensePurchaseTypeEnum? = if(idExpensePurchaseType != null) ExpensePurchaseTypeEnum.find(idExpensePurchaseType) else null

    /**
     * FlowProcessedRecordsVersionEnum is stored as a String id.
     */
    @TypeConverter
    fun fromFlowProcessedRecordsVersionEnum(flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum?): String? = flowProcessedRecordsVersion?.id

    /**
     * Reads the version id back. find never sees null.
     */
    @TypeConverter
    fun toFlowProcessedRecordsVersionEnum(idFlowProcessedRecordsVersion: String?): FlowProcessedRecordsVersionEnum? = if(idFlowProcessedRecordsVersion != null) FlowProcessedRecordsVersionEnum.find(idFlowProcessedRecordsVersion) else null

    /**
     * GenderEnum is stored as its id text.
     */
    @TypeConverter
    fun fromGenderEnum(gender: GenderEnum?): String? = gender?.id

    /**
     * Text id to GenderEnum, or null for a NULL column.
     */
    @TypeConverter
    fun toGenderEnum(idGender: String?): GenderEnum? = if(idGender != null) GenderEnum.find(idGender) else null

    /**
     * The name says HeatMap, but the type is HeatMapTypeEnum. Room binds this converter to that
     * type regardless of the name.
     */
    @TypeConverter
    fun fromHeatMapEnum(heatMap: HeatMapTypeEnum?): String? = heatMap?.id

    /**
     * Reader for HeatMapTypeEnum paired with the writer above by the shared String type.
     */
    @TypeConverter
    fun toHeatMapEnum(idHeatMap: String?): HeatMapTypeEnum? = if(idHeatMap != null) HeatMapTypeEnum.find(idHeatMap) else null

    /**
     * InternalControlReasonEnum uses an Int id, giving an INTEGER column.
     */
    @TypeConverter
    fun fromInternalControlReasonEnum(internalControlReason: InternalControlReasonEnum?): Int? = internalControlReason?.id

    /**
     * Int reader for internal control reasons.
     */
    @TypeConverter
    fun toInternalControlReasonEnum(idInternalControlReason: Int?): InternalControlReasonEnum? {
        // Starts null for the absent-id case.
        var icre: InternalControlReasonEnum? = null
        // A present id goes through InternalControlReasonEnum.find.
        if(idInternalControlReason != null) icre = InternalControlReasonEnum.find(idInternalControlReason)
        // Returns the lookup result or null.
        return icre
    }

    /**
     * KeypadSizeEnum is text-backed, unlike KeypadTypeEnum just below, which stores an Int.
     */
    @TypeConverter
    fun fromKeypadSizeEnum(keypadSize: KeypadSizeEnum?): String? = keypadSize?.id

    /**
     * Resolves the keypad size from its String id.
     */
    @TypeConverter
    fun toKeypadSizeEnum(idKeypadSize: String?): KeypadSizeEnum? = if(idKeypadSize != null) KeypadSizeEnum.find(idKeypadSize) else null

    /**
     * KeypadTypeEnum is stored as an Int, so its column type differs from the keypad size column.
     */
    @TypeConverter
    fun fromKeypadTypeEnum(keypadType: KeypadTypeEnum?): Int? = keypadType?.id

    /**
     * Rebuilds KeypadTypeEnum from the stored Int.
     */
    @TypeConverter
    fun toKeypadTypeEnum(idKeypadType: Int?): KeypadTypeEnum? {
        // Null default covers NULL columns.
        var kte: KeypadTypeEnum? = null
        // find runs only when an Int id is present.
        if(idKeypadType != null) kte = KeypadTypeEnum.find(idKeypadType)
        // Returns the found constant or null.
        return kte
    }

    /**
     * LabelPrintingWhenEnum is persisted as an Int id.
     */
    @TypeConverter
    fun fromLabelPrintingWhenEnum(labelPrintingWhen: LabelPrintingWhenEnum?): Int? = labelPrintingWhen?.id

    /**
     * Int reader for the label printing setting.
     */
    @TypeConverter
    fun toLabelPrintingWhenEnum(idLabelPrintingWhen: Int?): LabelPrintingWhenEnum? {
        // Stays null unless an id is present.
        var lpwe: LabelPrintingWhenEnum? = null
        // Looks the id up through LabelPrintingWhenEnum.find.
        if(idLabelPrintingWhen != null) lpwe = LabelPrintingWhenEnum.find(idLabelPrintingWhen)
        // Returns the result.
        return lpwe
    }

    /**
     * Stores the measurement unit dimension as text.
     */
    @TypeConverter
    fun fromMeasurementUnitDimensionEnum(measurementUnitDimension: MeasurementUnitDimensionEnum?): String? = measurementUnitDimension?.id

    /**
     * Null-guarded lookup for MeasurementUnitDimensionEnum.
     */
    @TypeConverter
    fun toMeasurementUnitDimensionEnum(idMeasurementUnitDimension: String?): MeasurementUnitDimensionEnum? = if(idMeasurementUnitDimension != null) MeasurementUnitDimensionEnum.find(idMeasurementUnitDimension) else null

    /**
     * NiubizVoucherTypeEnum is written as its id string.
     */
    @TypeConverter
    fun fromNiubizVoucherTypeEnum(niubizVoucherType: NiubizVoucherTypeEnum?): String? = niubizVoucherType?.id

    /**
     * Text id back to the voucher type enum.
     */
    @TypeConverter
    fun toNiubizVoucherTypeEnum(idNiubizVoucherType: String?): NiubizVoucherTypeEnum? = if(idNiubizVoucherType != null) NiubizVoucherTypeEnum.find(idNiubizVoucherType) else null

    /**
     * The following NPS enums are all text-backed. This one writes NpsAppliedModuleEnum's id.
     */
    @TypeConverter
    fun fromNpsAppliedModuleEnum(npsAppliedModule: NpsAppliedModuleEnum?): String? = npsAppliedModule?.id

    /**
     * Reads the applied module id. NULL gives null.
     */
    @TypeConverter
    fun toNpsAppliedModuleEnum(idNpsAppliedModule: String?): NpsAppliedModuleEnum? = if(idNpsAppliedModule != null) NpsAppliedModuleEnum.find(idNpsAppliedModule) else null

    /**
     * Writes NpsCustomerTypeEnum's id.
     */
    @TypeConverter
    fun fromNpsCustomerTypeEnum(npsCustomerType: NpsCustomerTypeEnum?): String? = npsCustomerType?.id

    /**
     * Restores the NPS customer type via find.
     */
    @TypeConverter
    fun toNpsCustomerTypeEnum(idNpsCustomerType: String?): NpsCustomerTypeEnum? = if(idNpsCustomerType != null) NpsCustomerTypeEnum.find(idNpsCustomerType) else null

    /**
     * Persists the feedback option as id text.
     */
    @TypeConverter
    fun fromNpsFeedbackOptionEnum(npsFeedbackOption: NpsFeedbackOptionEnum?): String? = npsFeedbackOption?.id

    /**
     * Null-safe lookup of the feedback option.
     */
    @TypeConverter
    fun toNpsFeedbackOptionEnum(idNpsFeedbackOption: String?): NpsFeedbackOptionEnum? = if(idNpsFeedbackOption != null) NpsFeedbackOptionEnum.find(idNpsFeedbackOption) else null

    /**
     * Writes NpsQualifyOriginEnum's id.
     */
    @TypeConverter
    fun fromNpsQualifyOriginEnum(npsQualifyOrigin: NpsQualifyOriginEnum?): String? = npsQualifyOrigin?.id

    /**
     * Rebuilds the qualify origin from text.
     */
    @TypeConverter
    fun toNpsQualifyOriginEnum(idNpsQualifyOrigin: String?): NpsQualifyOriginEnum? = if(idNpsQualifyOrigin != null) NpsQualifyOriginEnum.find(idNpsQualifyOrigin) else null

    /**
     * Stores the rating style as id text.
     */
    @TypeConverter
    fun fromNpsRatingStyleEnum(npsRatingStyle: NpsRatingStyleEnum?): String? = npsRatingStyle?.id

    /**
     * Looks the rating style up after the null check.
     */
    @TypeConverter
    fun toNpsRatingStyleEnum(idNpsRatingStyle: String?): NpsRatingStyleEnum? = if(idNpsRatingStyle != null) NpsRatingStyleEnum.find(idNpsRatingStyle) else null

    /**
     * Writes NutritionalInformationTypeEnum as its String id.
     */
    @TypeConverter
    fun fromNutritionalInformationTypeEnum(nutritionalInformationType: NutritionalInformationTypeEnum?): String? = nutritionalInformationType?.id

    /**
     * Reads the nutritional information type back. find sees only non-null text.
     */
    @TypeConverter
    fun toNutritionalInformationTypeEnum(idNutritionalInformationType: String?): NutritionalInformationTypeEnum? = if(idNutritionalInformationType != null) NutritionalInformationTypeEnum.find(idNutritionalInformationType) else null

    /**
     * PartnerEnum is stored by id.
     */
    @TypeConverter
    fun fromPartnerEnum(partner: PartnerEnum?): String? = partner?.id

    /**
     * Partner id back to the enum, or null.
     */
    @TypeConverter
    fun toPartnerEnum(idPartner: String?): PartnerEnum? = if(idPartner != null) PartnerEnum.find(idPartner) else null

    /**
     * Writes PaymentCardTypeEnum's id text.
     */
    @TypeConverter
    fun fromPaymentCardTypeEnum(paymentCardType: PaymentCardTypeEnum?): String? = paymentCardType?.id

    /**
     * Null-guarded card type lookup.
     */
    @TypeConverter
    fun toPaymentCardTypeEnum(idPaymentCardType: String?): PaymentCardTypeEnum? = if(idPaymentCardType != null) PaymentCardTypeEnum.find(idPaymentCardType) else null

    /**
     * PaymentChannelEnum gets its own text column value, separate from ChannelEnum.
     */
    @TypeConverter
    fun fromPaymentChannelEnum(paymentChannel: PaymentChannelEnum?): String? = paymentChannel?.id

    /**
     * Restores the payment channel from its id.
     */
    @TypeConverter
    fun toPaymentChannelEnum(idPaymentChannel: String?): PaymentChannelEnum? = if(idPaymentChannel != null) PaymentChannelEnum.find(idPaymentChannel) else null

    /**
     * Payment method is stored as its String id.
     */
    @TypeConverter
    fun fromPaymentMethodEnum(paymentMethod: PaymentMethodEnum?): String? = paymentMethod?.id

    /**
     * Text to PaymentMethodEnum, or null for NULL.
     */
    @TypeConverter
    fun toPaymentMethodEnum(idPaymentMethod: String?): PaymentMethodEnum? = if(idPaymentMethod != null) PaymentMethodEnum.find(idPaymentMethod) else null

    /**
     * Writes the transaction status id.
     */
    @TypeConverter
    fun fromPaymentTransactionStatusEnum(paymentTransactionStatus: PaymentTransactionStatusEnum?): String? = paymentTransactionStatus?.id

    /**
     * Looks up PaymentTransactionStatusEnum. Null short-circuits.
     */
    @TypeConverter
    fun toPaymentTransactionStatusEnum(idPaymentTransactionStatus: String?): PaymentTransactionStatusEnum? = if(idPaymentTransactionStatus != null) PaymentTransactionStatusEnum.find(idPaymentTransactionStatus) else null

    /**
     * Transaction type is stored as text.
     */
    @TypeConverter
    fun fromPaymentTransactionTypeEnum(paymentTransactionType: PaymentTransactionTypeEnum?): String? = paymentTransactionType?.id

    /**
     * Rebuilds PaymentTransactionTypeEnum from its id.
     */
    @TypeConverter
    fun toPaymentTransactionTypeEnum(idPaymentTransactionType: String?): PaymentTransactionTypeEnum? = if(idPaymentTransactionType != null) PaymentTransactionTypeEnum.find(idPaymentTransactionType) else null

    /**
     * PinPadEventEnum is persisted by id string.
     */
    @TypeConverter
    fun fromPinPadEventEnum(pinPadEvent: PinPadEventEnum?): String? = pinPadEvent?.id

    /**
     * Null-safe lookup of the pin pad event.
     */
    @TypeConverter
    fun toPinPadEventEnum(idPinPadEvent: String?): PinPadEventEnum? = if(idPinPadEvent != null) PinPadEventEnum.find(idPinPadEvent) else null

    /**
     * PreparationOrderQueueTypeEnum is Int-backed.
     */
    @TypeConverter
    fun fromPreparationOrderQueueTypeEnum(preparationOrderQueueType: PreparationOrderQueueTypeEnum?): Int? = preparationOrderQueueType?.id

    /**
     * Int reader for the preparation queue type.
     */
    @TypeConverter
    fun toPreparationOrderQueueTypeEnum(idPreparationOrderQueueType: Int?): PreparationOrderQueueTypeEnum? {
        // Null unless an id is stored.
        var poqte: PreparationOrderQueueTypeEnum? = null
        // A present id goes to PreparationOrderQueueTypeEnum.find.
        if(idPreparationOrderQueueType != null) poqte = PreparationOrderQueueTypeEnum.find(idPreparationOrderQueueType)
        // Returns that result or null.
        return poqte
    }

    /**
     * PrinterDpiEnum stores its own Int id, not necessarily the DPI figure. The number written is
     * whatever the id holds.
     */
    @TypeConverter
    fun fromPrinterDpiEnum(printerDpi: PrinterDpiEnum?): Int? = printerDpi?.id

    /**
     * Rebuilds the DPI setting from the stored Int.
     */
    @TypeConverter
    fun toPrinterDpiEnum(idPrinterDpi: Int?): PrinterDpiEnum? {
        // Starts null for absent values.
        var pde: PrinterDpiEnum? = null
        // find runs only for non-null ids.
        if(idPrinterDpi != null) pde = PrinterDpiEnum.find(idPrinterDpi)
        // Returns the found constant or null.
        return pde
    }

    /**
     * Printer field alignment is text-backed.
     */
    @TypeConverter
    fun fromPrinterFieldAlignEnum(printerFieldAlign: PrinterFieldAlignEnum?): String? = printerFieldAlign?.id

    /**
     * Alignment id back to its enum.
     */
    @TypeConverter
    fun toPrinterFieldAlignEnum(idPrinterFieldAlign: String?): PrinterFieldAlignEnum? = if(idPrinterFieldAlign != null) PrinterFieldAlignEnum.find(idPrinterFieldAlign) else null

    /**
     * Writes the printer field size id.
     */
    @TypeConverter
    fun fromPrinterFieldSizeEnum(printerFieldSize: PrinterFieldSizeEnum?): String? = printerFieldSize?.id

    /**
     * Null-guarded lookup of the field size.
     */
    @TypeConverter
    fun toPrinterFieldSizeEnum(idPrinterFieldSize: String?): PrinterFieldSizeEnum? = if(idPrinterFieldSize != null) PrinterFieldSizeEnum.find(idPrinterFieldSize) else null

    /**
     * Printer field type is stored as text.
     */
    @TypeConverter
    fun fromPrinterFieldTypeEnum(printerFieldType: PrinterFieldTypeEnum?): String? = printerFieldType?.id

    /**
     * Restores PrinterFieldTypeEnum via find.
     */
    @TypeConverter
    fun toPrinterFieldTypeEnum(idPrinterFieldType: String?): PrinterFieldTypeEnum? = if(idPrinterFieldType != null) PrinterFieldTypeEnum.find(idPrinterFieldType) else null

    /**
     * PrinterPaperWidthEnum stores an Int id in an INTEGER column.
     */
    @TypeConverter
    fun fromPrinterPaperWidthEnum(printerPaperWidth: PrinterPaperWidthEnum?): Int? = printerPaperWidth?.id

    /**
     * Int reader for paper width.
     */
    @TypeConverter
    fun toPrinterPaperWidthEnum(idPrinterPaperWidth: Int?): PrinterPaperWidthEnum? {
        // Null default for NULL columns.
        var ppwe: PrinterPaperWidthEnum? = null
        // Only non-null widths reach find.
        if(idPrinterPaperWidth != null) ppwe = PrinterPaperWidthEnum.find(idPrinterPaperWidth)
        // Returns the result.
        return ppwe
    }

    /**
     * PrinterTypeEnum is Int-backed, unlike the text-backed printer field enums above.
     */
    @TypeConverter
    fun fromPrinterTypeEnum(printerType: PrinterTypeEnum?): Int? = printerType?.id

    /**
     * Rebuilds the printer type from its Int id.
     */
    @TypeConverter
    fun toPrinterTypeEnum(idPrinterType: Int?): PrinterTypeEnum? {
        // Starts null.
        var pte: PrinterTypeEnum? = null
        // Calls find only when an id exists.
        if(idPrinterType != null) pte = PrinterTypeEnum.find(idPrinterType)
        // Returns the constant or null.
        return pte
    }

    /**
     * Product availability is stored by its String id.
     */
    @TypeConverter
    fun fromProductAvailabilityEnum(productAvailability: ProductAvailabilityEnum?): String? = productAvailability?.id

    /**
     * Null-safe lookup of ProductAvailabilityEnum.
     */
    @TypeConverter
    fun toProductAvailabilityEnum(idProductAvailability: String?): ProductAvailabilityEnum? = if(idProductAvailability != null) ProductAvailabilityEnum.find(idProductAvailability) else null

    /**
     * Writes the product sale state id.
     */
    @TypeConverter
    fun fromProductSaleStateEnum(productSaleState: ProductSaleStateEnum?): String? = productSaleState?.id

    /**
     * Text back to ProductSaleStateEnum.
     */
    @TypeConverter
    fun toProductSaleStateEnum(idProductSaleState: String?): ProductSaleStateEnum? = if(idProductSaleState != null) ProductSaleStateEnum.find(idProductSaleState) else null

    /**
     * ProductTypeEnum is persisted as text.
     */
    @TypeConverter
    fun fromProductTypeEnum(productType: ProductTypeEnum?): String? = productType?.id

    /**
     * Restores the product type. NULL stays null.
     */
    @TypeConverter
    fun toProductTypeEnum(idProductType: String?): ProductTypeEnum? = if(idProductType != null) ProductTypeEnum.find(idProductType) else null

    /**
     * PseBillingConfigurationEnum uses an Int id.
     */
    @TypeConverter
    fun fromPseBillingConfigurationEnum(pseBillingConfiguration: PseBillingConfigurationEnum?): Int? = pseBillingConfiguration?.id

    /**
     * Int reader for the billing configuration.
     */
    @TypeConverter
    fun toPseBillingConfigurationEnum(idPseBillingConfiguration: Int?): PseBillingConfigurationEnum? {
        // Null unless an id is present.
        var pbce: PseBillingConfigurationEnum? = null
        // Looks a present id up through PseBillingConfigurationEnum.find.
        if(idPseBillingConfiguration != null) pbce =PseBillingConfigurationEnum.find(idPseBillingConfiguration)
        // Returns the found value or null.
        return pbce
    }

    /**
     * Purchase order status is stored as text.
     */
    @TypeConverter
    fun fromPurchaseOrderStatusEnum(purchaseOrderStatus: PurchaseOrderStatusEnum?): String? = purchaseOrderStatus?.id

    /**
     * Null-guarded status lookup.
     */
    @TypeConverter
    fun toPurchaseOrderStatusEnum(idPurchaseOrderStatus: String?): PurchaseOrderStatusEnum? = if(idPurchaseOrderStatus != null) PurchaseOrderStatusEnum.find(idPurchaseOrderStatus) else null

    /**
     * RecipeItemTypeEnum is written as its id.
     */
    @TypeConverter
    fun fromRecipeItemTypeEnum(recipeItemType: RecipeItemTypeEnum?): String? = recipeItemType?.id

    /**
     * Rebuilds the recipe item type.
     */
    @TypeConverter
    fun toRecipeItemTypeEnum(idRecipeItemType: String?): RecipeItemTypeEnum? = if(idRecipeItemType != null) RecipeItemTypeEnum.find(idRecipeItemType) else null

    /**
     * Recipe status is stored as id text.
     */
    @TypeConverter
    fun fromRecipeStatusEnum(recipeStatus: RecipeStatusEnum?): String? = recipeStatus?.id

    /**
     * Text to RecipeStatusEnum.
     */
    @TypeConverter
    fun toRecipeStatusEnum(idRecipeStatus: String?): RecipeStatusEnum? = if(idRecipeStatus != null) RecipeStatusEnum.find(idRecipeStatus) else null

    /**
     * Writes RecipeTypeEnum's id.
     */
    @TypeConverter
    fun fromRecipeTypeEnum(recipeType: RecipeTypeEnum?): String? = recipeType?.id

    /**
     * Null-safe recipe type lookup.
     */
    @TypeConverter
    fun toRecipeTypeEnum(idRecipeType: String?): RecipeTypeEnum? = if(idRecipeType != null) RecipeTypeEnum.find(idRecipeType) else null

    /**
     * Road type is persisted by id.
     */
    @TypeConverter
    fun fromRoadTypeEnum(roadType: RoadTypeEnum?): String? = roadType?.id

    /**
     * Restores RoadTypeEnum from text.
     */
    @TypeConverter
    fun toRoadTypeEnum(idRoadType: String?): RoadTypeEnum? = if(idRoadType != null) RoadTypeEnum.find(idRoadType) else null

    /**
     * RoadZoneEnum is stored as its id string.
     */
    @TypeConverter
    fun fromRoadZoneEnum(roadZone: RoadZoneEnum?): String? = roadZone?.id

    /**
     * Looks the road zone up after the null check.
     */
    @TypeConverter
    fun toRoadZoneEnum(idRoadZone: String?): RoadZoneEnum? = if(idRoadZone != null) RoadZoneEnum.find(idRoadZone) else null

    /**
     * RoleEnum is written as text, so role columns hold ids.
     */
    @TypeConverter
    fun fromRoleEnum(role: RoleEnum?): String? = role?.id

    /**
     * Role id back to RoleEnum, or null.
     */
    @TypeConverter
    fun toRoleEnum(idRole: String?): RoleEnum? = if(idRole != null) RoleEnum.find(idRole) else null

    /**
     * SaleStateEnum is text-backed, while the similarly named StateSaleEnum below stores an Int.
     * Each has its own pair.
     */
    @TypeConverter
    fun fromSaleStateEnum(saleState: SaleStateEnum?): String? = saleState?.id

    /**
     * Reads SaleStateEnum from text.
     */
    @TypeConverter
    fun toSaleStateEnum(idSaleState: String?): SaleStateEnum? = if(idSaleState != null) SaleStateEnum.find(idSaleState) else null

    /**
     * Writes the sale void reason id.
     */
    @TypeConverter
    fun fromSaleVoidReasonTypeEnum(saleVoidReasonType: SaleVoidReasonTypeEnum?): String? = saleVoidReasonType?.id

    /**
     * Null-guarded void reason lookup.
     */
    @TypeConverter
    fun toSaleVoidReasonTypeEnum(idSaleVoidReasonType: String?): SaleVoidReasonTypeEnum? = if(idSaleVoidReasonType != null) SaleVoidReasonTypeEnum.find(idSaleVoidReasonType) else null

    /**
     * ShapeEnum is stored as its id text.
     */
    @TypeConverter
    fun fromShapeEnum(shape: ShapeEnum?): String? = shape?.id

    /**
     * Restores the shape from its id.
     */
    @TypeConverter
    fun toShapeEnum(idShape: String?): ShapeEnum? = if(idShape != null) ShapeEnum.find(idShape) else null

    /**
     * ShippingTypeEnum stores an Int id.
     */
    @TypeConverter
    fun fromShippingTypeEnum(shippingType: ShippingTypeEnum?): Int? = shippingType?.id

    /**
     * Int reader for shipping type.
     */
    @TypeConverter
    fun toShippingTypeEnum(idShippingType: Int?): ShippingTypeEnum? {
        // Starts null for NULL columns.
        var ste: ShippingTypeEnum? = null
        // find runs only on a present id.
        if(idShippingType != null) ste = ShippingTypeEnum.find(idShippingType)
        // Returns the result.
        return ste
    }

    /**
     * PaymentStateEnum is Int-backed, and its position after ShippingTypeEnum has no bearing on
     * Room.
     */
    @TypeConverter
    fun fromPaymentStateEnum(paymentState: PaymentStateEnum?): Int? = paymentState?.id

    /**
     * Rebuilds PaymentStateEnum from the stored Int.
     */
    @TypeConverter
    fun toPaymentStateEnum(idPaymentState: Int?): PaymentStateEnum? {
        // Null default.
        var pse: PaymentStateEnum? = null
        // A present id is passed to PaymentStateEnum.find.
        if(idPaymentState != null) pse = PaymentStateEnum.find(idPaymentState)
        // Returns that constant or null.
        return pse
    }

    /**
     * Preparation order state is stored as text.
     */
    @TypeConverter
    fun fromStatePreparationOrderEnum(statePreparationOrder: StatePreparationOrderEnum?): String? = statePreparationOrder?.id

    /**
     * Null-safe lookup of StatePreparationOrderEnum.
     */
    @TypeConverter
    fun toStatePreparationOrderEnum(idStatePreparationOrder: String?): StatePreparationOrderEnum? = if(idStatePreparationOrder != null) StatePreparationOrderEnum.find(idStatePreparationOrder) else null

    /**
     * StateSaleEnum writes an Int, unlike the text-backed SaleStateEnum.
     */
    @TypeConverter
    fun fromStateSaleEnum(stateSale: StateSaleEnum?): Int? = stateSale?.id

    /**
     * Int reader for StateSaleEnum.
     */
    @TypeConverter
    fun toStateSaleEnum(idStateSale: Int?): StateSaleEnum? {
        // Null unless an id exists.
        var sse: StateSaleEnum? = null
        // Only present ids reach find.
        if(idStateSale != null) sse = StateSaleEnum.find(idStateSale)
        // Returns the found value or null.
        return sse
    }

    /**
     * The statistics KPI type is persisted as text.
     */
    @TypeConverter
    fun fromStatisticsKpiTypeEnum(statisticsKpiType: StatisticsKpiTypeEnum?): String? = statisticsKpiType?.id

    /**
     * Restores StatisticsKpiTypeEnum.
     */
    @TypeConverter
    fun toStatisticsKpiTypeEnum(idStatisticsKpiType: String?): StatisticsKpiTypeEnum? = if(idStatisticsKpiType != null) StatisticsKpiTypeEnum.find(idStatisticsKpiType) else null

    /**
     * Writes the sub payment method id.
     */
    @TypeConverter
    fun fromSubPaymentMethodEnum(subPaymentMethod: SubPaymentMethodEnum?): String? = subPaymentMethod?.id

    /**
     * Null-guarded sub method lookup.
     */
    @TypeConverter
    fun toSubPaymentMethodEnum(idSubPaymentMethod: String?): SubPaymentMethodEnum? = if(idSubPaymentMethod != null) SubPaymentMethodEnum.find(idSubPaymentMethod) else null

    /**
     * Subscription mode is text-backed.
     */
    @TypeConverter
    fun fromSubscriptionModeEnum(subscriptionMode: SubscriptionModeEnum?): String? = subscriptionMode?.id

    /**
     * Text back to SubscriptionModeEnum.
     */
    @TypeConverter
    fun toSubscriptionModeEnum(idSubscriptionMode: String?): SubscriptionModeEnum? = if(idSubscriptionMode != null) SubscriptionModeEnum.find(idSubscriptionMode) else null

    /**
     * SubscriptionPlanEnum stores an Int id, while the mode above stores text.
     */
    @TypeConverter
    fun fromSubscriptionPlanEnum(subscriptionPlan: SubscriptionPlanEnum?): Int? = subscriptionPlan?.id

    /**
     * Int reader for the subscription plan.
     */
    @TypeConverter
    fun toSubscriptionPlanEnum(idSubscriptionPlan: Int?): SubscriptionPlanEnum? {
        // Starts null.
        var spe: SubscriptionPlanEnum? = null
        // find runs only for non-null ids.
        if(idSubscriptionPlan != null) spe = SubscriptionPlanEnum.find(idSubscriptionPlan)
        // Returns the result.
        return spe
    }

    /**
     * Writes TakePreparationOrderServerTypeEnum's id text.
     */
    @TypeConverter
    fun fromTakePreparationOrderServerTypeEnum(takePreparationOrderServerType: TakePreparationOrderServerTypeEnum?): String? = takePreparationOrderServerType?.id

    /**
     * Null-safe lookup of the server type.
     */
    @TypeConverter
    fun toTakePreparationOrderServerTypeEnum(idTakePreparationOrderServerType: String?): TakePreparationOrderServerTypeEnum? = if(idTakePreparationOrderServerType != null) TakePreparationOrderServerTypeEnum.find(idTakePreparationOrderServerType) else null

    /**
     * The tax code type is stored as its String id.
     */
    @TypeConverter
    fun fromTaxCodeTypeEnum(taxCodeType: TaxCodeTypeEnum?): String? = taxCodeType?.id

    /**
     * Restores TaxCodeTypeEnum.
     */
    @TypeConverter
    fun toTaxCodeTypeEnum(idTaxCodeType: String?): TaxCodeTypeEnum? = if(idTaxCodeType != null) TaxCodeTypeEnum.find(idTaxCodeType) else null

    /**
     * Writes the tax exemption reason code id.
     */
    @TypeConverter
    fun fromTaxExemptionReasonCodeEnum(taxExemptionReasonCode: TaxExemptionReasonCodeEnum?): String? = taxExemptionReasonCode?.id

    /**
     * Text to TaxExemptionReasonCodeEnum, or null.
     */
    @TypeConverter
    fun toTaxExemptionReasonCodeEnum(idTaxExemptionReasonCode: String?): TaxExemptionReasonCodeEnum? = if(idTaxExemptionReasonCode != null) TaxExemptionReasonCodeEnum.find(idTaxExemptionReasonCode) else null

    /**
     * The international tax code is stored as text.
     */
    @TypeConverter
    fun fromTaxInternationalCodeEnum(taxInternationalCode: TaxInternationalCodeEnum?): String? = taxInternationalCode?.id

    /**
     * Null-guarded lookup of the international code.
     */
    @TypeConverter
    fun toTaxInternationalCodeEnum(idTaxInternationalCode: String?): TaxInternationalCodeEnum? = if(idTaxInternationalCode != null) TaxInternationalCodeEnum.find(idTaxInternationalCode) else null

    /**
     * Tax operation type is persisted by id.
     */
    @TypeConverter
    fun fromTaxOperationTypeEnum(taxOperationType: TaxOperationTypeEnum?): String? = taxOperationType?.id

    /**
     * Restores TaxOperationTypeEnum.
     */
    @TypeConverter
    fun toTaxOperationTypeEnum(idTaxOperationType: String?): TaxOperationTypeEnum? = if(idTaxOperationType != null) TaxOperationTypeEnum.find(idTaxOperationType) else null

    /**
     * Tip concept is written as id text.
     */
    @TypeConverter
    fun fromTipConceptEnum(tipConcept: TipConceptEnum?): String? = tipConcept?.id

    /**
     * Null-safe tip concept lookup.
     */
    @TypeConverter
    fun toTipConceptEnum(idTipConcept: String?): TipConceptEnum? = if(idTipConcept != null) TipConceptEnum.find(idTipConcept) else null

    /**
     * Tip state is stored as its String id.
     */
    @TypeConverter
    fun fromTipStateEnum(tipState: TipStateEnum?): String? = tipState?.id

    /**
     * Text back to TipStateEnum.
     */
    @TypeConverter
    fun toTipStateEnum(idTipState: String?): TipStateEnum? = if(idTipState != null) TipStateEnum.find(idTipState) else null

    /**
     * TotemTypeAppEnum is Int-backed.
     */
    @TypeConverter
    fun fromTotemTypeAppEnum(totemTypeApp: TotemTypeAppEnum?): Int? = totemTypeApp?.id

    /**
     * Int reader for the totem app type.
     */
    @TypeConverter
    fun toTotemTypeAppEnum(idTotemTypeApp: Int?): TotemTypeAppEnum? {
        // Null default.
        var ttae: TotemTypeAppEnum? = null
        // A present id goes through TotemTypeAppEnum.find.
        if(idTotemTypeApp != null) ttae = TotemTypeAppEnum.find(idTotemTypeApp)
        // Returns the constant or null.
        return ttae
    }

    /**
     * The identity document type is stored as text.
     */
    @TypeConverter
    fun fromTypeDocumentIdentityEnum(typeDocumentIdentity: TypeDocumentIdentityEnum?): String? = typeDocumentIdentity?.id

    /**
     * Restores TypeDocumentIdentityEnum from its id.
     */
    @TypeConverter
    fun toTypeDocumentIdentityEnum(idTypeDocumentIdentity: String?): TypeDocumentIdentityEnum? = if(idTypeDocumentIdentity != null) TypeDocumentIdentityEnum.find(idTypeDocumentIdentity) else null

    /**
     * The invoice type is written as its id string.
     */
    @TypeConverter
    fun fromTypeInvoiceEnum(typeInvoice: TypeInvoiceEnum?): String? = typeInvoice?.id

    /**
     * Null-guarded invoice type lookup.
     */
    @TypeConverter
    fun toTypeInvoiceEnum(idTypeInvoice: String?): TypeInvoiceEnum? = if(idTypeInvoice != null) TypeInvoiceEnum.find(idTypeInvoice) else null

    /**
     * The unit measurement type is stored as text, separate from MeasurementUnitDimensionEnum.
     */
    @TypeConverter
    fun fromUnitMeasurementTypeEnum(unitMeasurementType: UnitMeasurementTypeEnum?): String? = unitMeasurementType?.id

    /**
     * Text back to UnitMeasurementTypeEnum.
     */
    @TypeConverter
    fun toUnitMeasurementTypeEnum(idUnitMeasurementType: String?): UnitMeasurementTypeEnum? = if(idUnitMeasurementType != null) UnitMeasurementTypeEnum.find(idUnitMeasurementType) else null

    /**
     * Verification mode is persisted by id.
     */
    @TypeConverter
    fun fromVerificationModeEnum(verificationMode: VerificationModeEnum?): String? = verificationMode?.id

    /**
     * Null-safe verification mode lookup.
     */
    @TypeConverter
    fun toVerificationModeEnum(idVerificationMode: String?): VerificationModeEnum? = if(idVerificationMode != null) VerificationModeEnum.find(idVerificationMode) else null

    /**
     * The warehouse order concept type stores an Int id.
     */
    @TypeConverter
    fun fromWarehouseOrderConceptTypeEnum(warehouseOrderConceptType: WarehouseOrderConceptTypeEnum?): Int? = warehouseOrderConceptType?.id

    /**
     * Int reader for the warehouse concept type.
     */
    @TypeConverter
    fun toWarehouseOrderConceptTypeEnum(idWarehouseOrderConceptType: Int?): WarehouseOrderConceptTypeEnum? {
        // Starts null.
        var wocte: WarehouseOrderConceptTypeEnum? = null
        // find is called only when an id is present.
        if(idWarehouseOrderConceptType != null) wocte = WarehouseOrderConceptTypeEnum.find(idWarehouseOrderConceptType)
        // Returns the result.
        return wocte
    }

    /**
     * Warehouse order status is Int-backed, while the warehouse order type below is text-backed.
     */
    @TypeConverter
    fun fromWarehouseOrderStatusEnum(warehouseOrderStatus: WarehouseOrderStatusEnum?): Int? = warehouseOrderStatus?.id

    /**
     * Rebuilds the warehouse order status from its Int id.
     */
    @TypeConverter
    fun toWarehouseOrderStatusEnum(idWarehouseOrderStatus: Int?): WarehouseOrderStatusEnum? {
        // Null unless an id exists.
        var wose: WarehouseOrderStatusEnum? = null
        // Only present ids reach WarehouseOrderStatusEnum.find.
        if(idWarehouseOrderStatus != null) wose = WarehouseOrderStatusEnum.find(idWarehouseOrderStatus)
        // Returns the found value or null.
        return wose
    }

    /**
     * The warehouse order type is stored as its String id.
     */
    @TypeConverter
    fun fromWarehouseOrderTypeEnum(warehouseOrderType: WarehouseOrderTypeEnum?): String? = warehouseOrderType?.id

    /**
     * Text back to WarehouseOrderTypeEnum, or null.
     */
    @TypeConverter
    fun toWarehouseOrderTypeEnum(idWarehouseOrderType: String?): WarehouseOrderTypeEnum? = if(idWarehouseOrderType != null) WarehouseOrderTypeEnum.find(idWarehouseOrderType) else null

    /**
     * WayToPayEnum stores an Int id. This is the last writer in the class.
     */
    @TypeConverter
    fun fromWayToPayEnum(wayToPay: WayToPayEnum?): Int? = wayToPay?.id

    /**
     * Int reader for WayToPayEnum, paired with the writer above by the Int type.
     */
    @TypeConverter
    fun toWayToPayEnum(idWayToPay: Int?): WayToPayEnum? {
        // Starts null, so a NULL column returns null.
        var wtpe: WayToPayEnum? = null
        // A present id is resolved by WayToPayEnum.find.
        if(idWayToPay != null) wtpe = WayToPayEnum.find(idWayToPay)
        // Returns the lookup result or the initial null.
        return wtpe
    }
}
