/*
 * Converts InternalControlCreateRequest to and from JSON with Moshi, mapping the wire keys local,
 * internalControlSerial and internalControlNumber onto establishment, serial and sequence.
 * fromJson reads keys in any order into local variables, uses one delegate adapter per property
 * type, skips unknown keys, and then builds the object. toJson writes all fifteen keys in a fixed
 * order. Only transactionId and products are tracked in a bit mask; when either is absent, the
 * object is built through a reflectively found defaults constructor, which is cached in
 * constructorRef for later calls.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalControlCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalControlCreateRequest>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order, and adding or reordering a key means renumbering those branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId",
      "transactionId", "internalControlId", "reasonId", "note", "device", "local", "warehouse",
      "attentionArea", "data", "user", "internalControlSerial", "internalControlNumber",
      "products", "appInfo")

  private val channelEnumAdapter: JsonAdapter<ChannelEnum> = moshi.adapter(ChannelEnum::class.java,
      emptySet(), "channel")

  /**
   * Non-null string delegate shared by transactionId and internalControlId; a JSON null for either
   * is turned into an unexpectedNull error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idTransaction")

  private val internalControlReasonEnumAdapter: JsonAdapter<InternalControlReasonEnum> =
      moshi.adapter(InternalControlReasonEnum::class.java, emptySet(), "internalControlReason")

  /**
   * Shared by note, internalControlSerial and internalControlNumber, whose JSON nulls are kept as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  private val deviceRequestAdapter: JsonAdapter<InternalControlCreateRequest.DeviceRequest> =
      moshi.adapter(InternalControlCreateRequest.DeviceRequest::class.java, emptySet(),
      "device")

  private val establishmentRequestAdapter:
      JsonAdapter<InternalControlCreateRequest.EstablishmentRequest> =
      moshi.adapter(InternalControlCreateRequest.EstablishmentRequest::class.java, emptySet(),
      "establishment")

  private val nullableWarehouseRequestAdapter:
      JsonAdapter<InternalControlCreateRequest.WarehouseRequest?> =
      moshi.adapter(InternalControlCreateRequest.WarehouseRequest::class.java, emptySet(),
      "warehouse")

  private val nullableAttentionAreaRequestAdapter:
      JsonAdapter<InternalControlCreateRequest.AttentionAreaRequest?> =
      moshi.adapter(InternalControlCreateRequest.AttentionAreaRequest::class.java, emptySet(),
      "attentionArea")

  private val dataRequestAdapter: JsonAdapter<InternalControlCreateRequest.DataRequest> =
      moshi.adapter(InternalControlCreateRequest.DataRequest::class.java, emptySet(), "data")

  private val userRequestAdapter: JsonAdapter<InternalControlCreateRequest.UserRequest> =
      moshi.adapter(InternalControlCreateRequest.UserRequest::class.java, emptySet(), "user")

  private val listOfProductRequestAdapter:
      JsonAdapter<List<InternalControlCreateRequest.ProductRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InternalControlCreateRequest.ProductRequest::class.java), emptySet(), "products")

  private val nullableAppInfoRequestAdapter: JsonAdapter<AppInfoRequest?> =
      moshi.adapter(AppInfoRequest::class.java, emptySet(), "appInfo")

  @Volatile
  private var constructorRef: Constructor<InternalControlCreateRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest")
          .append(')') }

  /**
   * A key present with JSON null for a non-null property fails at once with unexpectedNull, while
   * a required key that never appears fails after endObject with missingProperty; nullable
   * properties simply stay null.
   */
  override fun fromJson(reader: JsonReader): InternalControlCreateRequest {
    var channel: ChannelEnum? = null
    var idTransaction: String? = null
    var id: String? = null
    var internalControlReason: InternalControlReasonEnum? = null
    var note: String? = null
    var device: InternalControlCreateRequest.DeviceRequest? = null
    var establishment: InternalControlCreateRequest.EstablishmentRequest? = null
    var warehouse: InternalControlCreateRequest.WarehouseRequest? = null
    var attentionArea: InternalControlCreateRequest.AttentionAreaRequest? = null
    var data_: InternalControlCreateRequest.DataRequest? = null
    var user: InternalControlCreateRequest.UserRequest? = null
    var serial: String? = null
    var sequence: String? = null
    var products: List<InternalControlCreateRequest.ProductRequest>? = null
    var appInfo: AppInfoRequest? = null
    // Starts with all 32 bits set; reading transactionId clears bit 1 and reading products clears
    // bit 13, matching their parameter positions, so any bit still set tells the constructor to
    // use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channel = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channelId", reader)
        }
        1 -> {
          idTransaction = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idTransaction", "transactionId", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "internalControlId", reader)
        }
        3 -> {
          internalControlReason = internalControlReasonEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("internalControlReason", "reasonId", reader)
        }
        4 -> note = nullableStringAdapter.fromJson(reader)
        5 -> {
          device = deviceRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("device", "device", reader)
        }
        6 -> {
          establishment = establishmentRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("establishment", "local", reader)
        }
        7 -> warehouse = nullableWarehouseRequestAdapter.fromJson(reader)
        8 -> attentionArea = nullableAttentionAreaRequestAdapter.fromJson(reader)
        9 -> {
          data_ = dataRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        10 -> {
          user = userRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("user", "user", reader)
        }
        11 -> serial = nullableStringAdapter.fromJson(reader)
        12 -> sequence = nullableStringAdapter.fromJson(reader)
        13 -> {
          products = listOfProductRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("products", "products", reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> appInfo = nullableAppInfoRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffdffd is -1 with only bits 1 and 13 cleared, meaning both defaulted keys were read;
    // JSON without products leaves mask at 0xfffffffd, fails this test and takes the reflective
    // branch. The casts below hold because a bit is cleared only after a non-null value is stored.
    if (mask == 0xffffdffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return InternalControlCreateRequest(
        channel = channel ?: throw Util.missingProperty("channel", "channelId", reader),
        idTransaction = idTransaction as String,
        id = id ?: throw Util.missingProperty("id", "internalControlId", reader),
        internalControlReason = internalControlReason ?: throw
            Util.missingProperty("internalControlReason", "reasonId", reader),
        note = note,
        device = device ?: throw Util.missingProperty("device", "device", reader),
        establishment = establishment ?: throw Util.missingProperty("establishment", "local",
            reader),
        warehouse = warehouse,
        attentionArea = attentionArea,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        serial = serial,
        sequence = sequence,
        products = products as List<InternalControlCreateRequest.ProductRequest>,
        appInfo = appInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InternalControlCreateRequest> =
          this.constructorRef ?: InternalControlCreateRequest::class.java.getDeclaredConstructor(
          ChannelEnum::class.java, String::class.java, String::class.java,
          InternalControlReasonEnum::class.java, String::class.java,
          InternalControlCreateRequest.DeviceRequest::class.java,
          InternalControlCreateRequest.EstablishmentRequest::class.java,
          InternalControlCreateRequest.WarehouseRequest::class.java,
          InternalControlCreateRequest.AttentionAreaRequest::class.java,
          InternalControlCreateRequest.DataRequest::class.java,
          InternalControlCreateRequest.UserRequest::class.java, String::class.java, String::class.java,
          List::class.java, AppInfoRequest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order, then mask tells the synthetic constructor which
      // parameters to replace with their defaults (a still-null idTransaction or products), and
      // the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          channel ?: throw Util.missingProperty("channel", "channelId", reader),
          idTransaction,
          id ?: throw Util.missingProperty("id", "internalControlId", reader),
          internalControlReason ?: throw Util.missingProperty("internalControlReason", "reasonId",
              reader),
          note,
          device ?: throw Util.missingProperty("device", "device", reader),
          establishment ?: throw Util.missingProperty("establishment", "local", reader),
          warehouse,
          attentionArea,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          user ?: throw Util.missingProperty("user", "user", reader),
          serial,
          sequence,
          products,
          appInfo,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() to allow
   * that.
   */
  override fun toJson(writer: JsonWriter, `value_`: InternalControlCreateRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    channelEnumAdapter.toJson(writer, `value_`.channel)
    writer.name("transactionId")
    stringAdapter.toJson(writer, `value_`.idTransaction)
    writer.name("internalControlId")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("reasonId")
    internalControlReasonEnumAdapter.toJson(writer, `value_`.internalControlReason)
    writer.name("note")
    // Null note, warehouse, attentionArea, serial, sequence or appInfo go through nullable
    // delegates, and whether the key then appears with a null value depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, `value_`.note)
    writer.name("device")
    deviceRequestAdapter.toJson(writer, `value_`.device)
    // Written under the wire name local, the same key fromJson maps back to establishment.
    writer.name("local")
    establishmentRequestAdapter.toJson(writer, `value_`.establishment)
    writer.name("warehouse")
    nullableWarehouseRequestAdapter.toJson(writer, `value_`.warehouse)
    writer.name("attentionArea")
    nullableAttentionAreaRequestAdapter.toJson(writer, `value_`.attentionArea)
    writer.name("data")
    dataRequestAdapter.toJson(writer, `value_`.data)
    writer.name("user")
    userRequestAdapter.toJson(writer, `value_`.user)
    // serial and sequence are written as internalControlSerial and internalControlNumber,
    // mirroring indices 11 and 12 in options.
    writer.name("internalControlSerial")
    nullableStringAdapter.toJson(writer, `value_`.serial)
    writer.name("internalControlNumber")
    nullableStringAdapter.toJson(writer, `value_`.sequence)
    writer.name("products")
    listOfProductRequestAdapter.toJson(writer, `value_`.products)
    writer.name("appInfo")
    nullableAppInfoRequestAdapter.toJson(writer, `value_`.appInfo)
    writer.endObject()
  }
}
