/*
 * Converts JSON objects to and from CpeGetByIdResponse.HeaderResponse, the header of a document
 * fetched by id. fromJson walks the keys in any order, maps each through the options table to a
 * branch, and delegates each value to a Moshi adapter: nested response types, strings, a Date,
 * enums and ints. Ten fields are required and eight optional; required ones fail on JSON null or
 * absence, optional ones simply stay null. Several JSON keys differ from the property names
 * (client, serial, sequence, dateOfIssueTimestamp, cashier, cashRegister, invoiceType,
 * billingStatus, npsConfiguration), and toJson writes under those same keys so the format
 * round-trips.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("Unused")
internal class CpeGetByIdResponse_HeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeGetByIdResponse.HeaderResponse>() {

  /**
   * There are eighteen names, indexed 0 to 17, each tied to the when branch with the same number
   * in fromJson, so reordering them requires renumbering the branches. For example,
   * "billingStatus" at index 11 fills cpeStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company", "establishment",
      "client", "serial", "sequence", "dateOfIssueTimestamp", "cashier", "cashRegister",
      "invoiceType", "currency", "note", "billingStatus", "wayToPay", "creditType", "creditDays",
      "installments", "paymentState", "npsConfiguration")

  /**
   * The three nested response types are read and written by whatever adapters Moshi resolves for
   * them, so their own field rules apply inside these objects.
   */
  private val companyResponseAdapter: JsonAdapter<CpeGetByIdResponse.HeaderResponse.CompanyResponse>
      = moshi.adapter(CpeGetByIdResponse.HeaderResponse.CompanyResponse::class.java, emptySet(),
      "company")

  private val establishmentResponseAdapter: JsonAdapter<CpeGetByIdResponse.HeaderResponse.EstablishmentResponse>
      = moshi.adapter(CpeGetByIdResponse.HeaderResponse.EstablishmentResponse::class.java,
      emptySet(), "establishment")

  private val customerResponseAdapter: JsonAdapter<CpeGetByIdResponse.HeaderResponse.CustomerResponse>
      = moshi.adapter(CpeGetByIdResponse.HeaderResponse.CustomerResponse::class.java, emptySet(),
      "customer")

  /**
   * This one adapter handles four required fields: serial, sequence, cashier and cashRegister.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invoiceSerial")

  /**
   * How dateOfIssueTimestamp is encoded is decided entirely by the Date adapter that the supplied
   * Moshi instance resolves.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  private val nullableCpeStatusEnumAdapter: JsonAdapter<CpeStatusEnum?> =
      moshi.adapter(CpeStatusEnum::class.java, emptySet(), "cpeStatus")

  private val nullableWayToPayEnumAdapter: JsonAdapter<WayToPayEnum?> =
      moshi.adapter(WayToPayEnum::class.java, emptySet(), "wayToPay")

  private val nullableCreditTypeEnumAdapter: JsonAdapter<CreditTypeEnum?> =
      moshi.adapter(CreditTypeEnum::class.java, emptySet(), "creditType")

  /**
   * The boxed Int type lets a JSON null come through as null. creditDays and installments both
   * share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "creditDays")

  private val nullablePaymentStateEnumAdapter: JsonAdapter<PaymentStateEnum?> =
      moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

  private val nullableNpsQualifyConfigurationResponseAdapter:
      JsonAdapter<CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse?> =
      moshi.adapter(CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse::class.java,
      emptySet(), "npsQualifyConfiguration")

  /**
   * The capacity of 55 equals the text length: 21 characters for the prefix plus 34 for the type
   * name and closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.HeaderResponse)")
  }

  /**
   * Every holder starts null, and null means "not seen". A required key present with a null value
   * throws immediately, while one that is absent throws only after the whole object has been read.
   * A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CpeGetByIdResponse.HeaderResponse {
    var company: CpeGetByIdResponse.HeaderResponse.CompanyResponse? = null
    var establishment: CpeGetByIdResponse.HeaderResponse.EstablishmentResponse? = null
    var customer: CpeGetByIdResponse.HeaderResponse.CustomerResponse? = null
    var invoiceSerial: String? = null
    var invoiceSequence: String? = null
    var issueDate: Date? = null
    var cashierFullName: String? = null
    var deviceName: String? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var currency: CurrencyEnum? = null
    var note: String? = null
    var cpeStatus: CpeStatusEnum? = null
    var wayToPay: WayToPayEnum? = null
    var creditType: CreditTypeEnum? = null
    var creditDays: Int? = null
    var installments: Int? = null
    var paymentState: PaymentStateEnum? = null
    var npsQualifyConfiguration: CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse?
    = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> company = companyResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("company", "company", reader)

        1 -> establishment = establishmentResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("establishment", "establishment", reader)

        // The error names both the property, customer, and the JSON key, client, so a message can
        // be traced to either side.
        2 -> customer = customerResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customer", "client", reader)

        3 -> invoiceSerial = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("invoiceSerial", "serial", reader)

        4 -> invoiceSequence = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("invoiceSequence", "sequence", reader)

        5 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "dateOfIssueTimestamp", reader)

        6 -> cashierFullName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cashierFullName", "cashier", reader)

        7 -> deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
            "cashRegister", reader)

        8 -> typeInvoice = typeInvoiceEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("typeInvoice", "invoiceType", reader)

        9 -> currency = currencyEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currency", "currency", reader)

        // Branches 10 to 17 accept null without error. An optional key that is missing and one
        // sent as null end up the same.
        10 -> note = nullableStringAdapter.fromJson(reader)
        11 -> cpeStatus = nullableCpeStatusEnumAdapter.fromJson(reader)
        12 -> wayToPay = nullableWayToPayEnumAdapter.fromJson(reader)
        13 -> creditType = nullableCreditTypeEnumAdapter.fromJson(reader)
        14 -> creditDays = nullableIntAdapter.fromJson(reader)
        15 -> installments = nullableIntAdapter.fromJson(reader)
        16 -> paymentState = nullablePaymentStateEnumAdapter.fromJson(reader)
        17 -> npsQualifyConfiguration =
            nullableNpsQualifyConfigurationResponseAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, nested structures included, so unknown fields
          // added by the server are ignored.
          reader.skipValue()
        }
      }
    }
    // endObject has to run before the checks, so that a missing required field is detected only
    // after every key of this object has been consumed.
    reader.endObject()
    // The required fields are checked in argument order and the first gap throws. For example,
    // JSON missing both serial and currency reports invoiceSerial under the key serial.
    return CpeGetByIdResponse.HeaderResponse(
        company = company ?: throw Util.missingProperty("company", "company", reader),
        establishment = establishment ?: throw Util.missingProperty("establishment", "establishment",
            reader),
        customer = customer ?: throw Util.missingProperty("customer", "client", reader),
        invoiceSerial = invoiceSerial ?: throw Util.missingProperty("invoiceSerial", "serial",
            reader),
        invoiceSequence = invoiceSequence ?: throw Util.missingProperty("invoiceSequence",
            "sequence", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate",
            "dateOfIssueTimestamp", reader),
        cashierFullName = cashierFullName ?: throw Util.missingProperty("cashierFullName",
            "cashier", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "cashRegister", reader),
        typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType",
            reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        note = note,
        cpeStatus = cpeStatus,
        wayToPay = wayToPay,
        creditType = creditType,
        creditDays = creditDays,
        installments = installments,
        paymentState = paymentState,
        npsQualifyConfiguration = npsQualifyConfiguration
    )
  }

  /**
   * A null header is refused, so a nullable value must be wrapped with nullSafe before it is
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: CpeGetByIdResponse.HeaderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company")
    companyResponseAdapter.toJson(writer, value_.company)
    writer.name("establishment")
    establishmentResponseAdapter.toJson(writer, value_.establishment)
    // Keys are written under their JSON names, not the property names, mirroring the options
    // table; customer goes out as client.
    writer.name("client")
    customerResponseAdapter.toJson(writer, value_.customer)
    writer.name("serial")
    stringAdapter.toJson(writer, value_.invoiceSerial)
    writer.name("sequence")
    stringAdapter.toJson(writer, value_.invoiceSequence)
    writer.name("dateOfIssueTimestamp")
    dateAdapter.toJson(writer, value_.issueDate)
    writer.name("cashier")
    stringAdapter.toJson(writer, value_.cashierFullName)
    writer.name("cashRegister")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("invoiceType")
    typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    // cpeStatus is written under billingStatus, the same key that index 11 reads back.
    writer.name("billingStatus")
    nullableCpeStatusEnumAdapter.toJson(writer, value_.cpeStatus)
    writer.name("wayToPay")
    nullableWayToPayEnumAdapter.toJson(writer, value_.wayToPay)
    writer.name("creditType")
    nullableCreditTypeEnumAdapter.toJson(writer, value_.creditType)
    writer.name("creditDays")
    nullableIntAdapter.toJson(writer, value_.creditDays)
    writer.name("installments")
    nullableIntAdapter.toJson(writer, value_.installments)
    writer.name("paymentState")
    nullablePaymentStateEnumAdapter.toJson(writer, value_.paymentState)
    // npsQualifyConfiguration is written under npsConfiguration to match index 17. A null value is
    // handed to the nullable adapter rather than skipped here.
    writer.name("npsConfiguration")
    nullableNpsQualifyConfigurationResponseAdapter.toJson(writer, value_.npsQualifyConfiguration)
    writer.endObject()
  }
}
