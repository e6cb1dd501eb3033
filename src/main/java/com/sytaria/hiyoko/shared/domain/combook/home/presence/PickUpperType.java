/*
 * Two values, USER and PICKUPER, with no attached data.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public enum PickUpperType {
    USER,
    PICKUPER;

    PickUpperType() {
    }
}
