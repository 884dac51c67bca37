/*
 * Wraps the item_chat_user layout in one object whose public fields give typed access to its
 * views. inflate builds the layout and passes its root to bind; callers holding a tree can call
 * bind directly. bind checks four children in order, throws on the first missing one, and stores
 * the root itself in item. A returned binding has every field set.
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

public final class ItemChatUserBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; item is the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView clientAvatar;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final LinearLayout delimiter;

  /**
   * Filled with the root view in bind, which therefore requires the root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout item;

  private ItemChatUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView clientAvatar, @NonNull TextView clientName,
      @NonNull LinearLayout delimiter, @NonNull FrameLayout item) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clientAvatar = clientAvatar;
    this.clientName = clientName;
    this.delimiter = delimiter;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the sought view; if arrow and clientName are
    // both absent, only arrow is reported because it is checked first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clientAvatar;
      ImageView clientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clientAvatar == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // This cast runs only once all four children are found, so a missing child is reported
      // before a wrong root type.
      FrameLayout item = (FrameLayout) rootView;

      return new ItemChatUserBinding((FrameLayout) rootView, arrow, clientAvatar, clientName,
          delimiter, item);
    }
    // The id is turned into a package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
