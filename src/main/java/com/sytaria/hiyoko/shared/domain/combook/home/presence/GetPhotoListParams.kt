package com.sytaria.hiyoko.shared.domain.combook.home.presence

/** The photo-list request (combook id, date, force fetch) under the name the presence screen uses. */
typealias GetPhotoListParams = PresenceParams2
