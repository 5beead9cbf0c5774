/*
 * Declares the Retrofit endpoints of the card tokenizer service. Every call passes the caller's
 * Authorization value as given. Each operation (tokenize, make default, get default, delete, list)
 * comes in user, company and user-and-company forms that differ only in the URL path. Tokenizing
 * posts a CardTokenizerRequest and returns the stored token. The make-default and delete calls
 * name an existing token in the path and read no body. Methods return Retrofit's Response, so HTTP
 * error statuses come back as an unsuccessful Response with a null body rather than as exceptions,
 * while transport failures still throw from the suspend call.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.interfaces

import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.response.CardTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ICardApiClient {

  /**
   * With no leading slash, the path is appended to the base URL's own path rather than replacing
   * it.
   */
  @POST("tokenizer-service/api/tokenizer/user-tokenizer")
  suspend fun tokenizerUser(
    @Header("Authorization") headerAuthorization: String,
    @Body cardTokenizerRequest: CardTokenizerRequest
  ): Response<CardTokenResponse>

  @POST("tokenizer-service/api/tokenizer/company-tokenizer")
  suspend fun tokenizerCompany(
    @Header("Authorization") headerAuthorization: String,
    @Body cardTokenizerRequest: CardTokenizerRequest
  ): Response<CardTokenResponse>

  @POST("tokenizer-service/api/tokenizer/user-and-company-tokenizer")
  suspend fun tokenizerUserWithCompany(
    @Header("Authorization") headerAuthorization: String,
    @Body cardTokenizerRequest: CardTokenizerRequest
  ): Response<CardTokenResponse>

  /**
   * Retrofit URL-encodes the token into the {token} segment, so a slash inside it stays within one
   * segment; Response<Unit> discards any body the server sends.
   */
  @PUT("tokenizer-service/api/tokenizer/{token}/user-make-default")
  suspend fun makeTokenDefaultUser(
    @Header("Authorization") headerAuthorization: String,
    @Path("token") token: String
  ): Response<Unit>

  @PUT("tokenizer-service/api/tokenizer/{token}/company-make-default")
  suspend fun makeTokenDefaultCompany(
    @Header("Authorization") headerAuthorization: String,
    @Path("token") token: String
  ): Response<Unit>

  @PUT("tokenizer-service/api/tokenizer/{token}/user-and-company-make-default")
  suspend fun makeTokenDefaultUserWithCompany(
    @Header("Authorization") headerAuthorization: String,
    @Path("token") token: String
  ): Response<Unit>

  /**
   * Check isSuccessful and also a null body(), since a 204 or 205 reply yields a null body even
   * though it counts as success.
   */
  @GET("tokenizer-service/api/tokenizer/user-default-card")
  suspend fun getTokenDefaultUser(
    @Header("Authorization") headerAuthorization: String
  ): Response<CardTokenResponse>

  @GET("tokenizer-service/api/tokenizer/company-default-card")
  suspend fun getTokenDefaultCompany(
    @Header("Authorization") headerAuthorization: String
  ): Response<CardTokenResponse>

  @GET("tokenizer-service/api/tokenizer/user-and-company-default-card")
  suspend fun getTokenDefaultUserWithCompany(
    @Header("Authorization") headerAuthorization: String
  ): Response<CardTokenResponse>

  /**
   * Success here is known only from the status code, because no body is read.
   */
  @DELETE("tokenizer-service/api/tokenizer/{token}/user-delete")
  suspend fun deleteTokenUser(
    @Header("Authorization") headerAuthorization: String,
    @Path("token") token: String
  ): Response<Unit>

  @DELETE("tokenizer-service/api/tokenizer/{token}/company-delete")
  suspend fun deleteTokenCompany(
    @Header("Authorization") headerAuthorization: String,
    @Path("token") token: String
  ): Response<Unit>

  @DELETE("tokenizer-service/api/tokenizer/{token}/user-and-company-delete")
  suspend fun deleteTokenUserWithCompany(
    @Header("Authorization") headerAuthorization: String,
    @Path("token") token: String
  ): Response<Unit>

  /**
   * The cards come back as a JSON array, so an empty list (success) must be kept apart from a null
   * body (error status).
   */
  @GET("tokenizer-service/api/tokenizer/user-find-tokenized-cards")
  suspend fun listTokensUser(
    @Header("Authorization") headerAuthorization: String
  ): Response<List<CardTokenResponse>>

  @GET("tokenizer-service/api/tokenizer/company-find-tokenized-cards")
  suspend fun listTokensCompany(
    @Header("Authorization") headerAuthorization: String
  ): Response<List<CardTokenResponse>>

  @GET("tokenizer-service/api/tokenizer/user-and-company-find-tokenized-cards")
  suspend fun listTokensUserWithCompany(
    @Header("Authorization") headerAuthorization: String
  ): Response<List<CardTokenResponse>>
}
