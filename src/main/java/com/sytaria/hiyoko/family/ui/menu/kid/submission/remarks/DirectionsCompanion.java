/*
 * Empty class with no members; the remarks directions class keeps one shared instance as
 * Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks;

public final class DirectionsCompanion {
}
