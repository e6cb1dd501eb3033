package com.sytaria.hiyoko.shared.data.combook.home

import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.combook.school.SchoolCombookResponse
import com.sytaria.hiyoko.shared.data.combook.school.get
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookSummary
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import retrofit2.Response

// kind: 0 = home combook, 1 = school combook
class CombookQuery private constructor(
    private val source: Any,
    private val force: Boolean,
    private val schoolId: Long,
    private val kidId: Long,
    private val date: String?,
    private val kind: Int
) : ApiDataSource<Any?, Any?>() {
    /**
     * Selects the home combook path (kind = 0); parameter order is force before schoolId.
     */
    constructor(
        source: CombookHomeRepository,
        force: Boolean,
        schoolId: Long,
        kidId: Long,
        date: String?
    ) : this(source, force, schoolId, kidId, date, 0)

    /**
     * Selects the school combook path (kind = 1); schoolId comes before force here, unlike the home
     * constructor, so swapping types would not compile but swapping values of equal type would.
     */
    constructor(
        source: CombookRepository,
        schoolId: Long,
        force: Boolean,
        kidId: Long,
        date: String?
    ) : this(source, force, schoolId, kidId, date, 1)

    override suspend fun fetch(): Response<out Any?> {
        return when (kind) {
            // The cast matches kind because each public constructor pairs its source type with its
            // index.
            0 -> (source as CombookHomeRepository).combookService.findParentCombook(schoolId, date, kidId)
            else -> (source as CombookRepository).combookService.findSchoolCombook(schoolId, date, kidId)
        }
    }

    override suspend fun loadCache(): Any? {
        return when (kind) {
            0 -> (source as CombookHomeRepository).database.homeCombookDao().get(schoolId, kidId, date)
            else -> (source as CombookRepository).combookDao.get(schoolId, kidId, date)
        }
    }

    override suspend fun onFetched(errors: List<AppError>) {
        when (kind) {
            // An auth failure triggers a token refresh through the owning repository's
            // authRepository.
            0 -> if (NetworkErrors.containsAuthFailure(errors)) {
                (source as CombookHomeRepository).authRepository.refreshToken()
            }

            else -> if (NetworkErrors.containsAuthFailure(errors)) {
                (source as CombookRepository).authRepository.refreshToken()
            }
        }
    }

    override suspend fun persist(obj: Any?) {
        when (kind) {
            0 -> {
                val response = obj as HomeCombookResponse
                val repository = source as CombookHomeRepository
                // Saving runs inside one Room transaction so a partial write rolls back together.
                repository.database.withTransaction { HomeCombookSaver(repository, response).save() }
            }

            else -> {
                val response = obj as SchoolCombookResponse
                val repository = source as CombookRepository
                // The school saver also takes schoolId, which the home saver does not.
                repository.database.withTransaction { SchoolCombookSaver(response, repository, schoolId).save() }
            }
        }
    }

    // True when the cached value is missing or incomplete, or a refresh is forced.
    override fun hasData(obj: Any?): Boolean {
        return when (kind) {
            0 -> {
                // Despite the name, true means a fetch is needed: forced, absent, draft, or with
                // neither absence nor presence id set.
                val summary = obj as HomeCombookSummary?
                force || summary == null || summary.isDraft || summary.absenceCombookId == null && summary.presenceCombookId == null
            }

            else -> {
                // The school cache only counts as stale when forced or absent.
                val combook = obj as SchoolCombook?
                force || combook == null
            }
        }
    }
}
