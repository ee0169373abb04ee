/*
 * Supplies the navigation actions available from ImcCalcFragment. There is one local action, to
 * the result fragment. Each of the other methods returns the same-named action from
 * MainNavGraphDirections, so each shared action is defined once in the main graph and only
 * re-exposed here.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.appdofuturo.MainNavGraphDirections;
import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature;

public class ImcCalcFragmentDirections {
    /**
     * Private constructor: the class only holds static methods and is not meant to be
     * instantiated.
     */
    private ImcCalcFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionImcCalcFragmentToImcResultFragment() {
        // ActionOnlyNavDirections carries just the action id and an empty argument bundle, because
        // this transition passes no arguments.
        return new ActionOnlyNavDirections(R.id.action_imcCalcFragment_to_imcResultFragment);
    }

    @NonNull
    public static NavDirections startMoreGraph() {
        // Delegating means that a change to the action's target in the main graph also takes
        // effect from this screen.
        return MainNavGraphDirections.startMoreGraph();
    }

    @NonNull
    public static NavDirections actionToNewGraph() {
        // Like every method from here to the end except actionToLoggedFeature, this takes no
        // arguments and returns the MainNavGraphDirections action of the same name unchanged.
        return MainNavGraphDirections.actionToNewGraph();
    }

    @NonNull
    public static NavDirections actionToMySchedules() {
        return MainNavGraphDirections.actionToMySchedules();
    }

    @NonNull
    public static NavDirections actionToResultItensNavGraph() {
        return MainNavGraphDirections.actionToResultItensNavGraph();
    }

    @NonNull
    public static NavDirections actionToResultViewPdfNavGraph() {
        return MainNavGraphDirections.actionToResultViewPdfNavGraph();
    }

    @NonNull
    public static NavDirections actionToResultResultListNavGraph() {
        return MainNavGraphDirections.actionToResultResultListNavGraph();
    }

    @NonNull
    public static NavDirections actionToLgpdNavGraph() {
        return MainNavGraphDirections.actionToLgpdNavGraph();
    }

    @NonNull
    public static NavDirections actionToTermsNavGraph() {
        return MainNavGraphDirections.actionToTermsNavGraph();
    }

    @NonNull
    public static NavDirections actionToLgpdPdfNavGraph() {
        return MainNavGraphDirections.actionToLgpdPdfNavGraph();
    }

    /**
     * This is the only method here that takes an argument. It returns the specific
     * ActionToLoggedFeature type instead of plain NavDirections, so the caller keeps typed access
     * to the featureName it carries.
     */
    @NonNull
    public static MainNavGraphDirections.ActionToLoggedFeature actionToLoggedFeature(
            LoggedFeature featureName) {
        return MainNavGraphDirections.actionToLoggedFeature(featureName);
    }

    @NonNull
    public static NavDirections actionToNotificationFeature() {
        return MainNavGraphDirections.actionToNotificationFeature();
    }

    @NonNull
    public static NavDirections actionToAddressList() {
        return MainNavGraphDirections.actionToAddressList();
    }

    @NonNull
    public static NavDirections actionToContactList() {
        return MainNavGraphDirections.actionToContactList();
    }

    @NonNull
    public static NavDirections actionToMedicalCareList() {
        return MainNavGraphDirections.actionToMedicalCareList();
    }

    @NonNull
    public static NavDirections actionToAddressNavGraph() {
        return MainNavGraphDirections.actionToAddressNavGraph();
    }

    @NonNull
    public static NavDirections actionToEditAddressNavGraph() {
        return MainNavGraphDirections.actionToEditAddressNavGraph();
    }

    @NonNull
    public static NavDirections actionToPhoneNavGraph() {
        return MainNavGraphDirections.actionToPhoneNavGraph();
    }

    @NonNull
    public static NavDirections actionToEmailNavGraph() {
        return MainNavGraphDirections.actionToEmailNavGraph();
    }

    @NonNull
    public static NavDirections actionToComunicationNavGraph() {
        return MainNavGraphDirections.actionToComunicationNavGraph();
    }

    @NonNull
    public static NavDirections actionToPrivacyPortalNavGraph() {
        return MainNavGraphDirections.actionToPrivacyPortalNavGraph();
    }

    @NonNull
    public static NavDirections actionToLoginCpfNavGraph() {
        return MainNavGraphDirections.actionToLoginCpfNavGraph();
    }

    @NonNull
    public static NavDirections actionToLoginTokenValidateNavGraph() {
        return MainNavGraphDirections.actionToLoginTokenValidateNavGraph();
    }

    @NonNull
    public static NavDirections actionToPointOfCareNavGraph() {
        return MainNavGraphDirections.actionToPointOfCareNavGraph();
    }

    @NonNull
    public static NavDirections actionToCompleteRegisterNavGraph() {
        return MainNavGraphDirections.actionToCompleteRegisterNavGraph();
    }

    @NonNull
    public static NavDirections actionToSocialNameNavGraph() {
        return MainNavGraphDirections.actionToSocialNameNavGraph();
    }

    @NonNull
    public static NavDirections actionNewHomeFragmentToPointsOfCareFragment() {
        // Although its name refers to a specific source screen, this action is reached through
        // MainNavGraphDirections in the same way as the other shared actions.
        return MainNavGraphDirections.actionNewHomeFragmentToPointsOfCareFragment();
    }
}
