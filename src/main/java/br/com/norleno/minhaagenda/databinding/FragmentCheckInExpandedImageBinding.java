/*
 * Declares the view fields and the nullable isPdfFile variable for the expanded image layout; the
 * concrete binding fills them in. Static inflate and bind factories are tied to that layout
 * resource. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it explicitly.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentCheckInExpandedImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFile;
    @NonNull
    public final PDFView pdfView;
    /**
     * Holds the last value passed to setIsPdfFile, and the getter returns it unchanged, null
     * included.
     */
    @Bindable
    protected Boolean mIsPdfFile;

    protected FragmentCheckInExpandedImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivFile, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFile = ivFile;
        this.pdfView = pdfView;
    }

    /**
     * The concrete binding implements this: it stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setIsPdfFile(@Nullable Boolean isPdfFile);

    @Nullable
    public Boolean getIsPdfFile() {
        return mIsPdfFile;
    }

    @NonNull
    public static FragmentCheckInExpandedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckInExpandedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; root may be null when
        // the layout is not attached.
        return ViewDataBinding.<FragmentCheckInExpandedImageBinding>inflateInternal(inflater, R.layout.fragment_check_in_expanded_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckInExpandedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckInExpandedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInExpandedImageBinding>inflateInternal(inflater, R.layout.fragment_check_in_expanded_image, null, false, component);
    }

    public static FragmentCheckInExpandedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckInExpandedImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Meant only for a view inflated from fragment_check_in_expanded_image, because the
        // binding returned for that layout is cast to this type.
        return (FragmentCheckInExpandedImageBinding)bind(component, view, R.layout.fragment_check_in_expanded_image);
    }
}
