/*
 * Binds the fragment_validate_token layout, a small screen with a token input component, a resend
 * button, an error block and a disclaimer text. The inflate overloads create the tree and pass its
 * root to bind, which finds five required children in a fixed order. A complete set goes to the
 * constructor, and the first missing id is reported in a NullPointerException.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;
import br.com.norleno.login.utils.AuthenticatorTokenComponentView;

public final class FragmentValidateTokenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btResendToken;

    @NonNull
    public final ConstraintLayout clError;

    @NonNull
    public final ImageView icError;

    /**
     * Typed as AuthenticatorTokenComponentView, so bind only succeeds if the view with this id in
     * the layout is that custom type or a subclass of it.
     */
    @NonNull
    public final AuthenticatorTokenComponentView tokenComponent;

    @NonNull
    public final AppCompatTextView tvTopDisclaimer;

    private FragmentValidateTokenBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btResendToken, @NonNull ConstraintLayout clError,
            @NonNull ImageView icError, @NonNull AuthenticatorTokenComponentView tokenComponent,
            @NonNull AppCompatTextView tvTopDisclaimer) {
        this.rootView = rootView;
        this.btResendToken = btResendToken;
        this.clError = clError;
        this.icError = icError;
        this.tokenComponent = tokenComponent;
        this.tvTopDisclaimer = tvTopDisclaimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidateTokenBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree; a caller that adds it to a container later supplies the
        // layout params at that point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValidateTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the attach step under the flag below, and a non-null parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_validate_token, parent, false);
        // When true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidateTokenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order written; the first null breaks out with id naming that view.
        missingId: {
            id = R.id.btResendToken;
            Button btResendToken = ViewBindings.findChildViewById(rootView, id);
            if (btResendToken == null) {
                break missingId;
            }

            id = R.id.clError;
            ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
            if (clError == null) {
                break missingId;
            }

            // The layout id uses the name ic_error while the field is icError; the id constant
            // must match the layout, not the field name.
            id = R.id.ic_error;
            ImageView icError = ViewBindings.findChildViewById(rootView, id);
            if (icError == null) {
                break missingId;
            }

            id = R.id.tokenComponent;
            AuthenticatorTokenComponentView tokenComponent = ViewBindings.findChildViewById(rootView, id);
            if (tokenComponent == null) {
                break missingId;
            }

            id = R.id.tvTopDisclaimer;
            AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDisclaimer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentValidateTokenBinding((ConstraintLayout) rootView, btResendToken,
                    clError, icError, tokenComponent, tvTopDisclaimer);
        }
        // Resolves the id to a readable name, for example a name of the form package:id/clError
        // when the error block is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
