/*
 * Navigation directions from the documentation list to the detail screen. They carry three long
 * ids, which getArguments packs into a Bundle. Equality, hashing and toString all use those ids,
 * so two actions with the same ids compare equal and hash alike.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class DocumentationDetailNavAction implements NavDirections {
    public final long documentationId;

    public final long kidId;

    public final long schoolId;

    public final int actionId;

    public DocumentationDetailNavAction(long documentationId, long kidId, long schoolId) {
        this.documentationId = documentationId ;
        this.kidId = kidId;
        this.schoolId = schoolId;
        // The action id is fixed; only the three ids vary between instances.
        this.actionId = R.id.action_documentationListFragment_to_documentationDetailFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("documentationId", this.documentationId);
        bundle.putLong("kidId", this.kidId);
        bundle.putLong("schoolId", this.schoolId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the three ids only; actionId is constant for this class, so it needs no check.
        if (!(obj instanceof DocumentationDetailNavAction other)) {
            return false;
        }
        return this.documentationId  == other.documentationId  && this.kidId == other.kidId && this.schoolId == other.schoolId;
    }

    public int hashCode() {
        long documentationId = this.documentationId;
        // Folds each 64-bit id to 32 bits by XOR-ing its high and low halves, then combines the
        // results with multiplier 31. For ids 1, 2, 3 this gives (1*31+2)*31+3 = 1026.
        int i = (int) (documentationId ^ (documentationId >>> 32));
        long kidId = this.kidId;
        int result = ((i * 31) + ((int)( kidId ^ (kidId >>> 32)))) * 31;
        long schoolId = this.schoolId;
        return result + ((int) (schoolId ^ (schoolId >>> 32)));
    }

    public String toString() {
        return "ActionDocumentationListFragmentToDocumentationDetailFragment(documentationId=" + this.documentationId + ", kidId=" + this.kidId + ", schoolId=" + this.schoolId + ')';
    }
}
