/*
 * Binds the toolbar_contract layout, a FrameLayout root holding a required TabLayout, to typed
 * final fields. inflate creates the tree and hands it to bind. bind returns the binding, or throws
 * if the tab view is missing.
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

public final class ToolbarContractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout contractTabs;

  /**
   * Only bind calls this, so both fields are always non-null.
   */
  private ToolbarContractBinding(@NonNull FrameLayout rootView, @NonNull TabLayout contractTabs) {
    this.rootView = rootView;
    this.contractTabs = contractTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only sets the layout params; addView below attaches, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.toolbar_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child. A view with this ID that is not a TabLayout fails with
      // ClassCastException.
      id = R.id.contractTabs;
      TabLayout contractTabs = ViewBindings.findChildViewById(rootView, id);
      if (contractTabs == null) {
        break missingId;
      }

      return new ToolbarContractBinding((FrameLayout) rootView, contractTabs);
    }
    // id can only hold contractTabs here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
