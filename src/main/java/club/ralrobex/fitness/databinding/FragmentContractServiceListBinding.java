/*
 * Binds the contract services list layout: a buy button, a refreshable services list, and an empty
 * state made of a container, an image and a text. Both inflate overloads end in bind, which
 * resolves each child id in turn and passes the results to the private constructor. The root
 * FrameLayout also serves as contractServices, so the two fields hold the same object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentContractServiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buyServices;

  /**
   * Same object as rootView: bind assigns it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final FrameLayout contractServices;

  @NonNull
  public final LinearLayout noServices;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView servicesList;

  /**
   * Private, so every instance comes from bind after all six child lookups have succeeded.
   */
  private FragmentContractServiceListBinding(@NonNull FrameLayout rootView,
      @NonNull Button buyServices, @NonNull FrameLayout contractServices,
      @NonNull LinearLayout noServices, @NonNull ImageView nothingImage,
      @NonNull TextView nothingText, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView servicesList) {
    this.rootView = rootView;
    this.buyServices = buyServices;
    this.contractServices = contractServices;
    this.noServices = noServices;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
    this.refresh = refresh;
    this.servicesList = servicesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contract_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractServiceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // buyServices is looked up before the root is cast. A root of the wrong type that has no
      // buyServices child therefore produces the missing-view error, not ClassCastException.
      id = R.id.buyServices;
      Button buyServices = ViewBindings.findChildViewById(rootView, id);
      if (buyServices == null) {
        break missingId;
      }

      // Being a cast, this line leaves id at R.id.buyServices. The next check reassigns id before
      // it can break, so the message always names the view that was actually missing.
      FrameLayout contractServices = (FrameLayout) rootView;

      id = R.id.noServices;
      LinearLayout noServices = ViewBindings.findChildViewById(rootView, id);
      if (noServices == null) {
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.servicesList;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      // Casting the root again cannot fail here, because the contractServices cast above already
      // succeeded.
      return new FragmentContractServiceListBinding((FrameLayout) rootView, buyServices,
          contractServices, noServices, nothingImage, nothingText, refresh, servicesList);
    }
    // The message names the full resource, e.g. "Missing required view with ID:
    // club.ralrobex.fitness:id/servicesList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
