// Stand-in for com.google.android.libraries.places:places (not served by this registry): TypeFilter.
package com.google.android.libraries.places.api.model;

public enum TypeFilter { ADDRESS }
