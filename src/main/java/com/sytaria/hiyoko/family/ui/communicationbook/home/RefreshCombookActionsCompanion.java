/*
 * Empty final class with no fields, methods or state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public final class RefreshCombookActionsCompanion {}
