/*
 * Two launch targets, MAIN_ACTIVITY and AUTHENTICATION, carrying no extra data.
 */
package com.sytaria.hiyoko.family.ui.launcher;

public enum LaunchDestination {
    MAIN_ACTIVITY,
    AUTHENTICATION
}
