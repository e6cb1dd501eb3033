package com.sytaria.hiyoko.shared.domain.kidmemory.model

// The kid-data create/update request under the names the submission screens use.
typealias KidMemoryUpdateRequest = KidMemoryDataCreateUpdateRequestParams
typealias KidDataRequest = KidMemoryDataCreateUpdateRequestParams
