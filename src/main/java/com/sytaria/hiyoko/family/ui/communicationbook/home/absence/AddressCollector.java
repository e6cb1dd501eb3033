/*
 * An empty final class with no fields, methods or state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class AddressCollector {
}
