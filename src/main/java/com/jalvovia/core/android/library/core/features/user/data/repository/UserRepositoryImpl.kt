/*
 * Connects the user domain contract to two sources: a local database reached through
 * masterDatabase.userDao() and a REST data store. Local reads and writes go to the DAO: add,
 * getById, listWithPin, pin and token updates, and remove. Creating users, listing them, company
 * updates and email validation go to the REST store. Private extension functions flatten a
 * UserEntity into the DTO or request each call needs, and two lazily built mappers turn DTOs and
 * REST results back into entities. Apart from those mappers, the repository keeps no state between
 * calls.
 */
package com.jalvovia.core.android.library.core.features.user.data.repository

import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.core.android.library.core.core.database.MasterDatabase
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserUpdatePersonalInformationDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserUpdateWithoutTokenDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.UserRestDataStore
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserCreateRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserUpdateOnCompanyRequest
import com.jalvovia.core.android.library.core.features.user.data.mapper.UserDtoDataMapper
import com.jalvovia.core.android.library.core.features.user.data.mapper.UserRestDataMapper
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

internal class UserRepositoryImpl(
    private val userRestDataStore: UserRestDataStore,
    private val masterDatabase: MasterDatabase
) : UserRepository {

    /**
     * Built on first use and then reused by every later call on this repository instance.
     */
    private val userDtoDataMapper by lazy { UserDtoDataMapper() }
    private val userRestDataMapper by lazy { UserRestDataMapper() }

    /**
     * Works as an upsert keyed on the id: it updates the row when one already exists, otherwise it
     * inserts, and it returns whatever the chosen DAO call returns.
     */
    override suspend fun add(user: UserEntity) = with(masterDatabase.userDao()) {
        // The count and the write are two separate DAO calls, not one atomic step.
        if (countById(user.id).isGtZero())
            update(user.entityToDto())
        else
            add(user.entityToDto())
    }

    /**
     * Only the fields that entityToRequest copies reach the server, so the entity's id, phone, pin
     * and token are not sent.
     */
    override suspend fun create(user: UserEntity) = userRestDataStore.create(user.entityToRequest())

    /**
     * True when the DAO counts at least one stored user with a pin, and false when the count is
     * zero.
     */
    override suspend fun existsAnyUserWithPin() = masterDatabase.userDao().run { countWithPin().isGtZero() }

    override suspend fun getById(id: String) = userDtoDataMapper.map(masterDatabase.userDao().getById(id))

    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        includeCurrent: Boolean,
        excludeInactive: Boolean
    ) = userRestDataStore
        .list(page = page, size = size, terms = terms, includeCurrent = includeCurrent, excludeInactive = excludeInactive)
        .map(userRestDataMapper::map)

    /**
     * Builds the entities by hand rather than through userRestDataMapper. A missing role falls
     * back to Cashier. The boolean pin becomes the text "true" when it is true and null when it is
     * false or missing, so callers can only check whether a pin exists, never read its value.
     */
    override suspend fun listValidToAuthorize(page: Int, size: Int, terms: String?) =
        userRestDataStore
            .listValidToAuthorize(page = page, size = size, terms = terms)
            .map { entity ->
                UserEntity(
                    id = entity.id,
                    firstName = entity.firstName,
                    lastName = entity.lastName,
                    photo = entity.photo,
                    email = entity.email,
                    color = entity.color,
                    role = entity.role?.role ?: RoleEnum.Cashier,
                    pin = if (entity.pin == true) "true" else null
                )
            }

    /**
     * The run receiver is the DAO, so the inner listWithPin call is the DAO's method, not this
     * one, and the code does not recurse.
     */
    override suspend fun listWithPin() = masterDatabase.userDao().run { listWithPin().map(userDtoDataMapper::map) }

    /**
     * Only the id comes from the caller. Every other field holds a fixed empty, null or Cashier
     * value that the constructor requires.
     */
    override suspend fun remove(id: String) = masterDatabase.userDao().delete(
        listOf(
            UserDto(
                id = id,
                firstName = String.empty,
                lastName = String.empty,
                photo = null,
                email = String.empty,
                role = RoleEnum.Cashier,
                phonePrefix = null,
                phoneNumber = null,
                typeDocumentIdentity = null,
                documentIdentityNumber = null,
                gender = null,
                color = String.empty,
                birthDate = null,
                pin = null,
                token = String.empty
            )
        )
    )

    override suspend fun update(user: UserEntity) = masterDatabase.userDao().update(user.entityToDto())

    /**
     * Passes only the id and the pin, so the rest of the stored user is left out of the call.
     */
    override suspend fun updatePinById(id: String, pin: String) = masterDatabase.userDao().update(id, pin)

    override suspend fun updatePersonalInformation(user: UserEntity) =
        masterDatabase.userDao().update(user.entityToPersonalInformationDto())

    /**
     * Sends just the role and the active flag, keyed by the user's id.
     */
    override suspend fun updateOnCompany(user: UserEntity) =
        userRestDataStore.updateOnCompany(user.id, UserUpdateOnCompanyRequest(user.role, user.active))

    override suspend fun updateTokenById(id: String, token: String) =
        masterDatabase.userDao().updateToken(id, token)

    /**
     * Returns null when the data store finds nothing. Otherwise it returns an entity with only the
     * first and last name set and an empty id.
     */
    override suspend fun validateByEmail(email: String) =
        userRestDataStore.validateByEmail(email)?.let { user ->
            UserEntity(
                id = String.empty,
                firstName = user.firstName,
                lastName = user.lastName
            )
        }

    /**
     * Splits the nested phone and document identity into separate columns, and a null phone gives
     * a null prefix and number. Unlike the personal-information DTO, it also carries the role, pin
     * and token.
     */
    private fun UserEntity.entityToDto() = UserDto(
        id = id,
        firstName = firstName,
        lastName = lastName,
        photo = photo,
        email = email,
        role = role,
        phonePrefix = phone?.prefix,
        phoneNumber = phone?.number,
        typeDocumentIdentity = documentIdentity?.type,
        documentIdentityNumber = documentIdentity?.number,
        gender = gender,
        color = color,
        birthDate = birthDate,
        pin = pin,
        token = token
    )

    private fun UserEntity.entityToRequest() = UserCreateRequest(
        firstName = firstName,
        lastName = lastName,
        email = email,
        role = role
    )

    private fun UserEntity.entityToWithoutTokenDto() = UserUpdateWithoutTokenDto(
        id = id,
        firstName = firstName,
        lastName = lastName,
        photo = photo,
        email = email,
        role = role,
        phonePrefix = phone?.prefix,
        phoneNumber = phone?.number,
        typeDocumentIdentity = documentIdentity?.type,
        documentIdentityNumber = documentIdentity?.number,
        gender = gender,
        color = color,
        birthDate = birthDate,
        pin = pin
    )

    /**
     * Leaves out email, photo, role, color, pin and token, so updatePersonalInformation gives the
     * DAO only names, phone, document, gender and birth date.
     */
    private fun UserEntity.entityToPersonalInformationDto() = UserUpdatePersonalInformationDto(
        id = id,
        firstName = firstName,
        lastName = lastName,
        phonePrefix = phone?.prefix,
        phoneNumber = phone?.number,
        typeDocumentIdentity = documentIdentity?.type,
        documentIdentityNumber = documentIdentity?.number,
        gender = gender,
        birthDate = birthDate
    )

}
