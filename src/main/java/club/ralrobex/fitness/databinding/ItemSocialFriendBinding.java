/*
 * Gives typed access to item_social_friend, a row with a FrameLayout root, a delimiter, an avatar
 * image and a name text. inflate builds the row and passes its root to bind. bind looks up
 * delimiter and friendAvatar, casts the root to FrameLayout for item, and then looks up name. A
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
 * Holds the views of item_social_friend, a friend row; bind either sets every field or throws.
 */
public final class ItemSocialFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final ImageView friendAvatar;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView name;

  private ItemSocialFriendBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout delimiter, @NonNull ImageView friendAvatar, @NonNull FrameLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.friendAvatar = friendAvatar;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the row root is returned.
    View root = inflater.inflate(R.layout.item_social_friend, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialFriendBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id set before a break, and that id is reported below.
    missingId: {
      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.friendAvatar;
      ImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a FrameLayout, a missing delimiter or
      // friendAvatar is still reported first, but a missing name is not, because the
      // ClassCastException is thrown before name is searched.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSocialFriendBinding((FrameLayout) rootView, delimiter, friendAvatar, item, name);
    }
    // This is reached only by a break, and gives a message such as one naming name when that view
    // alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
