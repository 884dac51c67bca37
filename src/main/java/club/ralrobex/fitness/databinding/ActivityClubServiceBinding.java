/*
 * Holds typed references to the views of the activity_club_service layout, so callers don't need
 * their own lookups. Both inflate overloads end in bind. bind looks up each required child by ID
 * in a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws,
 * naming the first missing ID. The root must be a CoordinatorLayout, which is kept both as the
 * root and as container.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityClubServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buyService;

  /**
   * Same object as the root view, because bind casts the root instead of searching for a child
   * with this ID.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityClubServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buyService, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout content, @NonNull ImageView imageTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView serviceText,
      @NonNull TextView serviceTitle, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.buyService = buyService;
    this.container = container;
    this.content = content;
    this.imageTitle = imageTitle;
    this.scrollView = scrollView;
    this.serviceText = serviceText;
    this.serviceTitle = serviceTitle;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root view comes back unattached and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the result is the layout root, not the parent. The
    // parent is still used for the root's layout params. When attachToParent is true, parent must
    // be non-null, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.activity_club_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still names
    // the view that failed. For example, if imageTitle is absent, buyService and content have
    // passed and the exception names the imageTitle ID.
    missingId: {
      id = R.id.buyService;
      Button buyService = ViewBindings.findChildViewById(rootView, id);
      if (buyService == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a search. A root that isn't a CoordinatorLayout throws
      // ClassCastException here, but only after buyService has been found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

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

      return new ActivityClubServiceBinding((CoordinatorLayout) rootView, buyService, container,
          content, imageTitle, scrollView, serviceText, serviceTitle, toolbarAppbar,
          toolbarCollapsing);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
