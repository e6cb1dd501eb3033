/*
 * Wraps one FileUploadService so it can be handed around as a single object.
 */
package com.sytaria.hiyoko.shared.data.combook.home

class CombookServiceHolder(public val service: FileUploadService)
