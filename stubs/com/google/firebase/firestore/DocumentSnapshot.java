// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): DocumentSnapshot,
// a copy of one document's fields (null data when the document does not exist).
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data == null ? null : new LinkedHashMap<>(data);
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data == null ? null : new LinkedHashMap<>(data); }

    @Override public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && path.equals(((DocumentSnapshot) o).path)
                && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override public int hashCode() { return path.hashCode(); }
}
