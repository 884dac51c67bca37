/*
 * Holds typed references to the views of the password-reset layout so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * hands the new root to bind, or by calling bind on a view tree it already has. bind looks up each
 * required id beneath the root and wraps the toolbar include in its own ToolbarBinding. It
 * constructs the binding only when every lookup succeeds, and otherwise throws, naming the first
 * id it could not find. Every field is final and set once in the private constructor, so a binding
 * never changes which views it refers to.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPasswordResetBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed only through getRoot; it is the same object as
   * container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView complexConfirmLabel;

  @NonNull
  public final ProgressBar complexConfirmProgress;

  @NonNull
  public final TextView complexPasswordLabel;

  @NonNull
  public final ProgressBar complexPasswordProgress;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputLayout labelPasswordConfirm;

  @NonNull
  public final TextInputLayout labelPasswordNew;

  @NonNull
  public final TextInputEditText passwordConfirmEdit;

  @NonNull
  public final TextInputEditText passwordNewEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for the toolbar include rather than a raw view, so the toolbar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityPasswordResetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView complexConfirmLabel, @NonNull ProgressBar complexConfirmProgress,
      @NonNull TextView complexPasswordLabel, @NonNull ProgressBar complexPasswordProgress,
      @NonNull CoordinatorLayout container, @NonNull TextInputLayout labelPasswordConfirm,
      @NonNull TextInputLayout labelPasswordNew, @NonNull TextInputEditText passwordConfirmEdit,
      @NonNull TextInputEditText passwordNewEdit, @NonNull Button saveButton,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing,
      @NonNull View view) {
    this.rootView = rootView;
    this.complexConfirmLabel = complexConfirmLabel;
    this.complexConfirmProgress = complexConfirmProgress;
    this.complexPasswordLabel = complexPasswordLabel;
    this.complexPasswordProgress = complexPasswordProgress;
    this.container = container;
    this.labelPasswordConfirm = labelPasswordConfirm;
    this.labelPasswordNew = labelPasswordNew;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordNewEdit = passwordNewEdit;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.view = view;
  }

  /**
   * Returns the stored root, which is the view inflate created or the view the caller gave to
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned view is this
    // layout's own root and not the parent, which is what bind needs. Parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below sets id just before it searches, so breaking out of this block leaves id
    // holding the first required view that was missing, in the order written.
    missingId: {
      id = R.id.complexConfirmLabel;
      TextView complexConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (complexConfirmLabel == null) {
        break missingId;
      }

      id = R.id.complexConfirmProgress;
      ProgressBar complexConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (complexConfirmProgress == null) {
        break missingId;
      }

      id = R.id.complexPasswordLabel;
      TextView complexPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (complexPasswordLabel == null) {
        break missingId;
      }

      id = R.id.complexPasswordProgress;
      ProgressBar complexPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (complexPasswordProgress == null) {
        break missingId;
      }

      // Container needs no lookup because it is the root itself, cast. Because this cast comes
      // after four lookups, a root that is not a CoordinatorLayout and also lacks
      // complexConfirmLabel reports that missing id instead of a ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.labelPasswordConfirm;
      TextInputLayout labelPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.labelPasswordNew;
      TextInputLayout labelPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordNew == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEdit;
      TextInputEditText passwordConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.passwordNewEdit;
      TextInputEditText passwordNewEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewEdit == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout. It is found as a plain View and then given to
      // ToolbarBinding.bind, which binds that layout's children in turn.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null. The root is cast again for the
      // private field, so it and container are the same object.
      return new ActivityPasswordResetBinding((CoordinatorLayout) rootView, complexConfirmLabel,
          complexConfirmProgress, complexPasswordLabel, complexPasswordProgress, container,
          labelPasswordConfirm, labelPasswordNew, passwordConfirmEdit, passwordNewEdit, saveButton,
          scrollView, binding_toolbar, toolbarAppbar, toolbarCollapsing, view);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, so that a
    // missing passwordNewEdit, for example, is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, since every field of the binding is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
