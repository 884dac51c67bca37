/*
 * Binds the fragment_demo_referral_clients layout, whose root is a FrameLayout, to typed fields
 * for its child views. An inflate overload builds the view tree, may add it to a parent, and
 * passes the root to bind. bind finds each required child by id and hands them, with the root, to
 * the private constructor. contractMain is not looked up: it is the root itself, so the binding
 * holds the same FrameLayout twice, once privately and once publicly.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentDemoReferralClientsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final RecyclerView clientsList;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout contractMain;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final Button goToServiceButton;

  @NonNull
  public final TextView guestVisits;

  @NonNull
  public final LinearLayout noClients;

  @NonNull
  public final TextView nothingText;

  /**
   * Found like any other child; the lookups search the whole tree below the root, so the binding
   * works whether the other children sit inside this view or beside it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentDemoReferralClientsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView additionalInfo, @NonNull RecyclerView clientsList,
      @NonNull FrameLayout contractMain, @NonNull View delimiter, @NonNull Button goToServiceButton,
      @NonNull TextView guestVisits, @NonNull LinearLayout noClients, @NonNull TextView nothingText,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.clientsList = clientsList;
    this.contractMain = contractMain;
    this.delimiter = delimiter;
    this.goToServiceButton = goToServiceButton;
    this.guestVisits = guestVisits;
    this.noClients = noClients;
    this.nothingText = nothingText;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoReferralClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoReferralClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's FrameLayout is returned rather than parent. parent
    // only supplies layout parameters, and addView attaches when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_demo_referral_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoReferralClientsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is saved before its lookup, so a break leaves the missing child's id behind for the
    // message below.
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.clientsList;
      RecyclerView clientsList = ViewBindings.findChildViewById(rootView, id);
      if (clientsList == null) {
        break missingId;
      }

      // The root is used directly because the child lookup starts below it and could not return
      // it. rootView is non-null, so no check is needed, but the cast throws ClassCastException
      // here, before the remaining lookups, if the root is not a FrameLayout.
      FrameLayout contractMain = (FrameLayout) rootView;

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.go_to_service_button;
      Button goToServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (goToServiceButton == null) {
        break missingId;
      }

      id = R.id.guest_visits;
      TextView guestVisits = ViewBindings.findChildViewById(rootView, id);
      if (guestVisits == null) {
        break missingId;
      }

      id = R.id.no_clients;
      LinearLayout noClients = ViewBindings.findChildViewById(rootView, id);
      if (noClients == null) {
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

      return new FragmentDemoReferralClientsBinding((FrameLayout) rootView, additionalInfo,
          clientsList, contractMain, delimiter, goToServiceButton, guestVisits, noClients,
          nothingText, refresh);
    }
    // If, for example, refresh is missing, id still holds R.id.refresh here and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
