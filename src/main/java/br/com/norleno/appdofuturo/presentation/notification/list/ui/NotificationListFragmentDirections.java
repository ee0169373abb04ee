/*
 * Builds the navigation actions that start from the notification list screen. Two local actions
 * carry no arguments, and the health-care action is its own class that stores seven required
 * strings in a map and copies them into a Bundle when the navigation component asks for arguments.
 * Every remaining method forwards to MainNavGraphDirections. A caller creates the health-care
 * action with all seven values, may replace any of them through chained setters, and passes it to
 * a NavController, which reads getActionId and getArguments. Three values are stored under keys
 * that differ from their parameter names, and those keys are what the destination receives.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class NotificationListFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private NotificationListFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections supplies only the action id and an empty Bundle, so no values reach
   * the profile screen through this action.
   */
  public static NavDirections actionNotificationListFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_NotificationListFragment_to_profileFragment);
  }

  /**
   * Each of the seven values must be non-null: the constructor checks them in parameter order and
   * throws IllegalArgumentException naming the first null one. For example, a null url with all
   * others set fails on url, and no action is returned.
   */
  public static ActionNotificationListFragmentToHealthCareScreen actionNotificationListFragmentToHealthCareScreen(
      String customerId, String title, String message, String buttonText, String buttonAction,
      String url, String analyticsLabel) {
    return new ActionNotificationListFragmentToHealthCareScreen(customerId, title, message, buttonText, buttonAction, url, analyticsLabel);
  }

  /**
   * Like the profile action, this passes no arguments.
   */
  public static NavDirections actionNotificationListFragmentToCheckinCarouselFragment() {
    return new ActionOnlyNavDirections(R.id.action_NotificationListFragment_to_checkinCarouselFragment);
  }

  /**
   * This and the following methods return what MainNavGraphDirections builds, so the destinations
   * and arguments of these global actions are defined there, not in this class.
   */
  public static NavDirections startMoreGraph() {
    return MainNavGraphDirections.startMoreGraph();
  }

  public static NavDirections actionToNewGraph() {
    return MainNavGraphDirections.actionToNewGraph();
  }

  public static NavDirections actionToMySchedules() {
    return MainNavGraphDirections.actionToMySchedules();
  }

  public static NavDirections actionToResultItensNavGraph() {
    return MainNavGraphDirections.actionToResultItensNavGraph();
  }

  public static NavDirections actionToResultViewPdfNavGraph() {
    return MainNavGraphDirections.actionToResultViewPdfNavGraph();
  }

  public static NavDirections actionToResultResultListNavGraph() {
    return MainNavGraphDirections.actionToResultResultListNavGraph();
  }

  public static NavDirections actionToLgpdNavGraph() {
    return MainNavGraphDirections.actionToLgpdNavGraph();
  }

  public static NavDirections actionToTermsNavGraph() {
    return MainNavGraphDirections.actionToTermsNavGraph();
  }

  public static NavDirections actionToLgpdPdfNavGraph() {
    return MainNavGraphDirections.actionToLgpdPdfNavGraph();
  }

  /**
   * This is the only forwarded action that takes a value; the LoggedFeature is passed through and
   * the specific ActionToLoggedFeature type is returned.
   */
  public static MainNavGraphDirections.ActionToLoggedFeature actionToLoggedFeature(
      LoggedFeature featureName) {
    return MainNavGraphDirections.actionToLoggedFeature(featureName);
  }

  public static NavDirections actionToNotificationFeature() {
    return MainNavGraphDirections.actionToNotificationFeature();
  }

  public static NavDirections actionToAddressList() {
    return MainNavGraphDirections.actionToAddressList();
  }

  public static NavDirections actionToContactList() {
    return MainNavGraphDirections.actionToContactList();
  }

  public static NavDirections actionToMedicalCareList() {
    return MainNavGraphDirections.actionToMedicalCareList();
  }

  public static NavDirections actionToAddressNavGraph() {
    return MainNavGraphDirections.actionToAddressNavGraph();
  }

  public static NavDirections actionToEditAddressNavGraph() {
    return MainNavGraphDirections.actionToEditAddressNavGraph();
  }

  public static NavDirections actionToPhoneNavGraph() {
    return MainNavGraphDirections.actionToPhoneNavGraph();
  }

  public static NavDirections actionToEmailNavGraph() {
    return MainNavGraphDirections.actionToEmailNavGraph();
  }

  public static NavDirections actionToComunicationNavGraph() {
    return MainNavGraphDirections.actionToComunicationNavGraph();
  }

  public static NavDirections actionToPrivacyPortalNavGraph() {
    return MainNavGraphDirections.actionToPrivacyPortalNavGraph();
  }

  public static NavDirections actionToLoginCpfNavGraph() {
    return MainNavGraphDirections.actionToLoginCpfNavGraph();
  }

  public static NavDirections actionToLoginTokenValidateNavGraph() {
    return MainNavGraphDirections.actionToLoginTokenValidateNavGraph();
  }

  public static NavDirections actionToPointOfCareNavGraph() {
    return MainNavGraphDirections.actionToPointOfCareNavGraph();
  }

  public static NavDirections actionToCompleteRegisterNavGraph() {
    return MainNavGraphDirections.actionToCompleteRegisterNavGraph();
  }

  public static NavDirections actionToSocialNameNavGraph() {
    return MainNavGraphDirections.actionToSocialNameNavGraph();
  }

  public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
    return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
  }

  /**
   * Carries the seven values for the health-care action. They live in one map keyed by the Bundle
   * key names, and the getters, getArguments, equals and hashCode all read through those keys.
   * Instances can be changed through the setters and equality follows the current values, so an
   * instance stored in a hash-based collection must not be changed afterwards.
   */
  public static class ActionNotificationListFragmentToHealthCareScreen implements NavDirections {
    /**
     * The map is raw, but only the constructor and setters write to it and they store only
     * non-null Strings, so the String casts when reading it always succeed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores alternate value by value; a thrown exception leaves the constructor, so a
     * half-filled instance never reaches the caller.
     */
    private ActionNotificationListFragmentToHealthCareScreen(String customerId, String title,
        String message, String buttonText, String buttonAction, String url, String analyticsLabel) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // title is stored under titleScreen; likewise message goes under messageScreen and
      // buttonText under buttonName, while the other four keys equal their parameter names.
      this.arguments.put("titleScreen", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageScreen", message);
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonName", buttonText);
      if (buttonAction == null) {
        throw new IllegalArgumentException("Argument \"buttonAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonAction", buttonAction);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (analyticsLabel == null) {
        throw new IllegalArgumentException("Argument \"analyticsLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsLabel", analyticsLabel);
    }

    /**
     * Each setter repeats the constructor's null check, overwrites a single entry and returns
     * this, so calls chain: action.setUrl(u).setAnalyticsLabel(l) replaces two values on the same
     * object.
     */
    public ActionNotificationListFragmentToHealthCareScreen setCustomerId(String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      return this;
    }

    /**
     * Writes the titleScreen key, the same one the constructor uses for title.
     */
    public ActionNotificationListFragmentToHealthCareScreen setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titleScreen", title);
      return this;
    }

    /**
     * Writes messageScreen, matching the constructor's key for message.
     */
    public ActionNotificationListFragmentToHealthCareScreen setMessage(String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageScreen", message);
      return this;
    }

    /**
     * Writes buttonName, matching the constructor's key for buttonText.
     */
    public ActionNotificationListFragmentToHealthCareScreen setButtonText(
        String buttonText) {
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonName", buttonText);
      return this;
    }

    public ActionNotificationListFragmentToHealthCareScreen setButtonAction(
        String buttonAction) {
      if (buttonAction == null) {
        throw new IllegalArgumentException("Argument \"buttonAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonAction", buttonAction);
      return this;
    }

    public ActionNotificationListFragmentToHealthCareScreen setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    public ActionNotificationListFragmentToHealthCareScreen setAnalyticsLabel(
        String analyticsLabel) {
      if (analyticsLabel == null) {
        throw new IllegalArgumentException("Argument \"analyticsLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsLabel", analyticsLabel);
      return this;
    }

    /**
     * Builds a new Bundle on every call by copying each stored entry under its own key. Since the
     * constructor fills all seven keys and none is ever removed, every containsKey test passes; a
     * title of "Hi" ends up as the Bundle string "titleScreen" = "Hi".
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("customerId")) {
        String customerId = (String) arguments.get("customerId");
        __result.putString("customerId", customerId);
      }
      if (arguments.containsKey("titleScreen")) {
        String title = (String) arguments.get("titleScreen");
        __result.putString("titleScreen", title);
      }
      if (arguments.containsKey("messageScreen")) {
        String message = (String) arguments.get("messageScreen");
        __result.putString("messageScreen", message);
      }
      if (arguments.containsKey("buttonName")) {
        String buttonText = (String) arguments.get("buttonName");
        __result.putString("buttonName", buttonText);
      }
      if (arguments.containsKey("buttonAction")) {
        String buttonAction = (String) arguments.get("buttonAction");
        __result.putString("buttonAction", buttonAction);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("analyticsLabel")) {
        String analyticsLabel = (String) arguments.get("analyticsLabel");
        __result.putString("analyticsLabel", analyticsLabel);
      }
      return __result;
    }

    /**
     * Getters read by Bundle key, so getTitle returns the titleScreen entry; after construction
     * they never return null.
     */
    @SuppressWarnings("unchecked")
    public String getCustomerId() {
      return (String) arguments.get("customerId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("titleScreen");
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("messageScreen");
    }

    @SuppressWarnings("unchecked")
    public String getButtonText() {
      return (String) arguments.get("buttonName");
    }

    @SuppressWarnings("unchecked")
    public String getButtonAction() {
      return (String) arguments.get("buttonAction");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getAnalyticsLabel() {
      return (String) arguments.get("analyticsLabel");
    }

    /**
     * Two actions are equal when, for each of the seven keys, both have it or both lack it and the
     * values match, and their action ids match. The getClass comparison means an instance of a
     * subclass never equals one of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationListFragmentToHealthCareScreen that = (ActionNotificationListFragmentToHealthCareScreen) object;
      if (arguments.containsKey("customerId") != that.arguments.containsKey("customerId")) {
        return false;
      }
      // A null-tolerant comparison: both null counts as a match, one null as a mismatch, and
      // otherwise String.equals decides; the same pattern repeats for each key below.
      if (getCustomerId() != null ? !getCustomerId().equals(that.getCustomerId()) : that.getCustomerId() != null) {
        return false;
      }
      if (arguments.containsKey("titleScreen") != that.arguments.containsKey("titleScreen")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("messageScreen") != that.arguments.containsKey("messageScreen")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("buttonName") != that.arguments.containsKey("buttonName")) {
        return false;
      }
      if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
        return false;
      }
      if (arguments.containsKey("buttonAction") != that.arguments.containsKey("buttonAction")) {
        return false;
      }
      if (getButtonAction() != null ? !getButtonAction().equals(that.getButtonAction()) : that.getButtonAction() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("analyticsLabel") != that.arguments.containsKey("analyticsLabel")) {
        return false;
      }
      if (getAnalyticsLabel() != null ? !getAnalyticsLabel().equals(that.getAnalyticsLabel()) : that.getAnalyticsLabel() != null) {
        return false;
      }
      // getActionId returns one constant for this class, so once the classes match this check
      // always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the seven values in a fixed order with the multiplier 31, starting from 1, then adds
     * the action id, using the same fields as equals so equal actions hash alike. With value
     * hashes h1 and h2, after two steps the result is 31 * (31 + h1) + h2 = 961 + 31*h1 + h2, and
     * int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCustomerId() != null ? getCustomerId().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
      result = 31 * result + (getButtonAction() != null ? getButtonAction().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getAnalyticsLabel() != null ? getAnalyticsLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Labels values by their parameter names (title, message, buttonText) rather than by their
     * Bundle keys, so this text differs from what getArguments produces.
     */
    @Override
    public String toString() {
      return "ActionNotificationListFragmentToHealthCareScreen(actionId=" + getActionId() + "){"
          + "customerId=" + getCustomerId()
          + ", title=" + getTitle()
          + ", message=" + getMessage()
          + ", buttonText=" + getButtonText()
          + ", buttonAction=" + getButtonAction()
          + ", url=" + getUrl()
          + ", analyticsLabel=" + getAnalyticsLabel()
          + "}";
    }

    /**
     * A fixed navigation resource id; the NavController uses it to find the destination this
     * action leads to.
     */
    @Override
    public int getActionId() {
      return R.id.action_NotificationListFragment_to_healthCareScreen;
    }
  }
}
