/*
 * Declares an empty interface with no methods.
 */
package com.sytaria.hiyoko.shared.data.prefs;

public interface PreferenceStore {

}
