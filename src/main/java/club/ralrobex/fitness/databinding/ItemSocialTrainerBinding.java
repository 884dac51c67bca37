/*
 * Both inflate overloads end in bind, which looks up each required child in a fixed order and
 * stops at the first one absent. It turns that id into its resource name for the
 * NullPointerException message. The root view is used twice, as rootView and as item, and getRoot
 * returns it.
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
 * Holds the views of item_social_trainer, a trainer row with its rating; bind either sets every field or throws.
 */
public final class ItemSocialTrainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarTrainerImage;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ratingLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemSocialTrainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarTrainerImage, @NonNull LinearLayout delimiter, @NonNull ImageView imageStar, @NonNull FrameLayout item, @NonNull TextView name, @NonNull TextView ratingLabel) {
    this.rootView = rootView;
    this.avatarTrainerImage = avatarTrainerImage;
    this.delimiter = delimiter;
    this.imageStar = imageStar;
    this.item = item;
    this.name = name;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so the layout's own root, not the parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.item_social_trainer, parent, false);
    // A true flag needs a non-null parent, or the call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialTrainerBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw; only a full run reaches the return.
    missingId: {
      id = R.id.avatarTrainerImage;
      ImageView avatarTrainerImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarTrainerImage == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      // No lookup here: the root itself is the item frame, so this field can never be reported
      // missing.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      return new ItemSocialTrainerBinding((FrameLayout) rootView, avatarTrainerImage, delimiter, imageStar, item, name, ratingLabel);
    }
    // The message carries a name of the form package:id/entry, e.g. ending in id/ratingLabel when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
