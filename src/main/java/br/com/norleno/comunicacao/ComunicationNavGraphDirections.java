/*
 * Builds two navigation actions, each an ActionOnlyNavDirections holding just an action id and no
 * arguments. The private constructor leaves the static methods as the only entry points.
 */
package br.com.norleno.comunicacao;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ComunicationNavGraphDirections {
  private ComunicationNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionToPhoneNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_phone_nav_graph);
  }

  @NonNull
  public static NavDirections actionToEmailNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_to_email_nav_graph);
  }
}
