/*
 * Flattens kids into KidWithKidIconAndSchool rows. Each kid gets one row per school, or a single
 * row with a null school when its school list is empty. All other fields are copied unchanged, and
 * input order is kept.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.yield

public object KidMapper {
    public suspend fun toKidRecords(kids: List<Kid>): List<KidWithKidIconAndSchool> {
        val returnList = mutableListOf<KidWithKidIconAndSchool>()
        for (kid in kids) {
            // Suspends between kids so other coroutines can run, and a cancelled caller stops the
            // loop at this point.
            yield()
            if (kid.schoolList.isEmpty()) {
                returnList.add(
                    KidWithKidIconAndSchool(
                        kidId = kid.kidId,
                        kidFamilyId = kid.kidFamilyId,
                        name = kid.name,
                        kana = kid.kana,
                        birthDate = kid.birthDate,
                        kidIcon = kid.kidIcon,
                        school = null,
                        sex = kid.sex,
                    )
                )
            } else {
                // A kid with two schools yields two rows with the same kidId, so kidId is not
                // unique in the result. For example, kids with 0, 2 and 1 schools give 4 rows.
                for (school in kid.schoolList) {
                    returnList.add(
                        KidWithKidIconAndSchool(
                            kidId = kid.kidId,
                            kidFamilyId = kid.kidFamilyId,
                            name = kid.name,
                            kana = kid.kana,
                            birthDate = kid.birthDate,
                            kidIcon = kid.kidIcon,
                            school = school,
                            sex = kid.sex,
                        )
                    )
                }
            }
        }
        return returnList
    }
}
