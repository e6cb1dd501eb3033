/*
 * Two-value state for whether the timeline attendance icon is shown.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public enum AttendanceIconVisibilityState {
    VISIBLE,
    INVISIBLE;

    AttendanceIconVisibilityState() {
    }
}
