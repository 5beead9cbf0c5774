/*
 * Reads and writes the single hasPrivileges flag as hasOwnerOrAdmin with Moshi. fromJson walks the
 * object, keeps the flag when its name matches, skips any other name and requires the flag once
 * the object is closed. toJson writes it back under the same wire name.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountHasCompaniesWithOwnerOrAdminPrivilegesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasPrivileges")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasOwnerOrAdmin")

  /**
   * 75 is the exact result length: 21 for the prefix, 53 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(")
      append("AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse")
      append(')')
  }


  override fun fromJson(reader: JsonReader): AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse {
    var hasOwnerOrAdmin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails on this line, while a missing name fails only after endObject; so {}
        // throws missingProperty.
        0 -> hasOwnerOrAdmin = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasOwnerOrAdmin", "hasPrivileges", reader)
      }
    }
    reader.endObject()
    // The flag has no default, so an object without hasPrivileges never yields a response.
    return AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse(
        hasOwnerOrAdmin = hasOwnerOrAdmin ?: throw Util.missingProperty("hasOwnerOrAdmin",
            "hasPrivileges", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasPrivileges")
    booleanAdapter.toJson(writer, value.hasOwnerOrAdmin)
    writer.endObject()
  }
}
