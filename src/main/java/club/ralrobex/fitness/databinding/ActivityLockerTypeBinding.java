/*
 * Gives typed access to the views of the activity_locker_type layout: the lockerRooms list, the
 * included toolbar, its app bar and the collapsing layout. Both inflate overloads build the view
 * tree and then call bind. bind can also be called on a tree that already exists. bind casts the
 * root to CoordinatorLayout and looks up the four children in a fixed order. It builds the binding
 * only if all four are found; otherwise it throws a NullPointerException that names the first id
 * it could not find.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for activity_locker_type: a CoordinatorLayout root that holds the lockerRooms list of
 * locker types and the collapsing toolbar.
 */
public final class ActivityLockerTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView lockerRooms;

  /**
   * This holds the ToolbarBinding that bind built from the included toolbar view, not the raw
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityLockerTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView lockerRooms,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.lockerRooms = lockerRooms;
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
  public static ActivityLockerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater can use parent for layout params and still
    // return the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_locker_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException; the
      // one-argument overload avoids that by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break, id names the view that
    // was missing. For example, if lockerRooms is found and toolbar is not, id is R.id.toolbar and
    // the message names toolbar.
    missingId: {
      // This throws ClassCastException if the root is not a CoordinatorLayout, before any child is
      // searched.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.lockerRooms;
      RecyclerView lockerRooms = ViewBindings.findChildViewById(rootView, id);
      if (lockerRooms == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      return new ActivityLockerTypeBinding((CoordinatorLayout) rootView, container, lockerRooms,
          binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
