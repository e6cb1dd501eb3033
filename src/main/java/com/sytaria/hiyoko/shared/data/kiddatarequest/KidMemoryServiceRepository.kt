package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.data.auth.AuthRepository

// One kid-memory service (data request, data update or family profile) with the auth repository that refreshes its token.
class KidMemoryServiceRepository(@JvmField val service: Any, @JvmField val authRepository: AuthRepository)
