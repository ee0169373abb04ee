// Stand-in for com.google.android.libraries.places:places (not served by this registry): PlacesClient.
// Predictions are the put places whose name or address holds the query; fetchPlace returns a put place
// with the requested fields, or fails with an ApiException when none has that id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        for (Place place : Places.all()) {
            if (query.isEmpty()) break;
            String name = place.getName() == null ? "" : place.getName();
            String address = place.getAddress() == null ? "" : place.getAddress();
            if (!(name + " " + address).toLowerCase(Locale.ROOT).contains(query)) continue;
            // ADDRESS here only requires address components, while the SDK's filter keeps results
            // with a precise address.
            if (request.getTypeFilter() == TypeFilter.ADDRESS && place.getAddressComponents() == null) continue;
            if (!request.getCountries().isEmpty() && !inCountries(place, request.getCountries())) continue;
            predictions.add(new AutocompletePrediction(place.getId(), name, address));
        }
        // The task is already complete on return and lists every match in put order; the SDK's
        // task completes after a network call and gives at most five predictions.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : Places.all()) {
            if (place.getId().equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(place.withFields(request.getPlaceFields())));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place was put with id " + request.getPlaceId())));
    }

    /** A place without a country component is not restricted. */
    private static boolean inCountries(Place place, List<String> countries) {
        for (AddressComponent c : place.getAddressComponents() == null ? new ArrayList<AddressComponent>() : place.getAddressComponents().asList()) {
            if (c.getTypes().contains("country")) return countries.contains(c.getShortName());
        }
        return true;
    }
}
