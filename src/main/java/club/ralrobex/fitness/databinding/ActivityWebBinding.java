/*
 * Binds the activity_web layout, whose main content is a WebView under a toolbar and collapsing
 * app bar. inflate creates the tree from the layout resource and passes it to bind. bind casts the
 * root into container, wraps the toolbar subtree in a ToolbarBinding and looks up the other views
 * by id. A missing view aborts with NullPointerException naming its resource.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as getRoot(); bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but attaches only through the explicit addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the single failure path. The checks run in the order
    // toolbar, toolbarAppbar, toolbarCollapsing, webView, so the first absent one in that order is
    // reported.
    missingId: {
      CoordinatorLayout container = (CoordinatorLayout) rootView;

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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast once more for the private field, so container and rootView refer to the
      // same view.
      return new ActivityWebBinding((CoordinatorLayout) rootView, container, binding_toolbar,
          toolbarAppbar, toolbarCollapsing, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
