/*
 * Provides the navigation actions from the check-in image-upload step: back to itself, on to
 * confirmation, or to an expanded image view. It also offers the three graph-wide actions from
 * CheckInNavGraphDirections. Every action is argument-free, so the caller supplies only the
 * returned NavDirections to navigate.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.CheckInNavGraphDirections;
import br.com.norleno.minhaagenda.R;

public class CheckInSendImageFragmentDirections {
  private CheckInSendImageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentSendImagemToFragmentSendImagem() {
    // Source and target in this action id are the same destination.
    return new ActionOnlyNavDirections(R.id.action_fragmentSendImagem_to_fragmentSendImagem);
  }

  @NonNull
  public static NavDirections actionFragmentSendImagemToFragmentCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSendImagem_to_fragmentCheckInConfirmation);
  }

  @NonNull
  public static NavDirections actionFragmentSendImagemToFexpandedImageFragment() {
    // The id is spelled fexpandedImageFragment; use it as it stands when referring to R.
    return new ActionOnlyNavDirections(R.id.action_fragmentSendImagem_to_fexpandedImageFragment);
  }

  @NonNull
  public static NavDirections actionToCompleteRegisterNavGraph() {
    return CheckInNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  @NonNull
  public static NavDirections actionToEditAddressNavGraph() {
    return CheckInNavGraphDirections.actionToEditAddressNavGraph();
  }

  @NonNull
  public static NavDirections actionToRegisterAddressNavGraph() {
    return CheckInNavGraphDirections.actionToRegisterAddressNavGraph();
  }
}
