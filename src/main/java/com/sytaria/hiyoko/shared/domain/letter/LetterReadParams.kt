package com.sytaria.hiyoko.shared.domain.letter

/**
 * Wraps the detail parameters of the letter being read.
 */
data class Params(val letterRead: LetterDetailParams)
