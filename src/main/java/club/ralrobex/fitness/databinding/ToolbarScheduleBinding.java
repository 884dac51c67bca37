/*
 * Binds the toolbar_schedule layout, a FrameLayout root with one required TabLayout, to typed
 * final fields. inflate builds the tree and passes it to bind. bind either returns a complete
 * binding or throws naming the missing ID.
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

public final class ToolbarScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabsDays;

  private ToolbarScheduleBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabsDays) {
    this.rootView = rootView;
    this.tabsDays = tabsDays;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only affects layout params; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabsDays;
      TabLayout tabsDays = ViewBindings.findChildViewById(rootView, id);
      if (tabsDays == null) {
        break missingId;
      }

      return new ToolbarScheduleBinding((FrameLayout) rootView, tabsDays);
    }
    // tabsDays is the only lookup, so a failure always names it; a root that is not a FrameLayout
    // instead fails at the cast before the constructor call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
