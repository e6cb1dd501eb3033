/*
 * Reads and writes presence combooks in the local Room database, and hands submission to
 * PresenceCombookFetcher, passing the repository itself along with the request parameters. Each
 * method except submitPresenceCombook catches any exception and returns a Failure holding one IO
 * AppError, so callers get a Result instead of a thrown error. Writes and the conflict check run
 * inside database.withTransaction, while plain reads call the DAO directly. Saving an initial
 * setting also inserts a home combook row in the same transaction.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequestParams
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

class PresenceCombookRepository(
    internal val presenceCombookDao: PresenceCombookDao,
    internal val service: PresenceCombookApi,
    internal val authRepository: AuthRepository,
    internal val homeCombookRepository: CombookHomeRepository,
    internal val database: AppDatabase,
) {
    /**
     * Only a thrown exception yields Failure; whatever the DAO does when no row has this id is not
     * checked, so Success is still returned.
     */
    suspend fun deletePresenceCombook(presenceCombookId: Long): Result<Unit> {
        return try {
            database.withTransaction {
                presenceCombookDao.deletePresenceCombook(presenceCombookId)
            }
            Success(Unit)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    suspend fun getPresenceCombook(presenceCombookId: Long): Result<PresenceCombook> {
        return try {
            // The nullable cast lets a lookup with no match become a Failure with an Unknown
            // error, kept apart from the IO error of a thrown exception.
            val presenceCombook = presenceCombookDao.findPresenceCombookById(presenceCombookId) as PresenceCombook?
            if (presenceCombook != null) {
                Success(presenceCombook)
            } else {
                Failure(listOf(AppError(ErrorType.Unknown)))
            }
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    /**
     * The combook id and date are passed to the DAO unchanged; the stored combooks of that combook
     * on that date.
     */
    suspend fun getPresenceCombooksInRange(
        combookId: Long,
        date: String?,
    ): Result<List<PresenceCombook>> {
        return try {
            Success(
                presenceCombookDao.getPresenceCombooksInRange(
                    combookId,
                    date,
                )
            )
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    suspend fun savePresenceCombook(combook: PresenceCombook): Result<Unit> {
        return try {
            database.withTransaction {
                // An initial setting belongs to no day's home combook: it gets a home combook row of its own.
                if (combook.isInitialSetting) database.homeCombookDao().insertHomeCombook(com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook(combook.presenceHomeCombookId, schoolId = combook.organizationId ?: 0L, homeCombookKidId = combook.kidId ?: 0L))
                // Both inserts share one transaction, so if either throws, neither row is kept and
                // the catch returns Failure.
                presenceCombookDao.insertPresenceCombook(combook)
                // Success is the value of the transaction block, so it reaches the caller only
                // after the commit.
                Success(Unit)
            }
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    suspend fun updatePresenceCombook(combook: PresenceCombook): Result<Unit> {
        return try {
            database.withTransaction {
                // As with delete, the DAO's outcome is not inspected; only an exception turns into
                // Failure.
                presenceCombookDao.updatePresenceCombook(combook)
            }
            Success(Unit)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    /**
     * Sends the combook to the school and returns it as stored after the day's home combook is
     * fetched again.
     */
    suspend fun submitPresenceCombook(params: PresenceCombookRequestParams) =
        PresenceCombookFetcher(this, params, PresenceCombookFetcher.RequestType.Combook).fetch()

    suspend fun checkPresenceConflict(
        electronicPresentationBookId: Long,
        pickupper: List<PickUpper>,
        errors: List<AppError>,
    ): Result<Boolean> {
        return try {
            // Set inside the transaction; the transaction's own result is not used.
            var hasConflict = false
            database.withTransaction {
                // The id, pickuppers and errors are passed to the DAO unchanged, and its answer
                // becomes the Success value.
                hasConflict = presenceCombookDao.hasPresenceConflict(
                    electronicPresentationBookId,
                    pickupper,
                    errors
                )
            }
            Success(hasConflict)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }
}
