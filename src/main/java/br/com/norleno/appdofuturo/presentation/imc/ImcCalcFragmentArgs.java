/*
 * Carries ImcCalcFragment's single boolean navigation argument, isRecalculate, in an untyped map
 * under that key. fromBundle and fromSavedStateHandle read the argument and fall back to false
 * when the key is absent. toBundle and toSavedStateHandle write it back, also defaulting to false.
 * The Builder either copies an existing instance's map or starts empty, and build copies that map
 * into a new instance.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ImcCalcFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. After fromBundle or fromSavedStateHandle it holds
     * isRecalculate, but an instance built from a no-argument Builder with no setter call leaves
     * it empty.
     */
    private final HashMap arguments = new HashMap();

    private ImcCalcFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ImcCalcFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ImcCalcFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ImcCalcFragmentArgs __result = new ImcCalcFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel its contents using
        // this app's classes.
        bundle.setClassLoader(ImcCalcFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isRecalculate")) {
            boolean isRecalculate;
            isRecalculate = bundle.getBoolean("isRecalculate");
            __result.arguments.put("isRecalculate", isRecalculate);
        } else {
            __result.arguments.put("isRecalculate", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ImcCalcFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ImcCalcFragmentArgs __result = new ImcCalcFragmentArgs();
        if (savedStateHandle.contains("isRecalculate")) {
            boolean isRecalculate;
            // Unboxing cast: a stored value that is null makes this throw NullPointerException,
            // and a value that is not a Boolean makes it throw ClassCastException.
            isRecalculate = (boolean) savedStateHandle.get("isRecalculate");
            __result.arguments.put("isRecalculate", isRecalculate);
        } else {
            __result.arguments.put("isRecalculate", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRecalculate() {
        // Unboxes the map value. On an instance whose map lacks the key, such as one built from an
        // empty Builder, the null unboxing throws NullPointerException.
        return (boolean) arguments.get("isRecalculate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The else branch writes false so that the bundle always carries the key, matching the
        // default applied when the argument is read back.
        if (arguments.containsKey("isRecalculate")) {
            boolean isRecalculate = (boolean) arguments.get("isRecalculate");
            __result.putBoolean("isRecalculate", isRecalculate);
        } else {
            __result.putBoolean("isRecalculate", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isRecalculate")) {
            boolean isRecalculate = (boolean) arguments.get("isRecalculate");
            __result.set("isRecalculate", isRecalculate);
        } else {
            __result.set("isRecalculate", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImcCalcFragmentArgs that = (ImcCalcFragmentArgs) object;
        // Two instances are unequal when only one of them holds the key; otherwise their two flags
        // are compared.
        if (arguments.containsKey("isRecalculate") != that.arguments.containsKey("isRecalculate")) {
            return false;
        }
        return getIsRecalculate() == that.getIsRecalculate();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked values: true gives 31 * 1 + 1 = 32, and false gives 31.
        result = 31 * result + (getIsRecalculate() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImcCalcFragmentArgs{"
                + "isRecalculate=" + getIsRecalculate()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ImcCalcFragmentArgs original) {
            // The original's entries are copied into this builder's own map, so later setter calls
            // leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public ImcCalcFragmentArgs build() {
            // The constructor copies the builder's map, so setter calls made after build do not
            // alter instances already built.
            ImcCalcFragmentArgs result = new ImcCalcFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsRecalculate(boolean isRecalculate) {
            this.arguments.put("isRecalculate", isRecalculate);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRecalculate() {
            return (boolean) arguments.get("isRecalculate");
        }
    }
}
