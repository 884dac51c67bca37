/*
 * Wraps the view tree of the activity_password_change layout in an object with one typed, final
 * field per view the layout must contain. The entry points are inflate, which builds the layout
 * and then delegates to bind, and bind, which takes an already inflated root. bind looks up each
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find. An
 * instance therefore exists only when every lookup succeeded. After construction the fields never
 * change, and the binding shares the view objects with the tree it was built from.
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

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * Holds the same object as container; it is private and reached through getRoot, which returns
   * it already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView complexConfirmLabel;

  @NonNull
  public final ProgressBar complexConfirmProgress;

  @NonNull
  public final TextView complexPasswordLabel;

  @NonNull
  public final ProgressBar complexPasswordProgress;

  /**
   * This view is not looked up by ID: bind casts the root itself into this field, so container and
   * getRoot() are the same view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputLayout labelPasswordConfirm;

  @NonNull
  public final TextInputLayout labelPasswordNew;

  @NonNull
  public final TextInputLayout labelPasswordOld;

  @NonNull
  public final TextInputEditText passwordConfirmEdit;

  @NonNull
  public final TextView passwordConfirmLabel;

  @NonNull
  public final TextInputEditText passwordNewEdit;

  @NonNull
  public final TextView passwordNewLabel;

  @NonNull
  public final TextInputEditText passwordOldEdit;

  @NonNull
  public final TextView passwordOldLabel;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a nested binding rather than a view. bind finds the toolbar view by ID and hands it to
   * ToolbarBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument meets
   * its NonNull annotation.
   */
  private ActivityPasswordChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button applyButton, @NonNull TextView complexConfirmLabel,
      @NonNull ProgressBar complexConfirmProgress, @NonNull TextView complexPasswordLabel,
      @NonNull ProgressBar complexPasswordProgress, @NonNull CoordinatorLayout container,
      @NonNull TextInputLayout labelPasswordConfirm, @NonNull TextInputLayout labelPasswordNew,
      @NonNull TextInputLayout labelPasswordOld, @NonNull TextInputEditText passwordConfirmEdit,
      @NonNull TextView passwordConfirmLabel, @NonNull TextInputEditText passwordNewEdit,
      @NonNull TextView passwordNewLabel, @NonNull TextInputEditText passwordOldEdit,
      @NonNull TextView passwordOldLabel, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.complexConfirmLabel = complexConfirmLabel;
    this.complexConfirmProgress = complexConfirmProgress;
    this.complexPasswordLabel = complexPasswordLabel;
    this.complexPasswordProgress = complexPasswordProgress;
    this.container = container;
    this.labelPasswordConfirm = labelPasswordConfirm;
    this.labelPasswordNew = labelPasswordNew;
    this.labelPasswordOld = labelPasswordOld;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordConfirmLabel = passwordConfirmLabel;
    this.passwordNewEdit = passwordNewEdit;
    this.passwordNewLabel = passwordNewLabel;
    this.passwordOldEdit = passwordOldEdit;
    this.passwordOldLabel = passwordOldLabel;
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
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout root itself rather than
    // the parent. A parent that is given still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, and control falls to the throw after the block. A full run returns from inside
    // and never reaches it.
    missingId: {
      id = R.id.applyButton;
      // Lookups stop at the first null, so if several IDs are absent only the earliest in this
      // order is reported; for example, applyButton is reported before scrollView.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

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

      // The root is cast rather than searched for. A root that is not a CoordinatorLayout fails
      // here with a ClassCastException instead of the missing-ID error.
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

      id = R.id.labelPasswordOld;
      TextInputLayout labelPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordOld == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEdit;
      TextInputEditText passwordConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.passwordConfirmLabel;
      TextView passwordConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmLabel == null) {
        break missingId;
      }

      id = R.id.passwordNewEdit;
      TextInputEditText passwordNewEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewEdit == null) {
        break missingId;
      }

      id = R.id.passwordNewLabel;
      TextView passwordNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewLabel == null) {
        break missingId;
      }

      id = R.id.passwordOldEdit;
      TextInputEditText passwordOldEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordOldEdit == null) {
        break missingId;
      }

      id = R.id.passwordOldLabel;
      TextView passwordOldLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordOldLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because the next line wraps it in its own binding
      // type.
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

      // rootView is cast again for the private root field, giving that field the same object as
      // container.
      return new ActivityPasswordChangeBinding((CoordinatorLayout) rootView, applyButton,
          complexConfirmLabel, complexConfirmProgress, complexPasswordLabel, complexPasswordProgress,
          container, labelPasswordConfirm, labelPasswordNew, labelPasswordOld, passwordConfirmEdit,
          passwordConfirmLabel, passwordNewEdit, passwordNewLabel, passwordOldEdit,
          passwordOldLabel, scrollView, binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // For example, if passwordNewEdit is absent, id still equals R.id.passwordNewEdit here.
    // getResourceName turns it into the full resource name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
