// Stand-in for com.google.firebase:firebase-firestore (not served by this registry): FirebaseFirestoreException.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Only UNKNOWN here; Firestore's Code has many more values.
     */
    public enum Code { UNKNOWN }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() { return code; }
}
