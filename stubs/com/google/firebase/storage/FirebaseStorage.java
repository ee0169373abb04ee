// Stand-in for com.google.firebase:firebase-storage (not served by this registry): FirebaseStorage.
// A test or the run registers download URLs with put(path, url); getDownloadUrl answers from them only.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    static final Map<String, String> downloadUrls = new HashMap<>();

    public static FirebaseStorage getInstance() { return INSTANCE; }

    public static void put(String path, String downloadUrl) { downloadUrls.put(StorageReference.normalize(path), downloadUrl); }

    public static void clear() { downloadUrls.clear(); }

    public StorageReference getReference() { return new StorageReference(""); }
}
