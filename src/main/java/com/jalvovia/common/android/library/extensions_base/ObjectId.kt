package com.jalvovia.common.android.library.extensions_base

/**
 * BSON ObjectId (12 bytes: time, random value, counter); toHexString() gives the 24-character id
 * the app stores and sends. From org.mongodb:bson.
 */
typealias ObjectId = org.bson.types.ObjectId
