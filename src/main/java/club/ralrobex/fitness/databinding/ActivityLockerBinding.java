/*
 * Connects the locker screen's layout to typed fields: the lockerSearch views, the lockerFrame
 * holder, the lockerGroups list and the toolbar views. inflate builds the tree and passes it to
 * bind. bind casts the root, looks up each id in a fixed order, wraps the toolbar in a
 * ToolbarBinding and calls the private constructor. A missing view stops bind with a
 * NullPointerException naming that id.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Binding for activity_locker: a CoordinatorLayout root that holds the search by number, the
 * lockerGroups list in lockerFrame and the collapsing toolbar.
 */
public final class ActivityLockerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, kept under a public name; it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout lockerFrame;

  @NonNull
  public final RecyclerView lockerGroups;

  @NonNull
  public final LinearLayout lockerSearch;

  @NonNull
  public final Button lockerSearchButton;

  /**
   * An EditText, so it gives text; any conversion to a locker number is up to the code that reads
   * it.
   */
  @NonNull
  public final EditText lockerSearchNumber;

  @NonNull
  public final TextView lockerSearchTitle;

  /**
   * A nested binding made by ToolbarBinding.bind, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Called only from bind once every lookup has returned non-null, which keeps each field's
   * NonNull mark true.
   */
  private ActivityLockerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout lockerFrame,
      @NonNull RecyclerView lockerGroups, @NonNull LinearLayout lockerSearch,
      @NonNull Button lockerSearchButton, @NonNull EditText lockerSearchNumber,
      @NonNull TextView lockerSearchTitle, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.lockerFrame = lockerFrame;
    this.lockerGroups = lockerGroups;
    this.lockerSearch = lockerSearch;
    this.lockerSearchButton = lockerSearchButton;
    this.lockerSearchNumber = lockerSearchNumber;
    this.lockerSearchTitle = lockerSearchTitle;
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
  public static ActivityLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root joins the parent only through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any id is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.lockerFrame;
      FrameLayout lockerFrame = ViewBindings.findChildViewById(rootView, id);
      if (lockerFrame == null) {
        break missingId;
      }

      id = R.id.lockerGroups;
      // The view under this id must be a RecyclerView; another class fails with ClassCastException
      // on assignment, not with the missing-id message.
      RecyclerView lockerGroups = ViewBindings.findChildViewById(rootView, id);
      if (lockerGroups == null) {
        break missingId;
      }

      id = R.id.lockerSearch;
      LinearLayout lockerSearch = ViewBindings.findChildViewById(rootView, id);
      if (lockerSearch == null) {
        break missingId;
      }

      id = R.id.lockerSearchButton;
      Button lockerSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (lockerSearchButton == null) {
        break missingId;
      }

      id = R.id.lockerSearchNumber;
      EditText lockerSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (lockerSearchNumber == null) {
        break missingId;
      }

      id = R.id.lockerSearchTitle;
      TextView lockerSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockerSearchTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind pass out of this method unchanged.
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

      // Reached only when no lookup broke out of the block.
      return new ActivityLockerBinding((CoordinatorLayout) rootView, container, lockerFrame,
          lockerGroups, lockerSearch, lockerSearchButton, lockerSearchNumber, lockerSearchTitle,
          binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // For example, if only lockerSearchButton is absent, the lockerFrame, lockerGroups and
    // lockerSearch checks pass, id becomes R.id.lockerSearchButton, the break fires and the
    // message ends in :id/lockerSearchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
