/*
 * Pairs a docId with a kidId as an immutable value compared field by field, with a hash that mixes
 * both ids, so instances can key maps by the pair and equal pairs always hash alike.
 */
package com.sytaria.hiyoko.shared.domain.documentation;

public final class DocumentIdKidIdParams {
    public final long docId;
    public final long kidId;

    public DocumentIdKidIdParams(long docId, long kidId) {
        this.docId = docId;
        this.kidId = kidId;
    }

    @Override
    public final int hashCode() {
        long docId = this.docId;
        long kidId = this.kidId;
        // Each id is folded to 32 bits by XORing its halves, then docId's part is multiplied by 31
        // and added to kidId's; docId 1 and kidId 2 give 31 + 2 = 33, while docId 2 and kidId 1
        // give 63, so swapped ids usually differ.
        return (int) (kidId ^ (kidId >>> 32)) + (((int) (docId ^ (docId >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(docId=").append(docId).append(", kidId=");
        return builder.append(kidId).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentIdKidIdParams)) {
            return false;
        }
        DocumentIdKidIdParams other = (DocumentIdKidIdParams) o;
        long docId = other.docId;
        if (this.docId != docId) {
            return false;
        }
        return kidId == other.kidId;
    }
}
