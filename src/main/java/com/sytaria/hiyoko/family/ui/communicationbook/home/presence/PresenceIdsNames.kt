package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

// The selected ids hold no classroom id: the loaders read it as -1, the ids' "none".
internal val SelectedIds.classroomId get() = -1L
