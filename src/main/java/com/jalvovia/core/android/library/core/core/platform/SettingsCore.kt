/*
 * Keeps the app's core session and configuration values in an Android SharedPreferences file: app
 * identity, environment and version, plus the stored company, establishment, device, user and
 * cash-register state. Each value has a reader and a writer. The reader is an extension property
 * on SharedPreferences. The writer is a set of extension functions on SharedPreferences.Editor
 * that put or remove one private key, so nothing reaches storage until the caller applies or
 * commits the editor it chained them on. Enum values are stored as their id string and looked up
 * again through the enum's find or findOrNull. Most values also have an OrNull reader over the
 * same key, and the plain and receiver forms at the end forward to these members under distinct
 * JVM names.
 */
package com.jalvovia.core.android.library.core.core.platform

import android.content.SharedPreferences

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.zero

import java.util.Calendar
import java.util.Date

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds no instance state of its own: every member reads or writes only the SharedPreferences or
 * Editor it is called on. Because the extensions are members of an object, a caller must bring
 * them into scope before prefs.companyId or editor.addCompanyId(id) will resolve, for example
 * inside with(SettingsCore) or by importing the member.
 */
object SettingsCore {
    /**
     * Storage keys, one per value, all sharing the sp_core_ prefix. A key is the only link between
     * what a writer stored and what a later read finds. Renaming one hides values already saved on
     * the device from every reader, and two regions pointing at one key would overwrite each
     * other.
     */
    private const val SP_CHANNEL = "sp_core_channel"
    private const val SP_LOGGING_LEVEL = "sp_core_logging_level"
    private const val SP_APP = "sp_core_app"
    private const val SP_APP_ENVIRONMENT = "sp_core_app_environment"
    private const val SP_APP_UPDATE_CHANNEL = "sp_core_app_update_channel"
    private const val SP_APP_VERSION_CODE = "sp_core_app_version_code"
    private const val SP_APP_VERSION_NAME = "sp_core_app_version_name"
    private const val SP_ENTITY_COMPANY_ID = "sp_core_entity_company_id"
    private const val SP_ENTITY_COMPANY_BUSINESS_NAME = "sp_core_entity_company_business_name"
    private const val SP_ENTITY_COMPANY_COMMERCIAL_NAME = "sp_core_entity_company_commercial_name"
    private const val SP_ENTITY_COMPANY_TYPE_DOCUMENT_IDENTITY = "sp_core_entity_company_type_document_identity"
    private const val SP_ENTITY_COMPANY_DOCUMENT_IDENTITY_NUMBER = "sp_core_entity_company_document_identity_number"
    private const val SP_ENTITY_COMPANY_CURRENCY_NATIONAL = "sp_core_entity_company_currency_national"
    private const val SP_ENTITY_COMPANY_CURRENCY_FOREIGN = "sp_core_entity_company_currency_foreign"
    private const val SP_ENTITY_COMPANY_SLOGAN = "sp_core_entity_company_slogan"
    private const val SP_ENTITY_COMPANY_LOGO_LCD_URL = "sp_core_entity_company_logo_lcd_url"
    private const val SP_ENTITY_COMPANY_LOGO_LARGE_URL = "sp_core_entity_company_logo_large_url"
    private const val SP_ENTITY_COMPANY_LOGO_MEDIUM_URL = "sp_core_entity_company_logo_medium_url"
    private const val SP_ENTITY_COMPANY_LOGO_SMALL_URL = "sp_core_entity_company_logo_small_url"
    private const val SP_ENTITY_COMPANY_COVER_URL = "sp_core_entity_company_cover_url"
    private const val SP_ENTITY_COMPANY_LOGO_PRINTER_80_URL = "sp_core_entity_company_logo_printer_80_url"
    private const val SP_ENTITY_COMPANY_LOGO_PRINTER_58_URL = "sp_core_entity_company_logo_printer_58_url"
    private const val SP_ENTITY_COMPANY_TAKE_PREPARATION_ORDER_SERVER_TYPE = "sp_core_entity_company_take_preparation_order_server_type"
    private const val SP_ENTITY_COMPANY_COUNTRY = "sp_core_entity_company_country"
    private const val SP_ENTITY_COMPANY_SUBSCRIPTION_MODE = "sp_core_entity_company_subscription_mode"
    /**
     * The only key written with putLong; it holds a Date as epoch milliseconds. Reading it with
     * getString, or writing another type under it, makes the typed getter throw
     * ClassCastException, which the trial-end readers below catch.
     */
    private const val SP_ENTITY_COMPANY_SUBSCRIPTION_TRIAL_END = "sp_core_entity_company_subscription_trial_end"
    private const val SP_ENTITY_ESTABLISHMENT_ID = "sp_core_entity_establishment_id"
    private const val SP_ENTITY_ESTABLISHMENT_NAME = "sp_core_entity_establishment_name"
    private const val SP_ENTITY_ESTABLISHMENT_ADDRESS = "sp_core_entity_establishment_address"
    private const val SP_ENTITY_ESTABLISHMENT_LOCAL_SERVER_IP = "sp_core_entity_establishment_local_server_ip"
    private const val SP_ENTITY_DEVICE_ID = "sp_core_entity_device_id"
    private const val SP_ENTITY_DEVICE_HASH = "sp_core_entity_device_hash"
    private const val SP_ENTITY_DEVICE_NAME = "sp_core_entity_device_name"
    private const val SP_ENTITY_DEVICE_WAREHOUSE_ID = "sp_core_entity_device_warehouse_id"
    private const val SP_ENTITY_USER_ID = "sp_core_entity_user_id"
    private const val SP_ENTITY_USER_FIRST_NAME = "sp_core_entity_user_first_name"
    private const val SP_ENTITY_USER_LAST_NAME = "sp_core_entity_user_last_name"
    private const val SP_ENTITY_USER_ROLE = "sp_core_entity_user_role"
    private const val SP_ENTITY_USER_COLOR = "sp_core_entity_user_color"
    private const val SP_ENTITY_USER_PHOTO = "sp_core_entity_user_photo"
    private const val SP_ENTITY_USER_TOKEN = "sp_core_entity_user_token"
    /**
     * The only key holding a boolean, written with putBoolean and read with getBoolean. Every
     * other key except the trial-end one holds a string.
     */
    private const val SP_ENTITY_CASH_REGISTER_OPEN = "sp_core_entity_cash_register_open"
    private const val SP_ENTITY_CASH_REGISTER_CASH_BALANCE_NATIONAL_ID = "sp_core_entity_cash_register_cash_balance_national_id"
    private const val SP_ENTITY_CASH_REGISTER_CASH_BALANCE_FOREIGN_ID = "sp_core_entity_cash_register_cash_balance_foreign_id"

    /**
     * Public compile-time constants. Kotlin inlines const val values into the code that uses them,
     * so a caller compiled against an earlier value keeps that value until it is rebuilt.
     */
    const val SECURITY_QR_INTERNAL = "ARISALE"
    const val SUNAT_AUTHORIZATION_RESOLUTION = "034-005-0012744"

    //region Logging Level
    val SharedPreferences.loggingLevel: HttpLoggingInterceptor.Level get() = getString(SP_LOGGING_LEVEL, null).let { id -> HttpLoggingInterceptor.Level.values().find { it.toString() == id} ?: HttpLoggingInterceptor.Level.NONE }
    /**
     * Stores the level under its enum name through toString, which is what the loggingLevel getter
     * above compares against Level.values(). For example, addLoggingLevel(Level.HEADERS) stores
     * "HEADERS" and the getter finds HEADERS. A missing key, or a string that matches no name
     * exactly such as "headers", falls back to Level.NONE. Passing null puts a null string, which
     * SharedPreferences.Editor treats like remove, so the getter again yields NONE.
     */
    fun SharedPreferences.Editor.addLoggingLevel(level: HttpLoggingInterceptor.Level?) = putString(SP_LOGGING_LEVEL, level?.toString())
    /**
     * Returns the Editor just as the add form does, so it can sit in the same chain; the key is
     * only gone once the caller applies or commits.
     */
    fun SharedPreferences.Editor.removeLoggingLevel() = remove(SP_LOGGING_LEVEL)
    //endregion

    //region APP Channel
    val SharedPreferences.channel: ChannelEnum get() = ChannelEnum.find(getString(SP_CHANNEL, null).ifNullEmpty())
    /**
     * Hands the raw stored string, null when the key is absent, straight to findOrNull. The
     * channel getter above first passes the value through ifNullEmpty and then calls find, so find
     * is never given a null string. For a missing key the two readers therefore get different
     * inputs: this one gets null, the other gets whatever ifNullEmpty returns for null.
     */
    val SharedPreferences.channelOrNull: ChannelEnum? get() = ChannelEnum.findOrNull(getString(SP_CHANNEL, null))
    /**
     * Persists channel.id, not the enum name, and both readers above look the value up by that id.
     * A null channel puts a null string, which clears the key.
     */
    fun SharedPreferences.Editor.addChannel(channel: ChannelEnum?) = putString(SP_CHANNEL, channel?.id)
    fun SharedPreferences.Editor.removeChannel() = remove(SP_CHANNEL)
    //endregion

    //region APP
    val SharedPreferences.app: AppEnum get() = AppEnum.find(getString(SP_APP, null).ifNullEmpty())
    /**
     * Uses the same id-based pairing as the channel region: appOrNull hands findOrNull the raw
     * string, and app hands find the ifNullEmpty result.
     */
    val SharedPreferences.appOrNull: AppEnum? get() = AppEnum.findOrNull(getString(SP_APP, null))
    /**
     * Writing null removes the key, because putString with a null value acts as remove; both
     * readers then see the key as absent.
     */
    fun SharedPreferences.Editor.addApp(app: AppEnum?) = putString(SP_APP, app?.id)
    fun SharedPreferences.Editor.removeApp() = remove(SP_APP)
    //endregion

    //region APP Environment
    val SharedPreferences.appEnvironment: AppEnvironmentEnum get() = AppEnvironmentEnum.find(getString(SP_APP_ENVIRONMENT, null).ifNullEmpty(), AppEnvironmentEnum.Production)
    /**
     * Unlike the channel and app regions, the getter above has no OrNull counterpart. It passes
     * AppEnvironmentEnum.Production as find's second argument. A null argument here clears the
     * key, so the getter then works only from that second argument and an empty input.
     */
    fun SharedPreferences.Editor.addAppEnvironment(appEnvironment: AppEnvironmentEnum?) = putString(SP_APP_ENVIRONMENT, appEnvironment?.id)
    /**
     * After this removal, and once the editor is applied, the next appEnvironment read goes
     * through the same path as a device that never stored an environment.
     */
    fun SharedPreferences.Editor.removeAppEnvironment() = remove(SP_APP_ENVIRONMENT)
    //endregion

    //region APP Version Code
    val SharedPreferences.appVersionCode: String get() = getString(SP_APP_VERSION_CODE, null).ifNullEmpty()
    /**
     * The version code is kept as a String, not an Int, so any caller comparing versions has to
     * parse it first. The getter above returns the ifNullEmpty result, never null, when nothing is
     * stored.
     */
    fun SharedPreferences.Editor.addAppVersionCode(appVersionCode: String?) = putString(SP_APP_VERSION_CODE, appVersionCode)
    fun SharedPreferences.Editor.removeAppVersionCode() = remove(SP_APP_VERSION_CODE)
    //endregion

    //region APP Version Name
    val SharedPreferences.appVersionName: String get() = getString(SP_APP_VERSION_NAME, null).ifNullEmpty()
    /**
     * Mirrors the version-code region under its own key. Code and name are written and removed
     * independently, and nothing here keeps the two in step.
     */
    fun SharedPreferences.Editor.addAppVersionName(appVersionName: String?) = putString(SP_APP_VERSION_NAME, appVersionName)
    fun SharedPreferences.Editor.removeAppVersionName() = remove(SP_APP_VERSION_NAME)
    //endregion

    //region APP Update Channel
    val SharedPreferences.appUpdateChannel: AppUpdateChannelEnum get() = AppUpdateChannelEnum.find(getString(SP_APP_UPDATE_CHANNEL, null).ifNullEmpty(), AppUpdateChannelEnum.Stable)
    /**
     * Like the environment region, the getter passes a second argument to find, here
     * AppUpdateChannelEnum.Stable, and there is no OrNull reader.
     */
    fun SharedPreferences.Editor.addAppUpdateChannel(appUpdateChannel: AppUpdateChannelEnum?) = putString(SP_APP_UPDATE_CHANNEL, appUpdateChannel?.id)
    fun SharedPreferences.Editor.removeAppUpdateChannel() = remove(SP_APP_UPDATE_CHANNEL)
    //endregion

    //region Company ID
    val SharedPreferences.companyId: String get() = getString(SP_ENTITY_COMPANY_ID, null).ifNullEmpty()
    /**
     * Returns exactly what getString gives for the key: null when absent, otherwise the stored
     * string, including an empty one if that was written. Use this form to tell whether a company
     * id was ever stored; the companyId getter above passes the same value through ifNullEmpty and
     * returns a non-null String.
     */
    val SharedPreferences.companyIdOrNull: String? get() = getString(SP_ENTITY_COMPANY_ID, null)
    /**
     * Every plain string writer in this object has this shape: a null argument clears the key, and
     * any other string, empty or not, is stored exactly as given.
     */
    fun SharedPreferences.Editor.addCompanyId(id: String?) = putString(SP_ENTITY_COMPANY_ID, id)
    /**
     * Removes only the id. The other company keys below stay in storage until each is removed on
     * its own, because this object has no grouped company removal like removeUser or
     * removeCashRegister.
     */
    fun SharedPreferences.Editor.removeCompanyId() = remove(SP_ENTITY_COMPANY_ID)
    //endregion

    //region Company Business Name
    val SharedPreferences.companyBusinessName: String get() = getString(SP_ENTITY_COMPANY_BUSINESS_NAME, null).ifNullEmpty()
    /**
     * Same null-or-stored contract as companyIdOrNull, for the business name key.
     */
    val SharedPreferences.companyBusinessNameOrNull: String? get() = getString(SP_ENTITY_COMPANY_BUSINESS_NAME, null)
    fun SharedPreferences.Editor.addCompanyBusinessName(businessName: String?) = putString(SP_ENTITY_COMPANY_BUSINESS_NAME, businessName)
    fun SharedPreferences.Editor.removeCompanyBusinessName() = remove(SP_ENTITY_COMPANY_BUSINESS_NAME)
    //endregion

    //region Company Commercial Name
    val SharedPreferences.companyCommercialName: String get() = getString(SP_ENTITY_COMPANY_COMMERCIAL_NAME, null).ifNullEmpty()
    /**
     * The commercial name has its own key, separate from the business name; writing one never
     * changes what the other reader returns.
     */
    val SharedPreferences.companyCommercialNameOrNull: String? get() = getString(SP_ENTITY_COMPANY_COMMERCIAL_NAME, null)
    fun SharedPreferences.Editor.addCompanyCommercialName(commercialName: String?) = putString(SP_ENTITY_COMPANY_COMMERCIAL_NAME, commercialName)
    fun SharedPreferences.Editor.removeCompanyCommercialName() = remove(SP_ENTITY_COMPANY_COMMERCIAL_NAME)
    //endregion

    //region Company Type Document Identity
    val SharedPreferences.companyTypeDocumentIdentity: TypeDocumentIdentityEnum get() = TypeDocumentIdentityEnum.find(getString(SP_ENTITY_COMPANY_TYPE_DOCUMENT_IDENTITY, null).ifNullEmpty())
    /**
     * Follows the same id lookup as the other enum regions: findOrNull gets the raw string, which
     * may be null.
     */
    val SharedPreferences.companyTypeDocumentIdentityOrNull: TypeDocumentIdentityEnum? get() = TypeDocumentIdentityEnum.findOrNull(getString(SP_ENTITY_COMPANY_TYPE_DOCUMENT_IDENTITY, null))
    /**
     * Stores typeDocumentIdentity.id; a null argument clears the key, so
     * companyTypeDocumentIdentityOrNull then passes null to findOrNull.
     */
    fun SharedPreferences.Editor.addCompanyTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum?) = putString(SP_ENTITY_COMPANY_TYPE_DOCUMENT_IDENTITY, typeDocumentIdentity?.id)
    fun SharedPreferences.Editor.removeCompanyTypeDocumentIdentity() = remove(SP_ENTITY_COMPANY_TYPE_DOCUMENT_IDENTITY)
    //endregion

    //region Company Document Identity Number
    val SharedPreferences.companyDocumentIdentityNumber: String get() = getString(SP_ENTITY_COMPANY_DOCUMENT_IDENTITY_NUMBER, null).ifNullEmpty()
    val SharedPreferences.companyDocumentIdentityNumberOrNull: String? get() = getString(SP_ENTITY_COMPANY_DOCUMENT_IDENTITY_NUMBER, null)
    /**
     * The number is stored as a string, so leading zeros and any non-digit characters come back
     * unchanged on the next read.
     */
    fun SharedPreferences.Editor.addCompanyDocumentIdentityNumber(documentIdentityNumber: String?) = putString(SP_ENTITY_COMPANY_DOCUMENT_IDENTITY_NUMBER, documentIdentityNumber)
    fun SharedPreferences.Editor.removeCompanyDocumentIdentityNumber() = remove(SP_ENTITY_COMPANY_DOCUMENT_IDENTITY_NUMBER)
    //endregion

    //region Company Currency National
    val SharedPreferences.companyCurrencyNational: CurrencyEnum get() = CurrencyEnum.find(getString(SP_ENTITY_COMPANY_CURRENCY_NATIONAL, null).ifNullEmpty(), CurrencyEnum.Pen)
    val SharedPreferences.companyCurrencyNationalOrNull: CurrencyEnum? get() = CurrencyEnum.find(getString(SP_ENTITY_COMPANY_CURRENCY_NATIONAL, null))
    /**
     * The getter above passes CurrencyEnum.Pen as find's second argument. The foreign-currency
     * region below has the same shape but passes CurrencyEnum.Usd.
     */
    fun SharedPreferences.Editor.addCompanyCurrencyNational(currency: CurrencyEnum?) = putString(SP_ENTITY_COMPANY_CURRENCY_NATIONAL, currency?.id)
    fun SharedPreferences.Editor.removeCompanyCurrencyNational() = remove(SP_ENTITY_COMPANY_CURRENCY_NATIONAL)
    //endregion

    //region Company Currency Foreign
    val SharedPreferences.companyCurrencyForeign: CurrencyEnum get() = CurrencyEnum.find(getString(SP_ENTITY_COMPANY_CURRENCY_FOREIGN, null).ifNullEmpty(), CurrencyEnum.Usd)
    val SharedPreferences.companyCurrencyForeignOrNull: CurrencyEnum? get() = CurrencyEnum.find(getString(SP_ENTITY_COMPANY_CURRENCY_FOREIGN, null))
    /**
     * National and foreign currency use separate keys, so writing one leaves the other untouched;
     * nothing here prevents both from holding the same currency id.
     */
    fun SharedPreferences.Editor.addCompanyCurrencyForeign(currency: CurrencyEnum?) = putString(SP_ENTITY_COMPANY_CURRENCY_FOREIGN, currency?.id)
    fun SharedPreferences.Editor.removeCompanyCurrencyForeign() = remove(SP_ENTITY_COMPANY_CURRENCY_FOREIGN)
    //endregion

    //region Company Slogan
    val SharedPreferences.companySlogan: String get() = getString(SP_ENTITY_COMPANY_SLOGAN, null).ifNullEmpty()
    val SharedPreferences.companySloganOrNull: String? get() = getString(SP_ENTITY_COMPANY_SLOGAN, null)
    /**
     * Stored and returned verbatim; like the other string writers, null clears the key.
     */
    fun SharedPreferences.Editor.addCompanySlogan(slogan: String?) = putString(SP_ENTITY_COMPANY_SLOGAN, slogan)
    fun SharedPreferences.Editor.removeCompanySlogan() = remove(SP_ENTITY_COMPANY_SLOGAN)
    //endregion

    //region Company Logo Lcd Url
    val SharedPreferences.companyLogoLcdUrl: String get() = getString(SP_ENTITY_COMPANY_LOGO_LCD_URL, null).ifNullEmpty()
    /**
     * The logo and cover regions from here to the printer ones are identical string slots that
     * differ only in key. The URLs are stored as given and are not checked for form here.
     */
    val SharedPreferences.companyLogoLcdUrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_LOGO_LCD_URL, null)
    fun SharedPreferences.Editor.addCompanyLogoLcdUrl(logoLcdUrl: String?) = putString(SP_ENTITY_COMPANY_LOGO_LCD_URL, logoLcdUrl)
    fun SharedPreferences.Editor.removeCompanyLogoLcdUrl() = remove(SP_ENTITY_COMPANY_LOGO_LCD_URL)
    //endregion

    //region Company Logo Large Url
    val SharedPreferences.companyLogoLargeUrl: String get() = getString(SP_ENTITY_COMPANY_LOGO_LARGE_URL, null).ifNullEmpty()
    val SharedPreferences.companyLogoLargeUrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_LOGO_LARGE_URL, null)
    /**
     * Each logo size is written separately, so storing a large logo URL leaves the medium and
     * small readers returning whatever their own keys hold.
     */
    fun SharedPreferences.Editor.addCompanyLogoLargeUrl(logoLargeUrl: String?) = putString(SP_ENTITY_COMPANY_LOGO_LARGE_URL, logoLargeUrl)
    fun SharedPreferences.Editor.removeCompanyLogoLargeUrl() = remove(SP_ENTITY_COMPANY_LOGO_LARGE_URL)
    //endregion

    //region Company Logo Medium Url
    val SharedPreferences.companyLogoMediumUrl: String get() = getString(SP_ENTITY_COMPANY_LOGO_MEDIUM_URL, null).ifNullEmpty()
    val SharedPreferences.companyLogoMediumUrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_LOGO_MEDIUM_URL, null)
    fun SharedPreferences.Editor.addCompanyLogoMediumUrl(logoMediumUrl: String?) = putString(SP_ENTITY_COMPANY_LOGO_MEDIUM_URL, logoMediumUrl)
    fun SharedPreferences.Editor.removeCompanyLogoMediumUrl() = remove(SP_ENTITY_COMPANY_LOGO_MEDIUM_URL)
    //endregion

    //region Company Logo Small Url
    val SharedPreferences.companyLogoSmallUrl: String get() = getString(SP_ENTITY_COMPANY_LOGO_SMALL_URL, null).ifNullEmpty()
    val SharedPreferences.companyLogoSmallUrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_LOGO_SMALL_URL, null)
    fun SharedPreferences.Editor.addCompanyLogoSmallUrl(logoSmallUrl: String?) = putString(SP_ENTITY_COMPANY_LOGO_SMALL_URL, logoSmallUrl)
    fun SharedPreferences.Editor.removeCompanyLogoSmallUrl() = remove(SP_ENTITY_COMPANY_LOGO_SMALL_URL)
    //endregion

    //region Company Cover Url
    val SharedPreferences.companyCoverUrl: String get() = getString(SP_ENTITY_COMPANY_COVER_URL, null).ifNullEmpty()
    val SharedPreferences.companyCoverUrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_COVER_URL, null)
    /**
     * The parameter is named logoCoverUrl, but it writes SP_ENTITY_COMPANY_COVER_URL, which is the
     * cover key and not one of the logo keys.
     */
    fun SharedPreferences.Editor.addCompanyCoverUrl(logoCoverUrl: String?) = putString(SP_ENTITY_COMPANY_COVER_URL, logoCoverUrl)
    fun SharedPreferences.Editor.removeCompanyCoverUrl() = remove(SP_ENTITY_COMPANY_COVER_URL)
    //endregion

    //region Company Logo Printer 80 Url
    val SharedPreferences.companyLogoPrinter80Url: String get() = getString(SP_ENTITY_COMPANY_LOGO_PRINTER_80_URL, null).ifNullEmpty()
    val SharedPreferences.companyLogoPrinter80UrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_LOGO_PRINTER_80_URL, null)
    /**
     * The 80 and 58 printer logos have separate keys. A caller must write each one it needs,
     * because reading one never falls back to the other in this object.
     */
    fun SharedPreferences.Editor.addCompanyLogoPrinter80Url(logoPrinter80Url: String?) = putString(SP_ENTITY_COMPANY_LOGO_PRINTER_80_URL, logoPrinter80Url)
    fun SharedPreferences.Editor.removeCompanyLogoPrinter80Url() = remove(SP_ENTITY_COMPANY_LOGO_PRINTER_80_URL)
    //endregion

    //region Company Logo Printer 58 Url
    val SharedPreferences.companyLogoPrinter58Url: String get() = getString(SP_ENTITY_COMPANY_LOGO_PRINTER_58_URL, null).ifNullEmpty()
    val SharedPreferences.companyLogoPrinter58UrlOrNull: String? get() = getString(SP_ENTITY_COMPANY_LOGO_PRINTER_58_URL, null)
    /**
     * Same shape as the 80 printer writer; a null argument clears only this key.
     */
    fun SharedPreferences.Editor.addCompanyLogoPrinter58Url(logoPrinter58Url: String?) = putString(SP_ENTITY_COMPANY_LOGO_PRINTER_58_URL, logoPrinter58Url)
    fun SharedPreferences.Editor.removeCompanyLogoPrinter58Url() = remove(SP_ENTITY_COMPANY_LOGO_PRINTER_58_URL)
    //endregion

    //region Company Take Preparation Order Server Type
    val SharedPreferences.companyTakePreparationOrderServerType: TakePreparationOrderServerTypeEnum get() = TakePreparationOrderServerTypeEnum.find(getString(SP_ENTITY_COMPANY_TAKE_PREPARATION_ORDER_SERVER_TYPE, null).ifNullEmpty())
    /**
     * The raw string goes to findOrNull, while the getter above gives find the ifNullEmpty result,
     * following the pattern of the other enum regions.
     */
    val SharedPreferences.companyTakePreparationOrderServerTypeOrNull: TakePreparationOrderServerTypeEnum? get() = TakePreparationOrderServerTypeEnum.findOrNull(getString(SP_ENTITY_COMPANY_TAKE_PREPARATION_ORDER_SERVER_TYPE, null))
    fun SharedPreferences.Editor.addCompanyTakePreparationOrderServerType(takePreparationOrderServerType: TakePreparationOrderServerTypeEnum?) = putString(SP_ENTITY_COMPANY_TAKE_PREPARATION_ORDER_SERVER_TYPE, takePreparationOrderServerType?.id)
    fun SharedPreferences.Editor.removeCompanyTakePreparationOrderServerType() = remove(SP_ENTITY_COMPANY_TAKE_PREPARATION_ORDER_SERVER_TYPE)
    //endregion

    //region Company Country
    val SharedPreferences.companyCountry: CountryEnum get() = CountryEnum.find(getString(SP_ENTITY_COMPANY_COUNTRY, null).ifNullEmpty())
    /**
     * The country is looked up by its stored id. It is independent of the currency keys; setting a
     * country writes no currency.
     */
    val SharedPreferences.companyCountryOrNull: CountryEnum? get() = CountryEnum.findOrNull(getString(SP_ENTITY_COMPANY_COUNTRY, null))
    fun SharedPreferences.Editor.addCompanyCountry(country: CountryEnum?) = putString(SP_ENTITY_COMPANY_COUNTRY, country?.id)
    fun SharedPreferences.Editor.removeCompanyCountry() = remove(SP_ENTITY_COMPANY_COUNTRY)
    //endregion

    //region Company Subscription Mode
    val SharedPreferences.companySubscriptionMode: SubscriptionModeEnum get() = SubscriptionModeEnum.find(getString(SP_ENTITY_COMPANY_SUBSCRIPTION_MODE, null).ifNullEmpty())
    val SharedPreferences.companySubscriptionModeOrNull: SubscriptionModeEnum? get() = SubscriptionModeEnum.findOrNull(getString(SP_ENTITY_COMPANY_SUBSCRIPTION_MODE, null))
    /**
     * Stores subscriptionMode.id. It shares no key with the trial-end region below, so a mode and
     * a trial end are read and cleared separately.
     */
    fun SharedPreferences.Editor.addCompanySubscriptionMode(subscriptionMode: SubscriptionModeEnum?) = putString(SP_ENTITY_COMPANY_SUBSCRIPTION_MODE, subscriptionMode?.id)
    fun SharedPreferences.Editor.removeCompanySubscriptionMode() = remove(SP_ENTITY_COMPANY_SUBSCRIPTION_MODE)
    //endregion

    //region Company Subscription Trial End
    val SharedPreferences.companySubscriptionTrialEnd: Date get() {
        // Reads epoch milliseconds, with Long.zero as the default for a missing key, and converts
        // them through Calendar, which gives the same instant as Date(millis). A missing key
        // therefore returns the Date at Long.zero, not the current time. The catch returns the
        // current time only when getLong throws, as it does with ClassCastException when the key
        // holds a value that is not a long.
        return try {
            // For example, a stored 5000 produces a Date 5000 ms after the epoch.
            // Calendar.getInstance uses the default time zone, but setting timeInMillis fixes the
            // instant whatever the zone.
            getLong(SP_ENTITY_COMPANY_SUBSCRIPTION_TRIAL_END, Long.zero).let {
                Calendar.getInstance().apply { timeInMillis = it }.time
            }
        } catch (ex: Exception) {
            // Builds a fresh Calendar at the current time; the exception itself is dropped without
            // being logged.
            Calendar.getInstance().time
        }
    }
    /**
     * Same read as the getter above, but a stored value for which isZero() holds is treated as
     * absent and returns null, so a missing key and a stored zero read the same. The catch also
     * turns a type mismatch into null rather than the current time.
     */
    val SharedPreferences.companySubscriptionTrialEndOrNull: Date? get() {
        return try {
            getLong(SP_ENTITY_COMPANY_SUBSCRIPTION_TRIAL_END, Long.zero).let {
                // This branch is the one point where the two readers differ: the non-null getter
                // turns the same value into a Date instead.
                if (it.isZero()) null
                else Calendar.getInstance().apply { timeInMillis = it }.time
            }
        } catch (ex: Exception) {
            null
        }
    }
    /**
     * Stores Date.time in epoch milliseconds. A null Date yields a null Long, which ifNullZero
     * replaces, so unlike the string writers a null argument always writes a long through putLong
     * instead of removing the key. Removing the key takes removeCompanySubscriptionTrialEnd.
     */
    fun SharedPreferences.Editor.addCompanySubscriptionTrialEnd(subscriptionTrialEnd: Date?) = putLong(SP_ENTITY_COMPANY_SUBSCRIPTION_TRIAL_END, subscriptionTrialEnd?.time.ifNullZero())
    /**
     * After removal, getLong returns its Long.zero default, so both trial-end readers behave as
     * described above for a missing key.
     */
    fun SharedPreferences.Editor.removeCompanySubscriptionTrialEnd() = remove(SP_ENTITY_COMPANY_SUBSCRIPTION_TRIAL_END)
    //endregion

    //region Establishment ID
    val SharedPreferences.establishmentId: String get() = getString(SP_ENTITY_ESTABLISHMENT_ID, null).ifNullEmpty()
    /**
     * Returns null when no establishment id is stored; the establishmentId getter above gives the
     * ifNullEmpty result for the same key.
     */
    val SharedPreferences.establishmentIdOrNull: String? get() = getString(SP_ENTITY_ESTABLISHMENT_ID, null)
    fun SharedPreferences.Editor.addEstablishmentId(id: String?) = putString(SP_ENTITY_ESTABLISHMENT_ID, id)
    fun SharedPreferences.Editor.removeEstablishmentId() = remove(SP_ENTITY_ESTABLISHMENT_ID)
    //endregion

    //region Establishment Name
    val SharedPreferences.establishmentName: String get() = getString(SP_ENTITY_ESTABLISHMENT_NAME, null).ifNullEmpty()
    /**
     * Same null-or-stored contract as establishmentIdOrNull, for the name key.
     */
    val SharedPreferences.establishmentNameOrNull: String? get() = getString(SP_ENTITY_ESTABLISHMENT_NAME, null)
    fun SharedPreferences.Editor.addEstablishmentName(name: String?) = putString(SP_ENTITY_ESTABLISHMENT_NAME, name)
    fun SharedPreferences.Editor.removeEstablishmentName() = remove(SP_ENTITY_ESTABLISHMENT_NAME)
    //endregion

    //region Establishment Address
    val SharedPreferences.establishmentAddress: String get() = getString(SP_ENTITY_ESTABLISHMENT_ADDRESS, null).ifNullEmpty()
    val SharedPreferences.establishmentAddressOrNull: String? get() = getString(SP_ENTITY_ESTABLISHMENT_ADDRESS, null)
    /**
     * Addresses are stored as a single string; nothing here trims, splits or checks the text.
     */
    fun SharedPreferences.Editor.addEstablishmentAddress(address: String?) = putString(
        SP_ENTITY_ESTABLISHMENT_ADDRESS, address)
    fun SharedPreferences.Editor.removeEstablishmentAddress() = remove(SP_ENTITY_ESTABLISHMENT_ADDRESS)
    //endregion

    //region Establishment Local Server Ip
    val SharedPreferences.establishmentLocalServerIp: String get() = getString(SP_ENTITY_ESTABLISHMENT_LOCAL_SERVER_IP, null).ifNullEmpty()
    /**
     * The IP is stored exactly as entered, with no format or reachability check in this object.
     * Use this form to see whether one was set at all, since the getter above returns the
     * ifNullEmpty result instead of null.
     */
    val SharedPreferences.establishmentLocalServerIpOrNull: String? get() = getString(SP_ENTITY_ESTABLISHMENT_LOCAL_SERVER_IP, null)
    fun SharedPreferences.Editor.addEstablishmentLocalServerIp(localServerIp: String?) = putString(
        SP_ENTITY_ESTABLISHMENT_LOCAL_SERVER_IP, localServerIp)
    /**
     * Clears only the IP; the establishment id, name and address keys keep their values.
     */
    fun SharedPreferences.Editor.removeEstablishmentLocalServerIp() = remove(SP_ENTITY_ESTABLISHMENT_LOCAL_SERVER_IP)
    //endregion

    //region Device ID
    val SharedPreferences.deviceId: String get() = getString(SP_ENTITY_DEVICE_ID, null).ifNullEmpty()
    /**
     * Returns the device id or null; the deviceId getter gives the ifNullEmpty result instead.
     */
    val SharedPreferences.deviceIdOrNull: String? get() = getString(SP_ENTITY_DEVICE_ID, null)
    fun SharedPreferences.Editor.addDeviceId(id: String?) = putString(SP_ENTITY_DEVICE_ID, id)
    /**
     * Removing the device id does not remove the device hash, name or warehouse id, which have
     * their own removal functions.
     */
    fun SharedPreferences.Editor.removeDeviceId() = remove(SP_ENTITY_DEVICE_ID)
    //endregion

    //region Device Hash
    val SharedPreferences.deviceHash: String get() = getString(SP_ENTITY_DEVICE_HASH, null).ifNullEmpty()
    val SharedPreferences.deviceHashOrNull: String? get() = getString(SP_ENTITY_DEVICE_HASH, null)
    /**
     * The hash is treated as an opaque string: this object neither computes it nor compares it.
     */
    fun SharedPreferences.Editor.addDeviceHash(hash: String?) = putString(SP_ENTITY_DEVICE_HASH, hash)
    fun SharedPreferences.Editor.removeDeviceHash() = remove(SP_ENTITY_DEVICE_HASH)
    //endregion

    //region Device Name
    val SharedPreferences.deviceName: String get() = getString(SP_ENTITY_DEVICE_NAME, null).ifNullEmpty()
    /**
     * Same null-or-stored contract as the other OrNull string readers, for the device name key.
     */
    val SharedPreferences.deviceNameOrNull: String? get() = getString(SP_ENTITY_DEVICE_NAME, null)
    fun SharedPreferences.Editor.addDeviceName(name: String?) = putString(SP_ENTITY_DEVICE_NAME, name)
    fun SharedPreferences.Editor.removeDeviceName() = remove(SP_ENTITY_DEVICE_NAME)
    //endregion

    //region Device Warehouse ID
    val SharedPreferences.deviceWarehouseId: String get() = getString(SP_ENTITY_DEVICE_WAREHOUSE_ID, null).ifNullEmpty()
    /**
     * Returns null when no warehouse id is stored, so callers can tell an unset warehouse from a
     * stored one.
     */
    val SharedPreferences.deviceWarehouseIdOrNull: String? get() = getString(SP_ENTITY_DEVICE_WAREHOUSE_ID, null)
    fun SharedPreferences.Editor.addDeviceWarehouseId(id: String?) = putString(SP_ENTITY_DEVICE_WAREHOUSE_ID, id)
    fun SharedPreferences.Editor.removeDeviceWarehouseId() = remove(SP_ENTITY_DEVICE_WAREHOUSE_ID)
    //endregion

    //region User ID
    val SharedPreferences.userId: String get() = getString(SP_ENTITY_USER_ID, null).ifNullEmpty()
    /**
     * Returns null when no user id is stored; removeUser below clears this key together with the
     * rest of the user keys.
     */
    val SharedPreferences.userIdOrNull: String? get() = getString(SP_ENTITY_USER_ID, null)
    fun SharedPreferences.Editor.addUserId(id: String?) = putString(SP_ENTITY_USER_ID, id)
    fun SharedPreferences.Editor.removeUserId() = remove(SP_ENTITY_USER_ID)
    //endregion

    //region User First Name
    val SharedPreferences.userFirstName: String get() = getString(SP_ENTITY_USER_FIRST_NAME, null).ifNullEmpty()
    val SharedPreferences.userFirstNameOrNull: String? get() = getString(SP_ENTITY_USER_FIRST_NAME, null)
    /**
     * The first and last names are stored separately, and this object never joins them into one
     * value.
     */
    fun SharedPreferences.Editor.addUserFirstName(firstName: String?) = putString(SP_ENTITY_USER_FIRST_NAME, firstName)
    fun SharedPreferences.Editor.removeUserFirstName() = remove(SP_ENTITY_USER_FIRST_NAME)
    //endregion

    //region User Last Name
    val SharedPreferences.userLastName: String get() = getString(SP_ENTITY_USER_LAST_NAME, null).ifNullEmpty()
    val SharedPreferences.userLastNameOrNull: String? get() = getString(SP_ENTITY_USER_LAST_NAME, null)
    fun SharedPreferences.Editor.addUserLastName(lastName: String?) = putString(SP_ENTITY_USER_LAST_NAME, lastName)
    fun SharedPreferences.Editor.removeUserLastName() = remove(SP_ENTITY_USER_LAST_NAME)
    //endregion

    //region User Role
    val SharedPreferences.userRole: RoleEnum get() = RoleEnum.find(getString(SP_ENTITY_USER_ROLE, null).ifNullEmpty())
    /**
     * Passes the raw role string to findOrNull; the userRole getter gives find the ifNullEmpty
     * result instead.
     */
    val SharedPreferences.userRoleOrNull: RoleEnum? get() = RoleEnum.findOrNull(getString(SP_ENTITY_USER_ROLE, null))
    /**
     * Stores role.id; removeUser clears this key along with the other user keys.
     */
    fun SharedPreferences.Editor.addUserRole(role: RoleEnum?) = putString(SP_ENTITY_USER_ROLE, role?.id)
    fun SharedPreferences.Editor.removeUserRole() = remove(SP_ENTITY_USER_ROLE)
    //endregion

    //region User Color
    val SharedPreferences.userColor: String get() = getString(SP_ENTITY_USER_COLOR, null).ifNullEmpty()
    val SharedPreferences.userColorOrNull: String? get() = getString(SP_ENTITY_USER_COLOR, null)
    /**
     * The color is kept as a string and is not parsed here into any color value.
     */
    fun SharedPreferences.Editor.addUserColor(color: String?) = putString(SP_ENTITY_USER_COLOR, color)
    fun SharedPreferences.Editor.removeUserColor() = remove(SP_ENTITY_USER_COLOR)
    //endregion

    //region User Photo
    val SharedPreferences.userPhoto: String get() = getString(SP_ENTITY_USER_PHOTO, null).ifNullEmpty()
    val SharedPreferences.userPhotoOrNull: String? get() = getString(SP_ENTITY_USER_PHOTO, null)
    /**
     * Whatever string the caller passes is stored as is; nothing here reads or checks a file or
     * URL behind it.
     */
    fun SharedPreferences.Editor.addUserPhoto(photo: String?) = putString(SP_ENTITY_USER_PHOTO, photo)
    fun SharedPreferences.Editor.removeUserPhoto() = remove(SP_ENTITY_USER_PHOTO)
    //endregion

    //region User Token
    val SharedPreferences.userToken: String get() = getString(SP_ENTITY_USER_TOKEN, null).ifNullEmpty()
    /**
     * Returns the stored token or null; the userToken getter returns the ifNullEmpty result
     * instead.
     */
    val SharedPreferences.userTokenOrNull: String? get() = getString(SP_ENTITY_USER_TOKEN, null)
    /**
     * A null token puts a null string, which clears the key exactly as removeUserToken does.
     */
    fun SharedPreferences.Editor.addUserToken(token: String?) = putString(SP_ENTITY_USER_TOKEN, token)
    fun SharedPreferences.Editor.removeUserToken() = remove(SP_ENTITY_USER_TOKEN)
    //endregion

    fun SharedPreferences.Editor.removeUser() {
        // Stages removal of all seven user keys on this editor, leaving the company,
        // establishment, device and cash-register keys in place. It returns Unit, so it cannot be
        // chained the way the single-key forms can, and the caller still has to apply or commit
        // the editor afterwards.
        removeUserId()
        removeUserFirstName()
        removeUserLastName()
        removeUserRole()
        removeUserColor()
        removeUserPhoto()
        // A new user-scoped key needs its remove call added to this list, or it will survive
        // removeUser.
        removeUserToken()
    }

    //region Cash Register Open
    val SharedPreferences.cashRegisterOpen: Boolean get() = getBoolean(SP_ENTITY_CASH_REGISTER_OPEN, false)
    /**
     * Takes a non-null Boolean, so unlike the string writers there is no clearing through null.
     * Because getBoolean defaults to false, a removed key and a stored false read back the same.
     */
    fun SharedPreferences.Editor.addCashRegisterOpen(open: Boolean) = putBoolean(SP_ENTITY_CASH_REGISTER_OPEN, open)
    fun SharedPreferences.Editor.removeCashRegisterOpen() = remove(SP_ENTITY_CASH_REGISTER_OPEN)
    //endregion

    //region Cash Register Cash Balance National ID
    val SharedPreferences.cashRegisterCashBalanceNationalId: String get() = getString(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_NATIONAL_ID, null).ifNullEmpty()
    /**
     * Returns null when no national balance id is stored; removeCashRegister clears this key.
     */
    val SharedPreferences.cashRegisterCashBalanceNationalIdOrNull: String? get() = getString(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_NATIONAL_ID, null)
    fun SharedPreferences.Editor.addCashRegisterCashBalanceNationalId(id: String?) = putString(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_NATIONAL_ID, id)
    fun SharedPreferences.Editor.removeCashRegisterCashBalanceNationalId() = remove(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_NATIONAL_ID)
    //endregion

    //region Cash Register Cash Balance Foreign ID
    val SharedPreferences.cashRegisterCashBalanceForeignId: String get() = getString(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_FOREIGN_ID, null).ifNullEmpty()
    /**
     * The foreign balance id mirrors the national one under its own key; removeCashRegister clears
     * both.
     */
    val SharedPreferences.cashRegisterCashBalanceForeignIdOrNull: String? get() = getString(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_FOREIGN_ID, null)
    fun SharedPreferences.Editor.addCashRegisterCashBalanceForeignId(id: String?) = putString(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_FOREIGN_ID, id)
    fun SharedPreferences.Editor.removeCashRegisterCashBalanceForeignId() = remove(SP_ENTITY_CASH_REGISTER_CASH_BALANCE_FOREIGN_ID)
    //endregion

    fun SharedPreferences.Editor.removeCashRegister() {
        // Clears the open flag and both balance ids together. Once applied, cashRegisterOpen reads
        // false and the two id getters return their ifNullEmpty result; user and company keys are
        // untouched. Like removeUser, it returns Unit.
        removeCashRegisterOpen()
        removeCashRegisterCashBalanceNationalId()
        removeCashRegisterCashBalanceForeignId()
    }

    //region Plain forms
    /**
     * The same accessors called as SettingsCore.getX(sharedPreferences) and
     * SettingsCore.addX(editor, value), for callers that do not import the extensions. Their JVM
     * names end in Plain so they do not clash with the extensions' own compiled names.
     */
    @JvmName("addAppEnvironmentPlain") fun addAppEnvironment(editor: SharedPreferences.Editor, appEnvironment: AppEnvironmentEnum?) = editor.addAppEnvironment(appEnvironment)
    /**
     * Each plain writer body calls the one-argument extension on editor. That call cannot resolve
     * to the plain function itself, which takes two arguments, so there is no recursion. Each
     * returns what the extension returns, the Editor, so the result can still be chained.
     */
    @JvmName("addAppUpdateChannelPlain") fun addAppUpdateChannel(editor: SharedPreferences.Editor, appUpdateChannel: AppUpdateChannelEnum?) = editor.addAppUpdateChannel(appUpdateChannel)
    @JvmName("addAppVersionCodePlain") fun addAppVersionCode(editor: SharedPreferences.Editor, appVersionCode: String?) = editor.addAppVersionCode(appVersionCode)
    @JvmName("addAppVersionNamePlain") fun addAppVersionName(editor: SharedPreferences.Editor, appVersionName: String?) = editor.addAppVersionName(appVersionName)
    @JvmName("addCashRegisterCashBalanceForeignIdPlain") fun addCashRegisterCashBalanceForeignId(editor: SharedPreferences.Editor, cashRegisterBalanceForeignId: String?) = editor.addCashRegisterCashBalanceForeignId(cashRegisterBalanceForeignId)
    @JvmName("addCashRegisterCashBalanceNationalIdPlain") fun addCashRegisterCashBalanceNationalId(editor: SharedPreferences.Editor, cashRegisterBalanceNationalId: String?) = editor.addCashRegisterCashBalanceNationalId(cashRegisterBalanceNationalId)
    /**
     * Takes a Boolean, like the extension, so there is no null form.
     */
    @JvmName("addCashRegisterOpenPlain") fun addCashRegisterOpen(editor: SharedPreferences.Editor, cashRegisterOpen: Boolean) = editor.addCashRegisterOpen(cashRegisterOpen)
    @JvmName("addCompanyBusinessNamePlain") fun addCompanyBusinessName(editor: SharedPreferences.Editor, businessName: String?) = editor.addCompanyBusinessName(businessName)
    @JvmName("addCompanyCommercialNamePlain") fun addCompanyCommercialName(editor: SharedPreferences.Editor, commercialName: String?) = editor.addCompanyCommercialName(commercialName)
    @JvmName("addCompanyCountryPlain") fun addCompanyCountry(editor: SharedPreferences.Editor, country: CountryEnum?) = editor.addCompanyCountry(country)
    /**
     * Forwards to the cover writer, so the value lands under the cover key despite the
     * logoCoverUrl parameter name.
     */
    @JvmName("addCompanyCoverUrlPlain") fun addCompanyCoverUrl(editor: SharedPreferences.Editor, logoCoverUrl: String?) = editor.addCompanyCoverUrl(logoCoverUrl)
    @JvmName("addCompanyCurrencyForeignPlain") fun addCompanyCurrencyForeign(editor: SharedPreferences.Editor, currency: CurrencyEnum?) = editor.addCompanyCurrencyForeign(currency)
    @JvmName("addCompanyCurrencyNationalPlain") fun addCompanyCurrencyNational(editor: SharedPreferences.Editor, currency: CurrencyEnum?) = editor.addCompanyCurrencyNational(currency)
    @JvmName("addCompanyDocumentIdentityNumberPlain") fun addCompanyDocumentIdentityNumber(editor: SharedPreferences.Editor, documentIdentityNumber: String?) = editor.addCompanyDocumentIdentityNumber(documentIdentityNumber)
    @JvmName("addCompanyIdPlain") fun addCompanyId(editor: SharedPreferences.Editor, id: String?) = editor.addCompanyId(id)
    @JvmName("addCompanyLogoLargeUrlPlain") fun addCompanyLogoLargeUrl(editor: SharedPreferences.Editor, logoLargeUrl: String?) = editor.addCompanyLogoLargeUrl(logoLargeUrl)
    @JvmName("addCompanyLogoLcdUrlPlain") fun addCompanyLogoLcdUrl(editor: SharedPreferences.Editor, logoLcdUrl: String?) = editor.addCompanyLogoLcdUrl(logoLcdUrl)
    @JvmName("addCompanyLogoMediumUrlPlain") fun addCompanyLogoMediumUrl(editor: SharedPreferences.Editor, logoMediumUrl: String?) = editor.addCompanyLogoMediumUrl(logoMediumUrl)
    @JvmName("addCompanyLogoPrinter58UrlPlain") fun addCompanyLogoPrinter58Url(editor: SharedPreferences.Editor, logoPrinter58Url: String?) = editor.addCompanyLogoPrinter58Url(logoPrinter58Url)
    @JvmName("addCompanyLogoPrinter80UrlPlain") fun addCompanyLogoPrinter80Url(editor: SharedPreferences.Editor, logoPrinter80Url: String?) = editor.addCompanyLogoPrinter80Url(logoPrinter80Url)
    @JvmName("addCompanyLogoSmallUrlPlain") fun addCompanyLogoSmallUrl(editor: SharedPreferences.Editor, logoSmallUrl: String?) = editor.addCompanyLogoSmallUrl(logoSmallUrl)
    @JvmName("addCompanySloganPlain") fun addCompanySlogan(editor: SharedPreferences.Editor, slogan: String?) = editor.addCompanySlogan(slogan)
    @JvmName("addCompanySubscriptionModePlain") fun addCompanySubscriptionMode(editor: SharedPreferences.Editor, subscriptionMode: SubscriptionModeEnum?) = editor.addCompanySubscriptionMode(subscriptionMode)
    /**
     * Forwards to the trial-end writer, so a null Date behaves as described there: a long is
     * written and the key is not removed.
     */
    @JvmName("addCompanySubscriptionTrialEndPlain") fun addCompanySubscriptionTrialEnd(editor: SharedPreferences.Editor, subscriptionTrialEnd: Date?) = editor.addCompanySubscriptionTrialEnd(subscriptionTrialEnd)
    @JvmName("addCompanyTakePreparationOrderServerTypePlain") fun addCompanyTakePreparationOrderServerType(editor: SharedPreferences.Editor, takePreparationOrderServerType: TakePreparationOrderServerTypeEnum?) = editor.addCompanyTakePreparationOrderServerType(takePreparationOrderServerType)
    @JvmName("addCompanyTypeDocumentIdentityPlain") fun addCompanyTypeDocumentIdentity(editor: SharedPreferences.Editor, typeDocumentIdentity: TypeDocumentIdentityEnum?) = editor.addCompanyTypeDocumentIdentity(typeDocumentIdentity)
    @JvmName("addDeviceHashPlain") fun addDeviceHash(editor: SharedPreferences.Editor, hash: String?) = editor.addDeviceHash(hash)
    @JvmName("addDeviceIdPlain") fun addDeviceId(editor: SharedPreferences.Editor, id: String?) = editor.addDeviceId(id)
    @JvmName("addDeviceNamePlain") fun addDeviceName(editor: SharedPreferences.Editor, name: String?) = editor.addDeviceName(name)
    @JvmName("addDeviceWarehouseIdPlain") fun addDeviceWarehouseId(editor: SharedPreferences.Editor, id: String?) = editor.addDeviceWarehouseId(id)
    @JvmName("addEstablishmentAddressPlain") fun addEstablishmentAddress(editor: SharedPreferences.Editor, address: String?) = editor.addEstablishmentAddress(address)
    @JvmName("addEstablishmentIdPlain") fun addEstablishmentId(editor: SharedPreferences.Editor, id: String?) = editor.addEstablishmentId(id)
    @JvmName("addEstablishmentLocalServerIpPlain") fun addEstablishmentLocalServerIp(editor: SharedPreferences.Editor, localServerIp: String?) = editor.addEstablishmentLocalServerIp(localServerIp)
    @JvmName("addEstablishmentNamePlain") fun addEstablishmentName(editor: SharedPreferences.Editor, name: String?) = editor.addEstablishmentName(name)
    /**
     * Forwards the level to the extension, which stores its toString name or clears the key on
     * null.
     */
    @JvmName("addLoggingLevelPlain") fun addLoggingLevel(editor: SharedPreferences.Editor, level: HttpLoggingInterceptor.Level?) = editor.addLoggingLevel(level)
    @JvmName("addUserColorPlain") fun addUserColor(editor: SharedPreferences.Editor, color: String?) = editor.addUserColor(color)
    @JvmName("addUserFirstNamePlain") fun addUserFirstName(editor: SharedPreferences.Editor, firstName: String?) = editor.addUserFirstName(firstName)
    @JvmName("addUserIdPlain") fun addUserId(editor: SharedPreferences.Editor, id: String?) = editor.addUserId(id)
    @JvmName("addUserLastNamePlain") fun addUserLastName(editor: SharedPreferences.Editor, lastName: String?) = editor.addUserLastName(lastName)
    @JvmName("addUserPhotoPlain") fun addUserPhoto(editor: SharedPreferences.Editor, photo: String?) = editor.addUserPhoto(photo)
    @JvmName("addUserRolePlain") fun addUserRole(editor: SharedPreferences.Editor, role: RoleEnum?) = editor.addUserRole(role)
    @JvmName("addUserTokenPlain") fun addUserToken(editor: SharedPreferences.Editor, token: String?) = editor.addUserToken(token)
    /**
     * Each plain reader evaluates the extension property on the given SharedPreferences, so it
     * reads the stored value at call time with the same conversions and defaults. The property
     * getter itself already compiles to the JVM signature getApp(SharedPreferences), which is why
     * this name needs the suffix.
     */
    @JvmName("getAppPlain") fun getApp(sharedPreferences: SharedPreferences) = sharedPreferences.app
    @JvmName("getAppEnvironmentPlain") fun getAppEnvironment(sharedPreferences: SharedPreferences) = sharedPreferences.appEnvironment
    @JvmName("getAppOrNullPlain") fun getAppOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.appOrNull
    @JvmName("getAppUpdateChannelPlain") fun getAppUpdateChannel(sharedPreferences: SharedPreferences) = sharedPreferences.appUpdateChannel
    @JvmName("getAppVersionCodePlain") fun getAppVersionCode(sharedPreferences: SharedPreferences) = sharedPreferences.appVersionCode
    @JvmName("getAppVersionNamePlain") fun getAppVersionName(sharedPreferences: SharedPreferences) = sharedPreferences.appVersionName
    @JvmName("getCashRegisterCashBalanceForeignIdPlain") fun getCashRegisterCashBalanceForeignId(sharedPreferences: SharedPreferences) = sharedPreferences.cashRegisterCashBalanceForeignId
    @JvmName("getCashRegisterCashBalanceNationalIdPlain") fun getCashRegisterCashBalanceNationalId(sharedPreferences: SharedPreferences) = sharedPreferences.cashRegisterCashBalanceNationalId
    /**
     * Returns the Boolean from getBoolean: false when the key is unset or removed.
     */
    @JvmName("getCashRegisterOpenPlain") fun getCashRegisterOpen(sharedPreferences: SharedPreferences) = sharedPreferences.cashRegisterOpen
    @JvmName("getChannelPlain") fun getChannel(sharedPreferences: SharedPreferences) = sharedPreferences.channel
    /**
     * The plain forms of both channel readers exist, so plain callers can choose between find on
     * the ifNullEmpty result and findOrNull on the raw string.
     */
    @JvmName("getChannelOrNullPlain") fun getChannelOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.channelOrNull
    @JvmName("getCompanyBusinessNamePlain") fun getCompanyBusinessName(sharedPreferences: SharedPreferences) = sharedPreferences.companyBusinessName
    @JvmName("getCompanyBusinessNameOrNullPlain") fun getCompanyBusinessNameOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.companyBusinessNameOrNull
    @JvmName("getCompanyCommercialNamePlain") fun getCompanyCommercialName(sharedPreferences: SharedPreferences) = sharedPreferences.companyCommercialName
    @JvmName("getCompanyCoverUrlPlain") fun getCompanyCoverUrl(sharedPreferences: SharedPreferences) = sharedPreferences.companyCoverUrl
    @JvmName("getCompanyCurrencyForeignPlain") fun getCompanyCurrencyForeign(sharedPreferences: SharedPreferences) = sharedPreferences.companyCurrencyForeign
    @JvmName("getCompanyCurrencyNationalPlain") fun getCompanyCurrencyNational(sharedPreferences: SharedPreferences) = sharedPreferences.companyCurrencyNational
    @JvmName("getCompanyDocumentIdentityNumberPlain") fun getCompanyDocumentIdentityNumber(sharedPreferences: SharedPreferences) = sharedPreferences.companyDocumentIdentityNumber
    @JvmName("getCompanyDocumentIdentityNumberOrNullPlain") fun getCompanyDocumentIdentityNumberOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.companyDocumentIdentityNumberOrNull
    @JvmName("getCompanyIdPlain") fun getCompanyId(sharedPreferences: SharedPreferences) = sharedPreferences.companyId
    /**
     * Choose the OrNull plain form when an unset key must be told apart from a stored value; the
     * non-null form hides that difference behind ifNullEmpty.
     */
    @JvmName("getCompanyIdOrNullPlain") fun getCompanyIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.companyIdOrNull
    @JvmName("getCompanyLogoLargeUrlPlain") fun getCompanyLogoLargeUrl(sharedPreferences: SharedPreferences) = sharedPreferences.companyLogoLargeUrl
    @JvmName("getCompanyLogoLcdUrlPlain") fun getCompanyLogoLcdUrl(sharedPreferences: SharedPreferences) = sharedPreferences.companyLogoLcdUrl
    @JvmName("getCompanyLogoMediumUrlPlain") fun getCompanyLogoMediumUrl(sharedPreferences: SharedPreferences) = sharedPreferences.companyLogoMediumUrl
    @JvmName("getCompanyLogoPrinter58UrlPlain") fun getCompanyLogoPrinter58Url(sharedPreferences: SharedPreferences) = sharedPreferences.companyLogoPrinter58Url
    @JvmName("getCompanyLogoPrinter80UrlPlain") fun getCompanyLogoPrinter80Url(sharedPreferences: SharedPreferences) = sharedPreferences.companyLogoPrinter80Url
    @JvmName("getCompanyLogoSmallUrlPlain") fun getCompanyLogoSmallUrl(sharedPreferences: SharedPreferences) = sharedPreferences.companyLogoSmallUrl
    @JvmName("getCompanySloganPlain") fun getCompanySlogan(sharedPreferences: SharedPreferences) = sharedPreferences.companySlogan
    @JvmName("getCompanySloganOrNullPlain") fun getCompanySloganOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.companySloganOrNull
    /**
     * Returns the mode through find on the ifNullEmpty result; there is no plain OrNull form for
     * the subscription mode.
     */
    @JvmName("getCompanySubscriptionModePlain") fun getCompanySubscriptionMode(sharedPreferences: SharedPreferences) = sharedPreferences.companySubscriptionMode
    @JvmName("getCompanyTakePreparationOrderServerTypePlain") fun getCompanyTakePreparationOrderServerType(sharedPreferences: SharedPreferences) = sharedPreferences.companyTakePreparationOrderServerType
    @JvmName("getCompanyTypeDocumentIdentityPlain") fun getCompanyTypeDocumentIdentity(sharedPreferences: SharedPreferences) = sharedPreferences.companyTypeDocumentIdentity
    @JvmName("getCompanyTypeDocumentIdentityOrNullPlain") fun getCompanyTypeDocumentIdentityOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.companyTypeDocumentIdentityOrNull
    @JvmName("getDeviceHashPlain") fun getDeviceHash(sharedPreferences: SharedPreferences) = sharedPreferences.deviceHash
    @JvmName("getDeviceIdPlain") fun getDeviceId(sharedPreferences: SharedPreferences) = sharedPreferences.deviceId
    @JvmName("getDeviceIdOrNullPlain") fun getDeviceIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.deviceIdOrNull
    @JvmName("getDeviceNamePlain") fun getDeviceName(sharedPreferences: SharedPreferences) = sharedPreferences.deviceName
    @JvmName("getDeviceNameOrNullPlain") fun getDeviceNameOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.deviceNameOrNull
    /**
     * Only the OrNull reader of the warehouse id has a plain form, so plain callers get null for
     * an unset key.
     */
    @JvmName("getDeviceWarehouseIdOrNullPlain") fun getDeviceWarehouseIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.deviceWarehouseIdOrNull
    @JvmName("getEstablishmentIdPlain") fun getEstablishmentId(sharedPreferences: SharedPreferences) = sharedPreferences.establishmentId
    @JvmName("getEstablishmentIdOrNullPlain") fun getEstablishmentIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.establishmentIdOrNull
    @JvmName("getEstablishmentLocalServerIpPlain") fun getEstablishmentLocalServerIp(sharedPreferences: SharedPreferences) = sharedPreferences.establishmentLocalServerIp
    @JvmName("getEstablishmentNamePlain") fun getEstablishmentName(sharedPreferences: SharedPreferences) = sharedPreferences.establishmentName
    @JvmName("getEstablishmentNameOrNullPlain") fun getEstablishmentNameOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.establishmentNameOrNull
    /**
     * Returns Level.NONE for an unset key or a name that matches no level, because it runs the
     * loggingLevel getter.
     */
    @JvmName("getLoggingLevelPlain") fun getLoggingLevel(sharedPreferences: SharedPreferences) = sharedPreferences.loggingLevel
    @JvmName("getUserColorPlain") fun getUserColor(sharedPreferences: SharedPreferences) = sharedPreferences.userColor
    @JvmName("getUserFirstNamePlain") fun getUserFirstName(sharedPreferences: SharedPreferences) = sharedPreferences.userFirstName
    @JvmName("getUserIdPlain") fun getUserId(sharedPreferences: SharedPreferences) = sharedPreferences.userId
    @JvmName("getUserIdOrNullPlain") fun getUserIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.userIdOrNull
    @JvmName("getUserLastNamePlain") fun getUserLastName(sharedPreferences: SharedPreferences) = sharedPreferences.userLastName
    @JvmName("getUserPhotoPlain") fun getUserPhoto(sharedPreferences: SharedPreferences) = sharedPreferences.userPhoto
    @JvmName("getUserRolePlain") fun getUserRole(sharedPreferences: SharedPreferences) = sharedPreferences.userRole
    @JvmName("getUserTokenPlain") fun getUserToken(sharedPreferences: SharedPreferences) = sharedPreferences.userToken
    /**
     * Returns null when no token is stored, unlike getUserToken above, which returns the
     * ifNullEmpty result.
     */
    @JvmName("getUserTokenOrNullPlain") fun getUserTokenOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.userTokenOrNull
    /**
     * Of the removal functions, only removeCashRegister, removeDeviceHash, removeDeviceId and
     * removeUser have plain forms; other removals need the extension syntax on an editor.
     */
    @JvmName("removeCashRegisterPlain") fun removeCashRegister(editor: SharedPreferences.Editor) = editor.removeCashRegister()
    @JvmName("removeDeviceHashPlain") fun removeDeviceHash(editor: SharedPreferences.Editor) = editor.removeDeviceHash()
    @JvmName("removeDeviceIdPlain") fun removeDeviceId(editor: SharedPreferences.Editor) = editor.removeDeviceId()
    /**
     * Returns Unit like the extension, and the editor still has to be applied or committed for the
     * user keys to disappear.
     */
    @JvmName("removeUserPlain") fun removeUser(editor: SharedPreferences.Editor) = editor.removeUser()
    //endregion

    //region Receiver forms
    /**
     * The same readers called as sharedPreferences.getX() inside with(SettingsCore).
     */
    @JvmName("getAppOrNullReceiver") fun SharedPreferences.getAppOrNull() = appOrNull
    /**
     * Each receiver function returns the matching property of the same receiver; for example,
     * prefs.getAppVersionCode() equals prefs.appVersionCode. The Receiver suffix is needed because
     * the property getter already compiles to the JVM signature
     * getAppVersionCode(SharedPreferences).
     */
    @JvmName("getAppVersionCodeReceiver") fun SharedPreferences.getAppVersionCode() = appVersionCode
    @JvmName("getAppVersionNameReceiver") fun SharedPreferences.getAppVersionName() = appVersionName
    @JvmName("getCashRegisterCashBalanceForeignIdReceiver") fun SharedPreferences.getCashRegisterCashBalanceForeignId() = cashRegisterCashBalanceForeignId
    @JvmName("getCashRegisterCashBalanceNationalIdReceiver") fun SharedPreferences.getCashRegisterCashBalanceNationalId() = cashRegisterCashBalanceNationalId
    /**
     * Returns channelOrNull, so the raw string goes to findOrNull.
     */
    @JvmName("getChannelOrNullReceiver") fun SharedPreferences.getChannelOrNull() = channelOrNull
    @JvmName("getCompanyBusinessNameOrNullReceiver") fun SharedPreferences.getCompanyBusinessNameOrNull() = companyBusinessNameOrNull
    /**
     * Returns companyCurrencyForeign, whose getter passes Usd as find's second argument; the
     * national form below passes Pen.
     */
    @JvmName("getCompanyCurrencyForeignReceiver") fun SharedPreferences.getCompanyCurrencyForeign() = companyCurrencyForeign
    @JvmName("getCompanyCurrencyNationalReceiver") fun SharedPreferences.getCompanyCurrencyNational() = companyCurrencyNational
    @JvmName("getCompanyDocumentIdentityNumberOrNullReceiver") fun SharedPreferences.getCompanyDocumentIdentityNumberOrNull() = companyDocumentIdentityNumberOrNull
    @JvmName("getCompanyIdOrNullReceiver") fun SharedPreferences.getCompanyIdOrNull() = companyIdOrNull
    @JvmName("getCompanyTypeDocumentIdentityOrNullReceiver") fun SharedPreferences.getCompanyTypeDocumentIdentityOrNull() = companyTypeDocumentIdentityOrNull
    /**
     * The values in this region are the only ones with receiver forms; the rest are read through
     * the property syntax or the plain forms.
     */
    @JvmName("getDeviceIdReceiver") fun SharedPreferences.getDeviceId() = deviceId
    @JvmName("getDeviceIdOrNullReceiver") fun SharedPreferences.getDeviceIdOrNull() = deviceIdOrNull
    @JvmName("getDeviceNameReceiver") fun SharedPreferences.getDeviceName() = deviceName
    @JvmName("getDeviceNameOrNullReceiver") fun SharedPreferences.getDeviceNameOrNull() = deviceNameOrNull
    @JvmName("getEstablishmentIdReceiver") fun SharedPreferences.getEstablishmentId() = establishmentId
    /**
     * Returns null for an unset establishment id, while getEstablishmentId above returns the
     * ifNullEmpty result.
     */
    @JvmName("getEstablishmentIdOrNullReceiver") fun SharedPreferences.getEstablishmentIdOrNull() = establishmentIdOrNull
    @JvmName("getEstablishmentNameReceiver") fun SharedPreferences.getEstablishmentName() = establishmentName
    /**
     * Same null-or-stored result as establishmentNameOrNull, read from the receiver at call time.
     */
    @JvmName("getEstablishmentNameOrNullReceiver") fun SharedPreferences.getEstablishmentNameOrNull() = establishmentNameOrNull
    //endregion
}
