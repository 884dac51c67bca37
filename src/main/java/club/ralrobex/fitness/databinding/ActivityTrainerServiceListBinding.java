/*
 * Binds the widgets of the activity_trainer_service_list layout to typed final fields: an add
 * button, a RecyclerView, a refresh layout, an empty-state group and the toolbar views. The
 * inflate overloads create the tree and pass it to bind. bind looks up each required child by ID
 * in a fixed order, wraps the toolbar view in a ToolbarBinding, and then builds the instance. Any
 * missing child stops binding with an exception naming the first absent ID, so a returned instance
 * never holds a null field.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one reference per bound widget. Only bind creates instances, through the private
 * constructor.
 */
public final class ActivityTrainerServiceListBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object bind stores as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addService;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView listService;

  @NonNull
  public final LinearLayout noServices;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A nested binding over the toolbar view, giving typed access to the toolbar's own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Stores references that bind has already verified as non-null. It does no lookups itself.
   */
  private ActivityTrainerServiceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addService, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView listService, @NonNull LinearLayout noServices,
      @NonNull ImageView nothingImage, @NonNull TextView nothingText,
      @NonNull SwipeRefreshLayout refresh, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.addService = addService;
    this.container = container;
    this.listService = listService;
    this.noServices = noServices;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
    this.refresh = refresh;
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
  public static ActivityTrainerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below, so
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_trainer_service_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerServiceListBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view in lookup
    // order. For example, a missing listService is reported even if refresh is also absent.
    missingId: {
      id = R.id.addService;
      Button addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container. The cast throws a
      // ClassCastException if the root is some other view type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.listService;
      RecyclerView listService = ViewBindings.findChildViewById(rootView, id);
      if (listService == null) {
        break missingId;
      }

      id = R.id.noServices;
      LinearLayout noServices = ViewBindings.findChildViewById(rootView, id);
      if (noServices == null) {
        break missingId;
      }

      id = R.id.nothingImage;
      ImageView nothingImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingImage == null) {
        break missingId;
      }

      id = R.id.nothingText;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked for null as a plain View before ToolbarBinding.bind wraps it, so its absence is
      // reported through this method's error path.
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

      return new ActivityTrainerServiceListBinding((CoordinatorLayout) rootView, addService,
          container, listService, noServices, nothingImage, nothingText, refresh, binding_toolbar,
          toolbarAppbar, toolbarCollapsing);
    }
    // Converts the ID into its package:type/entry resource name for the exception message, which
    // reaches the caller unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
