/*
 * Binds the activity_password_phone layout: a phone input inside a TextInputLayout, a send button,
 * a text view, a scroll view and a collapsing toolbar. inflate builds the views and delegates to
 * bind. bind checks the required IDs one by one and constructs the binding only when all are
 * found; otherwise it throws a NullPointerException naming the missing one.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPasswordPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself is cast into this field, so it and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputLayout labelPhone;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendSMSButton;

  @NonNull
  public final TextView textView;

  /**
   * This is a nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityPasswordPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull TextInputLayout labelPhone,
      @NonNull TextInputEditText phoneEdit, @NonNull NestedScrollView scrollView,
      @NonNull Button sendSMSButton, @NonNull TextView textView, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.labelPhone = labelPhone;
    this.phoneEdit = phoneEdit;
    this.scrollView = scrollView;
    this.sendSMSButton = sendSMSButton;
    this.textView = textView;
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
  public static ActivityPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. Attaching
    // is done explicitly on the next lines and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_password_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break inside this block comes after id has been assigned, so the message after the
    // block always names the ID that failed.
    missingId: {
      // The cast runs before any lookup. A non-CoordinatorLayout root therefore fails with
      // ClassCastException before id is ever set.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.labelPhone;
      // The order of these checks decides which ID is reported. If both labelPhone and
      // sendSMSButton are absent, labelPhone is named.
      TextInputLayout labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendSMSButton;
      Button sendSMSButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSMSButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes a ToolbarBinding here. The outer binding stores this
      // wrapper in place of the raw view.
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

      return new ActivityPasswordPhoneBinding((CoordinatorLayout) rootView, container, labelPhone,
          phoneEdit, scrollView, sendSMSButton, textView, binding_toolbar, toolbarAppbar,
          toolbarCollapsing);
    }
    // For example, with textView absent, id still equals R.id.textView. Its full resource name
    // follows the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
