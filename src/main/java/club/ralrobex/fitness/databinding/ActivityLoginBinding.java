/*
 * Gives typed access to the views of the activity_login layout: the login and password inputs with
 * their labels, the three buttons and the included toolbar. Both inflate overloads inflate the
 * layout and then call bind; bind can also wrap a tree that already exists. bind looks up the
 * eight children in alphabetical order of their ids. It returns a binding only when all are
 * present, and otherwise throws a NullPointerException that names the first missing id. Fields are
 * final and set once, so the binding is only valid for the tree it was built from.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_login: the login and password fields with their labels, the sign-in,
 * recovery and legal-documents buttons, and the toolbar (its close button).
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText loginEdit;

  @NonNull
  public final TextInputLayout loginLabel;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLabel;

  @NonNull
  public final Button recoveryButton;

  @NonNull
  public final Button termsButton;

  /**
   * This holds the ToolbarBinding that bind made from the included toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull Button loginButton,
      @NonNull TextInputEditText loginEdit, @NonNull TextInputLayout loginLabel,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordLabel,
      @NonNull Button recoveryButton, @NonNull Button termsButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.loginButton = loginButton;
    this.loginEdit = loginEdit;
    this.loginLabel = loginLabel;
    this.passwordEdit = passwordEdit;
    this.passwordLabel = passwordLabel;
    this.recoveryButton = recoveryButton;
    this.termsButton = termsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params, and the returned view is the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent together with attachToParent true makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw below,
    // with id still holding the failing lookup's id.
    missingId: {
      // container is the root itself, so it is cast rather than looked up.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Only the first missing view is reported. For example, if loginButton, loginEdit and
      // loginLabel are found but passwordEdit is absent, id is R.id.passwordEdit when the block is
      // left, and later ids are never checked.
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginEdit;
      TextInputEditText loginEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginEdit == null) {
        break missingId;
      }

      id = R.id.loginLabel;
      TextInputLayout loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextInputLayout passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.recoveryButton;
      Button recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is known to exist, so ToolbarBinding.bind never
      // receives null from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast again for rootView, so rootView and container refer to the same view.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, container, loginButton,
          loginEdit, loginLabel, passwordEdit, passwordLabel, recoveryButton, termsButton,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so it shows which id is missing rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
