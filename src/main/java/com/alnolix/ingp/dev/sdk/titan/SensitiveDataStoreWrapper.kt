package com.alnolix.ingp.dev.sdk.titan

import android.os.RemoteException
import titan.android.common.ByteArrayWrapper
import titan.android.systemfunction.persist.IDataPersistModule
import titan.android.systemfunction.persist.ParamInstruction

/**
 * The constructor reads apiLevel from the module, so it can throw RemoteException. The level is
 * fixed for the life of this object.
 */
class SensitiveDataStoreWrapper @Throws(RemoteException::class) constructor(
    private val dataPersistModule: IDataPersistModule,
) : SensitiveDataStore {

    private val apiLevel = dataPersistModule.apiLevel

    /**
     * Adds new sensitive data to the persistent storage area for the specified named resource.
     *
     * @param name The identifier for the encrypted data.
     * @param value The data to be stored in the persistent storage area.
     * @param mode The access mode property for the sensitive data of the specified resource.
     * @param selfDestruct Equipment self-destruct mark.
     * @return The result of data addition.
     */
    @Throws(RemoteException::class)
    override fun put(name: String, value: ByteArray, mode: AccessMode, selfDestruct: Boolean): TitanError {
        // All data calls here need API level 2 or higher; getAllInstructions needs level 3. Below
        // that the module is never called.
        if (apiLevel < 2) { return TitanError.ERROR_API_LEVEL_NOT_SUPPORTED }

        // The access mode is passed to the module as its Int value.
        val putRes = dataPersistModule.addParam(name, value, mode.value, selfDestruct)
        return TitanError.fromResult(putRes)
    }

    /**
     * Updates sensitive data for the specified named resource in persistent storage.
     *
     * @param name The identifier for the encrypted data.
     * @param value The data to be stored in the persistent storage area.
     * @param mode The access mode property for the sensitive data.
     * @param selfDestruct Equipment self-destruct mark.
     * @return The result of data update.
     */
    @Throws(RemoteException::class)
    override fun update(name: String, value: ByteArray, mode: AccessMode, selfDestruct: Boolean): TitanError {
        if (apiLevel < 2) { return TitanError.ERROR_API_LEVEL_NOT_SUPPORTED }

        val updateRes = dataPersistModule.updateParam(name, value, mode.value, selfDestruct)
        return TitanError.fromResult(updateRes)
    }

    /**
     * Get sensitive data for the specified named resource from persistent storage.
     *
     * @param name The identifier of the data storage.
     * @return An object, it includes error code and the data matching the specified identifier.
     */
    @Throws(RemoteException::class)
    override fun get(name: String): DataResult {
        if (apiLevel < 2) { return DataResult(TitanError.ERROR_API_LEVEL_NOT_SUPPORTED) }

        val wrapper = ByteArrayWrapper()
        val gotRes = dataPersistModule.getParam(name, wrapper)
        // wrapper.data is returned whatever the error code, so callers should check error before
        // using output.
        return DataResult(TitanError.fromResult(gotRes), wrapper.data)
    }

    /**
     * Deletes the sensitive data for the specified named resource from the persistent storage.
     *
     * @param name The identifier of the data storage.
     * @return The result of data delete
     */
    @Throws(RemoteException::class)
    override fun delete(name: String): TitanError {
        if (apiLevel < 2) { return TitanError.ERROR_API_LEVEL_NOT_SUPPORTED }

        val deleteRes = dataPersistModule.deleteParam(name)
        return TitanError.fromResult(deleteRes)
    }

    /**
     * Clear the data that the application is authorized to operate.
     *
     * @return The result of clear action.
     */
    @Throws(RemoteException::class)
    override fun clearAllData(): TitanError {
        if (apiLevel < 2) { return TitanError.ERROR_API_LEVEL_NOT_SUPPORTED }

        val clearRes = dataPersistModule.clearOwnParams()
        return TitanError.fromResult(clearRes)
    }

    /**
     * Get Parameter Instructions.
     *
     * @param name The identifier of the data storage.
     * @return An object, it includes error code and the parameter instruction matching the specified identifier.
     */
    @Throws(RemoteException::class)
    override fun getInstruction(name: String): InstructionResult {
        if (apiLevel < 2) { return InstructionResult(TitanError.ERROR_API_LEVEL_NOT_SUPPORTED) }

        val instruction = ParamInstruction()
        val gotRes = dataPersistModule.getParamInstruction(name, instruction)
        // A single instruction is wrapped in a one-element list so both instruction calls share
        // InstructionResult. The list holds one element even when the call failed.
        return InstructionResult(TitanError.fromResult(gotRes), listOf(exposeInstruction(instruction)))
    }

    /**
     * Obtain the list of parameter instructions of the application.
     *
     * @return An object, it includes error code and the parameter instruction list.
     */
    @Throws(RemoteException::class)
    override fun getAllInstructions(): InstructionResult {
        // This call alone needs API level 3.
        if (apiLevel < 3) { return InstructionResult(TitanError.ERROR_API_LEVEL_NOT_SUPPORTED) }

        val instructions = ArrayList<ParamInstruction>()
        val gotRes = dataPersistModule.getOwnParamInstruction(instructions)
        // Each entry is converted by exposeInstruction. If the module adds nothing, the list is
        // empty.
        return InstructionResult(TitanError.fromResult(gotRes), instructions.map { exposeInstruction(it) })
    }

}
