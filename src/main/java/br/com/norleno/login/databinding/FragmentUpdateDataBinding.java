/*
 * Binds the fragment_update_data layout to typed fields, including a nested binding for the block
 * of data fields inside it. The inflate overloads create the view tree and pass its root to bind,
 * which resolves nine required children in a fixed order. One of them is turned into a
 * ViewUpdateDataFieldsBinding by calling that class's own bind, so the nested layout is checked as
 * part of the same pass. Only a complete tree reaches the constructor, and a missing id raises an
 * exception that names it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

public final class FragmentUpdateDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btContinue;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * The scroll container around the data section; it is exposed as a plain view, and scroll
     * handling belongs to the caller.
     */
    @NonNull
    public final NestedScrollView containerData;

    @NonNull
    public final LinearLayout containerSteps;

    /**
     * Holds a binding object rather than a view, so callers reach the nested fields through it,
     * for example dataFields followed by one of its own fields.
     */
    @NonNull
    public final ViewUpdateDataFieldsBinding dataFields;

    /**
     * Typed as the appcompat Toolbar here, unlike the MaterialToolbar used by the send and
     * validate token v2 bindings.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound to toolbar_title but typed ImageView, so it takes drawables rather than text.
     */
    @NonNull
    public final ImageView toolbarTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTopDisclaimer;

    private FragmentUpdateDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
            @NonNull ConstraintLayout clContainer, @NonNull NestedScrollView containerData,
            @NonNull LinearLayout containerSteps, @NonNull ViewUpdateDataFieldsBinding dataFields,
            @NonNull Toolbar toolbar, @NonNull ImageView toolbarTitle,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTopDisclaimer) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.clContainer = clContainer;
        this.containerData = containerData;
        this.containerSteps = containerSteps;
        this.dataFields = dataFields;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvTitle = tvTitle;
        this.tvTopDisclaimer = tvTopDisclaimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so the parent only supplies layout
        // params at this point.
        View root = inflater.inflate(R.layout.fragment_update_data, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateDataBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out here with id set to the view that was not found, skipping
        // the return.
        missingId: {
            id = R.id.btContinue;
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.containerData;
            NestedScrollView containerData = ViewBindings.findChildViewById(rootView, id);
            if (containerData == null) {
                break missingId;
            }

            id = R.id.containerSteps;
            LinearLayout containerSteps = ViewBindings.findChildViewById(rootView, id);
            if (containerSteps == null) {
                break missingId;
            }

            id = R.id.dataFields;
            // Looked up as a plain View because the nested binding's bind does the typing and
            // checks the inner children.
            View dataFields = ViewBindings.findChildViewById(rootView, id);
            if (dataFields == null) {
                break missingId;
            }
            // The nested bind can throw on its own if a view inside the data fields layout is
            // missing, and it runs before toolbar, toolbarTitle, tvTitle and tvTopDisclaimer are
            // checked; a fault inside the nested layout is therefore reported ahead of a missing
            // toolbar.
            ViewUpdateDataFieldsBinding binding_dataFields = ViewUpdateDataFieldsBinding.bind(dataFields);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopDisclaimer;
            AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDisclaimer == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a tree whose root is another type fails here
            // with ClassCastException.
            return new FragmentUpdateDataBinding((ConstraintLayout) rootView, btContinue,
                    clContainer, containerData, containerSteps, binding_dataFields, toolbar,
                    toolbarTitle, tvTitle, tvTopDisclaimer);
        }
        // For example, when tvTitle alone is absent the message ends with a name of the form
        // package:id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
