/*
 * Builds a typed holder for the profile screen's view tree from the activity_profile layout. The
 * holder is made either by inflating that layout or by binding a root that already exists. Both
 * paths end in bind, which finds each required view by id in a fixed order and fails with an
 * exception naming the first id it cannot find. The constructor is private, so a holder only
 * exists after every lookup has succeeded. The root itself serves as both the private rootView and
 * the public container field. The toolbar field is a nested binding built from the included
 * toolbar view.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;
import club.ralrobex.fitness.ui_custom.ProfileActionView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as container, because bind passes the cast root
   * for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProfileActionView aboutView;

  @NonNull
  public final ImageView avatarFull;

  @NonNull
  public final ProfileActionView changeLanguageView;

  @NonNull
  public final ProfileActionView changePasswordView;

  @NonNull
  public final ProfileActionView changeTrainerInfo;

  @NonNull
  public final RelativeLayout collapsedView;

  /**
   * This field is never looked up by id. It is the root view cast to CoordinatorLayout, so it is
   * always the same instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView contractsList;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ProfileActionView entranceView;

  @NonNull
  public final ProfileActionView getWaterView;

  @NonNull
  public final ProfileActionView lockers;

  @NonNull
  public final ProfileActionView logoutView;

  @NonNull
  public final LinearLayout manageContracts;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProfileActionView openChat;

  @NonNull
  public final ProfileActionView paymentInfo;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ProfileActionView privacyView;

  @NonNull
  public final RelativeLayout profileContractsHeader;

  @NonNull
  public final TextView profileContractsHeaderText;

  @NonNull
  public final LinearLayout profileServicesContainer;

  @NonNull
  public final RelativeLayout profileServicesHeader;

  @NonNull
  public final TextView profileServicesHeaderText;

  @NonNull
  public final LinearLayout profileSettingsContainer;

  @NonNull
  public final RelativeLayout profileSettingsHeader;

  @NonNull
  public final TextView profileSettingsHeaderText;

  @NonNull
  public final ProfileActionView purchasedBlocksView;

  /**
   * Found by id under the root, like the other views, so it is a descendant of the root and not
   * the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This holds a ToolbarBinding, not a view. Code reaches the views inside the included toolbar
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final ProfileActionView trainerServicesView;

  /**
   * The constructor is private, so bind is the only way in. Every argument has therefore passed a
   * null check, or is the cast root.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProfileActionView aboutView, @NonNull ImageView avatarFull,
      @NonNull ProfileActionView changeLanguageView, @NonNull ProfileActionView changePasswordView,
      @NonNull ProfileActionView changeTrainerInfo, @NonNull RelativeLayout collapsedView,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout content,
      @NonNull RecyclerView contractsList, @NonNull TextView emailText,
      @NonNull ProfileActionView entranceView, @NonNull ProfileActionView getWaterView,
      @NonNull ProfileActionView lockers, @NonNull ProfileActionView logoutView,
      @NonNull LinearLayout manageContracts, @NonNull TextView name,
      @NonNull ProfileActionView openChat, @NonNull ProfileActionView paymentInfo,
      @NonNull TextView phoneText, @NonNull ProfileActionView privacyView,
      @NonNull RelativeLayout profileContractsHeader,
      @NonNull TextView profileContractsHeaderText,
      @NonNull LinearLayout profileServicesContainer,
      @NonNull RelativeLayout profileServicesHeader,
      @NonNull TextView profileServicesHeaderText,
      @NonNull LinearLayout profileSettingsContainer,
      @NonNull RelativeLayout profileSettingsHeader,
      @NonNull TextView profileSettingsHeaderText,
      @NonNull ProfileActionView purchasedBlocksView, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing,
      @NonNull ProfileActionView trainerServicesView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.avatarFull = avatarFull;
    this.changeLanguageView = changeLanguageView;
    this.changePasswordView = changePasswordView;
    this.changeTrainerInfo = changeTrainerInfo;
    this.collapsedView = collapsedView;
    this.container = container;
    this.content = content;
    this.contractsList = contractsList;
    this.emailText = emailText;
    this.entranceView = entranceView;
    this.getWaterView = getWaterView;
    this.lockers = lockers;
    this.logoutView = logoutView;
    this.manageContracts = manageContracts;
    this.name = name;
    this.openChat = openChat;
    this.paymentInfo = paymentInfo;
    this.phoneText = phoneText;
    this.privacyView = privacyView;
    this.profileContractsHeader = profileContractsHeader;
    this.profileContractsHeaderText = profileContractsHeaderText;
    this.profileServicesContainer = profileServicesContainer;
    this.profileServicesHeader = profileServicesHeader;
    this.profileServicesHeaderText = profileServicesHeaderText;
    this.profileSettingsContainer = profileSettingsContainer;
    this.profileSettingsHeader = profileSettingsHeader;
    this.profileSettingsHeaderText = profileSettingsHeaderText;
    this.purchasedBlocksView = purchasedBlocksView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.trainerServicesView = trainerServicesView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives back the root passed to bind. After inflate(inflater, parent, true), this is the view
    // that was added to parent.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root element. Those params stay unset until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. Attaching is left to
    // the next step, so the returned root is the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The success path returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // The id is set before each lookup. A break therefore leaves it holding the id that just
      // failed, and the exception below reports that one.
      id = R.id.aboutView;
      // Returns null when no descendant has this id. If a view with the id exists but has another
      // type, the generic assignment throws ClassCastException instead of breaking.
      ProfileActionView aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.avatarFull;
      ImageView avatarFull = ViewBindings.findChildViewById(rootView, id);
      if (avatarFull == null) {
        break missingId;
      }

      id = R.id.changeLanguageView;
      ProfileActionView changeLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageView == null) {
        break missingId;
      }

      id = R.id.changePasswordView;
      ProfileActionView changePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordView == null) {
        break missingId;
      }

      id = R.id.changeTrainerInfo;
      ProfileActionView changeTrainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeTrainerInfo == null) {
        break missingId;
      }

      id = R.id.collapsedView;
      RelativeLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }

      // No id is assigned and no null check is made here. A root that is not a CoordinatorLayout
      // throws ClassCastException, not the missing-view exception.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contractsList;
      RecyclerView contractsList = ViewBindings.findChildViewById(rootView, id);
      if (contractsList == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.entranceView;
      ProfileActionView entranceView = ViewBindings.findChildViewById(rootView, id);
      if (entranceView == null) {
        break missingId;
      }

      id = R.id.getWaterView;
      ProfileActionView getWaterView = ViewBindings.findChildViewById(rootView, id);
      if (getWaterView == null) {
        break missingId;
      }

      id = R.id.lockers;
      ProfileActionView lockers = ViewBindings.findChildViewById(rootView, id);
      if (lockers == null) {
        break missingId;
      }

      id = R.id.logoutView;
      ProfileActionView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.manageContracts;
      LinearLayout manageContracts = ViewBindings.findChildViewById(rootView, id);
      if (manageContracts == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openChat;
      ProfileActionView openChat = ViewBindings.findChildViewById(rootView, id);
      if (openChat == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ProfileActionView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.privacyView;
      ProfileActionView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.profileContractsHeader;
      RelativeLayout profileContractsHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileContractsHeader == null) {
        break missingId;
      }

      id = R.id.profileContractsHeaderText;
      TextView profileContractsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (profileContractsHeaderText == null) {
        break missingId;
      }

      id = R.id.profileServicesContainer;
      LinearLayout profileServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServicesContainer == null) {
        break missingId;
      }

      id = R.id.profileServicesHeader;
      RelativeLayout profileServicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileServicesHeader == null) {
        break missingId;
      }

      id = R.id.profileServicesHeaderText;
      TextView profileServicesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (profileServicesHeaderText == null) {
        break missingId;
      }

      id = R.id.profileSettingsContainer;
      LinearLayout profileSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsContainer == null) {
        break missingId;
      }

      id = R.id.profileSettingsHeader;
      RelativeLayout profileSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsHeader == null) {
        break missingId;
      }

      id = R.id.profileSettingsHeaderText;
      TextView profileSettingsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsHeaderText == null) {
        break missingId;
      }

      id = R.id.purchasedBlocksView;
      ProfileActionView purchasedBlocksView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedBlocksView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View, because only the nested binding, not the view, is
      // kept in a field.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a real view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      id = R.id.toolbarCollapsing;
      CollapsingToolbarLayout toolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsing == null) {
        break missingId;
      }

      id = R.id.trainerServicesView;
      ProfileActionView trainerServicesView = ViewBindings.findChildViewById(rootView, id);
      if (trainerServicesView == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as container.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, aboutView, avatarFull,
          changeLanguageView, changePasswordView, changeTrainerInfo, collapsedView, container,
          content, contractsList, emailText, entranceView, getWaterView, lockers, logoutView,
          manageContracts, name, openChat, paymentInfo, phoneText, privacyView,
          profileContractsHeader, profileContractsHeaderText, profileServicesContainer,
          profileServicesHeader, profileServicesHeaderText, profileSettingsContainer,
          profileSettingsHeader, profileSettingsHeaderText, purchasedBlocksView, refresh, scrollView,
          binding_toolbar, toolbarAppbar, toolbarCollapsing, trainerServicesView);
    }
    // This runs only after a break. Example: if every view up to lockers is present but logoutView
    // is missing, id still equals R.id.logoutView, and later views such as name are never checked.
    // getResourceName gives the full name, of the form package:id/logoutView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
