/*
 * Reads one named file of a package or lists that package's file names. Every result carries a
 * TitanError, and the name list defaults to empty.
 */
package com.alnolix.ingp.dev.sdk.titan

/**
 * Reads resource files another application published on the terminal.
 */
interface CustomResource {
    fun getResource(packageName: String, fileName: String): DataResult

    fun getListResourceFiles(packageName: String): ResourceFilesResult
}

/**
 * Names of the resource files of a package.
 */
data class ResourceFilesResult(
    val error: TitanError,
    val names: List<String> = emptyList(),
)
