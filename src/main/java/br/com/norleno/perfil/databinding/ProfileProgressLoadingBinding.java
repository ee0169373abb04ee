/*
 * Gives typed access to the two views with IDs in the profile_progress_loading layout, a
 * LinearLayout container and its ProgressBar, on top of ViewDataBinding. Every inflate and bind
 * overload ends in a ViewDataBinding call that is given R.layout.profile_progress_loading. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component explicitly. A concrete subclass supplies the located views
 * through the protected constructor.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

/**
 * This class holds all view objects specified with an ID value in
 * one of the component configurations.
 */
public abstract class ProfileProgressLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Subclasses pass in views they have already found, and both are kept in final fields, so they
     * stay fixed for the life of the binding.
     */
    protected ProfileProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout progress, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProfileProgressLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both overloads
        // take the same inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProgressLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileProgressLoadingBinding>inflateInternal(inflater, R.layout.profile_progress_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProgressLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view comes back detached, and
        // the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<ProfileProgressLoadingBinding>inflateInternal(inflater, R.layout.profile_progress_loading, null, false, component);
    }

    public static ProfileProgressLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileProgressLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from profile_progress_loading, which is why the
        // layout id is passed along.
        return (ProfileProgressLoadingBinding)bind(component, view, R.layout.profile_progress_loading);
    }
}
