/*
 * Room DAO for UserDto rows that mixes SQL from the QUERY_ constants with @Update calls, which
 * match rows by primary key.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserUpdatePersonalInformationDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserUpdateWithoutTokenDto

@Dao
interface UserDao {

    @Query(QUERY_ADD)
    suspend fun add(user: UserDto)

    @Query(QUERY_UPDATE_TOKEN)
    suspend fun updateToken(id: String, token: String?)

    @Query(QUERY_DELETE)
    suspend fun delete(user: List<UserDto>)

    /**
     * Throws when no row matches id; countById tells whether one exists.
     */
    @Query(QUERY_GET_BY_ID)
    suspend fun getById(id: String): UserDto

    @Query(QUERY_COUNT_BY_ID)
    suspend fun countById(id: String): Int

    @Update
    suspend fun update(user: UserDto)

    @Update
    suspend fun update(user: UserUpdateWithoutTokenDto)

    @Query(QUERY_UPDATE_PIN)
    suspend fun update(id: String, pin: String?)

    @Query(QUERY_UPDATE_FULL_NAME_AND_EMAIL)
    suspend fun update(user: UserUpdatePersonalInformationDto)

    @Query(QUERY_LIST_WITH_PIN)
    suspend fun listWithPin() : List<UserDto>

    @Query(QUERY_COUNT_WITH_PIN)
    suspend fun countWithPin() : Int
}
