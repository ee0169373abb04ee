/*
 * Binds the fragment_validate_token_v2 layout, the largest screen in this set: an app bar with a
 * toolbar, the token input component, continue and resend controls, and two separate error
 * displays. The inflate overloads create the tree and pass its root to bind, which resolves
 * seventeen required children in a fixed order and stops at the first one that is absent. Only a
 * tree with all of them reaches the private constructor, so no public field of a returned binding
 * is null. The root must be a SafeAreaLayout, matching the send token v2 binding.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;
import br.com.norleno.login.utils.AuthenticatorTokenComponentView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentValidateTokenV2Binding implements ViewBinding {
    /**
     * Private and returned by getRoot as a SafeAreaLayout, so callers get the narrowed type
     * without a cast.
     */
    @NonNull
    private final SafeAreaLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btContinue;

    /**
     * Typed TextView, not Button, despite the bt prefix, so only TextView members are reachable
     * without a cast.
     */
    @NonNull
    public final TextView btResendSendToken;

    /**
     * Also a TextView, and a separate control from btResendSendToken; each one has its own id and
     * must exist in the layout.
     */
    @NonNull
    public final TextView btResendToken;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * clError and icError form one error display, while loginErrorAlert, icErrorAlert and
     * txtErrorAlert form a second one; both are always bound, and showing or hiding them is left
     * to the caller.
     */
    @NonNull
    public final ConstraintLayout clError;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView icError;

    /**
     * Bound to ic_error_alert, a different id from ic_error, so the two icons are independent
     * views.
     */
    @NonNull
    public final ImageView icErrorAlert;

    @NonNull
    public final LinearLayout imageProfile;

    @NonNull
    public final LinearLayout loginErrorAlert;

    /**
     * Bind succeeds only if the view with this id is an AuthenticatorTokenComponentView or a
     * subclass of it.
     */
    @NonNull
    public final AuthenticatorTokenComponentView tokenComponent;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed ImageView although bound to toolbar_title, so it takes drawables rather than text.
     */
    @NonNull
    public final ImageView toolbarTitle;

    @NonNull
    public final AppCompatTextView tvEnter;

    @NonNull
    public final AppCompatTextView tvTopDisclaimer;

    /**
     * The text part of the login_error_alert block, bound through its own txtErrorAlert id.
     */
    @NonNull
    public final TextView txtErrorAlert;

    private FragmentValidateTokenV2Binding(@NonNull SafeAreaLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Button btContinue,
            @NonNull TextView btResendSendToken, @NonNull TextView btResendToken,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clError,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView icError,
            @NonNull ImageView icErrorAlert, @NonNull LinearLayout imageProfile,
            @NonNull LinearLayout loginErrorAlert,
            @NonNull AuthenticatorTokenComponentView tokenComponent,
            @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarTitle,
            @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvTopDisclaimer,
            @NonNull TextView txtErrorAlert) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btContinue = btContinue;
        this.btResendSendToken = btResendSendToken;
        this.btResendToken = btResendToken;
        this.clContainer = clContainer;
        this.clError = clError;
        this.constraintLayout5 = constraintLayout5;
        this.icError = icError;
        this.icErrorAlert = icErrorAlert;
        this.imageProfile = imageProfile;
        this.loginErrorAlert = loginErrorAlert;
        this.tokenComponent = tokenComponent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvEnter = tvEnter;
        this.tvTopDisclaimer = tvTopDisclaimer;
        this.txtErrorAlert = txtErrorAlert;
    }

    @Override
    @NonNull
    public SafeAreaLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidateTokenV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the root's layout attributes take effect only once a caller adds it
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValidateTokenV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here; the attach step below depends on the flag, while a non-null parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_validate_token_v2, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidateTokenV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With seventeen checks, only the first missing view in this order is reported; a layout
        // with several absent ids needs one correction per run to reveal the next.
        missingId: {
            // Setting id before every lookup is what lets the single error path after the block
            // name the exact view.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btContinue;
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            // Looked up as TextView, so the view behind this id may be a Button or any other
            // TextView subclass.
            id = R.id.btResendSendToken;
            TextView btResendSendToken = ViewBindings.findChildViewById(rootView, id);
            if (btResendSendToken == null) {
                break missingId;
            }

            id = R.id.btResendToken;
            TextView btResendToken = ViewBindings.findChildViewById(rootView, id);
            if (btResendToken == null) {
                break missingId;
            }

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.clError;
            ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
            if (clError == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.ic_error;
            ImageView icError = ViewBindings.findChildViewById(rootView, id);
            if (icError == null) {
                break missingId;
            }

            id = R.id.ic_error_alert;
            ImageView icErrorAlert = ViewBindings.findChildViewById(rootView, id);
            if (icErrorAlert == null) {
                break missingId;
            }

            id = R.id.imageProfile;
            LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile == null) {
                break missingId;
            }

            // The layout id is login_error_alert while the field is loginErrorAlert; changing the
            // layout id requires changing this constant too.
            id = R.id.login_error_alert;
            LinearLayout loginErrorAlert = ViewBindings.findChildViewById(rootView, id);
            if (loginErrorAlert == null) {
                break missingId;
            }

            id = R.id.tokenComponent;
            AuthenticatorTokenComponentView tokenComponent = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvEnter;
            AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tvTopDisclaimer;
            AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDisclaimer == null) {
                break missingId;
            }

            id = R.id.txtErrorAlert;
            TextView txtErrorAlert = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorAlert == null) {
                break missingId;
            }

            // Casting to SafeAreaLayout throws ClassCastException if the root is a plain
            // ConstraintLayout or any other type.
            return new FragmentValidateTokenV2Binding((SafeAreaLayout) rootView, appBar, btContinue,
                    btResendSendToken, btResendToken, clContainer, clError, constraintLayout5,
                    icError, icErrorAlert, imageProfile, loginErrorAlert, tokenComponent, toolbar,
                    toolbarTitle, tvEnter, tvTopDisclaimer, txtErrorAlert);
        }
        // For example, if only txtErrorAlert is missing, every earlier check passes and the
        // message ends with a name of the form package:id/txtErrorAlert.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
