/*
 * Inflates or wraps the toolbar_social layout and keeps typed references to its badge view and tab
 * strip. Both inflate overloads end in bind, which looks up each required child by id and throws
 * if any is absent, so a returned binding always holds non-null views.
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

public final class ToolbarSocialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View socialBadgesView;

  @NonNull
  public final TabLayout socialTabs;

  private ToolbarSocialBinding(@NonNull FrameLayout rootView, @NonNull View socialBadgesView,
      @NonNull TabLayout socialTabs) {
    this.rootView = rootView;
    this.socialBadgesView = socialBadgesView;
    this.socialTabs = socialTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.toolbar_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSocialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first missing
    // view; later views are not searched.
    missingId: {
      id = R.id.socialBadgesView;
      View socialBadgesView = ViewBindings.findChildViewById(rootView, id);
      if (socialBadgesView == null) {
        break missingId;
      }

      id = R.id.socialTabs;
      TabLayout socialTabs = ViewBindings.findChildViewById(rootView, id);
      if (socialTabs == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ToolbarSocialBinding((FrameLayout) rootView, socialBadgesView, socialTabs);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
