/*
 * An empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class PresenceCombookDefaults {
}
