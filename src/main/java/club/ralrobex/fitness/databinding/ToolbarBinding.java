/*
 * Binds the toolbar layout, whose root is a MaterialToolbar, to fourteen typed final fields. The
 * inflate methods build the tree from that layout and pass the root to bind. bind resolves
 * thirteen children one by one in a fixed order, aliases the root as toolbar, and builds the
 * binding through the private constructor. The first child it fails to find ends the search with
 * an exception naming its ID, so no binding with a null field is ever returned.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The MaterialToolbar at the root of the layout; getRoot returns it, and so does the toolbar
   * field.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageButton avatar;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup; the other child
   * fields need their exact widget types.
   */
  @NonNull
  public final View badgesView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageButton photo;

  /**
   * Points to the root, not a child, so it never triggers the missing-view error.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarCenter;

  @NonNull
  public final TextView toolbarHideTitle;

  @NonNull
  public final LinearLayout toolbarLeft;

  @NonNull
  public final LinearLayout toolbarRight;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull ImageButton avatar,
      @NonNull View badgesView, @NonNull ImageView closeButton, @NonNull ImageButton filter,
      @NonNull ImageView leftAvatar, @NonNull ImageView logo, @NonNull ImageButton photo,
      @NonNull MaterialToolbar toolbar, @NonNull RelativeLayout toolbarCenter,
      @NonNull TextView toolbarHideTitle, @NonNull LinearLayout toolbarLeft,
      @NonNull LinearLayout toolbarRight, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgesView = badgesView;
    this.closeButton = closeButton;
    this.filter = filter;
    this.leftAvatar = leftAvatar;
    this.logo = logo;
    this.photo = photo;
    this.toolbar = toolbar;
    this.toolbarCenter = toolbarCenter;
    this.toolbarHideTitle = toolbarHideTitle;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the toolbar has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below does the attaching, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each of the thirteen lookups a single exit to the throwing code,
    // leaving id at the ID that failed.
    missingId: {
      id = R.id.avatar;
      // Each lookup also casts implicitly to the declared type. A view found under this ID that is
      // not an ImageButton throws ClassCastException, not the missing-view error.
      ImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badgesView;
      View badgesView = ViewBindings.findChildViewById(rootView, id);
      if (badgesView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageButton photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a MaterialToolbar, the same condition the
      // constructor call below relies on.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarCenter;
      RelativeLayout toolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenter == null) {
        break missingId;
      }

      id = R.id.toolbarHideTitle;
      TextView toolbarHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHideTitle == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      LinearLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      LinearLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((MaterialToolbar) rootView, avatar, badgesView, closeButton, filter,
          leftAvatar, logo, photo, toolbar, toolbarCenter, toolbarHideTitle, toolbarLeft,
          toolbarRight, toolbarSubtitle, toolbarTitle);
    }
    // Only the first missing ID is reported. For example, if logo is absent, avatar through
    // leftAvatar were found but are discarded, and photo and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
