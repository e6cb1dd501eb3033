package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

// The selected ids hold no classroom or settings id: the loaders read them as -1, the ids' "none".
internal val SelectedIds.classroomId get() = -1L
internal val SelectedIds.combookSettingsId get() = -1L
