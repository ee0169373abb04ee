/*
 * Supplies the three navigation actions from the new image-upload step: to itself, to the new
 * check-in confirmation and to the expanded image view. Each is an ActionOnlyNavDirections with no
 * arguments. None of the graph-wide actions are offered here.
 */
package br.com.norleno.minhaagenda.checkin.steps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.minhaagenda.R;

public class NewCheckInSendImageFragmentDirections {
  private NewCheckInSendImageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewFragmentSendImageToNewFragmentSendImage() {
    // Re-enters this same destination; nothing is passed along with it.
    return new ActionOnlyNavDirections(R.id.action_newFragmentSendImage_to_newFragmentSendImage);
  }

  @NonNull
  public static NavDirections actionNewFragmentSendImageToFragmentNewCheckInConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_newFragmentSendImage_to_fragmentNewCheckInConfirmation);
  }

  @NonNull
  public static NavDirections actionNewFragmentSendImageToExpandedImageFragment() {
    return new ActionOnlyNavDirections(R.id.action_newFragmentSendImage_to_expandedImageFragment);
  }
}
