package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import com.sytaria.hiyoko.shared.data.combook.home.UpdatePickUpperRequest

// The requests as the detail screen names their parts.
internal fun UpdatePickupperParam(familyId: Long, pickupperId: Long, request: UpdatePickUpperRequest) =
    com.sytaria.hiyoko.shared.domain.pickupper.UpdatePickupperParam(familyId, pickupperId, request)

internal fun PickupperFamilyParams(familyId: Long) = com.sytaria.hiyoko.shared.domain.pickupper.PickupperFamilyParams(familyId)

/** The fragment's errors, as the update state collector shows them. */
internal fun PickupperDetailFragment.Companion.showErrors(fragment: PickupperDetailFragment, errors: List<com.sytaria.hiyoko.shared.domain.error.AppError>) =
    fragment.showErrors(errors)
