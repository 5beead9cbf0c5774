package com.jalvovia.common.android.library.extensions_base

import timber.log.Timber

inline infix fun <A : R, R> A.ifNull(crossinline defaultValue: () -> R): R {
    return if (this.isNull()) defaultValue() else this
}

fun <R> R.ariLog(tag: String? = null, message: String? = null): Unit? {
    return this?.let {
        val className = it::class.simpleName ?: it::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name

        if (!message.isNullOrBlank()) {
            Timber.tag(if (tag.isNull()) "ari-log" else tag!!).d("$className.$methodName()${String.breakLine}$message")
        } else {
            Timber.tag(if (tag.isNull()) "ari-log" else tag!!).d("$className.$methodName()")
        }
    }
}

fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null
