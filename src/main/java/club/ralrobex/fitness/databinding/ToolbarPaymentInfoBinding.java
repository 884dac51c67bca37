/*
 * Binds the toolbar_payment_info layout, a FrameLayout root with two required children, to typed
 * final fields. The inflate methods build the tree and delegate to bind. bind looks up
 * paymentBadgesView and then paymentTabs, and constructs the binding only when both are found.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.tabs.TabLayout;

public final class ToolbarPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view with this ID passes, while paymentTabs must be a TabLayout.
   */
  @NonNull
  public final View paymentBadgesView;

  @NonNull
  public final TabLayout paymentTabs;

  private ToolbarPaymentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull View paymentBadgesView, @NonNull TabLayout paymentTabs) {
    this.rootView = rootView;
    this.paymentBadgesView = paymentBadgesView;
    this.paymentTabs = paymentTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches, only
    // addView does.
    View root = inflater.inflate(R.layout.toolbar_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentBadgesView;
      View paymentBadgesView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBadgesView == null) {
        break missingId;
      }

      id = R.id.paymentTabs;
      TabLayout paymentTabs = ViewBindings.findChildViewById(rootView, id);
      if (paymentTabs == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new ToolbarPaymentInfoBinding((FrameLayout) rootView, paymentBadgesView, paymentTabs);
    }
    // Since paymentBadgesView is checked first, the message names it whenever it is missing, even
    // if paymentTabs is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
