/*
 * Binds the activity_password_code layout: a code entry field, a hint text, resend and verify
 * buttons, a scroll view and a collapsing toolbar. inflate creates the views and passes the root
 * to bind. bind resolves each ID in turn and either builds the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityPasswordCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText code;

  /**
   * This is the root cast to CoordinatorLayout, not a separate child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView recoverCodeHint;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This wraps the toolbar view in its own binding, so its inner views are accessed through this
   * field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final Button verifyButton;

  private ActivityPasswordCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText code,
      @NonNull CoordinatorLayout container, @NonNull TextView recoverCodeHint,
      @NonNull Button resendButton, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.code = code;
    this.container = container;
    this.recoverCodeHint = recoverCodeHint;
    this.resendButton = resendButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // calls addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the ID that was not found. The throw below uses
    // it, and a successful run returns before reaching the throw.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.recoverCodeHint;
      TextView recoverCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (recoverCodeHint == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the app bar and collapsing toolbar are checked. Its result
      // is kept only if those later lookups succeed.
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

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new ActivityPasswordCodeBinding((CoordinatorLayout) rootView, code, container,
          recoverCodeHint, resendButton, scrollView, binding_toolbar, toolbarAppbar,
          toolbarCollapsing, verifyButton);
    }
    // For example, with verifyButton absent, id holds R.id.verifyButton. Its resource name is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
