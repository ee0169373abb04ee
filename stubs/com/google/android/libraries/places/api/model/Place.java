// Stand-in for com.google.android.libraries.places:places (not served by this registry): Place, its
// Field and Type names, and a builder for tests and runs to put places with.
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class Place {
    /**
     * TYPES is listed, but a place here holds no types and withFields keeps nothing for it, while
     * the SDK's Place returns them through getTypes.
     */
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, TYPES }

    public enum Type {
        ADMINISTRATIVE_AREA_LEVEL_1, ADMINISTRATIVE_AREA_LEVEL_2, COUNTRY, LOCALITY, NEIGHBORHOOD,
        POSTAL_CODE, POSTAL_CODE_PREFIX, ROUTE, STREET_NUMBER, SUBLOCALITY, SUBLOCALITY_LEVEL_1
    }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;

    private Place(String id, String name, String address, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
    }

    public static Builder builder() { return new Builder(); }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getAddress() { return address; }

    public AddressComponents getAddressComponents() { return addressComponents; }

    /** This place with only the given fields (and the id) filled. */
    public Place withFields(List<Field> fields) {
        return new Place(id, fields.contains(Field.NAME) ? name : null, fields.contains(Field.ADDRESS) ? address : null,
                fields.contains(Field.ADDRESS_COMPONENTS) ? addressComponents : null);
    }

    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private AddressComponents addressComponents;

        public Builder setId(String id) { this.id = id; return this; }

        public Builder setName(String name) { this.name = name; return this; }

        public Builder setAddress(String address) { this.address = address; return this; }

        public Builder setAddressComponents(AddressComponents addressComponents) { this.addressComponents = addressComponents; return this; }

        public Place build() { return new Place(id, name, address, addressComponents); }
    }
}
