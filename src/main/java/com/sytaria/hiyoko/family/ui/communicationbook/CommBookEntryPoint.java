/*
 * Empty marker type that the generated Hilt component is cast to before injection.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

public interface CommBookEntryPoint {
}
