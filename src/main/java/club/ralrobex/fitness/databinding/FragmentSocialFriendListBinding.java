/*
 * Wraps the fragment_social_friend_list layout in one object whose public fields give typed access
 * to its views. Callers either use inflate, which builds the layout and passes its root to bind,
 * or call bind on a view tree they already hold. bind looks up each required child by id and
 * throws if any is absent, so a returned binding has every field filled. The constructor is
 * private, so bind is the only way to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentSocialFriendListBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; the friends field holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so the layout's root must be
   * a FrameLayout.
   */
  @NonNull
  public final FrameLayout friends;

  @NonNull
  public final RecyclerView listFriends;

  @NonNull
  public final LinearLayout noFriends;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  private FragmentSocialFriendListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout friends, @NonNull RecyclerView listFriends,
      @NonNull LinearLayout noFriends, @NonNull ImageView nothingImage,
      @NonNull TextView nothingText) {
    this.rootView = rootView;
    this.friends = friends;
    this.listFriends = listFriends;
    this.noFriends = noFriends;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed for it, and attaching is
    // done by hand below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_social_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // sought. For example, if listFriends is found but noFriends is not, id is R.id.noFriends and
    // the message ends with that id's resource name, such as package:id/noFriends.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child can be reported.
      FrameLayout friends = (FrameLayout) rootView;

      id = R.id.listFriends;
      RecyclerView listFriends = ViewBindings.findChildViewById(rootView, id);
      if (listFriends == null) {
        break missingId;
      }

      id = R.id.noFriends;
      LinearLayout noFriends = ViewBindings.findChildViewById(rootView, id);
      if (noFriends == null) {
        break missingId;
      }

      id = R.id.nothingImage;
      ImageView nothingImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingImage == null) {
        break missingId;
      }

      id = R.id.nothingText;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      return new FragmentSocialFriendListBinding((FrameLayout) rootView, friends, listFriends,
          noFriends, nothingImage, nothingText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
