/*
 * Brings the names stored on one combook's pickup detail in line with the current user and
 * pick-upper lists, as a suspend lambda that uses the repository's database. It loads the detail
 * and looks up the person it refers to by type and id. It then updates the names, returns without
 * writing when they already agree, or deletes the detail when no person matches. The shared
 * Ref.BooleanRef is set to true only after an update or a delete, so the caller can tell whether
 * anything changed.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.domain.user.User
import kotlin.jvm.internal.Ref

/**
 * 保存済みのお迎え情報の氏名を、最新のユーザー・お迎え者の情報に合わせる処理。
 * 氏名がすでに一致している場合は何もしません。
 */
class PickUpDetailUpdateLambda(
    private val owner: PresenceCombookRepository,
    private val combookId: Long,
    private val users: List<User>,
    private val pickUppers: List<PickUpper>,
    private val updated: Ref.BooleanRef
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no stored detail for this combook there is nothing to sync, and updated stays
        // untouched.
        val pickUpDetail = owner.database.pickUpDetailDao().getPickUpDetail(this.combookId) ?: return
        var entity: PickUpDetail? = null

        when (pickUpDetail.pickuperType) {
            PickUpperType.USER -> {
                // A null pickupUserId matches no user, so such a detail falls through to deletion
                // below.
                val matchedUser = this.users.firstOrNull { user ->
                    pickUpDetail.pickupUserId?.let { user.userId == it } ?: false
                }

                if (matchedUser != null) {
                    if (matchedUser.firstName == pickUpDetail.pickuperFirstName &&
                        matchedUser.lastName == pickUpDetail.pickuperLastName) {
                        // Both names already match, so the method returns early without writing
                        // and without setting updated.
                        return
                    }

                    entity = pickUpDetail.copy(pickuperFirstName = matchedUser.firstName, pickuperLastName = matchedUser.lastName)
                }
            }
            PickUpperType.PICKUPER -> {
                // This works like the USER branch but matches on pickuperId against the pick-upper
                // list.
                val matchedPickUpper = this.pickUppers.firstOrNull { pickUpper ->
                    pickUpDetail.pickuperId?.let { pickUpper.pickUpperId == it } ?: false
                }

                if (matchedPickUpper != null) {
                    if (matchedPickUpper.firstName == pickUpDetail.pickuperFirstName &&
                        matchedPickUpper.lastName == pickUpDetail.pickuperLastName) {
                        return
                    }

                    entity = pickUpDetail.copy(
                        pickuperFirstName = matchedPickUpper.firstName,
                        pickuperLastName = matchedPickUpper.lastName
                    )
                }
            }
            else -> {
            }
        }

        // entity stays null when no person matched or the type was neither USER nor PICKUPER. For
        // example, type USER with pickupUserId 5 and no user 5 in users leads to deletion.
        if (entity == null) {
            this.owner.database.pickUpDetailDao().delete(pickUpDetail)
        } else {
            this.owner.database.pickUpDetailDao().update(entity)
        }

        updated.element = true
    }

}
