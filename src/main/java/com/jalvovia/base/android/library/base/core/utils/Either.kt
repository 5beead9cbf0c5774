/*
 * Holds either a Left or a Right value; map transforms only Right and passes Left through
 * unchanged, while fold turns either case into one result type.
 */
package com.jalvovia.base.android.library.base.core.utils

sealed class Either<out L, out R> {
    data class Left<out L>(val left: L) : Either<L, Nothing>()
    data class Right<out R>(val right: R) : Either<Nothing, R>()


    fun <T> fold(fnLeft: (L) -> T, fnRight: (R) -> T): T {
        return when (this) {
            is Left -> fnLeft(left)
            is Right -> fnRight(right)
        }
    }

    fun <R2> map(fn: (R) -> R2): Either<L, R2> {
        return when (this) {
            is Left -> this
            is Right -> Right(fn(right))
        }
    }
}
