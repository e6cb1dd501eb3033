/*
 * Two actions for a combook form: submit it, or keep it as a draft.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public enum CombookAction {SUBMIT, DRAFT}
