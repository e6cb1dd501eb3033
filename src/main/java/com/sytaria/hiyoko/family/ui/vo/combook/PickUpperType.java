/*
 * Two plain constants, USER and PICKUPER, with no fields or behaviour.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

public enum PickUpperType {
    USER,
    PICKUPER;
}
