// Stand-in for com.google.firebase:firebase-config (not served by this registry): FirebaseRemoteConfig.
// Values live in memory; a test or the run places them with put(key, value). Reads answer from that
// store only (unknown keys give "" / false, as for a key with no value); fetchAndActivate succeeds
// unless failFetch(exception) was called.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> values = new HashMap<>();
    private static Exception fetchError;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public static void put(String key, Object value) { values.put(key, String.valueOf(value)); }

    /** Makes every later fetch fail with this exception (null: fetches succeed again). */
    public static void failFetch(Exception exception) { fetchError = exception; }

    public static void clear() {
        values.clear();
        fetchError = null;
    }

    public Task<Boolean> fetchAndActivate() {
        return fetchError != null ? Tasks.forException(fetchError) : Tasks.forResult(true);
    }

    public Task<Boolean> activate() { return Tasks.forResult(false); }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** Like the library: "true"/"1"/"yes"/"on"/"y" read as true, anything else as false. */
    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }
}
