/*
 * Keeps typed references to the slots of a native ad layout whose root is a NativeAdView from the
 * Google Mobile Ads library, so ad content can be written into each slot through a field. Both
 * inflate overloads feed bind, which looks up ten required ids in a fixed order. It constructs the
 * binding only if every id is present, and the first missing one aborts with a
 * NullPointerException that names it. Fields are final and set once by the private constructor.
 */
package com.selsalio.drawingboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selsalio.drawingboard.R;

public final class AdUnifiedBinding {

  /**
   * Root typed as NativeAdView; bind casts the given view to this type, so binding any other kind
   * of root throws ClassCastException.
   */
  private final NativeAdView rootView;

  public final TextView adAdvertiser;

  public final TextView adBody;

  /**
   * Typed Button, unlike the text slots around it, so a view with this id of a non-Button class
   * fails at the implicit cast in its lookup.
   */
  public final Button adCallToAction;

  public final TextView adHeadline;

  public final ImageView adIcon;

  public final MediaView adMedia;

  public final TextView adPrice;

  public final RatingBar adRating;

  public final TextView adStore;

  public final TextView adsText;

  private AdUnifiedBinding(NativeAdView rootView, TextView adAdvertiser,
      TextView adBody, Button adCallToAction, TextView adHeadline,
      ImageView adIcon, MediaView adMedia, TextView adPrice,
      RatingBar adRating, TextView adStore, TextView adsText) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adRating = adRating;
    this.adStore = adStore;
    this.adsText = adsText;
  }

  /**
   * Exposes the root as a plain View for callers that only need to place it in a hierarchy; it is
   * the same object getRoot_2 returns.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public NativeAdView getRoot_2() {
    return rootView;
  }

  public static AdUnifiedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdUnifiedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the ad layout root itself. When attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdUnifiedBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.ads_text;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      // Only reached when every one of the ten lookups found its view.
      return new AdUnifiedBinding((NativeAdView) rootView, adAdvertiser, adBody, adCallToAction,
          adHeadline, adIcon, adMedia, adPrice, adRating, adStore, adsText);
    }
    // The labeled block is left only by a break, so id still holds the failed lookup's id and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
