/*
 * Wraps the item_chat layout in one object whose public fields give typed access to its views.
 * inflate builds the layout and hands its root to bind, which can also bind an existing tree. bind
 * looks up five children in order and throws on the first missing one; the item field is the root
 * itself. A returned binding thus always has every field set.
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

public final class ItemChatBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; item refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView chatAvatar;

  @NonNull
  public final LinearLayout delimiter;

  /**
   * Set by casting the root in bind, not by a child lookup.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView name;

  private ItemChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow2,
      @NonNull ImageView chatAvatar, @NonNull LinearLayout delimiter, @NonNull FrameLayout item,
      @NonNull TextView lastMessage, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.chatAvatar = chatAvatar;
    this.delimiter = delimiter;
    this.item = item;
    this.lastMessage = lastMessage;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block with id holding the sought view's id; if only
    // name is absent, the exception ends with the resource name of R.id.name.
    missingId: {
      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.chatAvatar;
      ImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // The root is cast between the delimiter and lastMessage lookups, so a non-FrameLayout root
      // throws ClassCastException before lastMessage and name are checked, but only after the
      // first three are found.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemChatBinding((FrameLayout) rootView, arrow2, chatAvatar, delimiter, item,
          lastMessage, name);
    }
    // The numeric id is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
