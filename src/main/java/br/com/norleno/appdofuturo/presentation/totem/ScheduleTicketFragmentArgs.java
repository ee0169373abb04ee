/*
 * Carries the single required navigation argument "ticket", a non-null String, into the
 * ScheduleTicketFragment destination and back out. Instances are read from a Bundle or
 * SavedStateHandle by the static factories, or assembled through the nested Builder, and every
 * path keeps the value in one HashMap under the key "ticket". toBundle and toSavedStateHandle
 * write that same key back, so what one side writes the other reads unchanged. Each place where a
 * new value enters rejects a missing or null ticket with IllegalArgumentException, which is what
 * lets getTicket be annotated non-null.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScheduleTicketFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getTicket, equals, hashCode, toBundle and toSavedStateHandle
   * all read the "ticket" entry from it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static factories use it, and they put "ticket" before
   * returning.
   */
  private ScheduleTicketFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScheduleTicketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleTicketFragmentArgs __result = new ScheduleTicketFragmentArgs();
    // Sets the bundle's class loader before any read, so parcelled values are unmarshalled with
    // this class's loader rather than the default one.
    bundle.setClassLoader(ScheduleTicketFragmentArgs.class.getClassLoader());
    // Absent key and present-but-null are separate failures: the else branch reports a missing
    // argument with no default, the inner check a null value.
    if (bundle.containsKey("ticket")) {
      String ticket;
      ticket = bundle.getString("ticket");
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticket", ticket);
    } else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleTicketFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleTicketFragmentArgs __result = new ScheduleTicketFragmentArgs();
    // Same rules as fromBundle, reading from the handle's stored state; no class loader step is
    // needed here.
    if (savedStateHandle.contains("ticket")) {
      String ticket;
      ticket = savedStateHandle.get("ticket");
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticket", ticket);
    } else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTicket() {
    // Unchecked cast: every construction path stores a String under "ticket", so this returns
    // non-null for any instance built through the factories or Builder.
    return (String) arguments.get("ticket");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard only matters for an empty map; for any built instance the ticket is
    // written as a String entry.
    if (arguments.containsKey("ticket")) {
      String ticket = (String) arguments.get("ticket");
      __result.putString("ticket", ticket);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ticket")) {
      String ticket = (String) arguments.get("ticket");
      __result.set("ticket", ticket);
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
    ScheduleTicketFragmentArgs that = (ScheduleTicketFragmentArgs) object;
    // Compares presence first, then values with null equal only to null, so two instances match
    // only when both carry the same ticket text.
    if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
      return false;
    }
    if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and mixes in the ticket's hash with factor 31; e.g. a ticket whose hashCode is 5
    // gives 31*1+5 = 36, and equal tickets give equal hashes as equals requires.
    int result = 1;
    result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleTicketFragmentArgs{"
        + "ticket=" + getTicket()
        + "}";
  }

  /**
   * Mutable helper for creating or altering arguments; build() snapshots its map into a new
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ScheduleTicketFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setTicket afterwards does not
      // change original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String ticket) {
      // Checks at run time too, since @NonNull is only an annotation and does not itself block a
      // null argument.
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
    }

    @NonNull
    public ScheduleTicketFragmentArgs build() {
      ScheduleTicketFragmentArgs result = new ScheduleTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTicket(@NonNull String ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTicket() {
      return (String) arguments.get("ticket");
    }
  }
}
