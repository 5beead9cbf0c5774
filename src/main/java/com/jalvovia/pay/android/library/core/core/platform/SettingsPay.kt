/*
 * Keeps the pay library's settings in Android SharedPreferences through groups of extension
 * functions: a getter on SharedPreferences plus add and remove functions on
 * SharedPreferences.Editor, with each group sharing one private "sp_pay_..." key. Most string
 * settings have two read forms: one returns getString's raw result, which is null when the key is
 * missing, and the other passes that result through ifNullEmpty(). Channel, environment and
 * document-type settings are written as the enum's id and read back through that enum's find or
 * findOrNull. The writers only stage changes on the editor, so callers must apply() or commit() it
 * before later reads see the values. A block of plain functions at the end wraps the extensions
 * for callers that pass the preferences as an argument.
 */
package com.jalvovia.pay.android.library.core.core.platform

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The keys are private, so stored values can only be reached through these functions. The
 * functions are member extensions of an object, so Kotlin callers bring them into scope with
 * with(SettingsPay) { ... } or by importing them.
 */
object SettingsPay {

    /**
     * Changing this text, or any key below, leaves values already saved under the old key unread,
     * and the getter then falls back to its default.
     */
    private const val sPLoggingLevel = "sp_pay_logging_level"
    /**
     * Matches the stored text against toString() of each HttpLoggingInterceptor.Level. For
     * example, a stored "BODY" returns Level.BODY, while a missing key or text that matches no
     * entry returns Level.NONE, so this getter never returns null.
     */
    fun SharedPreferences.getPayLoggingLevel() = getString(sPLoggingLevel, null).let {
        HttpLoggingInterceptor.Level.entries.find { entry -> entry.toString() == it }
            ?: HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Writes level.toString(), the same form the getter compares against, so any level
     * round-trips. The parameter is non-null, so this never clears the key; use
     * removePayLoggingLevel for that.
     */
    fun SharedPreferences.Editor.addPayLoggingLevel(level: HttpLoggingInterceptor.Level) = putString(sPLoggingLevel, level.toString())
    /**
     * After this change is applied, getPayLoggingLevel returns NONE.
     */
    fun SharedPreferences.Editor.removePayLoggingLevel() = remove(sPLoggingLevel)


    private const val sPPublicKey = "sp_pay_public_key"
    /**
     * Goes through ifNullEmpty() on the raw value. getPayPublicKeyOrNull on the next line keeps
     * the raw null for a missing key, so callers that must tell "never set" apart from a stored
     * value should use that form.
     */
    fun SharedPreferences.getPayPublicKey() = getString(sPPublicKey, null).ifNullEmpty()
    fun SharedPreferences.getPayPublicKeyOrNull() = getString(sPPublicKey, null)
    /**
     * Per the SharedPreferences.Editor contract, putString with null is the same as remove, so
     * passing null here clears the key instead of storing an empty value.
     */
    fun SharedPreferences.Editor.addPayPublicKey(publicKey: String?) = putString(sPPublicKey, publicKey)
    fun SharedPreferences.Editor.removePayPublicKey() = remove(sPPublicKey)


    private const val sPChannelPay = "sp_pay_channel"
    /**
     * Both forms read text written by addPayChannel, which is channel?.id, so the lookup is by the
     * enum's id, not its name. getPayChannel hands find the ifNullEmpty() result, while the OrNull
     * form hands findOrNull the raw string, which may be null.
     */
    fun SharedPreferences.getPayChannel() = ChannelEnum.find(getString(sPChannelPay, null).ifNullEmpty())
    fun SharedPreferences.getPayChannelOrNull() = ChannelEnum.findOrNull(getString(sPChannelPay, null))
    /**
     * A null channel makes channel?.id null, and that removes the key (see addPayPublicKey).
     */
    fun SharedPreferences.Editor.addPayChannel(channel: ChannelEnum?) = putString(sPChannelPay, channel?.id)
    fun SharedPreferences.Editor.removePayChannel() = remove(sPChannelPay)


    private const val sPAppEnvironmentPay = "sp_pay_app_environment"
    /**
     * Passes AppEnvironmentEnum.Production as the second argument to find. Unlike channel, this
     * setting has no OrNull reader, so callers cannot tell a missing key from a stored value
     * through this object.
     */
    fun SharedPreferences.getPayAppEnvironment() = AppEnvironmentEnum.find(getString(sPAppEnvironmentPay, null).ifNullEmpty(), AppEnvironmentEnum.Production)
    /**
     * A null environment writes null, which removes the key.
     */
    fun SharedPreferences.Editor.addPayAppEnvironment(appEnvironment: AppEnvironmentEnum?) = putString(sPAppEnvironmentPay, appEnvironment ?.id)
    fun SharedPreferences.Editor.removePayAppEnvironment() = remove(sPAppEnvironmentPay)


    /**
     * This key holds a Boolean, so it must only be read with getBoolean. Android throws
     * ClassCastException when a key is read as a different type.
     */
    private const val sPMock = "sp_pay_mock"
    /**
     * Returns false when the key is missing or has been removed.
     */
    fun SharedPreferences.getPayMock() = getBoolean(sPMock, false)
    fun SharedPreferences.Editor.addPayMock(mock: Boolean) = putBoolean(sPMock, mock)
    fun SharedPreferences.Editor.removePayMock() = remove(sPMock)


    /**
     * The company, establishment, device and token entries below all follow the same string
     * pattern: a getter through ifNullEmpty(), a raw OrNull getter, and a writer where null
     * removes the key.
     */
    private const val sPEntityCompanyId = "sp_pay_entity_company_id"
    fun SharedPreferences.getPayCompanyId() = getString(sPEntityCompanyId, null).ifNullEmpty()
    fun SharedPreferences.getPayCompanyIdOrNull() = getString(sPEntityCompanyId, null)
    fun SharedPreferences.Editor.addPayCompanyId(id: String?) = putString(sPEntityCompanyId, id)
    fun SharedPreferences.Editor.removePayCompanyId() = remove(sPEntityCompanyId)


    private const val sPEntityCompanyBusinessName = "sp_pay_entity_company_business_name"
    fun SharedPreferences.getPayCompanyBusinessName() = getString(sPEntityCompanyBusinessName, null).ifNullEmpty()
    fun SharedPreferences.getPayCompanyBusinessNameOrNull() = getString(sPEntityCompanyBusinessName, null)
    fun SharedPreferences.Editor.addPayCompanyBusinessName(businessName: String?) = putString(sPEntityCompanyBusinessName, businessName)
    fun SharedPreferences.Editor.removePayCompanyBusinessName() = remove(sPEntityCompanyBusinessName)


    private const val sPEntityCompanyCommercialName = "sp_pay_entity_company_commercial_name"
    fun SharedPreferences.getPayCompanyCommercialName() = getString(sPEntityCompanyCommercialName, null).ifNullEmpty()
    fun SharedPreferences.getPayCompanyCommercialNameOrNull() = getString(sPEntityCompanyCommercialName, null)
    fun SharedPreferences.Editor.addPayCompanyCommercialName(commercialName: String?) = putString(sPEntityCompanyCommercialName, commercialName)
    fun SharedPreferences.Editor.removePayCompanyCommercialName() = remove(sPEntityCompanyCommercialName)


    private const val sPEntityCompanyTypeDocumentIdentity = "sp_pay_entity_company_type_document_identity"
    /**
     * Stored as the enum's id by the writer two lines down and looked up by id, the same way as
     * the channel setting.
     */
    fun SharedPreferences.getPayCompanyTypeDocumentIdentity() = TypeDocumentIdentityEnum.find(getString(sPEntityCompanyTypeDocumentIdentity, null).ifNullEmpty())
    fun SharedPreferences.getPayCompanyTypeDocumentIdentityOrNull() = TypeDocumentIdentityEnum.findOrNull(getString(sPEntityCompanyTypeDocumentIdentity, null))
    fun SharedPreferences.Editor.addPayCompanyTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum?) = putString(sPEntityCompanyTypeDocumentIdentity, typeDocumentIdentity?.id)
    fun SharedPreferences.Editor.removePayCompanyTypeDocumentIdentity() = remove(sPEntityCompanyTypeDocumentIdentity)


    /**
     * The document number is kept as free text. No format is checked on write or read.
     */
    private const val sPEntityCompanyDocumentIdentityNumber = "sp_pay_entity_company_document_identity_number"
    fun SharedPreferences.getPayCompanyDocumentIdentityNumber() = getString(sPEntityCompanyDocumentIdentityNumber, null).ifNullEmpty()
    fun SharedPreferences.getPayCompanyDocumentIdentityNumberOrNull() = getString(sPEntityCompanyDocumentIdentityNumber, null)
    fun SharedPreferences.Editor.addPayCompanyDocumentIdentityNumber(documentIdentityNumber: String?) = putString(sPEntityCompanyDocumentIdentityNumber, documentIdentityNumber)
    fun SharedPreferences.Editor.removePayCompanyDocumentIdentityNumber() = remove(sPEntityCompanyDocumentIdentityNumber)


    /**
     * Kept as a plain string with no check on length or content.
     */
    private const val sPEntityCompanyMcc = "sp_pay_entity_company_mcc"
    fun SharedPreferences.getPayCompanyMcc() = getString(sPEntityCompanyMcc, null).ifNullEmpty()
    fun SharedPreferences.getPayCompanyMccOrNull() = getString(sPEntityCompanyMcc, null)
    fun SharedPreferences.Editor.addPayCompanyMcc(mcc: String?) = putString(sPEntityCompanyMcc, mcc)
    fun SharedPreferences.Editor.removePayCompanyMcc() = remove(sPEntityCompanyMcc)


    /**
     * Establishment entries use keys separate from the company keys, so clearing one group leaves
     * the other untouched.
     */
    private const val sPEntityEstablishmentId = "sp_pay_entity_establishment_id"
    fun SharedPreferences.getPayEstablishmentId() = getString(sPEntityEstablishmentId, null).ifNullEmpty()
    fun SharedPreferences.getPayEstablishmentIdOrNull() = getString(sPEntityEstablishmentId, null)
    fun SharedPreferences.Editor.addPayEstablishmentId(id: String?) = putString(sPEntityEstablishmentId, id)
    fun SharedPreferences.Editor.removePayEstablishmentId() = remove(sPEntityEstablishmentId)


    private const val sPEntityEstablishmentName = "sp_pay_entity_establishment_name"
    fun SharedPreferences.getPayEstablishmentName() = getString(sPEntityEstablishmentName, null).ifNullEmpty()
    fun SharedPreferences.getPayEstablishmentNameOrNull() = getString(sPEntityEstablishmentName, null)
    fun SharedPreferences.Editor.addPayEstablishmentName(name: String?) = putString(sPEntityEstablishmentName, name)
    fun SharedPreferences.Editor.removePayEstablishmentName() = remove(sPEntityEstablishmentName)


    private const val sPEntityEstablishmentAddress = "sp_pay_entity_establishment_address"
    fun SharedPreferences.getPayEstablishmentAddress() = getString(sPEntityEstablishmentAddress, null).ifNullEmpty()
    fun SharedPreferences.getPayEstablishmentAddressOrNull() = getString(sPEntityEstablishmentAddress, null)
    fun SharedPreferences.Editor.addPayEstablishmentAddress(address: String?) = putString(sPEntityEstablishmentAddress, address)
    fun SharedPreferences.Editor.removePayEstablishmentAddress() = remove(sPEntityEstablishmentAddress)


    /**
     * Cleared by removePayDeviceId, or by writing null through addPayDeviceId.
     */
    private const val sPEntityDeviceId = "sp_pay_entity_device_id"
    fun SharedPreferences.getPayDeviceId() = getString(sPEntityDeviceId, null).ifNullEmpty()
    fun SharedPreferences.getPayDeviceIdOrNull() = getString(sPEntityDeviceId, null)
    fun SharedPreferences.Editor.addPayDeviceId(id: String?) = putString(sPEntityDeviceId, id)
    fun SharedPreferences.Editor.removePayDeviceId() = remove(sPEntityDeviceId)


    /**
     * Read and written like the other strings. Nothing here expires or checks the stored token.
     */
    private const val sPEntityUserToken = "sp_pay_entity_user_token"
    fun SharedPreferences.getPayUserToken() = getString(sPEntityUserToken, null).ifNullEmpty()
    fun SharedPreferences.getPayUserTokenOrNull() = getString(sPEntityUserToken, null)
    fun SharedPreferences.Editor.addPayUserToken(token: String?) = putString(sPEntityUserToken, token)
    fun SharedPreferences.Editor.removePayUserToken() = remove(sPEntityUserToken)

    /**
     * Plain forms of the accessors above, for callers that pass the preferences (or editor) as
     * an argument: SettingsPay.getPayDeviceId(sharedPreferences).
     */
    @JvmName("addPayAppEnvironmentTo") fun addPayAppEnvironment(editor: SharedPreferences.Editor, appEnvironment: AppEnvironmentEnum?) = editor.addPayAppEnvironment(appEnvironment)
    /**
     * Each plain writer returns the editor it was given, because putString, putBoolean and remove
     * return their Editor, so calls can be chained before the caller's apply() or commit().
     */
    @JvmName("addPayChannelTo") fun addPayChannel(editor: SharedPreferences.Editor, channel: ChannelEnum?) = editor.addPayChannel(channel)
    @JvmName("addPayCompanyBusinessNameTo") fun addPayCompanyBusinessName(editor: SharedPreferences.Editor, businessName: String?) = editor.addPayCompanyBusinessName(businessName)
    @JvmName("addPayCompanyCommercialNameTo") fun addPayCompanyCommercialName(editor: SharedPreferences.Editor, commercialName: String?) = editor.addPayCompanyCommercialName(commercialName)
    @JvmName("addPayCompanyDocumentIdentityNumberTo") fun addPayCompanyDocumentIdentityNumber(editor: SharedPreferences.Editor, documentIdentityNumber: String?) = editor.addPayCompanyDocumentIdentityNumber(documentIdentityNumber)
    @JvmName("addPayCompanyIdTo") fun addPayCompanyId(editor: SharedPreferences.Editor, id: String?) = editor.addPayCompanyId(id)
    @JvmName("addPayCompanyMccTo") fun addPayCompanyMcc(editor: SharedPreferences.Editor, mcc: String?) = editor.addPayCompanyMcc(mcc)
    @JvmName("addPayCompanyTypeDocumentIdentityTo") fun addPayCompanyTypeDocumentIdentity(editor: SharedPreferences.Editor, typeDocumentIdentity: TypeDocumentIdentityEnum?) = editor.addPayCompanyTypeDocumentIdentity(typeDocumentIdentity)
    @JvmName("addPayDeviceIdTo") fun addPayDeviceId(editor: SharedPreferences.Editor, id: String?) = editor.addPayDeviceId(id)
    @JvmName("addPayEstablishmentAddressTo") fun addPayEstablishmentAddress(editor: SharedPreferences.Editor, address: String?) = editor.addPayEstablishmentAddress(address)
    @JvmName("addPayEstablishmentIdTo") fun addPayEstablishmentId(editor: SharedPreferences.Editor, id: String?) = editor.addPayEstablishmentId(id)
    @JvmName("addPayEstablishmentNameTo") fun addPayEstablishmentName(editor: SharedPreferences.Editor, name: String?) = editor.addPayEstablishmentName(name)
    @JvmName("addPayLoggingLevelTo") fun addPayLoggingLevel(editor: SharedPreferences.Editor, level: HttpLoggingInterceptor.Level) = editor.addPayLoggingLevel(level)
    @JvmName("addPayMockTo") fun addPayMock(editor: SharedPreferences.Editor, mock: Boolean) = editor.addPayMock(mock)
    @JvmName("addPayPublicKeyTo") fun addPayPublicKey(editor: SharedPreferences.Editor, publicKey: String?) = editor.addPayPublicKey(publicKey)
    @JvmName("addPayUserTokenTo") fun addPayUserToken(editor: SharedPreferences.Editor, token: String?) = editor.addPayUserToken(token)
    @JvmName("getPayAppEnvironmentOf") fun getPayAppEnvironment(sharedPreferences: SharedPreferences) = sharedPreferences.getPayAppEnvironment()
    @JvmName("getPayChannelOf") fun getPayChannel(sharedPreferences: SharedPreferences) = sharedPreferences.getPayChannel()
    /**
     * Plain forms exist only for some getters, and none exist for the removers. An accessor
     * without a plain form here is reachable only through its extension.
     */
    @JvmName("getPayChannelOrNullOf") fun getPayChannelOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayChannelOrNull()
    @JvmName("getPayCompanyBusinessNameOf") fun getPayCompanyBusinessName(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyBusinessName()
    @JvmName("getPayCompanyBusinessNameOrNullOf") fun getPayCompanyBusinessNameOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyBusinessNameOrNull()
    @JvmName("getPayCompanyCommercialNameOf") fun getPayCompanyCommercialName(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyCommercialName()
    @JvmName("getPayCompanyDocumentIdentityNumberOrNullOf") fun getPayCompanyDocumentIdentityNumberOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyDocumentIdentityNumberOrNull()
    @JvmName("getPayCompanyIdOf") fun getPayCompanyId(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyId()
    @JvmName("getPayCompanyIdOrNullOf") fun getPayCompanyIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyIdOrNull()
    @JvmName("getPayCompanyMccOf") fun getPayCompanyMcc(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyMcc()
    @JvmName("getPayCompanyTypeDocumentIdentityOrNullOf") fun getPayCompanyTypeDocumentIdentityOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayCompanyTypeDocumentIdentityOrNull()
    @JvmName("getPayDeviceIdOf") fun getPayDeviceId(sharedPreferences: SharedPreferences) = sharedPreferences.getPayDeviceId()
    @JvmName("getPayDeviceIdOrNullOf") fun getPayDeviceIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayDeviceIdOrNull()
    @JvmName("getPayEstablishmentAddressOf") fun getPayEstablishmentAddress(sharedPreferences: SharedPreferences) = sharedPreferences.getPayEstablishmentAddress()
    @JvmName("getPayEstablishmentIdOf") fun getPayEstablishmentId(sharedPreferences: SharedPreferences) = sharedPreferences.getPayEstablishmentId()
    @JvmName("getPayEstablishmentIdOrNullOf") fun getPayEstablishmentIdOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayEstablishmentIdOrNull()
    @JvmName("getPayEstablishmentNameOrNullOf") fun getPayEstablishmentNameOrNull(sharedPreferences: SharedPreferences) = sharedPreferences.getPayEstablishmentNameOrNull()
    /**
     * Same fallback as the extension: NONE when the key is missing or unmatched.
     */
    @JvmName("getPayLoggingLevelOf") fun getPayLoggingLevel(sharedPreferences: SharedPreferences) = sharedPreferences.getPayLoggingLevel()
    /**
     * Returns false when the key is missing, as the extension does.
     */
    @JvmName("getPayMockOf") fun getPayMock(sharedPreferences: SharedPreferences) = sharedPreferences.getPayMock()
    @JvmName("getPayPublicKeyOf") fun getPayPublicKey(sharedPreferences: SharedPreferences) = sharedPreferences.getPayPublicKey()
    @JvmName("getPayUserTokenOf") fun getPayUserToken(sharedPreferences: SharedPreferences) = sharedPreferences.getPayUserToken()
}
