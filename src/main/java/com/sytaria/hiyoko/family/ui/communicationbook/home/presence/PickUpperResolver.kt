/*
 * Turns pick-up data into display strings: resolvePickUpper picks one name and relationship for a
 * PickUpDetail, and getPickUpperNames lists every candidate as a labelled name. Both work on a
 * list holding two kinds of entries, registered users and separate pick-uppers, matched by id, and
 * format names through the full_name string resource. The object wraps the extensions for callers
 * whose list is not typed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.content.Context
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType

fun List<UserPickUpperIdWithRelationShip>.resolvePickUpper(
    context: Context,
    detail: PickUpDetail?,
): Pair<String, Relationship?> {
    val nameResult: String
    val relationshipResult: Relationship?
    when (detail?.pickuperType) {
        PickUpperType.USER -> {
            val userPickUpper = this.find {
                it is UserPickUpperIdWithRelationShip.User &&
                    it.id == detail.pickupUserId
            } as? UserPickUpperIdWithRelationShip.User
            // The name from the detail wins only when both first and last names are non-null; for
            // example, first "A" with last null gives null here, so the name comes from the
            // matched user.
            val fullName = detail.pickuperFirstName?.let { first ->
                detail.pickuperLastName?.let { last ->
                    context.getString(R.string.full_name, first, last)
                }
            }
            if (fullName != null) {
                nameResult = fullName
                relationshipResult = userPickUpper?.relationship
            } else {
                if (userPickUpper != null) {
                    nameResult = context.getString(
                        R.string.full_name,
                        userPickUpper.firstName,
                        userPickUpper.lastName,
                    )
                    relationshipResult = userPickUpper.relationship
                } else {
                    // No usable name in the detail and no user with pickupUserId in the list gives
                    // an empty name.
                    nameResult = ""
                    relationshipResult = null
                }
            }
        }
        PickUpperType.PICKUPER -> {
            val pickUpper = this.find {
                it is UserPickUpperIdWithRelationShip.PickUpper &&
                    it.id == detail.pickuperId
            } as? UserPickUpperIdWithRelationShip.PickUpper

            // Unlike the USER branch, the name always comes from the detail, even when no
            // pick-upper with pickuperId is found; only the relationship depends on the match.
            nameResult = context.getString(
                R.string.full_name,
                detail.pickuperFirstName,
                detail.pickuperLastName,
            )
            relationshipResult = pickUpper?.relationship
        }
        else -> {
            nameResult = ""
            relationshipResult = null
        }
    }
    return Pair(nameResult, relationshipResult)
}
fun List<UserPickUpperIdWithRelationShip>.getPickUpperNames(
    context: Context,
): Array<String> {
    // Gives one string per entry, in list order, combining the full name with the relationship
    // label; an empty list gives an empty array.
    return this.map {
        when (it) {
            is UserPickUpperIdWithRelationShip.User -> {
                context.getString(
                    R.string.pickuper_name,
                    context.getString(
                        R.string.full_name,
                        it.firstName,
                        it.lastName,
                    ),
                    context.getString(it.relationship.labelResId),
                )
            }

            is UserPickUpperIdWithRelationShip.PickUpper -> {
                context.getString(
                    R.string.pickuper_name,
                    context.getString(
                        R.string.full_name,
                        it.firstName,
                        it.lastName,
                    ),
                    context.getString(it.relationship.labelResId)
                )
            }
        }
    }.toTypedArray()
}

/** Object form of the two helpers above, for callers holding an untyped list. */
object PickUpperResolver {
    /** The mapper's named form of resolvePickUpper. */
    @JvmName("resolvePickUpperOf")
    fun resolvePickUpper(registeredOtherPickupPersons: List<OtherPickUpPerson>, context: Context, combookAndSettings: PickUpDetail): Pair<String, Relationship?> =
        registeredOtherPickupPersons.resolvePickUpper(context, combookAndSettings)
    /**
     * filterIsInstance drops elements of other types, so they can never be matched.
     */
    fun resolvePickUpper(list: List<*>, context: Context, detail: PickUpDetail?): Pair<String, Relationship?> =
        list.filterIsInstance<UserPickUpperIdWithRelationShip>().resolvePickUpper(context, detail)

    fun getPickUpperNames(list: List<*>, context: Context): Array<CharSequence> =
        list.filterIsInstance<UserPickUpperIdWithRelationShip>().getPickUpperNames(context).map { it as CharSequence }.toTypedArray()
}
