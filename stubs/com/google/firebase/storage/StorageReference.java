// Stand-in for com.google.firebase:firebase-storage (not served by this registry): StorageReference.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final String path;

    StorageReference(String path) { this.path = path; }

    static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public StorageReference child(String pathString) { return new StorageReference(normalize(path + "/" + pathString)); }

    public String getPath() { return "/" + path; }

    /** Fails with an exception when nothing was put at this path. */
    public Task<Uri> getDownloadUrl() {
        String url = FirebaseStorage.downloadUrls.get(path);
        return url != null ? Tasks.forResult(Uri.parse(url)) : Tasks.forException(new Exception("No download URL was put for " + getPath()));
    }
}
