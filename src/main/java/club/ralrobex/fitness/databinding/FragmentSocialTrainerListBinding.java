/*
 * Wraps the fragment_social_trainer_list layout in one object whose public fields give typed
 * access to its views. inflate builds the layout and passes its root to bind, which can also be
 * called on a tree the caller already has. bind looks up four children in order and throws on the
 * first missing one; the trainers field is filled with the root itself. Every field is set once in
 * the private constructor.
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

public final class FragmentSocialTrainerListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; trainers holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listTrainers;

  @NonNull
  public final LinearLayout noTrainers;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  /**
   * Not a child lookup: bind stores the root view here, which requires the root to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout trainers;

  private FragmentSocialTrainerListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listTrainers, @NonNull LinearLayout noTrainers,
      @NonNull ImageView nothingImage, @NonNull TextView nothingText,
      @NonNull FrameLayout trainers) {
    this.rootView = rootView;
    this.listTrainers = listTrainers;
    this.noTrainers = noTrainers;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
    this.trainers = trainers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialTrainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_trainer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialTrainerListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id still naming the sought view; for
    // instance, if noTrainers is missing the message ends with the resource name of
    // R.id.noTrainers.
    missingId: {
      id = R.id.listTrainers;
      RecyclerView listTrainers = ViewBindings.findChildViewById(rootView, id);
      if (listTrainers == null) {
        break missingId;
      }

      id = R.id.noTrainers;
      LinearLayout noTrainers = ViewBindings.findChildViewById(rootView, id);
      if (noTrainers == null) {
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

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a wrong root type.
      FrameLayout trainers = (FrameLayout) rootView;

      return new FragmentSocialTrainerListBinding((FrameLayout) rootView, listTrainers, noTrainers,
          nothingImage, nothingText, trainers);
    }
    // Resolves the numeric id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
