// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): ListenerRegistration.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
