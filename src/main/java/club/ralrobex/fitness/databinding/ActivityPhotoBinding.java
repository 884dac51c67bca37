/*
 * Binds the photo screen layout: a CoordinatorLayout root whose content LinearLayout, PhotoView,
 * app bar and included toolbar are each looked up once and kept as final fields. A caller obtains
 * it from inflate, or from bind on an existing tree. Either way, an instance exists only if every
 * required view was found.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; container refers to the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final PhotoView imageTitle;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  private ActivityPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout content,
      @NonNull PhotoView imageTitle, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.imageTitle = imageTitle;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets its layout params from parent.
    // If attaching is requested, it happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order content, imageTitle, toolbar, toolbarAppbar. id is updated
    // before each search, so the exception reports the first one that is absent.
    missingId: {
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      // The generic lookup result is cast to PhotoView on assignment. A view with this id that is
      // of another class therefore throws ClassCastException here rather than breaking out.
      PhotoView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the included toolbar's children as a nested binding before the app bar is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((CoordinatorLayout) rootView, container, content, imageTitle,
          binding_toolbar, toolbarAppbar);
    }
    // Reachable only through a break; turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
