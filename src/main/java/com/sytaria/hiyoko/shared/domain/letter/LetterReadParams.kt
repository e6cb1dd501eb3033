/*
 * Wraps one LetterDetailParams value, exposed under the name letterRead.
 */
package com.sytaria.hiyoko.shared.domain.letter

data class LetterReadParams(val letterRead: LetterDetailParams)
