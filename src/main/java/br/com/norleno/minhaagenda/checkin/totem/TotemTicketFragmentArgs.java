/*
 * Holds the single required int argument, ticket, for the totem ticket destination and converts it
 * between a Bundle, a SavedStateHandle and this object. The value lives in an untyped HashMap
 * under the key "ticket". fromBundle and fromSavedStateHandle fill that map and throw when the key
 * is absent. toBundle and toSavedStateHandle copy the value back out only when it is present. The
 * nested Builder copies or seeds the same kind of map and passes it to the private map
 * constructor, which copies it again, so later Builder changes do not reach an object already
 * built.
 */
package br.com.norleno.minhaagenda.checkin.totem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TotemTicketFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the int is stored boxed as an Integer and unboxed by the casts
   * in the getters.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TotemTicketFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TotemTicketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TotemTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TotemTicketFragmentArgs __result = new TotemTicketFragmentArgs();
    // Sets the class loader before reading, since the Bundle may need it to unparcel its contents.
    bundle.setClassLoader(TotemTicketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticket")) {
      int ticket;
      ticket = bundle.getInt("ticket");
      __result.arguments.put("ticket", ticket);
    } else {
      // No default exists, so a missing ticket fails here rather than later inside getTicket.
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TotemTicketFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TotemTicketFragmentArgs __result = new TotemTicketFragmentArgs();
    if (savedStateHandle.contains("ticket")) {
      int ticket;
      // The value is unboxed on assignment, so a stored null throws NullPointerException and a
      // non-Integer value throws ClassCastException.
      ticket = savedStateHandle.get("ticket");
      __result.arguments.put("ticket", ticket);
    } else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTicket() {
    // Unboxes the stored Integer; every factory and Builder constructor shown puts the key, so the
    // entry is present for any object they create.
    return (int) arguments.get("ticket");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ticket")) {
      int ticket = (int) arguments.get("ticket");
      __result.putInt("ticket", ticket);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ticket")) {
      int ticket = (int) arguments.get("ticket");
      __result.set("ticket", ticket);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TotemTicketFragmentArgs that = (TotemTicketFragmentArgs) object;
    // Presence must match before values are compared; for example, tickets 7 and 7 are equal,
    // while 7 and 8 are not.
    if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
      return false;
    }
    if (getTicket() != that.getTicket()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 times the starting 1 plus the ticket, so ticket 5 gives 36; equal tickets always give
    // equal hashes, which matches equals.
    result = 31 * result + getTicket();
    return result;
  }

  @Override
  public String toString() {
    // Ticket 5 prints as TotemTicketFragmentArgs{ticket=5}.
    return "TotemTicketFragmentArgs{"
        + "ticket=" + getTicket()
        + "}";
  }

  /**
   * Mutable counterpart for making or altering an argument set. setTicket returns the Builder so
   * calls can be chained, and build snapshots its current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TotemTicketFragmentArgs original) {
      // Reads the original's private map directly and copies its ticket, so edits here leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int ticket) {
      // The ticket is required, so this constructor always starts the Builder with the key set.
      this.arguments.put("ticket", ticket);
    }

    @NonNull
    public TotemTicketFragmentArgs build() {
      TotemTicketFragmentArgs result = new TotemTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTicket(int ticket) {
      // Overwrites any earlier ticket; objects already built keep their own copied value.
      this.arguments.put("ticket", ticket);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTicket() {
      return (int) arguments.get("ticket");
    }
  }
}
