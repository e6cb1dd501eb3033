/*
 * Checks PrefsRepository on the Robolectric application's DataStore. It reads the defaults before
 * any write, the written values after setValue and saveLongs, and the default again after
 * clearPrefs.
 */
package com.sytaria.hiyoko.shared.data.prefs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsRepositoryTest {
    @Test
    fun valuesWrittenAreObserved() = runBlocking {
        val prefs = PrefsRepository(RuntimeEnvironment.getApplication())
        // An unset long reads as -1L.
        assertEquals(-1L, prefs.observeValueOne().first())
        assertEquals("", prefs.observe(PreferenceKeys.accessToken, "").first())

        prefs.setValue(PreferenceKeys.accessToken, "token-1")
        // The three longs come back through observeValueOne, Two and Three in the order given.
        prefs.saveLongs(4L, 5L, 6L)
        assertEquals("token-1", prefs.observe(PreferenceKeys.accessToken, "").first())
        assertEquals(listOf<Any?>(4L, 5L, 6L),
            listOf(prefs.observeValueOne().first(), prefs.observeValueTwo().first(), prefs.observeValueThree().first()))

        // clearPrefs runs inside edit, and the cleared value reads as -1L again.
        prefs.dataStore.edit { clearPrefs(it) }
        assertEquals(-1L, prefs.observeValueThree().first())
    }
}
