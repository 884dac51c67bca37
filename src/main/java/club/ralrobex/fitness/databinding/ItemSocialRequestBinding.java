/*
 * Gives typed access to item_social_request, a row with a FrameLayout root, a delimiter, a name
 * text and an avatar image. inflate builds the row and passes its root to bind. bind looks up
 * delimiter, casts the root to FrameLayout for item, and then looks up name and requestAvatar. A
 * missing view makes it throw a NullPointerException naming that id.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

/**
 * Holds the views of item_social_request, a friendship request row; bind either sets every field or throws.
 */
public final class ItemSocialRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout delimiter;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView requestAvatar;

  private ItemSocialRequestBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout delimiter, @NonNull FrameLayout item, @NonNull TextView name, @NonNull ImageView requestAvatar) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.item = item;
    this.name = name;
    this.requestAvatar = requestAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the row root is what gets returned.
    View root = inflater.inflate(R.layout.item_social_request, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialRequestBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the view that was not found.
    missingId: {
      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // The cast comes right after the delimiter lookup. If the root is not a FrameLayout, a
      // missing delimiter is still reported, but a missing name or requestAvatar is not, because
      // the ClassCastException is thrown first.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.requestAvatar;
      ImageView requestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (requestAvatar == null) {
        break missingId;
      }

      // The root is cast again, so rootView and item refer to one view.
      return new ItemSocialRequestBinding((FrameLayout) rootView, delimiter, item, name, requestAvatar);
    }
    // This is reached only by a break. For example, if only requestAvatar is absent, the message
    // names requestAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
