/*
 * Binds the action_bar layout, whose root must be a Toolbar, to typed fields. inflate creates the
 * view tree and hands it to bind. bind looks up each required child by id and either builds the
 * holder or throws, naming the first id it could not find. The Toolbar root is exposed both
 * through getRoot and as the actionBar field.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView; bind fills both from the one root Toolbar instead of looking it up by
   * id.
   */
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final LinearLayoutCompat llcButtons;

  @NonNull
  public final AppCompatTextView tvFileId;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActionBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionBar,
      @NonNull LinearLayoutCompat llcButtons, @NonNull AppCompatTextView tvFileId,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llcButtons = llcButtons;
    this.tvFileId = tvFileId;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so the root gets no parent-derived layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the inflated root rather than the parent, which bind
    // needs. Attaching is done separately below, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a Toolbar, before any child lookup
    // runs.
    Toolbar actionBar = (Toolbar) rootView;

    int id;
    // Each lookup first stores its id in id, so breaking out of this block on the first null
    // leaves id naming the missing view. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.llcButtons;
      LinearLayoutCompat llcButtons = ViewBindings.findChildViewById(rootView, id);
      if (llcButtons == null) {
        break missingId;
      }

      id = R.id.tvFileId;
      AppCompatTextView tvFileId = ViewBindings.findChildViewById(rootView, id);
      if (tvFileId == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionBarBinding((Toolbar) rootView, actionBar, llcButtons, tvFileId, tvSubTitle,
          tvTitle);
    }
    // Only reached through a break; getResourceName turns the int id into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
