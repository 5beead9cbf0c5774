/*
 * Supplies null checks that carry Kotlin contracts, so the compiler smart-casts after them, plus a
 * null-default infix and a Timber debug logger. The function, plain-argument and property forms of
 * isNull and isNotNull all reduce to one comparison with null.
 */
package com.jalvovia.common.android.library.extensions_base

import timber.log.Timber
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Returns the receiver when it is non-null; otherwise it runs the lambda, which is only evaluated
 * for null.
 */
inline infix fun <A : R, R> A.ifNull(crossinline defaultValue: () -> R): R {
    return if (this.isNull()) defaultValue() else this
}

fun <R> R.ariLog(tag: String? = null, message: String? = null): Unit? {
    // A null receiver logs nothing and yields null; otherwise the result is Unit.
    return this?.let {
        val className = it::class.simpleName ?: it::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name

        if (!message.isNullOrBlank()) {
            // Without a tag the fixed tag ari-log is used, and a message is added on a second line
            // after the class and method.
            Timber.tag(if (tag.isNull()) "ari-log" else tag!!).d("$className.$methodName()${String.breakLine}$message")
        } else {
            Timber.tag(if (tag.isNull()) "ari-log" else tag!!).d("$className.$methodName()")
        }
    }
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    // Only a false result proves non-null, so smart casts apply in the else branch of an isNull
    // check.
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

// Plain forms: isNull(value) reads as value.isNull()
@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullOf")
fun isNotNull(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    return value != null
}

@OptIn(ExperimentalContracts::class)
@JvmName("isNullOf")
fun isNull(value: Any?): Boolean {
    contract { returns(false) implies (value != null) }
    return value == null
}

/**
 * The JvmName keeps this getter's JVM name apart from the same-named functions.
 */
@get:JvmName("isNotNullProperty")
val Any?.isNotNull: Boolean
    get() = isNotNull()

@get:JvmName("isNullProperty")
val Any?.isNull: Boolean
    get() = isNull()
