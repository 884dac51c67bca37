/*
 * Binds the chat list fragment layout, exposing its chat list, its empty-state container and a
 * nested chat item as fields. Inflation always ends in bind, which resolves each child id in a
 * fixed order and builds the instance through the private constructor. The nested item is wrapped
 * in its own ItemChatBinding, so its inner views are reached through that object. The root
 * FrameLayout is also held as friends.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout friends;

  @NonNull
  public final RecyclerView listChats;

  @NonNull
  public final LinearLayout noChats;

  /**
   * Binding of an included layout, built by ItemChatBinding.bind from the view found under the
   * notification_history id.
   */
  @NonNull
  public final ItemChatBinding notificationHistory;

  /**
   * Private, so every instance comes from bind, which has already checked that each looked-up view
   * exists.
   */
  private FragmentChatListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout friends,
      @NonNull RecyclerView listChats, @NonNull LinearLayout noChats,
      @NonNull ItemChatBinding notificationHistory) {
    this.rootView = rootView;
    this.friends = friends;
    this.listChats = listChats;
    this.noChats = noChats;
    this.notificationHistory = notificationHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent and no layout params from a container; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // Taken by cast, so it needs no null check and can never be the id named in the error.
      FrameLayout friends = (FrameLayout) rootView;

      id = R.id.listChats;
      RecyclerView listChats = ViewBindings.findChildViewById(rootView, id);
      if (listChats == null) {
        break missingId;
      }

      id = R.id.noChats;
      LinearLayout noChats = ViewBindings.findChildViewById(rootView, id);
      if (noChats == null) {
        break missingId;
      }

      id = R.id.notification_history;
      View notificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistory == null) {
        break missingId;
      }
      // The found view is handed to ItemChatBinding.bind, which builds the nested binding from
      // that subtree before this instance is created.
      ItemChatBinding binding_notificationHistory = ItemChatBinding.bind(notificationHistory);

      return new FragmentChatListBinding((FrameLayout) rootView, friends, listChats, noChats,
          binding_notificationHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
