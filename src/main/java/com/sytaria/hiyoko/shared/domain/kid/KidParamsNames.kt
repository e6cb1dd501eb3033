package com.sytaria.hiyoko.shared.domain.kid

// The kid request under the name the submission screens use.
typealias KidParams = KidRequest
