// Stand-in for com.google.android.libraries.places:places (not served by this registry): Places.
// Places live in memory; a test or the run puts them with put(place). PlacesClient answers from them only.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Places {
    private static final Map<String, Place> places = new LinkedHashMap<>();
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String apiKey) { Places.apiKey = apiKey; }

    public static boolean isInitialized() { return apiKey != null; }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }

    public static void put(Place place) { places.put(place.getId(), place); }

    public static void clear() { places.clear(); }

    /** The places put so far, in the order they were put (for PlacesClient). */
    public static List<Place> all() { return new ArrayList<>(places.values()); }
}
