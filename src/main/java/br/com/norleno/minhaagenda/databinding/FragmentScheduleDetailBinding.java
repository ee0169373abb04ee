/*
 * Binds the fragment_schedule_detail layout to thirteen typed view fields plus its root. inflate
 * creates the tree and hands it to bind. bind resolves each child by ID, in declaration order, and
 * constructs the binding only when all of them are present. The first missing child ends bind with
 * a NullPointerException that carries that ID's resource name. Every field is a plain view rather
 * than a nested binding, and divider is typed only as View.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class FragmentScheduleDetailBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to SafeAreaLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  /**
   * Declared as TextView even though its name starts with bt. If the view with this ID were not a
   * TextView, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final TextView btAddCalendar;

  /**
   * btCancel is the only field declared as Button. The other bt fields are TextViews.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final TextView btNavigation;

  @NonNull
  public final TextView btSeeMore;

  /**
   * Typed as plain View, so bind accepts a view of any class for this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerExams;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvPrepareTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can be created only by bind, after all thirteen lookups have returned
   * non-null views.
   */
  private FragmentScheduleDetailBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TextView btAddCalendar, @NonNull Button btCancel, @NonNull TextView btNavigation,
      @NonNull TextView btSeeMore, @NonNull View divider, @NonNull RecyclerView recyclerExams,
      @NonNull Toolbar toolbar, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvPrepare, @NonNull TextView tvPrepareTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddCalendar = btAddCalendar;
    this.btCancel = btCancel;
    this.btNavigation = btNavigation;
    this.btSeeMore = btSeeMore;
    this.divider = divider;
    this.recyclerExams = recyclerExams;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPrepare = tvPrepare;
    this.tvPrepareTitle = tvPrepareTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The root is added with addView only when
    // attachToParent is true, and bind then runs on the detached or attached tree. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, with id still set to the ID that
    // failed. For example, if the first eight views are found but tvMonth is missing, id is
    // R.id.tvMonth and the error names it. Lookups after the failing one never run.
    missingId: {
      id = R.id.btAddCalendar;
      TextView btAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btAddCalendar == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btNavigation;
      TextView btNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btNavigation == null) {
        break missingId;
      }

      id = R.id.btSeeMore;
      TextView btSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btSeeMore == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerExams;
      RecyclerView recyclerExams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPrepare;
      TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tvPrepareTitle;
      TextView tvPrepareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments mirror the constructor's parameter order. Most of them are TextViews, so
      // swapping two would compile and bind the wrong views.
      return new FragmentScheduleDetailBinding((SafeAreaLayout) rootView, btAddCalendar, btCancel,
          btNavigation, btSeeMore, divider, recyclerExams, toolbar, tvDay, tvMonth, tvPrepare,
          tvPrepareTitle, tvStatus, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
