/*
 * Typed holder for the single required navigation argument of ExamManualDetailFragment, an
 * ExamManual stored under the key "examManual". fromBundle and fromSavedStateHandle read it back,
 * rejecting a missing or null value; toBundle and toSavedStateHandle write it out again, choosing
 * Parcelable or Serializable storage by ExamManual's type. The nested Builder is the other way to
 * create an instance, and both paths fill the same internal map, which equals, hashCode and
 * toString read through getExamManual.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import br.com.norleno.appdofuturo.domain.ExamManual;

import java.io.Serializable;
import java.util.HashMap;

public class ExamManualDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every path that fills it rejects a null value or copies a map
   * already checked, so after construction the "examManual" entry is present.
   */
  private final HashMap arguments = new HashMap();

  private ExamManualDetailFragmentArgs() {
  }

  private ExamManualDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamManualDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExamManualDetailFragmentArgs __result = new ExamManualDetailFragmentArgs();
    // Sets the class loader before reading so the bundle can unmarshal ExamManual, an app class
    // the default loader may not find; without it bundle.get can fail on a parcelled value.
    bundle.setClassLoader(ExamManualDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("examManual")) {
      // Checks ExamManual.class itself, not the value: if ExamManual were neither Parcelable nor
      // Serializable the argument could not have been stored, so it throws instead of casting.
      if (Parcelable.class.isAssignableFrom(ExamManual.class)
          || Serializable.class.isAssignableFrom(ExamManual.class)) {
        ExamManual examManual = (ExamManual) bundle.get("examManual");
        if (examManual == null) {
          throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("examManual", examManual);
      } else {
        throw new UnsupportedOperationException(ExamManual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"examManual\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamManualDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ExamManualDetailFragmentArgs __result = new ExamManualDetailFragmentArgs();
    // Unlike fromBundle there is no class-loader step or type check; the value is cast straight
    // from the handle.
    if (savedStateHandle.contains("examManual")) {
      ExamManual examManual = (ExamManual) savedStateHandle.get("examManual");
      if (examManual == null) {
        throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("examManual", examManual);
    } else {
      throw new IllegalArgumentException("Required argument \"examManual\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ExamManual getExamManual() {
    return (ExamManual) arguments.get("examManual");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("examManual")) {
      ExamManual examManual = (ExamManual) arguments.get("examManual");
      // A null value also takes the Parcelable branch, since Parcelable.class.cast(null) returns
      // null; a non-null value of a Serializable-only ExamManual takes the second branch.
      if (Parcelable.class.isAssignableFrom(ExamManual.class) || examManual == null) {
        __result.putParcelable("examManual", (Parcelable) Parcelable.class.cast(examManual));
      } else if (Serializable.class.isAssignableFrom(ExamManual.class)) {
        __result.putSerializable("examManual", (Serializable) Serializable.class.cast(examManual));
      } else {
        throw new UnsupportedOperationException(ExamManual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("examManual")) {
      ExamManual examManual = (ExamManual) arguments.get("examManual");
      if (Parcelable.class.isAssignableFrom(ExamManual.class) || examManual == null) {
        __result.set("examManual", (Parcelable) Parcelable.class.cast(examManual));
      } else if (Serializable.class.isAssignableFrom(ExamManual.class)) {
        __result.set("examManual", (Serializable) Serializable.class.cast(examManual));
      } else {
        throw new UnsupportedOperationException(ExamManual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExamManualDetailFragmentArgs that = (ExamManualDetailFragmentArgs) object;
    // Key presence is compared first; then the values via equals, with two nulls counting as
    // equal.
    if (arguments.containsKey("examManual") != that.arguments.containsKey("examManual")) {
      return false;
    }
    if (getExamManual() != null ? !getExamManual().equals(that.getExamManual()) : that.getExamManual() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For a value whose hashCode is h the result is 31 * 1 + h = 31 + h; with a null value it is
    // 31.
    result = 31 * result + (getExamManual() != null ? getExamManual().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ExamManualDetailFragmentArgs{"
        + "examManual=" + getExamManual()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExamManual examManual) {
      if (examManual == null) {
        throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examManual", examManual);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExamManualDetailFragmentArgs original) {
      // Copies the original's entries so later setExamManual calls on this builder leave the
      // original args unchanged; the ExamManual object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ExamManualDetailFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so setting a new value on the
      // builder after build does not change the returned args.
      ExamManualDetailFragmentArgs result = new ExamManualDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExamManual(@NonNull ExamManual examManual) {
      // Same null rejection as the ExamManual constructor, so a Builder never holds a null value.
      if (examManual == null) {
        throw new IllegalArgumentException("Argument \"examManual\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examManual", examManual);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExamManual getExamManual() {
      return (ExamManual) arguments.get("examManual");
    }
  }
}
