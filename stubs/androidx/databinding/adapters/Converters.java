// Stand-in for androidx.databinding:databinding-adapters (not served by this registry): Converters,
// the colour conversion a checked-in binding class calls.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) { return ColorStateList.valueOf(color); }
}
