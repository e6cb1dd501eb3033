package com.sytaria.hiyoko.family.ui.menu

/** A kid request as the menu names its parts: withEt4 is the request's forceRefresh, id its family id. */
internal fun KidRequest(withEt4: Boolean, id: Long) = com.sytaria.hiyoko.shared.domain.kid.KidRequest(withEt4, id)
