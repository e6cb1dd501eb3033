/*
 * Empty final class that declares no fields or methods and carries no state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

public final class DirectionsCompanion {
}
