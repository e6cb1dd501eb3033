package com.sytaria.hiyoko.shared.domain.combook.home.presence

import okhttp3.RequestBody

// A photo file to PUT to its pre-signed upload url.
data class UploadPhotoParams(val url: String, val file: RequestBody)
