/*
 * Binds the children of the activity_start layout to final fields: a CoordinatorLayout root
 * holding a LinearLayout, a Button and two TextViews. Both inflate overloads create the root
 * detached and pass it to bind. bind looks up each child by ID and either builds the binding or
 * throws a NullPointerException naming the first missing one.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView pagerTitle;

  @NonNull
  public final TextView version;

  /**
   * Private, so only bind calls it. pagerTitle and version share a type, so swapping their
   * arguments would compile and silently mix up the two fields.
   */
  private ActivityStartBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout back,
      @NonNull CoordinatorLayout container, @NonNull Button loginButton,
      @NonNull TextView pagerTitle, @NonNull TextView version) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.loginButton = loginButton;
    this.pagerTitle = pagerTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not the parent, reaches bind. Attaching
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast comes after the back lookup. A missing back is reported as a missing view
      // whatever the root class is; otherwise a root that is not a CoordinatorLayout throws a
      // ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.pagerTitle;
      TextView pagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container.
      return new ActivityStartBinding((CoordinatorLayout) rootView, back, container, loginButton,
          pagerTitle, version);
    }
    // Reports the first missing view, e.g. "club.ralrobex.fitness:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
