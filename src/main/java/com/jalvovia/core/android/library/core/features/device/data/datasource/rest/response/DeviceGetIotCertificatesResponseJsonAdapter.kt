/*
 * Converts DeviceGetIotCertificatesResponse to and from JSON with Moshi. fromJson walks the object
 * once, matches each key against the options table, decodes every value through one shared String
 * adapter, and builds the object only after endObject. toJson writes the three keys in a fixed
 * order. A JSON null on a known key, or a key that never appears, throws instead of producing a
 * partial object.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceGetIotCertificatesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceGetIotCertificatesResponse>() {
  /**
   * The index order here sets the when branches in fromJson: pem is 0, privateKey is 1 and
   * publicKey is 2, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pem", "privateKey", "publicKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pem")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("DeviceGetIotCertificatesResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceGetIotCertificatesResponse? {
    var pem: String? = null
    var privateKey: String? = null
    var publicKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> pem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pem", "pem",
            reader)
        1 -> privateKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privateKey",
            "privateKey", reader)
        2 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
            "publicKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceGetIotCertificatesResponse(
        pem = pem ?: throw Util.missingProperty("pem", "pem", reader),
        privateKey = privateKey ?: throw Util.missingProperty("privateKey", "privateKey", reader),
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceGetIotCertificatesResponse?) {
    // Null is refused rather than written as JSON null, and wrapping the adapter with nullSafe()
    // covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pem")
    stringAdapter.toJson(writer, value_.pem)
    writer.name("privateKey")
    stringAdapter.toJson(writer, value_.privateKey)
    writer.name("publicKey")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }
}
