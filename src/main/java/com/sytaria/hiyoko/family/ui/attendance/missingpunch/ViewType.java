/*
 * Two item kinds, Kid and Punch, whose ordinals are 0 and 1 in declaration order.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public enum ViewType {
    Kid,
    Punch
}
