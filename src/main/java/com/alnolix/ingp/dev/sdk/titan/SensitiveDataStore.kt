/*
 * Values are byte arrays stored under a name with an AccessMode and a self-destruct flag, and
 * every operation reports a TitanError or a result holding one. Instructions describe how a value
 * was stored without its bytes. exposeInstruction maps a null service name to an empty string and
 * an unknown mode number to null.
 */
package com.alnolix.ingp.dev.sdk.titan

import titan.android.systemfunction.persist.ParamInstruction

/**
 * Named values kept by the system service in protected storage.
 */
interface SensitiveDataStore {
    /**
     * put and update take the same arguments, so the mode and self-destruct flag are given again
     * on every update.
     */
    fun put(name: String, value: ByteArray, mode: AccessMode, selfDestruct: Boolean): TitanError

    fun update(name: String, value: ByteArray, mode: AccessMode, selfDestruct: Boolean): TitanError

    fun get(name: String): DataResult

    fun delete(name: String): TitanError

    fun clearAllData(): TitanError

    fun getInstruction(name: String): InstructionResult

    fun getAllInstructions(): InstructionResult
}

/**
 * Who may read a stored value.
 */
enum class AccessMode(val value: Int) {
    /** Only the application that stored it. */
    PRIVATE(0),
    /** Any application. */
    PUBLIC(1);

    companion object {
        /**
         * Searches the constants in order: 0 gives PRIVATE, 1 gives PUBLIC and any other number
         * gives null, which is why Instruction.mode is nullable.
         */
        fun fromValue(value: Int): AccessMode? = values().firstOrNull { it.value == value }
    }
}

/**
 * How one stored value was put: its name, access mode and self-destruct flag.
 */
data class Instruction(
    val name: String,
    val mode: AccessMode?,
    val selfDestruct: Boolean,
)

/**
 * Shared by getInstruction and getAllInstructions, and the list defaults to empty.
 */
data class InstructionResult(
    val error: TitanError,
    val instructions: List<Instruction> = emptyList(),
)

/**
 * The SDK's view of the service's [ParamInstruction].
 */
fun exposeInstruction(instruction: ParamInstruction): Instruction =
    Instruction(instruction.name ?: "", AccessMode.fromValue(instruction.mode), instruction.isSelfDestruct)
