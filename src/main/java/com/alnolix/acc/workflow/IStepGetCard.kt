/*
 * Declares the callbacks StepGetCard makes during a read, and the two answer objects it hands out.
 * Each answer object is bound to one StepGetCard and launches its sender on that step's scope. The
 * listener's reply therefore returns at once and reaches the waiting read asynchronously.
 */
package com.alnolix.acc.workflow

import com.alnolix.ingp.emv.DetectionInterface
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.types.ber.TagValue
import kotlinx.coroutines.launch

/**
 * Listener of [StepGetCard]: the card was found and its application selected, the EMV flow needs
 * the cardholder, and the read ended (result 0 with the card data, or an error).
 */
interface IStepGetCard {

    /**
     * A card was found on [cardDetectedOn] and application [aid] selected; the listener goes on
     * with [StepGetCard.executeContinueEmv].
     */
    fun onCardReadingResult(result: Int, cardDetectedOn: DetectionInterface, aid: String, kernelId: KernelId?)

    /**
     * The cardholder has to act ([result]); the answer goes to [emvFlowResult].
     */
    fun onEmvFlow(result: GetCardEmvErrors, emvFlowResult: EmvFlowResult)

    /**
     * The read ended: [result] 0 with the card data, otherwise an error
     * ([StepGetCard.RESULT_ERROR], [StepGetCard.RESULT_CANCEL]) and no data.
     */
    fun onOutputResult(result: Int, getCardResult: GetCardResult?)

    /**
     * The tags the kernel needs for the selected application [aid] on [entryMode].
     */
    fun onSetSpecificEmvParams(aid: String, kernelId: KernelId?, entryMode: DetectionInterface): MutableList<TagValue>

    /**
     * The card holds several applications; the index of the chosen one in [appArrayList] goes to
     * [menuResult].
     */
    fun onShowMenuAppSelection(appArrayList: Array<String?>, menuResult: MenuResult)

    /**
     * The answer to an [onEmvFlow] event.
     */
    class EmvFlowResult internal constructor(private val card: StepGetCard) {
        // Returns without waiting for delivery. Each call launches its own send, so two calls send
        // two answers.
        fun send(result: FlowResult) {
            card.scope.launch { EmvFlowResultSender(result, card).send() }
        }

        override fun toString(): String = "EmvFlowResult"
    }

    /**
     * The answer to [onShowMenuAppSelection]: setting [result] chooses the application.
     */
    class MenuResult internal constructor(private val card: StepGetCard) {
        /**
         * Stays -1 until the listener sets it; reading it sends nothing.
         */
        var result: Int = -1
            set(value) {
                // Every assignment launches a send, even a repeat of the same value.
                field = value
                card.scope.launch { MenuResultSender(value, card).send() }
            }
    }
}
