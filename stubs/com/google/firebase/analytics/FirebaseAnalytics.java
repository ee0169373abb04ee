// Stand-in for com.google.firebase:firebase-analytics (not served by this registry): FirebaseAnalytics.
// logEvent records each event in memory (getLoggedEvents) so tests can see what was logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    /** Events logged so far (name, parameters), oldest first. */
    public static List<Pair<String, Bundle>> getLoggedEvents() { return new ArrayList<>(events); }

    public static void clear() { events.clear(); }
}
