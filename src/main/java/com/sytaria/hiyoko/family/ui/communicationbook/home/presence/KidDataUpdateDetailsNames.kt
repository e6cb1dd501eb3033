package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile

// The names PresenceUpdateLambda (case 5) uses for the submission view model's state and the profile update.
internal val KidDataUpdateDetailsSharedViewModel.kidDataUpdateDetailsUiState get() = uiState
internal val KidDataUpdateDetailsSharedViewModel.kidFamilyProfileUpdateState get() = update

internal fun KidFamilyProfileUpdate.withNewContent(newContent: KidFamilyProfile) = copy(newContent = newContent)
