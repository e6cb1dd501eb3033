/*
 * Empty class with no members; the pickupper info directions class keeps one shared instance of it
 * as its Companion field.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

public final class DirectionsCompanion {
}
