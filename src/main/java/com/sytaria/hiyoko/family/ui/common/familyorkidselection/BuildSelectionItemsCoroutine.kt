/*
 * Builds the dialog's selection list. It loads the kids of every family concurrently and sends any
 * failed load's errors to triggerError. It then publishes to itemsState a flat list of (item,
 * selected) pairs: each family's row, followed by one row per kid in that family. When loaded is
 * true, only a family row can be marked selected. When loaded is false, only a kid row can be
 * marked selected.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import com.sytaria.hiyoko.family.ui.vo.common.FamilyOrKidSelectionDialogueData
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun FamilyOrKidSelectionDialogViewModel.buildSelectionItemsCoroutine(families: List<Family>) {
    coroutineScope {
        // Kids of all families are loaded in parallel, then awaited in family order.
        val results = families.map { family ->
            async { loadKidsForFamilyCoroutine(family) }
        }.map { it.await() }

        // A failed family load does not stop the build. That family still gets its own row, but it
        // has no kid rows because no kids carry its id.
        val kids = mutableListOf<KidWithKidIconAndSchool>()
        results.forEach { result ->
            when (result) {
                is Failure -> triggerError(result.errors)
                is Success -> kids.addAll(result.value as List<KidWithKidIconAndSchool>)
            }
        }

        // selectedIds and loaded are read once here, so every row is judged against the same
        // snapshot.
        val selectedIds = this@buildSelectionItemsCoroutine.selectedIds
        val isLoaded = loaded
        val items = buildList {
            families.forEach { family ->
                val kidsForFamily = kids.filter { it.kidFamilyId == family.familyId }
                // The family row takes its kid, school and icon fields from the first kid. A
                // family with no kids gets -1 for kidId and schoolId and null for the names and
                // icon.
                val firstKid = kidsForFamily.firstOrNull()

                val familyData = FamilyOrKidSelectionDialogueData(
                    familyId = family.familyId,
                    kidId = firstKid?.kidId ?: -1,
                    schoolId = firstKid?.school?.schoolId ?: -1,
                    familyName = family.name,
                    kidName = firstKid?.name,
                    kidIcon = firstKid?.kidIcon,
                    schoolName = firstKid?.school?.name,
                    famSelect = true,
                )
                // The family row is selected only when loaded is true and its familyId equals
                // selectedIds.familyId.
                add(
                    familyData to (isLoaded && (selectedIds.familyId == family.familyId))
                )
                // A kid row is selected only when loaded is false and SelectedIds(family id,
                // school id, kid id) equals selectedIds. A kid with no school uses -1, so
                // SelectedIds(3, -1, 7) matches kid 7 of family 3 when that kid has no school.
                kidsForFamily.forEach { item ->
                    add(
                        FamilyOrKidSelectionDialogueData(
                            familyId = item.kidFamilyId,
                            kidId = item.kidId,
                            schoolId = item.school?.schoolId ?: -1,
                            familyName = family.name,
                            kidName = item.name,
                            kidIcon = item.kidIcon,
                            schoolName = item.school?.name,
                            famSelect = false,
                        ) to (!isLoaded && (selectedIds == SelectedIds(
                            item.kidFamilyId,
                            item.school?.id ?: -1,
                            item.kidId
                        )))
                    )
                }
            }
        }
        // The whole list is written in one assignment, so observers never see a partly built list.
        itemsState.value = items
    }
}
