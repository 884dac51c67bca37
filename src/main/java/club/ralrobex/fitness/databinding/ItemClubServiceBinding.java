/*
 * Wraps the item_club_service layout, whose root is a LinearLayout, in one object with typed
 * public fields for six of its views. inflate builds the layout and passes its root to bind, which
 * can also bind a tree the caller already has. bind looks up each child in a fixed order and
 * throws on the first missing one. Unlike the other bindings, no public field refers to the root;
 * it is reachable only through getRoot.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemClubServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree; no public field aliases it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so this assignment casts the found view; a view of another type
   * under this id throws ClassCastException during bind.
   */
  @NonNull
  public final Button buyService;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView serviceDuration;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView serviceShadow;

  private ItemClubServiceBinding(@NonNull LinearLayout rootView, @NonNull Button buyService,
      @NonNull ImageView infoImage, @NonNull TextView serviceDuration,
      @NonNull ImageView serviceImage, @NonNull TextView serviceName,
      @NonNull ImageView serviceShadow) {
    this.rootView = rootView;
    this.buyService = buyService;
    this.infoImage = infoImage;
    this.serviceDuration = serviceDuration;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.serviceShadow = serviceShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the explicit addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubServiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id that was sought. The order decides
    // what is reported: if serviceImage and serviceShadow are both absent, the exception names
    // only serviceImage, which is checked first.
    missingId: {
      id = R.id.buyService;
      Button buyService = ViewBindings.findChildViewById(rootView, id);
      if (buyService == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.serviceDuration;
      TextView serviceDuration = ViewBindings.findChildViewById(rootView, id);
      if (serviceDuration == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceShadow;
      ImageView serviceShadow = ViewBindings.findChildViewById(rootView, id);
      if (serviceShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a missing child is always
      // reported ahead of a root that is not a LinearLayout.
      return new ItemClubServiceBinding((LinearLayout) rootView, buyService, infoImage,
          serviceDuration, serviceImage, serviceName, serviceShadow);
    }
    // Resolves the numeric id to a package:type/entry name, such as package:id/serviceShadow, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
