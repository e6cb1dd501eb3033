package com.sytaria.hiyoko.shared.domain.common

/** The selected family, school and kid ids under the name the presence screen uses. */
typealias KidIds = SelectedIds
