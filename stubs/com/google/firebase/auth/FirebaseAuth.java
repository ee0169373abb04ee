// Stand-in for com.google.firebase:firebase-auth (not served by this registry): FirebaseAuth. The project
// only obtains the instance (and hands it to FirebaseRepository), so the stand-in has nothing else.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }
}
