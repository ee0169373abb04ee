/*
 * Declares the view fields and the two bindable values, counter and error message, for the exam
 * manual search layout. The setters are left to a subclass that tracks changes and rebinds views.
 * Every static inflate and bind method routes into ViewDataBinding with this layout's resource id.
 * The overloads without a component argument use DataBindingUtil's default component, and the
 * deprecated ones pass the given component through.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentExamManualSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btClose;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fetchList;
    /**
     * Holds the binding of the included no-content layout rather than a view; the implementation
     * passes its lifecycle owner and pending work on to it.
     */
    @NonNull
    public final br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding fetchListNoContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExamManual;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSearchTitle;
    /**
     * Backing fields read by the getters. The implementation writes them in its setters and reads
     * them when it binds views.
     */
    @Bindable
    protected String mCounter;
    @Bindable
    protected String mErrorMessage;

    /**
     * _localFieldCount tells the base class how many observable fields the implementation tracks.
     * The view arguments arrive already cast from the slots the implementation reads.
     */
    protected FragmentExamManualSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btClose, EditText etSearch, androidx.appcompat.widget.LinearLayoutCompat fetchList,
            br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding fetchListNoContent,
            androidx.recyclerview.widget.RecyclerView rvExamManual, Toolbar toolbar, TextView tvSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.etSearch = etSearch;
        this.fetchList = fetchList;
        this.fetchListNoContent = fetchListNoContent;
        this.rvExamManual = rvExamManual;
        this.toolbar = toolbar;
        this.tvSearchTitle = tvSearchTitle;
    }

    /**
     * Abstract so the implementation can pair storing the value with its own dirty-flag
     * bookkeeping.
     */
    public abstract void setCounter(@Nullable String Counter);

    @Nullable
    public String getCounter() {
        return mCounter;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static FragmentExamManualSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters supplied through DataBindingUtil apply.
        // The layout is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExamManualSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExamManualSearchBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExamManualSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExamManualSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentExamManualSearchBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_search, null, false, component);
    }
    public static FragmentExamManualSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExamManualSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, looked up by its layout id, and casts the
        // result to this type.
        return (FragmentExamManualSearchBinding) bind(component, view, br.com.norleno.appdofuturo.R.layout.fragment_exam_manual_search);
    }
}
