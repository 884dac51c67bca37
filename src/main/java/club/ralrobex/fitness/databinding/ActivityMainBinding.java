/*
 * Binds the activity_main layout to typed fields: the content frame, the bottom navigation, the
 * pager view, the swipe refresh, the included toolbar and its app bar. inflate builds the tree and
 * passes its root to bind. bind casts the root to CoordinatorLayout and then looks up six children
 * by id, in the order content, navigation, pager, refresh, toolbar, toolbarAppbar. If any of them
 * is absent it stops and throws a NullPointerException that names that id. Otherwise it hands all
 * of them to the private constructor, which only stores them.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of R.layout.activity_main: the toolbar, the tabs' fragment host (content) under
 * the swipe refresh, and the bottom navigation. Every field is non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, filled from the same cast in bind.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Because this is typed as plain View, bind checks only that a view with this id exists, not its
   * class.
   */
  @NonNull
  public final View pager;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * This wraps the included toolbar through ToolbarBinding.bind, so its own child views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout content,
      @NonNull BottomNavigationView navigation, @NonNull View pager,
      @NonNull SwipeRefreshLayout refresh, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.navigation = navigation;
    this.pager = pager;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This throws ClassCastException if the root is not a CoordinatorLayout, and it does so
      // before any lookup.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Setting id before each lookup is what lets the throw below report the right view. For
      // example, if content and navigation exist but pager does not, the block is left with id
      // equal to R.id.pager.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager;
      View pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is known to exist, and toolbarAppbar is searched
      // after that.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      // The root is cast a second time here, so the getRoot result and container are the same
      // view.
      return new ActivityMainBinding((CoordinatorLayout) rootView, container, content, navigation,
          pager, refresh, binding_toolbar, toolbarAppbar);
    }
    // This runs only after a break, and turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
