/*
 * Converts Serializable objects to and from byte arrays with Java object serialization. Each
 * function wraps a byte-array stream in an object stream, and use blocks close both streams in
 * order.
 */
package com.alnolix.ingp.types

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Deserializes an object from its Java serialization bytes.
 *
 * @return the object, or null if it could not be read
 */
inline fun <reified T : Serializable> serializableFromBytes(bytes: ByteArray) =
  ByteArrayInputStream(bytes).use { i ->
    ObjectInputStream(i).use {
      // Any exception from reading or from the runtime cast to the reified T is turned into a null
      // result.
      try {
        it.readObject() as T
      } catch (ex: Exception) {
        null
      }
    }
  }

/**
 * Serializes an object to bytes with Java serialization.
 */
inline fun <reified T : Serializable> serializableToBytes(content: T) =
  ByteArrayOutputStream().use { o ->
    ObjectOutputStream(o).use { it.writeObject(content) }
    // This read comes after the inner use block has closed the ObjectOutputStream, which flushes
    // its buffered object data into o first.
    o.toByteArray()
  }
