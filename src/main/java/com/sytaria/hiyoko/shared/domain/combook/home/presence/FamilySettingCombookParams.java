/*
 * An immutable pair of a family id and a setting combook id. Equality needs both ids to match, and
 * the hash and text form combine them in the order familyId, then settingCombookId.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class FamilySettingCombookParams {
    public final long familyId;
    public final long settingCombookId;

    public FamilySettingCombookParams(long familyId, long settingCombookId) {
        this.familyId = familyId;
        this.settingCombookId = settingCombookId;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Folds each long to an int, multiplies the first by 31 and adds the second. For example,
        // (3, 4) hashes to 93 + 4 = 97, while (4, 3) hashes to 124 + 3 = 127.
        hash = (int) (familyId ^ (familyId >>> 32)) * 31 + (int) (settingCombookId ^ (settingCombookId >>> 32));
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FamilySettingCombookParams)) return false;
        FamilySettingCombookParams other = (FamilySettingCombookParams) o;
        // Fields are compared in declaration order, and either mismatch returns false.
        if (this.familyId != other.familyId) return false;
        if (this.settingCombookId != other.settingCombookId) return false;
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(familyId=").append(familyId).append(", settingCombookId=");
        return builder.append(settingCombookId).append(")").toString();
    }
}
