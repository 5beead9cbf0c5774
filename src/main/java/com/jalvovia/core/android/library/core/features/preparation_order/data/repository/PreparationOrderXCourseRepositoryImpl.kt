package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXCourseDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXCourseRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXCourseCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXCourseDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXCourseResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Define a classe reponsável por implementar os métodos de [PreparationOrderXCourseRepository].
 *
 * @property [companyDatabase] Instância do banco de dados da empresa.
 * @property [preparationOrderXCourseRestDataStore] Instância do data store do serviço de pedido associado ao curso.
 * @property [sharedPreferences] Preferências do aplicativo.
 */
class PreparationOrderXCourseRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val preparationOrderXCourseRestDataStore: PreparationOrderXCourseRestDataStore,
    private val sharedPreferences: SharedPreferences
) : PreparationOrderXCourseRepository, KoinComponent {

    /**
     * The format adds only the http scheme. The host, and any port, come from the stored local
     * server IP.
     */
    companion object {
        /**
         * Formato da url do servidor local do estabelecimento.
         */
        private const val LOCAL_SERVER_URL = "http://%s"
    }

    // region Atributos de classe complexos

    /**
     * Url base do servidor do Ari.
     */
    private val ariServerUrlServer: String by lazy {
        // Because this is lazy, the environment is read on first use and kept for the life of this
        // instance. Later changes to the environment setting are not picked up.
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)

        ServerCore.ariServerUrlServer(appEnvironment)
    }

    /**
     * Instância de um mapper para mapear um dto do banco de dados local para a entidade.
     */
    private val preparationOrderXCourseDtoDataMapper by lazy {
        PreparationOrderXCourseDtoDataMapper()
    }

    /**
     * Instância de um mapper para mapear uma resposta do serviço rest para a entidade.
     */
    private val preparationOrderXCourseRestDataMapper by lazy {
        PreparationOrderXCourseResponseDataMapper()
    }

    /**
     * Instância do repositório do pedido x produto.
     */
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository by inject()

    /**
     * Instância do repositório do pedido x fogo.
     */
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository by inject()

    // endregion

    // region Sobrescrita de métodos

    /**
     * Cadastra uma lista de cursos do pedido de acordo com a configuração do servidor de uma empresa.
     *
     * @param [preparationOrderXCourses] Instâncias de objetos para adicionar.
     */
    override suspend fun add(vararg preparationOrderXCourses: PreparationOrderXCourseEntity) {
        // Integrated mode keeps courses in the local company database. Every other server type
        // sends them to a remote server over REST.
        val takePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        if (takePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            val preparationOrderXCourseDao = companyDatabase.preparationOrderXCourseDao()
            val preparationOrderXCourseDtos = preparationOrderXCourses.map {
                it.entityToDto()
            }.toTypedArray()

            // The DTO has no products field, so in Integrated mode this call stores only the
            // course rows. None of the course's products are written here.
            preparationOrderXCourseDao.add(*preparationOrderXCourseDtos)
        } else {
            preparationOrderXCourses.forEach {
                // The server type is read again for each course, so this branch only separates
                // Cloud from every other non-Integrated type. Cloud goes to the Ari server, and
                // any other type goes to the establishment's local server.
                val url = if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Cloud) {
                    ariServerUrlServer
                } else {
                    String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                }

                // Each course is sent as a separate create request, with its products nested
                // inside it. If one request throws, the loop stops, and courses already sent stay
                // created on the server.
                preparationOrderXCourseRestDataStore.create(
                    url,
                    entityToCreateRequest(it)
                )
            }
        }
    }

    /**
     * Deleta uma instância de um curso do pedido através do identificador.
     *
     * @param [id] Identificador do curso do pedido.
     */
    override suspend fun deleteById(id: String) {
        val takePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        // The condition is inverted compared with the other methods. Non-Integrated types delete
        // on the remote server, and Integrated deletes locally.
        if (takePreparationOrderServerType != TakePreparationOrderServerTypeEnum.Integrated) {
            val url = if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Cloud) {
                ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }

            preparationOrderXCourseRestDataStore.delete(url, id)
        } else {
            val preparationOrderXCourseDao = companyDatabase.preparationOrderXCourseDao()

            preparationOrderXCourseDao.deleteById(id)
            // In Integrated mode the products are removed after the course row, through the
            // product repository, so no products stay linked to the deleted course. The remote
            // branch never makes this call.
            preparationOrderXProductRepository.deleteByIdPreparationOrderXCourse(id)
        }
    }

    /**
     * Deleta as instâncias do curso do pedido através do identificador do pedido.
     *
     * @param [idPreparationOrder] Identificador do pedido.
     */
    override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String) {
        // This always goes to the local database, whatever the server type. Outside Integrated
        // mode it only affects locally stored rows.
        val preparationOrderXCourseDao = companyDatabase.preparationOrderXCourseDao()

        preparationOrderXCourseDao.deleteByIdPreparationOrder(idPreparationOrder)
    }

    /**
     * Lista os produtos de um curso do pedido.
     *
     * @param [preparationOrderXCourse] Instância do objeto para preencher a lista de produtos.
     *
     * @return Instância do objeto preenchido.
     */
    override suspend fun listPreparationOrderXProductToPreparationOrderXCourse(
        preparationOrderXCourse: PreparationOrderXCourseEntity
    ): PreparationOrderXCourseEntity {
        // Each product is replaced by the result of the product repository, and the list order is
        // kept. A course with no products comes back with an empty list.
        return preparationOrderXCourse.copy(
            products = preparationOrderXCourse.products.map {
                preparationOrderXProductRepository.getProductToPreparationOrderXProduct(
                    preparationOrderXProduct = it
                )
            }
        )
    }

    /**
     * Lista os cursos de um pedido.
     *
     * @param [idPreparationOrder] Identificador do pedido.
     *
     * @return Coleção com os cursos de um pedido.
     */
    override suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXCourseEntity> {
        val takePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        // Only Integrated mode reads courses. Every other server type gets an empty list and no
        // remote call is made.
        return if (takePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            val preparationOrderXCourseDao = companyDatabase.preparationOrderXCourseDao()
            val preparationOrderXCourses = preparationOrderXCourseDao
                .listByIdPreparationOrder(idPreparationOrder)
                .map { preparationOrderXCourseDto ->
                    preparationOrderXCourseDtoDataMapper.map(preparationOrderXCourseDto)
                }

            // Products are loaded with one repository call per course, using the course's own
            // order id and course id.
            preparationOrderXCourses.map { preparationOrderXCourse ->
                preparationOrderXCourse.copy(
                    products = preparationOrderXProductRepository
                        .listByIdPreparationOrderAndIdPreparationOrderXCourse(
                            idPreparationOrder = preparationOrderXCourse.idPreparationOrder,
                            idPreparationOrderXCourse = preparationOrderXCourse.id
                        )
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Lista os cursos de um fogo do pedido.
     *
     * @param [idPreparationOrderXFire] Identificador do fogo do pedido.
     *
     * @return Coleção com os cursos de um fogo do pedido.
     */
    override suspend fun listByIdPreparationOrderXFire(idPreparationOrderXFire: String): List<PreparationOrderXCourseEntity> {
        val takePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        return if (takePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            val preparationOrderXCourseDao = companyDatabase.preparationOrderXCourseDao()
            val preparationOrderXCourses = preparationOrderXCourseDao
                .listByIdPreparationOrderXFire(idPreparationOrderXFire)
                .map { preparationOrderXCourseDto ->
                    preparationOrderXCourseDtoDataMapper.map(preparationOrderXCourseDto)
                }

            // Products are filtered by the fire id that was passed in, not by the course's own
            // idPreparationOrderXFire. Both are the same for rows returned by
            // listByIdPreparationOrderXFire.
            preparationOrderXCourses.map { preparationOrderXCourse ->
                preparationOrderXCourse.copy(
                    products = preparationOrderXProductRepository
                        .listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(
                            idPreparationOrderXFire = idPreparationOrderXFire,
                            idPreparationOrderXCourse = preparationOrderXCourse.id
                        )
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Altera o estado de um curso do pedido através do identificador do curso do pedido.
     *
     * @param [id] Identificador da curso do pedido.
     * @param [statePreparationOrder] Estado que o pedido deve assumir.
     */
    override suspend fun updateStateById(
        id: String,
        statePreparationOrder: StatePreparationOrderEnum,
    ) {
        val takePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        // Outside Integrated mode this method does nothing. No state change is sent to any server.
        if (takePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            companyDatabase.preparationOrderXCourseDao()
                .updateStateById(
                    id = id,
                    statePreparationOrder = statePreparationOrder
                )
        }
    }

    /**
     * Atualiza o identificador do pedido x fogo de um curso do pedido.
     *
     * @param [id] Identificador do curso do pedido.
     * @param [idPreparationOrderXFire] Novo identificador do pedido x fogo que o curso deve ficar associado.
     * @param [statePreparationOrder] Novo status do curso do pedido.
     */
    override suspend fun updatePreparationOrderXFireById(
        id: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum,
    ) {
        val takePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        // Outside Integrated mode the fire link and state are not changed anywhere.
        if (takePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            companyDatabase.preparationOrderXCourseDao()
                .updatePreparationOrderXFireById(
                    id,
                    idPreparationOrderXFire,
                    statePreparationOrder
                )
        }
    }

    // endregion

    // region Implementação de métodos abstratos

    /**
     * Converte a instância do objeto de [PreparationOrderXCourseEntity] em [PreparationOrderXCourseCreateRequest].
     *
     * @param [preparationOrderXCourse] Instância de um objeto que representa o curso associado ao pedido.
     *
     * @return Instância de um objeto que representa uma [PreparationOrderXCourseCreateRequest].
     */
    override fun entityToCreateRequest(
        preparationOrderXCourse: PreparationOrderXCourseEntity
    ) = PreparationOrderXCourseCreateRequest(
        id = preparationOrderXCourse.id,
        idPreparationOrder = preparationOrderXCourse.idPreparationOrder,
        idPreparationOrderXFire = preparationOrderXCourse.idPreparationOrderXFire,
        sequence = preparationOrderXCourse.sequence,
        statePreparationOrder = preparationOrderXCourse.statePreparationOrder,
        createdAt = preparationOrderXCourse.createdAt.time,
        updatedAt = preparationOrderXCourse.updatedAt.time,
        products = preparationOrderXCourse.products.map {
            // Nested product requests are built by the product repository, so the product request
            // format is defined in one place.
            preparationOrderXProductRepository.entityToCreateRequest(it)
        }
    )

    // endregion

    // region Métodos privados, protegidos e públicos

    /**
     * Converte uma entidade do modelo local do pedido para um objeto da camada de dados.
     *
     * @receiver [PreparationOrderXCourseEntity] Instância com os dados do modelo local do pedido.
     *
     * @return Retorna uma instância que representa um curso do pedido.
     */
    private fun PreparationOrderXCourseEntity.entityToDto() = PreparationOrderXCourseDto(
        id = this.id,
        idPreparationOrder = this.idPreparationOrder,
        idPreparationOrderXFire = this.idPreparationOrderXFire,
        sequence = this.sequence,
        statePreparationOrder = this.statePreparationOrder,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )

    // endregion

}
