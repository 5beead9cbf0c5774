/*
 * Contract for storing which walk-through modules each user has seen in each app, keyed by user,
 * app and module ids.
 */
package com.jalvovia.core.android.library.core.features.walk_through.domain.repository

interface WalkThroughXUserRepository {

    suspend fun sync()

    suspend fun add(idUser: String, idApp: String, idModule: String)

    suspend fun exists(idUser: String, idApp: String, idModule: String): Boolean

    suspend fun create(idUser: String, idApp: String, idModule: String)

}
