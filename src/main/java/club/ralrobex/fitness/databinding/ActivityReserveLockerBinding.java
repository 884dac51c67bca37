/*
 * Binds the children of the activity_reserve_locker layout to final typed fields, so callers can
 * reach them without their own lookups. Both inflate overloads end in bind, which callers can also
 * give an already inflated root. bind fetches each required child by ID, throws a
 * NullPointerException naming the first one it cannot find, and otherwise builds the binding in
 * one constructor call. The root must be a CoordinatorLayout, and the toolbar child is wrapped in
 * a nested ToolbarBinding.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and set once in the private constructor, so an instance keeps the views
 * found when bind ran; inflating again produces a new binding.
 */
public final class ActivityReserveLockerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by ID: bind casts the root itself, so this field and getRoot return one and the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button lockerButton;

  @NonNull
  public final ImageView lockerImage;

  @NonNull
  public final FrameLayout lockerImageLayout;

  /**
   * The four numberX fields are separate TextInputEditText views, declared and passed to the
   * constructor in alphabetical order (Four, One, Three, Two) rather than by number.
   */
  @NonNull
  public final TextInputEditText numberFour;

  @NonNull
  public final TextInputEditText numberOne;

  @NonNull
  public final TextInputEditText numberThree;

  @NonNull
  public final TextInputEditText numberTwo;

  @NonNull
  public final LinearLayout pinCodeLayout;

  @NonNull
  public final Button reserveLockerButton;

  @NonNull
  public final LinearLayout reservedLayout;

  /**
   * Holds the nested binding built from the toolbar child, not the child view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Private, so bind is the only way to build one. Several parameters share a type (two Buttons,
   * four TextInputEditTexts, two LinearLayouts), so swapped arguments still compile, and the call
   * in bind must keep this exact order.
   */
  private ActivityReserveLockerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull Button lockerButton,
      @NonNull ImageView lockerImage, @NonNull FrameLayout lockerImageLayout,
      @NonNull TextInputEditText numberFour, @NonNull TextInputEditText numberOne,
      @NonNull TextInputEditText numberThree, @NonNull TextInputEditText numberTwo,
      @NonNull LinearLayout pinCodeLayout, @NonNull Button reserveLockerButton,
      @NonNull LinearLayout reservedLayout, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.lockerButton = lockerButton;
    this.lockerImage = lockerImage;
    this.lockerImageLayout = lockerImageLayout;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
    this.pinCodeLayout = pinCodeLayout;
    this.reserveLockerButton = reserveLockerButton;
    this.reservedLayout = reservedLayout;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root comes back detached and the caller decides
   * where to put it.
   */
  @NonNull
  public static ActivityReserveLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. If it were true,
    // LayoutInflater would return the parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_reserve_locker, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveLockerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.lockerButton;
      // findChildViewById returns null when no view beneath the root carries the ID, and each null
      // jumps past the return to the error.
      Button lockerButton = ViewBindings.findChildViewById(rootView, id);
      if (lockerButton == null) {
        break missingId;
      }

      id = R.id.lockerImage;
      ImageView lockerImage = ViewBindings.findChildViewById(rootView, id);
      if (lockerImage == null) {
        break missingId;
      }

      id = R.id.lockerImageLayout;
      FrameLayout lockerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockerImageLayout == null) {
        break missingId;
      }

      id = R.id.numberFour;
      TextInputEditText numberFour = ViewBindings.findChildViewById(rootView, id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.numberOne;
      TextInputEditText numberOne = ViewBindings.findChildViewById(rootView, id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.numberThree;
      TextInputEditText numberThree = ViewBindings.findChildViewById(rootView, id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.numberTwo;
      TextInputEditText numberTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.pinCodeLayout;
      LinearLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }

      id = R.id.reserveLockerButton;
      Button reserveLockerButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveLockerButton == null) {
        break missingId;
      }

      id = R.id.reservedLayout;
      LinearLayout reservedLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservedLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar is kept only through its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check. An exception thrown inside ToolbarBinding.bind leaves this
      // method unchanged and is not turned into the missing-view message.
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

      // rootView is passed twice, once as the private root and once as container.
      return new ActivityReserveLockerBinding((CoordinatorLayout) rootView, container, lockerButton,
          lockerImage, lockerImageLayout, numberFour, numberOne, numberThree, numberTwo,
          pinCodeLayout, reserveLockerButton, reservedLayout, binding_toolbar, toolbarAppbar,
          toolbarCollapsing);
    }
    // id still holds the last ID tried, so the message names the first missing view, e.g.
    // "club.ralrobex.fitness:id/lockerButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
