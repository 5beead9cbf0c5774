/*
 * Converts a CpeGetByIdResponse to and from JSON and hands the nested header, footer, detail list,
 * payment list and app info values to adapters taken from the shared Moshi instance at
 * construction. Reading fills twelve locals in whatever order the keys arrive and skips unknown
 * keys. After the closing brace it checks that the eight required fields were seen. orderSerial,
 * orderNumber, parentId and appInfo may be absent or null. Writing emits the keys in the options
 * order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AppInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CpeGetByIdResponseJsonAdapter(moshi: Moshi):
    JsonAdapter<CpeGetByIdResponse>() {
  /**
   * Several JSON keys differ from the property they fill: checkoutId sets idCheckout, orderNumber
   * sets orderSequence, parentId sets idParent and detail sets products; the position here is the
   * when branch number, e.g. "payments" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "checkoutId",
      "orderSerial", "orderNumber", "parentId", "hasCreditNote", "detail", "footer", "payments",
      "pdfUrl", "xmlUrl", "appInfo")

  private val headerResponseAdapter: JsonAdapter<CpeGetByIdResponse.HeaderResponse> =
      moshi.adapter(CpeGetByIdResponse.HeaderResponse::class.java, emptySet(), "header")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idCheckout")

  /**
   * This uses the same String type as stringAdapter. orderSerial, orderNumber and parentId are
   * optional only because their reads below have no ?: throw.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderSerial")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasCreditNote")

  private val listOfDetailResponseAdapter: JsonAdapter<List<CpeGetByIdResponse.DetailResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CpeGetByIdResponse.DetailResponse::class.java), emptySet(), "products")

  private val footerResponseAdapter: JsonAdapter<CpeGetByIdResponse.FooterResponse> =
      moshi.adapter(CpeGetByIdResponse.FooterResponse::class.java, emptySet(), "footer")

  private val listOfPaymentResponseAdapter: JsonAdapter<List<CpeGetByIdResponse.PaymentResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CpeGetByIdResponse.PaymentResponse::class.java), emptySet(), "payments")

  /**
   * appInfo is the one nested object that may be null or missing; it then stays null in the
   * result.
   */
  private val nullableAppInfoResponseAdapter: JsonAdapter<AppInfoResponse?> =
      moshi.adapter(AppInfoResponse::class.java, emptySet(), "appInfo")

  /**
   * Capacity 40 is the label's exact length: 21 characters before the type name, 18 for the name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CpeGetByIdResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CpeGetByIdResponse {
    var header: CpeGetByIdResponse.HeaderResponse? = null
    var idCheckout: String? = null
    var orderSerial: String? = null
    var orderSequence: String? = null
    var idParent: String? = null
    var hasCreditNote: Boolean? = null
    var products: List<CpeGetByIdResponse.DetailResponse>? = null
    var footer: CpeGetByIdResponse.FooterResponse? = null
    var payments: List<CpeGetByIdResponse.PaymentResponse>? = null
    var pdfUrl: String? = null
    var xmlUrl: String? = null
    var appInfo: AppInfoResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields fail on an explicit null right away through unexpectedNull, naming both
        // property and key, e.g. a null "detail" reports products and detail.
        0 -> header = headerResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> idCheckout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCheckout",
            "checkoutId", reader)
        // Optional string reads store whatever comes back, null included, and a repeated key
        // overwrites the earlier value.
        2 -> orderSerial = nullableStringAdapter.fromJson(reader)
        3 -> orderSequence = nullableStringAdapter.fromJson(reader)
        4 -> idParent = nullableStringAdapter.fromJson(reader)
        5 -> hasCreditNote = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasCreditNote", "hasCreditNote", reader)

        6 -> products = listOfDetailResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("products", "detail", reader)

        7 -> footer = footerResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer",
            "footer", reader)

        8 -> payments = listOfPaymentResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payments", "payments", reader)

        // pdfUrl and xmlUrl are required strings, unlike the three optional string fields above.
        9 -> pdfUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfUrl", "pdfUrl",
            reader)
        10 -> xmlUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xmlUrl",
            "xmlUrl", reader)
        11 -> appInfo = nullableAppInfoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it returns -1 for, so the name and the full value
          // behind it, nested or not, are skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is reported here through missingProperty, while the four
    // optional fields pass through as null.
    return CpeGetByIdResponse(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        idCheckout = idCheckout ?: throw Util.missingProperty("idCheckout", "checkoutId", reader),
        orderSerial = orderSerial,
        orderSequence = orderSequence,
        idParent = idParent,
        hasCreditNote = hasCreditNote ?: throw Util.missingProperty("hasCreditNote", "hasCreditNote",
            reader),
        products = products ?: throw Util.missingProperty("products", "detail", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
        pdfUrl = pdfUrl ?: throw Util.missingProperty("pdfUrl", "pdfUrl", reader),
        xmlUrl = xmlUrl ?: throw Util.missingProperty("xmlUrl", "xmlUrl", reader),
        appInfo = appInfo
    )
  }

  /**
   * Each key is written through the same adapter used to read it, in the options order; a null
   * value as a whole is refused rather than written.
   */
  public override fun toJson(writer: JsonWriter, value: CpeGetByIdResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerResponseAdapter.toJson(writer, value.header)
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value.idCheckout)
    writer.name("orderSerial")
    nullableStringAdapter.toJson(writer, value.orderSerial)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value.orderSequence)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.idParent)
    writer.name("hasCreditNote")
    booleanAdapter.toJson(writer, value.hasCreditNote)
    writer.name("detail")
    listOfDetailResponseAdapter.toJson(writer, value.products)
    writer.name("footer")
    footerResponseAdapter.toJson(writer, value.footer)
    writer.name("payments")
    listOfPaymentResponseAdapter.toJson(writer, value.payments)
    writer.name("pdfUrl")
    stringAdapter.toJson(writer, value.pdfUrl)
    writer.name("xmlUrl")
    stringAdapter.toJson(writer, value.xmlUrl)
    writer.name("appInfo")
    nullableAppInfoResponseAdapter.toJson(writer, value.appInfo)
    writer.endObject()
  }
}
