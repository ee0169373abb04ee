// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): QuerySnapshot,
// the documents a Query matched.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) { this.documents = documents; }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public boolean isEmpty() { return documents.isEmpty(); }

    public int size() { return documents.size(); }

    /**
     * Compares the documents only, unlike Firestore, which also compares the query and metadata.
     */
    @Override public boolean equals(Object o) {
        return o instanceof QuerySnapshot && documents.equals(((QuerySnapshot) o).documents);
    }

    @Override public int hashCode() { return documents.hashCode(); }
}
