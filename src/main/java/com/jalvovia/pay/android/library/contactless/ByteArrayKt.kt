/*
 * Status-word checks on card responses, delegating classification to SwEnum.getSw; isSuccess means
 * Sw9000.
 */
package com.jalvovia.pay.android.library.contactless

internal val ByteArray.isSuccess: Boolean
    get() = isEquals(SwEnum.Sw9000)

internal infix fun ByteArray.isEquals(sw: SwEnum) = SwEnum.getSw(this) == sw
