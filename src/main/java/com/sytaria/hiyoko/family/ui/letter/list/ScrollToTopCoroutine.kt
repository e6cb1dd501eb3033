/*
 * Jumps the letter list to its first item; binding must be set.
 */
package com.sytaria.hiyoko.family.ui.letter.list

internal fun LetterListFragment.ScrollToTopCoroutine() {
    binding!!.rvLetterList.scrollToPosition(0)
}
