// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): DocumentReference
// to one document of the in-memory store.
package com.google.firebase.firestore;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return path; }

    /**
     * No path check here, unlike Firestore, which rejects an invalid collection path with
     * IllegalArgumentException.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return Query.register(firestore, path, () -> new DocumentSnapshot(path, firestore.documents.get(path)), listener);
    }
}
