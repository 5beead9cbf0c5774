/*
 * Error kinds for card authorization; Card is the only value.
 */
package com.jalvovia.core.android.library.ecr.core.message.enums

enum class CardAuthorizeErrorEnum {
    Card
}
