package com.sytaria.hiyoko.family.ui.menu.parents.detail

import com.sytaria.hiyoko.shared.result.Success

// The parent detail's request and result under the names ParentDetailLoader uses.
internal fun FamilyUserParams(familyId: Long, userId: Long) = com.sytaria.hiyoko.shared.domain.user.FamilyUserParams(familyId, userId)

internal val <T> Success<T>.data get() = value

internal val ParentDetailFragment.relationshipAdapter get() = relationAdapter

/** The errors of a failed load, of unknown element type; the action logs out. */
internal fun ParentDetailFragment.handleError(context: android.content.Context?, view: android.view.View, errors: List<*>, logout: () -> Unit) =
    handleError(context, view, errors.filterIsInstance<com.sytaria.hiyoko.shared.domain.error.AppError>(), logout)
