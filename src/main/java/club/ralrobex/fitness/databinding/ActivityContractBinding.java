/*
 * Binds the activity_contract layout: a CoordinatorLayout root holding a ViewPager2, app bar
 * views, and a toolbar wrapped as a nested ToolbarBinding. inflate creates the root, and bind
 * resolves the four children by ID. If one can't be found, bind throws a NullPointerException with
 * that child's resource name.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root, obtained by a cast instead of a lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ViewPager2 contractPager;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityContractBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ViewPager2 contractPager,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.contractPager = contractPager;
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
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root. The flag only
    // controls the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that isn't a CoordinatorLayout throws ClassCastException before any
      // child is searched.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.contractPager;
      // Lookups run in this fixed order, so when several views are absent only the first of them
      // is reported.
      ViewPager2 contractPager = ViewBindings.findChildViewById(rootView, id);
      if (contractPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, which is what the toolbar field holds.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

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

      return new ActivityContractBinding((CoordinatorLayout) rootView, container, contractPager,
          toolbarBinding, toolbarAppbar, toolbarCollapsing);
    }
    // id still holds the ID that failed. For example, it is R.id.toolbarAppbar if the pager and
    // toolbar were found but the app bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
