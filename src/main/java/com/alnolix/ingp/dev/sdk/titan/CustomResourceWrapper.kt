package com.alnolix.ingp.dev.sdk.titan

import android.os.RemoteException
import titan.android.common.ByteArrayWrapper
import titan.android.systemfunction.resource.ICustomResourceModule

/**
 * The constructor reads apiLevel from the module, so it can throw RemoteException.
 */
class CustomResourceWrapper @Throws(RemoteException::class) constructor(
    private val resourceModule: ICustomResourceModule,
) : CustomResource {

    /**
     * Read once, so a later change in the module's level is not seen.
     */
    private val apiLevel = resourceModule.apiLevel

    /**
     * Read and return the target resource file.
     *
     * @param packageName The package name of the resource that need to read.
     * @param fileName The file name of the resource that need to read.
     * @return An object, it includes error code and the resource
     */
    @Throws(RemoteException::class)
    override fun getResource(packageName: String, fileName: String): DataResult {
        // Resource calls need API level 1 or higher. Below that the module is never called.
        if (apiLevel < 1) { return DataResult(TitanError.ERROR_API_LEVEL_NOT_SUPPORTED) }

        val wrapper = ByteArrayWrapper()
        val gotRes = resourceModule.getResource(packageName, fileName, wrapper)
        // The module's code is mapped by fromResult, and output stays null if the module left
        // wrapper.data unset.
        return DataResult(TitanError.fromResult(gotRes), wrapper.data)
    }

    /**
     * Get all file names of the specified resource.
     *
     * @param packageName The package name of the resource that need to read.
     * @return An object, it includes error code and list of resource file names
     */
    @Throws(RemoteException::class)
    override fun getListResourceFiles(packageName: String): ResourceFilesResult {
        if (apiLevel < 1) { return ResourceFilesResult(TitanError.ERROR_API_LEVEL_NOT_SUPPORTED) }

        // The module fills this list with file names.
        val names = ArrayList<String>()
        val gotRes = resourceModule.getResourceFileNames(packageName, names)
        return ResourceFilesResult(TitanError.fromResult(gotRes), names)
    }

}
