// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): EventListener.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
