package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Stand-in for the part of databinding-adapters the generated bindings call (android:checked). */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
