/*
 * Copies one home combook response into the local database through the repository's DAOs. The home
 * combook row is inserted first, then either its absence or its presence record is stored, and
 * each branch deletes the other kind of record for the same home combook id. Presence data is
 * rewritten table by table: rows for the presence id are deleted, then the new rows are inserted.
 * Meta lists are saved last, separately from the combook.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.ExplicitNoneFields

internal class HomeCombookSaver(
    private val repository: CombookHomeRepository,
    private val response: HomeCombookResponse,
) {
    suspend fun save() {
        with(repository.database) {
            response.homeCombook?.let { combook ->
                homeCombookDao().insertHomeCombook(combook)
                // With an absence record, any stored presence record for the same home combook id
                // is removed.
                combook.absenceCombook?.let { absence ->
                    absenceCombookDao().updateAbsenceCombook(absence)
                    presenceCombookDao()
                        .findByHomeCombookId(combook.homeCombookId)
                        ?.let { presenceCombookDao().deletePresenceCombook(it) }
                }
                // This runs after the absence branch, so if a response carries both records, the
                // presence is inserted and the absence just written is deleted at the end of this
                // block.
                combook.presenceCombook?.let { presence ->
                    presenceCombookDao().insertPresenceCombook(presence)
                    // The explicit-none flags are kept as one row per presence id, built from the
                    // three flags on the presence.
                    explicitNoneFieldDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    explicitNoneFieldDao().replaceExplicitNone(
                        ExplicitNoneFields(
                            explicitNoneFieldPresenceCombookId = presence.presenceCombookId,
                            isExplicitNoneMilk = presence.isExplicitNoneMilk,
                            isExplicitNoneBreastfeed = presence.isExplicitNoneBreastfeed,
                            isExplicitNoneToilet = presence.isExplicitNoneToilet,
                        ),
                    )
                    // Deletion happens before the null check, so a null detail list leaves that
                    // table with no rows for this presence instead of keeping old ones.
                    breastfeedAtHomeDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.breastfeedDetails?.let { breastfeedAtHomeDao().insertAll(it) }
                    milkAtHomeDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.milkDetails?.let { milkAtHomeDao().insertAll(it) }
                    photoFileAtHomeDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.photos?.forEach { photo ->
                        photoFileAtHomeDao().writePhoto(photo)
                        // Files are stored linked to the id of the photo they belong to
                        photo.photoFiles?.let { files ->
                            getHomeMilkDao().insertFiles(files.map { it.copy(photoFileParentId = photo.photoId) })
                        }
                    }
                    pickUpDetailDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.pickUpDetail?.let { pickUpDetailDao().upsert(it) }
                    sleepAtHomeDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.sleepDetails?.let { sleepAtHomeDao().insertAll(it) }
                    temperatureAtHomeDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.temperatureDetails?.let { temperatureAtHomeDao().insertAll(it) }
                    healthDao().deleteByPresenceCombookId(presence.presenceCombookId)
                    presence.toiletDetails?.let { healthDao().insertAll(it) }
                    // The absence record is deleted by home combook id, so only the presence
                    // record remains for it.
                    absenceCombookDao()
                        .findByHomeCombookId(combook.homeCombookId)
                        ?.let { absenceCombookDao().deleteAbsenceCombook(it) }
                }
            }
            // Meta is saved even when the response has no combook, and each null list is skipped.
            response.meta?.let { meta ->
                meta.teachers?.let { teacherDao().insertTeachers(it) }
                meta.pickupers?.let { pickUpperDao().insertPickupers(it) }
                meta.combookSettings?.let { presenceCombookSettingDao().insertSettings(it) }
            }
        }
    }
}
