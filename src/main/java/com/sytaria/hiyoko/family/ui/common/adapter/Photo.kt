package com.sytaria.hiyoko.family.ui.common.adapter

/** A photo shown from [url]; a null url shows the placeholder. */
data class Photo(val url: String?)
