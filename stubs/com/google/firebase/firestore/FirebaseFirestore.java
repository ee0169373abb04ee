// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): FirebaseFirestore.
// Documents live in memory; a test or the run places them with put(path, data). Every read answers
// from that store, and active snapshot listeners fire again (on the main looper) when it changes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path ("cosmic/FM/news/n1") to its fields. */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    /** Collection or document path to the message of the error its listeners get. */
    final Map<String, String> errors = new HashMap<>();
    final List<Runnable> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Places (or replaces) the document at documentPath. */
    public static void put(String documentPath, Map<String, ?> data) {
        INSTANCE.documents.put(documentPath, new LinkedHashMap<>(data));
        INSTANCE.changed();
    }

    public static void remove(String documentPath) {
        INSTANCE.documents.remove(documentPath);
        INSTANCE.changed();
    }

    /** Listeners on this collection or document path get a FirebaseFirestoreException until clear(). */
    public static void putError(String path, String message) {
        INSTANCE.errors.put(path, message);
        INSTANCE.changed();
    }

    public static void clear() {
        INSTANCE.documents.clear();
        INSTANCE.errors.clear();
        INSTANCE.listeners.clear();
    }

    void changed() {
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
