/*
 * Three plain constants naming photo size variants; they carry no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.vo;

public enum PhotoType {
    ORIGINAL,
    THUMBNAIL,
    THUMBNAIL_LARGE,
}
