/*
 * Three divider choices: short, long, or none at all.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

public enum DividerType {SHORT, LONG, NONE}
