/*
 * Converts a DocumentTypeResponse to and from JSON with Moshi. fromJson matches each key against
 * options and routes its value to a String, Int or Boolean child adapter built once in the
 * constructor. After the object closes, it requires eight properties: id, identifier, name,
 * abbreviation, minLength, maxLength, isNumeric and isLetters. The other four stay null when they
 * are absent. toJson writes all twelve keys back under the same wire names that fromJson accepts.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_SingleSelfServiceResponse_FlowResponse_DocumentTypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse>(){
  /**
   * The index order must match fromJson's branches. Two keys differ from their property names:
   * 'isNumber' at index 6 fills isNumeric, and 'scannablePrefix' at index 10 fills prefix.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "identifier", "name",
      "abbreviation", "minLength", "maxLength", "isNumber", "isLetters", "isSelectable",
      "isScannable", "scannablePrefix", "mustSelectResults")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for both minLength and maxLength. Nothing here checks that minLength is at most maxLength
   * or that either value is non-negative.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "minLength")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNumeric")

  /**
   * javaObjectType gives a boxed Boolean adapter, so isSelectable, isScannable and
   * mustSelectResults can hold null. The primitive adapter above serves the two required flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelectable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * 101 is the label's exact length: 21 characters of prefix, 79 for the type path and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(101) {
      append("GeneratedJsonAdapter(")
      append("SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse")
      append(')') }

  override fun fromJson(reader: JsonReader):
      SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse {
    var id: String? = null
    var identifier: String? = null
    var name: String? = null
    var abbreviation: String? = null
    var minLength: Int? = null
    var maxLength: Int? = null
    var isNumeric: Boolean? = null
    var isLetters: Boolean? = null
    var isSelectable: Boolean? = null
    var isScannable: Boolean? = null
    var prefix: String? = null
    var mustSelectResults: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys match only exactly as listed. A JSON key 'isNumeric' gives -1 and is skipped, so
      // isNumeric stays null and the build below fails on it.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> abbreviation = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("abbreviation", "abbreviation", reader)
        4 -> minLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLength",
            "minLength", reader)
        5 -> maxLength =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        6 -> isNumeric = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNumeric",
            "isNumber", reader)
        7 -> isLetters = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLetters",
            "isLetters", reader)
        // An absent key and an explicit null both leave isSelectable null, so the built object
        // cannot tell the two apart.
        8 -> isSelectable = nullableBooleanAdapter.fromJson(reader)
        9 -> isScannable = nullableBooleanAdapter.fromJson(reader)
        10 -> prefix = nullableStringAdapter.fromJson(reader)
        11 -> mustSelectResults = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: id, identifier, name and abbreviation present with minLength 4, maxLength 10,
    // isNumber true and isLetters false builds an object whose four optional properties are null.
    // Omitting 'maxLength' makes missingProperty throw, naming both maxLength and its JSON key.
    return SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation",
            "abbreviation", reader),
        minLength = minLength ?: throw Util.missingProperty("minLength", "minLength", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        isNumeric = isNumeric ?: throw Util.missingProperty("isNumeric", "isNumber", reader),
        isLetters = isLetters ?: throw Util.missingProperty("isLetters", "isLetters", reader),
        isSelectable = isSelectable,
        isScannable = isScannable,
        prefix = prefix,
        mustSelectResults = mustSelectResults
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Required and optional keys alike are written in the order of options. Nullable values go
    // through the boxed adapters.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("abbreviation")
    stringAdapter.toJson(writer, value_.abbreviation)
    writer.name("minLength")
    intAdapter.toJson(writer, value_.minLength)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("isNumber")
    booleanAdapter.toJson(writer, value_.isNumeric)
    writer.name("isLetters")
    booleanAdapter.toJson(writer, value_.isLetters)
    writer.name("isSelectable")
    nullableBooleanAdapter.toJson(writer, value_.isSelectable)
    writer.name("isScannable")
    nullableBooleanAdapter.toJson(writer, value_.isScannable)
    writer.name("scannablePrefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("mustSelectResults")
    nullableBooleanAdapter.toJson(writer, value_.mustSelectResults)
    writer.endObject()
  }
}
