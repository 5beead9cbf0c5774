/*
 * Converts AppEnvironmentSetRequest to and from JSON under the keys idMessageTypeEcr,
 * idEnvironment, idAppEnvironment and isMock. Reading passes each field through its own Moshi
 * adapter and records in a bit mask which defaultable parameters were present. It then builds the
 * object through either the plain constructor or Kotlin's default-argument constructor, which is
 * found by reflection and cached in constructorRef. Writing emits all four keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.EnvironmentEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppEnvironmentSetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppEnvironmentSetRequest>() {
  /**
   * The key order here fixes the indices selectName returns: 0 is messageType, 1 environment, 2
   * appEnvironment and 3 isMock.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr", "idEnvironment", "idAppEnvironment", "isMock")

  private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
      moshi.adapter<MessageTypeEnum>(MessageTypeEnum::class.java, emptySet(), "messageType")

  private val environmentEnumAdapter: JsonAdapter<EnvironmentEnum> =
      moshi.adapter<EnvironmentEnum>(EnvironmentEnum::class.java, emptySet(), "environment")

  private val appEnvironmentEnumAdapter: JsonAdapter<AppEnvironmentEnum> =
      moshi.adapter<AppEnvironmentEnum>(AppEnvironmentEnum::class.java, emptySet(), "appEnvironment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isMock")

  /**
   * The constructor is looked up on first use, and Volatile lets other threads see the cached
   * value. A race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppEnvironmentSetRequest>? = null

  /**
   * Capacity 46 is the exact length of the result: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AppEnvironmentSetRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AppEnvironmentSetRequest {
    // Each bit stands for one constructor parameter by position, and a set bit tells the
    // default-argument constructor to use that default. Bits are cleared only for parameters that
    // have defaults and were read.
    var mask = -1
    var messageType: MessageTypeEnum? = null
    var environment: EnvironmentEnum? = null
    var appEnvironment: AppEnvironmentEnum? = null
    var isMock: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here as an unexpected null. An absent key is handled after
          // the loop instead.
          messageType = messageTypeEnumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          environment = environmentEnumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("environment", "idEnvironment", reader)
        }
        2 -> {
          appEnvironment = appEnvironmentEnumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appEnvironment", "idAppEnvironment", reader)
          // Bit 2 belongs to appEnvironment, the third parameter. Environment at bit 1 and isMock
          // at bit 3 have no defaults, so their bits stay set.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isMock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMock", "isMock",
              reader)
        }
      }
    }
    reader.endObject()
    // Example: if both idMessageTypeEcr and idAppEnvironment are present, -1 with bits 0 and 2
    // cleared gives 0xfffffffa, so no default is needed. A missing environment or isMock still
    // throws on either path.
    if (mask == 0xfffffffa.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor directly.
      return AppEnvironmentSetRequest(
          messageType = messageType!!,
          environment = environment ?: throw Util.missingProperty("environment", "idEnvironment",
              reader),
          appEnvironment = appEnvironment!!,
          isMock = isMock ?: throw Util.missingProperty("isMock", "isMock", reader)
      )
    }
    // We defaulted at least one parameter, we need to call the reflection constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AppEnvironmentSetRequest> = this.constructorRef ?:
        AppEnvironmentSetRequest::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
        EnvironmentEnum::class.java, AppEnvironmentEnum::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // If idAppEnvironment was absent, the mask is 0xfffffffe and bit 2 stays set. The null passed
    // for appEnvironment is then replaced by the value derived from environment.
    return localConstructor.newInstance(
        messageType,
        environment ?: throw Util.missingProperty("environment", "idEnvironment", reader),
        appEnvironment,
        isMock ?: throw Util.missingProperty("isMock", "isMock", reader),
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppEnvironmentSetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMessageTypeEcr")
    messageTypeEnumAdapter.toJson(writer, value_.messageType)
    writer.name("idEnvironment")
    environmentEnumAdapter.toJson(writer, value_.environment)
    writer.name("idAppEnvironment")
    appEnvironmentEnumAdapter.toJson(writer, value_.appEnvironment)
    writer.name("isMock")
    booleanAdapter.toJson(writer, value_.isMock)
    writer.endObject()
  }
}
