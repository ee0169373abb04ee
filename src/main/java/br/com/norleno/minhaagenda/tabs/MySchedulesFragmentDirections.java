/*
 * Builds NavDirections for the actions that leave the my-schedules screen. Five methods wrap a
 * bare action id in ActionOnlyNavDirections. The totem-ticket action needs an int ticket, so it
 * returns a nested class that stores the value in a map and exposes it through getTicket. It
 * copies the value into a Bundle under the key "ticket" when the navigation component asks for
 * arguments. The private constructor leaves the static methods as the only entry point.
 */
package br.com.norleno.minhaagenda.tabs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

import java.util.HashMap;

public class MySchedulesFragmentDirections {
  private MySchedulesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMySchedulesFrgmentToDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_mySchedulesFrgment_to_detailFragment);
  }

  @NonNull
  public static NavDirections actionMySchedulesFrgmentToNewDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_mySchedulesFrgment_to_newDetailFragment);
  }

  @NonNull
  public static NavDirections actionMySchedulesFrgmentToPreparationInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_mySchedulesFrgment_to_preparationInstructionFragment);
  }

  @NonNull
  public static ActionMySchedulesFrgmentToTotemTicketFragment actionMySchedulesFrgmentToTotemTicketFragment(
      int ticket) {
    // The ticket is a required parameter, so every instance starts with the key already present.
    return new ActionMySchedulesFrgmentToTotemTicketFragment(ticket);
  }

  @NonNull
  public static NavDirections actionOrderDemandFragmentToNewFreeDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDemandFragment_to_newFreeDetailFragment);
  }

  @NonNull
  public static NavDirections actionMySchedulesFragmentToAssessmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_mySchedulesFragment_to_assessmentFragment);
  }

  public static class ActionMySchedulesFrgmentToTotemTicketFragment implements NavDirections {
    /**
     * Raw map of boxed values keyed by argument name; the unchecked int casts below rely on
     * "ticket" holding an Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionMySchedulesFrgmentToTotemTicketFragment(int ticket) {
      this.arguments.put("ticket", ticket);
    }

    @NonNull
    public ActionMySchedulesFrgmentToTotemTicketFragment setTicket(int ticket) {
      this.arguments.put("ticket", ticket);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check keeps an absent argument out of the Bundle instead of failing while unboxing
      // it.
      if (arguments.containsKey("ticket")) {
        int ticket = (int) arguments.get("ticket");
        __result.putInt("ticket", ticket);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mySchedulesFrgment_to_totemTicketFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTicket() {
      return (int) arguments.get("ticket");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMySchedulesFrgmentToTotemTicketFragment that = (ActionMySchedulesFrgmentToTotemTicketFragment) object;
      // Key presence is compared first, so two instances match only when both hold the ticket or
      // both lack it, before their values are compared.
      if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
        return false;
      }
      if (getTicket() != that.getTicket()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: ticket 7 gives 31 * 1 + 7 = 38, then 38 * 31 plus the action id; equal instances
      // share both inputs, so their hash codes agree.
      result = 31 * result + getTicket();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySchedulesFrgmentToTotemTicketFragment(actionId=" + getActionId() + "){"
          + "ticket=" + getTicket()
          + "}";
    }
  }
}
