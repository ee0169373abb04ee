/*
 * Declares the data binding contract for the contact list layout: six view references and two
 * bindable strings, mAddContact and mContactTitle. The setters are abstract so the concrete
 * binding can store the value, mark it dirty and schedule a rebind, while the getters here only
 * read the protected fields. Every inflate and bind overload resolves to the base ViewDataBinding
 * helpers with R.layout.fragment_contact_list, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @Bindable
  protected String mAddContact;

  @Bindable
  protected String mContactTitle;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddContact;

  /**
   * A subclass must pass the views in exactly this order; the two TextViews share a type, so
   * swapping them would still compile.
   */
  protected FragmentContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContact, RecyclerView rvContactList,
      NestedScrollView scrollParentView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvAddContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
    this.rvContactList = rvContactList;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddContact = tvAddContact;
  }

  /**
   * Implementations must store the value in mAddContact, because getAddContact reads only that
   * field.
   */
  public abstract void setAddContact(@Nullable String addContact);

  @Nullable
  public String getAddContact() {
    // Returns the last value set, or null before any set, and never reads the TextView.
    return mAddContact;
  }

  public abstract void setContactTitle(@Nullable String contactTitle);

  @Nullable
  public String getContactTitle() {
    return mContactTitle;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, and it must be the root of fragment_contact_list.
   */
  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id deciding which binding class the base bind builds.
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
