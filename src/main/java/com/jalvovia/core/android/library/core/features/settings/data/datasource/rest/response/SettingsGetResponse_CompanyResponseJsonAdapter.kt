/*
 * Converts between JSON objects and SettingsGetResponse.CompanyResponse using Moshi. fromJson
 * walks the object key by key and matches each key against a fixed name table. It hands each value
 * to a delegate adapter for its type and keeps the results in local variables, which are checked
 * and passed to the constructor once the object ends. toJson reverses this, writing each property
 * under its JSON key with the same delegates. Several JSON keys differ from the Kotlin property
 * names, so both directions carry their own key-to-property mapping, and the two must be kept in
 * step. Twelve properties are required; the rest may be absent or null.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate adapter is resolved in the field initializers when this object is constructed, so
 * a type Moshi cannot adapt fails here rather than on the first parse.
 */
class SettingsGetResponse_CompanyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse>() {
  /**
   * Each key's position is the index that selectName returns and that fromJson's when branches
   * test. Inserting, removing or reordering a name here shifts every later branch; for example
   * "phone" is index 10 and "takeOrder" is index 40. These are JSON keys, not property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName",
      "commercialName", "documentIdentityType", "documentIdentityNumber", "fiscalAddress",
      "department", "province", "district", "ubigeo", "phone", "email", "mcc", "logoLcdUrl",
      "logoPrinter80Url", "logoPrinter58Url", "logoLargeUrl", "logoMediumUrl", "logoSmallUrl",
      "slogan", "primaryColor", "secondaryColor", "bankAccounts", "detractionAccount", "currency",
      "currencyNational", "currencyForeign", "country", "timezoneIANAFormat", "isRetentionAgent",
      "retentionAgentSunatResolution", "webUrl", "isAffectedToAmazonLaw", "consumptionSurcharge",
      "applyConsumptionSurcharge", "applyExternalBilling", "applyTip", "canBilling", "partnerId",
      "tipSettings", "takeOrder", "productMaster")

  /**
   * Shared by id and timezoneIANA, the two required String properties; fromJson treats a null
   * result from it as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reused for every optional String property, so a JSON null simply leaves that property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "businessName")

  /**
   * Reads the JSON key "documentIdentityType" into the property typeDocumentIdentity; which texts
   * map to which constants is left to the adapter Moshi supplies for TypeDocumentIdentityEnum.
   */
  private val nullableTypeDocumentIdentityEnumAdapter:
      JsonAdapter<TypeDocumentIdentityEnum?> = moshi.adapter(TypeDocumentIdentityEnum::class.java,
      emptySet(), "typeDocumentIdentity")

  /**
   * Types.newParameterizedType builds the List<BankAccountResponse> type at runtime, so Moshi
   * resolves an adapter for the element type as well as for the list.
   */
  private val listOfBankAccountResponseAdapter:
      JsonAdapter<List<SettingsGetResponse.CompanyResponse.BankAccountResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SettingsGetResponse.CompanyResponse.BankAccountResponse::class.java), emptySet(),
      "bankAccounts")

  private val detractionAccountResponseAdapter:
      JsonAdapter<SettingsGetResponse.CompanyResponse.DetractionAccountResponse> =
      moshi.adapter(SettingsGetResponse.CompanyResponse.DetractionAccountResponse::class.java,
      emptySet(), "detractionAccount")

  private val currencyResponseAdapter:
      JsonAdapter<SettingsGetResponse.CompanyResponse.CurrencyResponse> =
      moshi.adapter(SettingsGetResponse.CompanyResponse.CurrencyResponse::class.java, emptySet(),
      "currency")

  /**
   * One adapter serves both currencyNational and currencyForeign, so any value accepted for one is
   * accepted for the other.
   */
  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currencyNational")

  private val countryEnumAdapter: JsonAdapter<CountryEnum> =
      moshi.adapter(CountryEnum::class.java, emptySet(), "country")

  /**
   * Boolean::class.java is the primitive boolean class; it backs the two required flags
   * isRetentionAgent and isAffectedToAmazonLaw, while the optional flags use the boxed type below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRetentionAgent")

  /**
   * javaObjectType selects the boxed java.lang.Double, so the value can be null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "consumptionSurcharge")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "applyConsumptionSurcharge")

  /**
   * Tip is the only nested object that is optional; it is read from "tipSettings" and written back
   * under that key.
   */
  private val nullableTipResponseAdapter:
      JsonAdapter<SettingsGetResponse.CompanyResponse.TipResponse?> =
      moshi.adapter(SettingsGetResponse.CompanyResponse.TipResponse::class.java, emptySet(), "tip")

  /**
   * Backs the JSON key "takeOrder", which maps to the property takePreparationOrder.
   */
  private val takePreparationOrderResponseAdapter:
      JsonAdapter<SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse> =
      moshi.adapter(SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse::class.java,
      emptySet(), "takePreparationOrder")

  private val productMasterResponseAdapter:
      JsonAdapter<SettingsGetResponse.CompanyResponse.ProductMasterResponse> =
      moshi.adapter(SettingsGetResponse.CompanyResponse.ProductMasterResponse::class.java,
      emptySet(), "productMaster")

  /**
   * The initial capacity of 57 equals the result's length: 21 characters for
   * "GeneratedJsonAdapter(", 35 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.CompanyResponse").append(')') }

  /**
   * Expects the reader at the start of a JSON object and leaves it just past that object's end.
   * Each local starts as null. After the loop, a required local that is still null means its key
   * never appeared, and missingProperty reports that. An explicit JSON null on a required key is
   * caught earlier, inside the loop, by unexpectedNull. If a key repeats, the later value wins,
   * because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse {
    // Declaring these two before beginObject changes nothing; they are checked like every other
    // required local.
    var isRetentionAgent: Boolean? = null
    var isAffectedToAmazonLaw: Boolean? = null
    reader.beginObject()
    // Locals are named after the JSON keys in places, e.g. phone, and only take the property name
    // when passed to the constructor.
    var id: String? = null
    var businessName: String? = null
    var commercialName: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var fiscalAddress: String? = null
    var department: String? = null
    var province: String? = null
    var district: String? = null
    var ubigeo: String? = null
    var phone: String? = null
    var email: String? = null
    var mcc: String? = null
    var logoLcd: String? = null
    var logoPrinter80: String? = null
    var logoPrinter58: String? = null
    var logoLarge: String? = null
    var logoMedium: String? = null
    var logoSmall: String? = null
    var slogan: String? = null
    var primaryColor: String? = null
    var secondaryColor: String? = null
    var bankAccounts: List<SettingsGetResponse.CompanyResponse.BankAccountResponse>? = null
    var detractionAccount: SettingsGetResponse.CompanyResponse.DetractionAccountResponse? = null
    var currency: SettingsGetResponse.CompanyResponse.CurrencyResponse? = null
    var currencyNational: CurrencyEnum? = null
    var currencyForeign: CurrencyEnum? = null
    var country: CountryEnum? = null
    var timezoneIANA: String? = null
    var retentionAgentSunatResolution: String? = null
    var webUrl: String? = null
    var consumptionSurcharge: Double? = null
    var applyConsumptionSurcharge: Boolean? = null
    var applyExternalBilling: Boolean? = null
    var applyTip: Boolean? = null
    var canBilling: Boolean? = null
    var partnerId: String? = null
    var tip: SettingsGetResponse.CompanyResponse.TipResponse? = null
    var takePreparationOrder:
        SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse? = null
    var productMaster: SettingsGetResponse.CompanyResponse.ProductMasterResponse? = null
    // Loops until the object's closing brace. selectName compares the next key against options and
    // returns its index, or -1 for a key not in the table.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Error for non-nullable properties with nullable type
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // Optional fields: an absent key and a JSON null both leave the local null, and the
        // constructor receives null.
        1 -> businessName = nullableStringAdapter.fromJson(reader)
        2 -> commercialName = nullableStringAdapter.fromJson(reader)
        3 -> typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        4 -> documentIdentityNumber = nullableStringAdapter.fromJson(reader)
        5 -> fiscalAddress = nullableStringAdapter.fromJson(reader)
        6 -> department = nullableStringAdapter.fromJson(reader)
        7 -> province = nullableStringAdapter.fromJson(reader)
        8 -> district = nullableStringAdapter.fromJson(reader)
        9 -> ubigeo = nullableStringAdapter.fromJson(reader)
        10 -> phone = nullableStringAdapter.fromJson(reader)
        11 -> email = nullableStringAdapter.fromJson(reader)
        12 -> mcc = nullableStringAdapter.fromJson(reader)
        // JSON keys ending in "Url" map to properties without that suffix; e.g. "logoLcdUrl" fills
        // logoLcd.
        13 -> logoLcd = nullableStringAdapter.fromJson(reader)
        14 -> logoPrinter80 = nullableStringAdapter.fromJson(reader)
        15 -> logoPrinter58 = nullableStringAdapter.fromJson(reader)
        16 -> logoLarge = nullableStringAdapter.fromJson(reader)
        17 -> logoMedium = nullableStringAdapter.fromJson(reader)
        18 -> logoSmall = nullableStringAdapter.fromJson(reader)
        19 -> slogan = nullableStringAdapter.fromJson(reader)
        20 -> primaryColor = nullableStringAdapter.fromJson(reader)
        21 -> secondaryColor = nullableStringAdapter.fromJson(reader)
        // Indices 22 to 29 are all required: a value that is present but null aborts parsing at
        // once, and the message names both the property and the JSON key.
        22 -> {
            // Error for non-nullable properties with nullable type
            bankAccounts = listOfBankAccountResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("bankAccounts", "bankAccounts", reader)
        }
        23 -> {
            // Error for non-nullable properties with nullable type
            detractionAccount = detractionAccountResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("detractionAccount", "detractionAccount", reader)
        }
        24 -> {
            // Error for non-nullable properties with nullable type
            currency = currencyResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "currency", "currency", reader)
        }
        25 -> {
            // Error for non-nullable properties with nullable type
            currencyNational = currencyEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currencyNational", "currencyNational", reader)
        }
        26 -> {
            // Error for non-nullable properties with nullable type
            currencyForeign = currencyEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currencyForeign", "currencyForeign", reader)
        }
        27 -> {
            // Error for non-nullable properties with nullable type
            country = countryEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                "country", reader)
        }
        // The error names both the property timezoneIANA and the JSON key timezoneIANAFormat,
        // because the two differ.
        28 -> {
            // Error for non-nullable properties with nullable type
            timezoneIANA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezoneIANA",
                "timezoneIANAFormat", reader)
        }
        // Required flags have no default: a missing isRetentionAgent fails parsing instead of
        // becoming false, and the same holds for isAffectedToAmazonLaw.
        29 -> {
            // Error for non-nullable properties with nullable type
            isRetentionAgent = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isRetentionAgent", "isRetentionAgent", reader)
        }
        30 -> retentionAgentSunatResolution = nullableStringAdapter.fromJson(reader)
        31 -> webUrl = nullableStringAdapter.fromJson(reader)
        32 -> {
            // Error for non-nullable properties with nullable type
            isAffectedToAmazonLaw = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isAffectedToAmazonLaw", "isAffectedToAmazonLaw", reader)
        }
        // consumptionSurcharge and the four apply/can flags stay null when omitted; no default is
        // filled in.
        33 -> consumptionSurcharge = nullableDoubleAdapter.fromJson(reader)
        34 -> applyConsumptionSurcharge = nullableBooleanAdapter.fromJson(reader)
        35 -> applyExternalBilling = nullableBooleanAdapter.fromJson(reader)
        36 -> applyTip = nullableBooleanAdapter.fromJson(reader)
        37 -> canBilling = nullableBooleanAdapter.fromJson(reader)
        38 -> partnerId = nullableStringAdapter.fromJson(reader)
        // Comes from the JSON key "tipSettings"; a null or missing value is accepted and yields
        // tip = null.
        39 -> tip = nullableTipResponseAdapter.fromJson(reader)
        // Example: if the object has "takeOrder": null, this throws naming takePreparationOrder
        // and takeOrder. If "takeOrder" is absent, the check in the constructor call throws
        // instead.
        40 -> {
            // Error for non-nullable properties with nullable type
            takePreparationOrder = takePreparationOrderResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("takePreparationOrder", "takeOrder", reader)
        }
        41 -> {
            // Error for non-nullable properties with nullable type
            productMaster = productMasterResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productMaster", "productMaster", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After selectName returns -1 the name is still unread, so skipName consumes it first.
          // skipValue then discards the whole value, including any nested object or array, leaving
          // the reader on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the result is built, so an enclosing adapter finds the
    // reader positioned after this object.
    reader.endObject()
    // Required values are checked here in argument order, so when several required keys are
    // missing, the error names the first one in this list. Renamed keys land here: "phone" fills
    // phoneNumber and "partnerId" fills idPartner.
    return SettingsGetResponse.CompanyResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        businessName = businessName,
        commercialName = commercialName,
        typeDocumentIdentity = typeDocumentIdentity,
        documentIdentityNumber = documentIdentityNumber,
        fiscalAddress = fiscalAddress,
        department = department,
        province = province,
        district = district,
        ubigeo = ubigeo,
        phoneNumber = phone,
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
        bankAccounts = bankAccounts ?: throw Util.missingProperty("bankAccounts", "bankAccounts",
            reader),
        detractionAccount = detractionAccount ?:
            throw Util.missingProperty("detractionAccount", "detractionAccount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        currencyNational = currencyNational ?:
            throw Util.missingProperty("currencyNational", "currencyNational", reader),
        currencyForeign = currencyForeign ?:
            throw Util.missingProperty("currencyForeign", "currencyForeign", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        timezoneIANA = timezoneIANA ?: throw Util.missingProperty("timezoneIANA",
            "timezoneIANAFormat", reader),
        isRetentionAgent = isRetentionAgent ?: throw Util.missingProperty("isRetentionAgent",
            "isRetentionAgent", reader),
        retentionAgentSunatResolution = retentionAgentSunatResolution,
        webUrl = webUrl,
        isAffectedToAmazonLaw = isAffectedToAmazonLaw ?:
            throw Util.missingProperty("isAffectedToAmazonLaw", "isAffectedToAmazonLaw", reader),
        consumptionSurcharge = consumptionSurcharge,
        applyConsumptionSurcharge = applyConsumptionSurcharge,
        applyExternalBilling = applyExternalBilling,
        applyTip = applyTip,
        canBilling = canBilling,
        idPartner = partnerId,
        tip = tip,
        takePreparationOrder = takePreparationOrder ?:
            throw Util.missingProperty("takePreparationOrder", "takeOrder", reader),
        productMaster = productMaster ?: throw Util.missingProperty("productMaster", "productMaster",
            reader)
    )
  }

  /**
   * A null value is refused outright; callers that need to write null must use the nullSafe
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.CompanyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options and under the JSON names, not the property
    // names, so fromJson can read the output back. Whether keys with null values appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value_.businessName)
    writer.name("commercialName")
    nullableStringAdapter.toJson(writer, value_.commercialName)
    writer.name("documentIdentityType")
    // typeDocumentIdentity is written under "documentIdentityType", the key fromJson expects at
    // index 3.
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentIdentityNumber")
    nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("fiscalAddress")
    nullableStringAdapter.toJson(writer, value_.fiscalAddress)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value_.department)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)
    writer.name("ubigeo")
    nullableStringAdapter.toJson(writer, value_.ubigeo)
    writer.name("phone")
    // phoneNumber goes back out as "phone".
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("mcc")
    nullableStringAdapter.toJson(writer, value_.mcc)
    writer.name("logoLcdUrl")
    nullableStringAdapter.toJson(writer, value_.logoLcd)
    writer.name("logoPrinter80Url")
    nullableStringAdapter.toJson(writer, value_.logoPrinter80)
    writer.name("logoPrinter58Url")
    nullableStringAdapter.toJson(writer, value_.logoPrinter58)
    writer.name("logoLargeUrl")
    nullableStringAdapter.toJson(writer, value_.logoLarge)
    writer.name("logoMediumUrl")
    nullableStringAdapter.toJson(writer, value_.logoMedium)
    writer.name("logoSmallUrl")
    nullableStringAdapter.toJson(writer, value_.logoSmall)
    writer.name("slogan")
    nullableStringAdapter.toJson(writer, value_.slogan)
    writer.name("primaryColor")
    nullableStringAdapter.toJson(writer, value_.primaryColor)
    writer.name("secondaryColor")
    nullableStringAdapter.toJson(writer, value_.secondaryColor)
    writer.name("bankAccounts")
    listOfBankAccountResponseAdapter.toJson(writer, value_.bankAccounts)
    writer.name("detractionAccount")
    detractionAccountResponseAdapter.toJson(writer, value_.detractionAccount)
    writer.name("currency")
    currencyResponseAdapter.toJson(writer, value_.currency)
    writer.name("currencyNational")
    currencyEnumAdapter.toJson(writer, value_.currencyNational)
    writer.name("currencyForeign")
    currencyEnumAdapter.toJson(writer, value_.currencyForeign)
    writer.name("country")
    countryEnumAdapter.toJson(writer, value_.country)
    writer.name("timezoneIANAFormat")
    // timezoneIANA is written under "timezoneIANAFormat" to match the key read at index 28.
    stringAdapter.toJson(writer, value_.timezoneIANA)
    writer.name("isRetentionAgent")
    booleanAdapter.toJson(writer, value_.isRetentionAgent)
    writer.name("retentionAgentSunatResolution")
    nullableStringAdapter.toJson(writer, value_.retentionAgentSunatResolution)
    writer.name("webUrl")
    nullableStringAdapter.toJson(writer, value_.webUrl)
    writer.name("isAffectedToAmazonLaw")
    booleanAdapter.toJson(writer, value_.isAffectedToAmazonLaw)
    writer.name("consumptionSurcharge")
    nullableDoubleAdapter.toJson(writer, value_.consumptionSurcharge)
    writer.name("applyConsumptionSurcharge")
    nullableBooleanAdapter.toJson(writer, value_.applyConsumptionSurcharge)
    writer.name("applyExternalBilling")
    nullableBooleanAdapter.toJson(writer, value_.applyExternalBilling)
    writer.name("applyTip")
    nullableBooleanAdapter.toJson(writer, value_.applyTip)
    writer.name("canBilling")
    nullableBooleanAdapter.toJson(writer, value_.canBilling)
    writer.name("partnerId")
    // idPartner goes out as "partnerId", tip as "tipSettings" and takePreparationOrder as
    // "takeOrder", mirroring the renames in fromJson.
    nullableStringAdapter.toJson(writer, value_.idPartner)
    writer.name("tipSettings")
    nullableTipResponseAdapter.toJson(writer, value_.tip)
    writer.name("takeOrder")
    takePreparationOrderResponseAdapter.toJson(writer, value_.takePreparationOrder)
    writer.name("productMaster")
    productMasterResponseAdapter.toJson(writer, value_.productMaster)
    // Closes the object opened above; every name call is followed by exactly one value, so the
    // writer stays balanced.
    writer.endObject()
  }
}
