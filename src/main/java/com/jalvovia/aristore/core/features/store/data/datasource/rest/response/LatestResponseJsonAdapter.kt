/*
 * Converts LatestResponse to and from JSON key by key. The constructor looks up one delegate
 * adapter per field type from the given Moshi. fromJson matches each key against a fixed name
 * table and parses it into a nullable local, then builds the object, failing on any required key
 * that never appeared. toJson writes all thirteen keys in the same order under their JSON names.
 * The name table, the when branches and the written keys must stay in step.
 */
package com.jalvovia.aristore.core.features.store.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class LatestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestResponse>() {
  /**
   * selectName returns the key's index in this list, or -1 for an unknown key. For example,
   * "appId" gives 2, which the when below stores in idApp, so reordering the list without the
   * branches mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id",
      "identifier", "appId", "version", "build", "url", "news", "size", "required", "createdAt",
      "module", "environment", "updateChannel")

  /**
   * One String adapter serves every required text field; the last argument only names a property
   * in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "build")

  /**
   * This uses the same String type as stringAdapter but is kept separate because only news may
   * keep a null result.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "news")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "size")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must provide one or this lookup
   * fails when the adapter is constructed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val appEnvironmentEnumAdapter: JsonAdapter<AppEnvironmentEnum> =
      moshi.adapter(AppEnvironmentEnum::class.java, emptySet(), "environment")

  private val appUpdateChannelEnumAdapter: JsonAdapter<AppUpdateChannelEnum> =
      moshi.adapter(AppUpdateChannelEnum::class.java, emptySet(), "updateChannel")

  /**
   * 36 is the exact length of GeneratedJsonAdapter(LatestResponse): 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LatestResponse").append(')')
  }

  /**
   * Each local stays null until its key is read, which is how absent keys are detected later; a
   * key repeated in the object overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): LatestResponse {
    var id: String? = null
    var identifier: String? = null
    var idApp: String? = null
    var version: String? = null
    var build: Int? = null
    var url: String? = null
    var news: String? = null
    var size: Long? = null
    var required: Boolean? = null
    var createdAt: Date? = null
    var module: String? = null
    var environment: AppEnvironmentEnum? = null
    var updateChannel: AppUpdateChannelEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key throws at once; for example, {"_id": null} gives an
        // error naming property id and JSON key _id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        2 -> idApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idApp", "appId",
            reader)
        3 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        4 -> build = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("build", "build",
            reader)
        5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // news has no check, so a JSON null and a missing key both leave it null.
        6 -> news = nullableStringAdapter.fromJson(reader)
        7 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        8 -> required = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("required", "required", reader)
        9 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        10 -> module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module",
            "module", reader)
        11 -> environment = appEnvironmentEnumAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("environment", "environment", reader)
        12 -> updateChannel = appUpdateChannelEnumAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("updateChannel", "updateChannel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so extra keys
          // from the server do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw here, after the whole object has been read; for
    // example, a body without "size" fails naming size.
    return LatestResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        idApp = idApp ?: throw Util.missingProperty("idApp", "appId", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        build = build ?: throw Util.missingProperty("build", "build", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        news = news,
        size = size ?: throw Util.missingProperty("size", "size", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        module = module ?: throw Util.missingProperty("module", "module", reader),
        environment = environment ?: throw Util.missingProperty("environment", "environment",
            reader),
        updateChannel = updateChannel ?: throw Util.missingProperty("updateChannel",
            "updateChannel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names rather than the property names, so the output reads
    // back through fromJson.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("appId")
    stringAdapter.toJson(writer, value_.idApp)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("build")
    intAdapter.toJson(writer, value_.build)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("news")
    // When news is null, the writer emits the key with null only if it serializes nulls; otherwise
    // the key is left out.
    nullableStringAdapter.toJson(writer, value_.news)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("module")
    stringAdapter.toJson(writer, value_.module)
    writer.name("environment")
    appEnvironmentEnumAdapter.toJson(writer, value_.environment)
    writer.name("updateChannel")
    appUpdateChannelEnumAdapter.toJson(writer, value_.updateChannel)
    writer.endObject()
  }
}
