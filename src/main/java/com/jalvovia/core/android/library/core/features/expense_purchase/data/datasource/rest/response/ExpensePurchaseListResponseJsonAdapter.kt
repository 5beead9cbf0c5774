/*
 * Reads and writes ExpensePurchaseListResponse as a JSON object of eleven keys. fromJson collects
 * each key's value into a nullable local and delegates dates, enums and the nested supplier and
 * cost center to adapters obtained from Moshi. It builds the response only after endObject. Every
 * key except invoiceType is required and non-null, and unknown keys are skipped. toJson writes all
 * eleven keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class ExpensePurchaseListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpensePurchaseListResponse>() {
  /**
   * These are the JSON names, which differ from the Kotlin names for issuedDate, invoiceType,
   * isAnnulled and amount; their positions 0 to 10 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "issuedDate", "supplier", "currency", "invoiceType", "paymentState", "wayToPay", "dueDate", "isAnnulled", "amount", "costCenter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One Date adapter parses both issuedDate and dueDate, so both keys must use a format that the
   * Moshi instance's Date adapter accepts.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  /**
   * The nested supplier object is parsed by the adapter Moshi supplies for SupplierResponse.
   */
  private val supplierResponseAdapter: JsonAdapter<SupplierResponse> = moshi.adapter(SupplierResponse::class.java, emptySet(),
      "supplier")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java, emptySet(),
      "currency")

  /**
   * This is the only nullable-typed adapter, and its result is stored without a null check.
   */
  private val nullableTypeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum?> = moshi.adapter(TypeInvoiceEnum::class.java, emptySet(),
      "typeInvoice")

  private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> = moshi.adapter(PaymentStateEnum::class.java, emptySet(),
      "paymentState")

  private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum> = moshi.adapter(WayToPayEnum::class.java, emptySet(),
      "wayToPay")

  /**
   * Boolean::class.java here is the primitive boolean class, matching the non-null annulled field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "annulled")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "total")

  /**
   * costCenter is parsed by the generated CostCenterResponse adapter, so it needs both id and
   * name.
   */
  private val costCenterResponseAdapter: JsonAdapter<CostCenterResponse> = moshi.adapter(CostCenterResponse::class.java, emptySet(),
      "costCenter")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExpensePurchaseListResponse").append(')') }

  override fun fromJson(reader: JsonReader): ExpensePurchaseListResponse {
    // Each local stays null until its key is read, which is how a missing key is detected at the
    // end.
    var id: String? = null
    var issueDate: Date? = null
    var supplier: SupplierResponse? = null
    var currency: CurrencyEnum? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var paymentState: PaymentStateEnum? = null
    var wayToPay: WayToPayEnum? = null
    var dueDate: Date? = null
    var annulled: Boolean? = null
    var total: Double? = null
    var costCenter: CostCenterResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        // Error messages name both forms, for example issueDate and issuedDate, so a failure can
        // be traced to the JSON key.
        1 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issuedDate", reader)
        2 -> supplier = supplierResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplier",
            "supplier", reader)
        3 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        // invoiceType may be null or absent; either way, typeInvoice ends up null.
        4 -> typeInvoice = nullableTypeInvoiceEnumAdapter.fromJson(reader)
        5 -> paymentState = paymentStateEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentState",
            "paymentState", reader)
        6 -> wayToPay = wayToPayEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wayToPay",
            "wayToPay", reader)
        7 -> dueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
            "dueDate", reader)
        8 -> annulled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annulled",
            "isAnnulled", reader)
        // amount goes through the Double adapter, so a JSON number such as 120 becomes 120.0 in
        // total.
        9 -> total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "amount", reader)
        // A null costCenter throws here; a costCenter missing its id or name throws inside its own
        // adapter.
        10 -> costCenter = costCenterResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costCenter",
            "costCenter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only now, in argument order, so if several are missing, the first
    // one named is the earliest, such as id.
    return ExpensePurchaseListResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issuedDate", reader),
        supplier = supplier ?: throw Util.missingProperty("supplier", "supplier", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        typeInvoice = typeInvoice,
        paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState", reader),
        wayToPay = wayToPay ?: throw Util.missingProperty("wayToPay", "wayToPay", reader),
        dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
        annulled = annulled ?: throw Util.missingProperty("annulled", "isAnnulled", reader),
        total = total ?: throw Util.missingProperty("total", "amount", reader),
        costCenter = costCenter ?: throw Util.missingProperty("costCenter", "costCenter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpensePurchaseListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with their JSON names, so the output uses the same names that fromJson
    // reads.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("issuedDate")
    dateAdapter.toJson(writer, value_.issueDate)
    writer.name("supplier")
    supplierResponseAdapter.toJson(writer, value_.supplier)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("invoiceType")
    // typeInvoice is passed through even when null; how a null is written depends on the adapter
    // Moshi supplied.
    nullableTypeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("paymentState")
    paymentStateEnumAdapter.toJson(writer, value_.paymentState)
    writer.name("wayToPay")
    wayToPayEnumAdapter.toJson(writer, value_.wayToPay)
    writer.name("dueDate")
    dateAdapter.toJson(writer, value_.dueDate)
    writer.name("isAnnulled")
    booleanAdapter.toJson(writer, value_.annulled)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.total)
    writer.name("costCenter")
    costCenterResponseAdapter.toJson(writer, value_.costCenter)
    writer.endObject()
  }
}

