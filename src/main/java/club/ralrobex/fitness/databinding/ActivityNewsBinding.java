/*
 * Binds the activity_news layout to typed fields: the image, text and title views, the included
 * toolbar, its app bar and the collapsing layout. Callers get an instance from either inflate
 * overload, which inflates the layout and calls bind, or from bind on an existing tree. bind first
 * casts the root to CoordinatorLayout, then looks up six ids in order: newsImage, newsText,
 * newsTitle, toolbar, toolbarAppbar, toolbarCollapsing. The first one that is missing ends the
 * search with a NullPointerException naming it. When all are found, the private constructor stores
 * them in final fields.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for activity_news: a CoordinatorLayout root that holds the news image, title and text
 * and the collapsing toolbar.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because both come from casting the one root view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final TextView newsTitle;

  /**
   * This holds the ToolbarBinding built from the included toolbar view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ImageView newsImage,
      @NonNull TextView newsText, @NonNull TextView newsTitle, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.newsImage = newsImage;
    this.newsText = newsText;
    this.newsTitle = newsTitle;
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
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only takes layout params from parent and returns the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call; the code after the block then
    // reports the id held at that moment.
    missingId: {
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The lookups run in the order below, so only the first absent view is named. For example,
      // if newsImage and newsText are present and newsTitle is absent, the message names
      // newsTitle.
      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsText;
      TextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is reached only when the toolbar view was found.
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

      // The root is cast again here, so rootView and container refer to one view.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, container, newsImage, newsText,
          newsTitle, binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // getResourceName converts the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
