/*
 * Tells a card-reading step whether to continue the transaction or end it.
 */
package com.alnolix.acc.workflow

/**
 * How a step of the card reading goes on: continue the transaction, or stop it.
 */
enum class FlowResult {
    EMV_CONTINUE,
    EMV_CANCEL
}
