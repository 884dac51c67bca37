/*
 * Binds the widgets of the activity_trainer_service_edit layout to typed final fields, so callers
 * reach each widget without looking it up themselves. Either inflate overload builds the view tree
 * and passes it to bind. bind finds every required child by ID in a fixed order, wraps the toolbar
 * view in its own ToolbarBinding, and only then calls the private constructor. A missing child
 * stops binding with an exception naming that ID, so a returned instance has a non-null reference
 * in every field. The root and the container field refer to the same CoordinatorLayout.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one reference per bound widget. Instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityTrainerServiceEditBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind also stores this same object as
   * container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout clubLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView countHint;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView labelClub;

  @NonNull
  public final TextView labelCount;

  @NonNull
  public final TextView labelCurrency;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelService;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView publishHint;

  @NonNull
  public final SwitchMaterial publishService;

  @NonNull
  public final Button saveServiceButton;

  @NonNull
  public final Spinner selectClub;

  @NonNull
  public final Spinner selectService;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * A nested binding over the view with ID toolbar rather than the view itself, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Only stores references that bind has already found and checked for null. It performs no
   * lookups or checks of its own.
   */
  private ActivityTrainerServiceEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout clubLayout, @NonNull CoordinatorLayout container,
      @NonNull TextView countHint, @NonNull LinearLayout countLayout, @NonNull EditText editCount,
      @NonNull EditText editPrice, @NonNull TextView labelClub, @NonNull TextView labelCount,
      @NonNull TextView labelCurrency, @NonNull TextView labelPrice, @NonNull TextView labelService,
      @NonNull LinearLayout priceLayout, @NonNull TextView publishHint,
      @NonNull SwitchMaterial publishService, @NonNull Button saveServiceButton,
      @NonNull Spinner selectClub, @NonNull Spinner selectService,
      @NonNull LinearLayout serviceLayout, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.clubLayout = clubLayout;
    this.container = container;
    this.countHint = countHint;
    this.countLayout = countLayout;
    this.editCount = editCount;
    this.editPrice = editPrice;
    this.labelClub = labelClub;
    this.labelCount = labelCount;
    this.labelCurrency = labelCurrency;
    this.labelPrice = labelPrice;
    this.labelService = labelService;
    this.priceLayout = priceLayout;
    this.publishHint = publishHint;
    this.publishService = publishService;
    this.saveServiceButton = saveServiceButton;
    this.selectClub = selectClub;
    this.selectService = selectService;
    this.serviceLayout = serviceLayout;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainerServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attaching is
    // always false here and is done below instead, so bind receives the layout root itself in both
    // cases.
    View root = inflater.inflate(R.layout.activity_trainer_service_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerServiceEditBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view in lookup order. For example, if clubLayout is found but
    // countHint is not, the error names countHint even when later views are also absent.
    missingId: {
      id = R.id.clubLayout;
      LinearLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup is done here. The cast throws a
      // ClassCastException if the bound root is not a CoordinatorLayout, before any later view is
      // checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.countHint;
      TextView countHint = ViewBindings.findChildViewById(rootView, id);
      if (countHint == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.editCount;
      EditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.editPrice;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.labelClub;
      TextView labelClub = ViewBindings.findChildViewById(rootView, id);
      if (labelClub == null) {
        break missingId;
      }

      id = R.id.labelCount;
      TextView labelCount = ViewBindings.findChildViewById(rootView, id);
      if (labelCount == null) {
        break missingId;
      }

      id = R.id.labelCurrency;
      TextView labelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrency == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelService;
      TextView labelService = ViewBindings.findChildViewById(rootView, id);
      if (labelService == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.publishHint;
      TextView publishHint = ViewBindings.findChildViewById(rootView, id);
      if (publishHint == null) {
        break missingId;
      }

      id = R.id.publishService;
      SwitchMaterial publishService = ViewBindings.findChildViewById(rootView, id);
      if (publishService == null) {
        break missingId;
      }

      id = R.id.saveServiceButton;
      Button saveServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (saveServiceButton == null) {
        break missingId;
      }

      id = R.id.selectClub;
      Spinner selectClub = ViewBindings.findChildViewById(rootView, id);
      if (selectClub == null) {
        break missingId;
      }

      id = R.id.selectService;
      Spinner selectService = ViewBindings.findChildViewById(rootView, id);
      if (selectService == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and checked for null before ToolbarBinding.bind wraps it, so a
      // missing toolbar goes through this method's own error path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      id = R.id.toolbarCollapsing;
      CollapsingToolbarLayout toolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsing == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what allows every field to be
      // marked non-null.
      return new ActivityTrainerServiceEditBinding((CoordinatorLayout) rootView, clubLayout,
          container, countHint, countLayout, editCount, editPrice, labelClub, labelCount,
          labelCurrency, labelPrice, labelService, priceLayout, publishHint, publishService,
          saveServiceButton, selectClub, selectService, serviceLayout, binding_toolbar,
          toolbarAppbar, toolbarCollapsing);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure reaches the caller of bind or inflate as an unchecked NullPointerException.
    // Nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
