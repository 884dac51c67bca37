/*
 * Wraps the view tree of R.layout.activity_trainer_edit in one object of non-null view references:
 * two edit fields with their labels, a save button, a scroll view and a toolbar. inflate builds
 * the tree and passes its root to bind. bind finds each required child by id in a fixed order,
 * wraps the toolbar view in a ToolbarBinding, and throws on the first id that finds nothing, so
 * the private constructor only receives views that were found.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityTrainerEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText aboutTrainerEdit;

  @NonNull
  public final TextView aboutTrainerLabel;

  /**
   * The root view itself rather than a looked-up child; getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText nickNameTrainerEdit;

  @NonNull
  public final TextView nickNameTrainerLabel;

  @NonNull
  public final Button saveTrainerButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityTrainerEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText aboutTrainerEdit, @NonNull TextView aboutTrainerLabel,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout content,
      @NonNull EditText nickNameTrainerEdit, @NonNull TextView nickNameTrainerLabel,
      @NonNull Button saveTrainerButton, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.aboutTrainerEdit = aboutTrainerEdit;
    this.aboutTrainerLabel = aboutTrainerLabel;
    this.container = container;
    this.content = content;
    this.nickNameTrainerEdit = nickNameTrainerEdit;
    this.nickNameTrainerLabel = nickNameTrainerLabel;
    this.saveTrainerButton = saveTrainerButton;
    this.scrollView = scrollView;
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
  public static ActivityTrainerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The parent is
   * passed to the inflater even when not attaching, so the root still gets layout params from it.
   */
  @NonNull
  public static ActivityTrainerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trainer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, or the casts below throw ClassCastException. Example:
   * with every view present except saveTrainerButton, the earlier lookups pass, id becomes
   * R.id.saveTrainerButton, the null check breaks out, and the exception names that id; scrollView
   * and the views after it are never looked up.
   */
  @NonNull
  public static ActivityTrainerEditBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below; the block can end without a
    // break only through its return.
    missingId: {
      id = R.id.aboutTrainerEdit;
      EditText aboutTrainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrainerEdit == null) {
        break missingId;
      }

      id = R.id.aboutTrainerLabel;
      TextView aboutTrainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrainerLabel == null) {
        break missingId;
      }

      // Needs no lookup because the container is the root itself, cast to its type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nickNameTrainerEdit;
      EditText nickNameTrainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTrainerEdit == null) {
        break missingId;
      }

      id = R.id.nickNameTrainerLabel;
      TextView nickNameTrainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTrainerLabel == null) {
        break missingId;
      }

      id = R.id.saveTrainerButton;
      Button saveTrainerButton = ViewBindings.findChildViewById(rootView, id);
      if (saveTrainerButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so that ToolbarBinding.bind can wrap it; the toolbar field holds
      // the resulting binding, not this view.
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

      // The argument order must match the constructor's parameters; several share a type (two
      // EditText, two TextView), so a swap would still compile.
      return new ActivityTrainerEditBinding((CoordinatorLayout) rootView, aboutTrainerEdit,
          aboutTrainerLabel, container, content, nickNameTrainerEdit, nickNameTrainerLabel,
          saveTrainerButton, scrollView, binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // id still holds the id of the lookup that failed, and is turned into its resource name so the
    // message shows a name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
