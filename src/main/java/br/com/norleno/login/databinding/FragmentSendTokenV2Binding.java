/*
 * Binds the views of the fragment_send_token_v2 layout to typed final fields, so a caller gets
 * every control it needs from one object instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands the root to bind, which finds ten required children by id in a
 * fixed order and stops at the first one that is absent. Only a fully resolved tree reaches the
 * private constructor, so every public field of a returned instance holds a real view. A missing
 * id ends in an exception that names it.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Each instance is immutable once built and holds the views of one inflated tree, so a new tree
 * needs a new binding from inflate or bind.
 */
public final class FragmentSendTokenV2Binding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is the same object bind received, narrowed to
     * SafeAreaLayout.
     */
    @NonNull
    private final SafeAreaLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btUpdateData;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final LinearLayout imageProfile;

    /**
     * The list for the token contacts; this binding only exposes it, and setting an adapter is
     * left to the caller.
     */
    @NonNull
    public final RecyclerView rvContactsToken;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Bound to the toolbar_title id but typed ImageView, so it takes drawables rather than text.
     */
    @NonNull
    public final ImageView toolbarTitle;

    @NonNull
    public final AppCompatTextView tvEnter;

    @NonNull
    public final AppCompatTextView tvTopDisclaimer;

    private FragmentSendTokenV2Binding(@NonNull SafeAreaLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button btUpdateData, @NonNull ConstraintLayout clContainer,
            @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout imageProfile,
            @NonNull RecyclerView rvContactsToken, @NonNull MaterialToolbar toolbar,
            @NonNull ImageView toolbarTitle, @NonNull AppCompatTextView tvEnter,
            @NonNull AppCompatTextView tvTopDisclaimer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btUpdateData = btUpdateData;
        this.clContainer = clContainer;
        this.constraintLayout3 = constraintLayout3;
        this.imageProfile = imageProfile;
        this.rvContactsToken = rvContactsToken;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvEnter = tvEnter;
        this.tvTopDisclaimer = tvTopDisclaimer;
    }

    @Override
    @NonNull
    public SafeAreaLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendTokenV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root, so
        // layout attributes on the root are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendTokenV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that attaching happens below under this method's own control,
        // while a non-null parent still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.fragment_send_token_v2, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation alone proves nothing about the ids; bind is where a tree that lacks a required
        // view is rejected.
        return bind(root);
    }

    @NonNull
    public static FragmentSendTokenV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each check that fails jumps past the return to the error path below, carrying the id of
        // the view it was looking for.
        missingId: {
            // The id is stored before each lookup so the error path can report exactly which view
            // was absent; only the first missing one in this order is reported.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btUpdateData;
            Button btUpdateData = ViewBindings.findChildViewById(rootView, id);
            if (btUpdateData == null) {
                break missingId;
            }

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.imageProfile;
            LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.rvContactsToken;
            RecyclerView rvContactsToken = ViewBindings.findChildViewById(rootView, id);
            if (rvContactsToken == null) {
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

            // The cast throws ClassCastException if the root view passed in is not a
            // SafeAreaLayout, even when all ten children were found.
            return new FragmentSendTokenV2Binding((SafeAreaLayout) rootView, appBar, btUpdateData,
                    clContainer, constraintLayout3, imageProfile, rvContactsToken, toolbar,
                    toolbarTitle, tvEnter, tvTopDisclaimer);
        }
        // Turns the numeric id into a readable name; for example, if only the toolbar is absent,
        // id still holds R.id.toolbar and the name has the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used so that a missing view fails at bind time with a named
        // id, instead of later as a null field dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
