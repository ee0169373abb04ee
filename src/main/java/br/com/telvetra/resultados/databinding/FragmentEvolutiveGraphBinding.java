/*
 * Gives typed access to the evolutive graph screen's views: a LineChart, an error view, a recycler
 * view, four text views and an included progress layout, all under a SafeAreaLayout root. inflate
 * inflates without attaching, attaches to the parent only if asked, and then hands the root to
 * bind. bind looks up the views in a fixed order and stops at the first one missing. It wraps the
 * included progress layout in its own ProgressLoadingBinding during that pass.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentEvolutiveGraphBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final AppCompatTextView lbReference;

  /**
   * Holds the included layout's own binding, so its inner views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ProgressLoadingBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNomeAnalito;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvTitulo;

  private FragmentEvolutiveGraphBinding(@NonNull SafeAreaLayout rootView, @NonNull LineChart chart,
      @NonNull GenericErrorView errorView, @NonNull AppCompatTextView lbReference,
      @NonNull ProgressLoadingBinding progress, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvNomeAnalito, @NonNull AppCompatTextView tvReference,
      @NonNull AppCompatTextView tvTitulo) {
    this.rootView = rootView;
    this.chart = chart;
    this.errorView = errorView;
    this.lbReference = lbReference;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvNomeAnalito = tvNomeAnalito;
    this.tvReference = tvReference;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvolutiveGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvolutiveGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below controls attachment. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_evolutive_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvolutiveGraphBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so on a break id identifies the view that was not found, and
    // the views after it are never searched.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.errorView;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lbReference;
      AppCompatTextView lbReference = ViewBindings.findChildViewById(rootView, id);
      if (lbReference == null) {
        break missingId;
      }

      id = R.id.progress;
      // The include is found as a plain View under the id it was given in this outer layout.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wraps the included view before the remaining lookups run, so this call happens even if a
      // later view turns out to be missing.
      ProgressLoadingBinding binding_progress = ProgressLoadingBinding.bind(progress);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNomeAnalito;
      AppCompatTextView tvNomeAnalito = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeAnalito == null) {
        break missingId;
      }

      id = R.id.tvReference;
      AppCompatTextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      AppCompatTextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a SafeAreaLayout for this
      // cast.
      return new FragmentEvolutiveGraphBinding((SafeAreaLayout) rootView, chart, errorView,
          lbReference, binding_progress, recyclerView, tvNomeAnalito, tvReference, tvTitulo);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
