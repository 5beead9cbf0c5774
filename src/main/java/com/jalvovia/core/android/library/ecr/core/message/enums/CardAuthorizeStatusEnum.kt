package com.jalvovia.core.android.library.ecr.core.message.enums

/**
 * Progress steps reported during card authorization: PIN, card reading, analysis, installments and
 * transaction start.
 */
enum class CardAuthorizeStatusEnum {
    PinRequest,
    PinEntered,
    ReadCardRequest,
    ReadCardError,
    ReadCardSeePhone,
    ReadCardSuccess,
    CardAnalyzing,
    InstallmentsRequest,
    InstallmentsEntered,
    TransactionStart
}
