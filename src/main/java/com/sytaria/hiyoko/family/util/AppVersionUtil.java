/*
 * Compares a dotted version string against the fixed version 1.8.4, part by part as integers. Both
 * strings are split on dots and mapped to integer lists, then walked up to the longer length with
 * missing parts read as 0.
 */
package com.sytaria.hiyoko.family.util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AppVersionUtil {
    public static final int $stable = 0;

    public static final AppVersionUtil INSTANCE = new AppVersionUtil();

    // "." 区切りの各要素を数値として先頭から比較し、引数のバージョンが 1.8.4 より新しければ true
    public static boolean isVersionOutdated(String currentVersionName) {
        Iterable currentVersionParts = StringsKt.split("1.8.4", new String[]{"."}, false, 0);
        ArrayList<Integer> currentVersions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentVersionParts, 10));
        for (Object part : currentVersionParts) {
            // A part that is not a plain integer, such as 4-rc, counts as 0, so 1.9-rc compares as
            // 1.0 and gives false.
            Integer number = StringsKt.toIntOrNull((String) part);
            currentVersions.add(Integer.valueOf(number != null ? number : 0));
        }
        Iterable upVersionParts = StringsKt.split(currentVersionName, new String[]{"."}, false, 0);
        ArrayList<Integer> upVersions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upVersionParts, 10));
        for (Object part : upVersionParts) {
            Integer number = StringsKt.toIntOrNull((String) part);
            upVersions.add(Integer.valueOf(number != null ? number : 0));
        }
        int length = Math.max(currentVersions.size(), upVersions.size());
        for (int i = 0; i < length; i++) {
            Object currentPart = (i < 0 || i > CollectionsKt.getLastIndex(currentVersions)) ? 0 : currentVersions.get(i);
            int currentValue = ((Number) currentPart).intValue();
            Object upPart = (i < 0 || i > CollectionsKt.getLastIndex(upVersions)) ? 0 : upVersions.get(i);
            int upValue = ((Number) upPart).intValue();
            // The first differing part decides: for 1.10 the second parts are 8 and 10, so the
            // result is true.
            if (currentValue < upValue) {
                return true;
            }
            if (currentValue > upValue) {
                return false;
            }
        }
        // Reached only when every part matches after padding, so an equal version never counts as
        // newer.
        return false;
    }
}
