/*
 * An empty class with no fields, methods or state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class FamilyComponent {
}
