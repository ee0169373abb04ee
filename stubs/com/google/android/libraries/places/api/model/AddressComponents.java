// Stand-in for com.google.android.libraries.places:places (not served by this registry): AddressComponents.
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) { this.components = new ArrayList<>(components); }

    public static AddressComponents newInstance(List<AddressComponent> components) { return new AddressComponents(components); }

    public List<AddressComponent> asList() { return new ArrayList<>(components); }
}
