/*
 * Exposes the entrance screen's layout through twenty-one public fields, one of them a nested
 * toolbar binding, plus its root. The layout holds a content LinearLayout with groups of images,
 * text views and buttons, and the collapsing app bar with an included toolbar. inflate creates the
 * tree from the activity_entrance layout and delegates to bind, which performs twenty lookups one
 * after another under the root. bind either returns a binding whose fields are all non-null or
 * throws on the first gap, so callers never see a partial binding. The fields are final and are
 * only read after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityEntranceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView faceIdImage;

  @NonNull
  public final LinearLayout faceIdLayout;

  @NonNull
  public final Button generateQRcode;

  @NonNull
  public final LinearLayout noPinCodeLayout;

  @NonNull
  public final ImageView pinCodeImage;

  @NonNull
  public final LinearLayout pinCodeLayout;

  @NonNull
  public final TextView pinCodeSubtitle;

  @NonNull
  public final TextView pinCodeText;

  @NonNull
  public final TextView pinCodeTitle;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final Button selectFaceId;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final Button selectPhotoButton;

  @NonNull
  public final Button selectQRCode;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Takes the views in the same order as the field declarations. rootView and container receive
   * the same object from bind.
   */
  private ActivityEntranceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout content,
      @NonNull ImageView faceIdImage, @NonNull LinearLayout faceIdLayout,
      @NonNull Button generateQRcode, @NonNull LinearLayout noPinCodeLayout,
      @NonNull ImageView pinCodeImage, @NonNull LinearLayout pinCodeLayout,
      @NonNull TextView pinCodeSubtitle, @NonNull TextView pinCodeText,
      @NonNull TextView pinCodeTitle, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout qrCodeLayout, @NonNull Button selectFaceId,
      @NonNull LinearLayout selectLayout, @NonNull Button selectPhotoButton,
      @NonNull Button selectQRCode, @NonNull Button takePhotoButton, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.faceIdImage = faceIdImage;
    this.faceIdLayout = faceIdLayout;
    this.generateQRcode = generateQRcode;
    this.noPinCodeLayout = noPinCodeLayout;
    this.pinCodeImage = pinCodeImage;
    this.pinCodeLayout = pinCodeLayout;
    this.pinCodeSubtitle = pinCodeSubtitle;
    this.pinCodeText = pinCodeText;
    this.pinCodeTitle = pinCodeTitle;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.selectFaceId = selectFaceId;
    this.selectLayout = selectLayout;
    this.selectPhotoButton = selectPhotoButton;
    this.selectQRCode = selectQRCode;
    this.takePhotoButton = takePhotoButton;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the returned root is free to be set as
    // the screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here is deliberate: the add happens in the next step, and only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntranceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before every lookup and never after
    // a failure, so its value at the throw identifies the failing view.
    int id;
    // A labelled block: each failed lookup breaks out of it to the shared error path, while
    // success returns from inside. Code after the block runs only on failure.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even if every child is present.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.faceIdImage;
      // Lookup results are cast to the declared type. A view carrying this id but of a different
      // class throws ClassCastException rather than being reported as missing.
      ImageView faceIdImage = ViewBindings.findChildViewById(rootView, id);
      if (faceIdImage == null) {
        break missingId;
      }

      id = R.id.faceIdLayout;
      LinearLayout faceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceIdLayout == null) {
        break missingId;
      }

      id = R.id.generateQRcode;
      Button generateQRcode = ViewBindings.findChildViewById(rootView, id);
      if (generateQRcode == null) {
        break missingId;
      }

      id = R.id.noPinCodeLayout;
      LinearLayout noPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.pinCodeImage;
      ImageView pinCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeImage == null) {
        break missingId;
      }

      id = R.id.pinCodeLayout;
      LinearLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }

      id = R.id.pinCodeSubtitle;
      TextView pinCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.pinCodeText;
      TextView pinCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeText == null) {
        break missingId;
      }

      id = R.id.pinCodeTitle;
      TextView pinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitle == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.selectFaceId;
      Button selectFaceId = ViewBindings.findChildViewById(rootView, id);
      if (selectFaceId == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectPhotoButton;
      Button selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoButton == null) {
        break missingId;
      }

      id = R.id.selectQRCode;
      Button selectQRCode = ViewBindings.findChildViewById(rootView, id);
      if (selectQRCode == null) {
        break missingId;
      }

      // Lookups follow field order, not screen order. When takePhotoButton and toolbar are both
      // missing, the error names takePhotoButton because it is checked first.
      id = R.id.takePhotoButton;
      Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the app bar and collapsing toolbar are checked. Any
      // exception from ToolbarBinding.bind therefore surfaces ahead of a missing-id error for
      // those two.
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

      // Passes rootView twice, once as the private root and once as container.
      return new ActivityEntranceBinding((CoordinatorLayout) rootView, container, content,
          faceIdImage, faceIdLayout, generateQRcode, noPinCodeLayout, pinCodeImage, pinCodeLayout,
          pinCodeSubtitle, pinCodeText, pinCodeTitle, qrCodeImage, qrCodeLayout, selectFaceId,
          selectLayout, selectPhotoButton, selectQRCode, takePhotoButton, binding_toolbar,
          toolbarAppbar, toolbarCollapsing);
    }
    // getResourceName gives the full package:type/entry name, for example package:id/qrCodeImage
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark a required view as absent, and nothing here catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
