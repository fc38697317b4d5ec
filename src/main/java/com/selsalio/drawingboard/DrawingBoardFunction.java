/*
 * Supplies UI helpers: a bouncing scale animation for taps, the installed app's version name,
 * filling a native ad view from a loaded ad, and an image preview dialog. The preview dialog's
 * close image calls onDialogButtonClick, which plays getClickSlightAnimation on the tapped view
 * and dismisses the dialog in the same call. populateNativeAdView casts the ad to LoadedNativeAd
 * and reads each asset from its assets object. It binds the views first and calls setNativeAd
 * last, so the ad view gets its ad only if every step before it succeeded.
 */
package com.selsalio.drawingboard;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.listeners.DialogOutlineProvider;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.NativeAdAssets;

import java.util.Objects;

import media.NativeMediaContent;

public class DrawingBoardFunction {

    /**
     * The dialog's context is used only to load the animation resource, and the dismiss is not
     * delayed until the animation ends.
     */
    public void onDialogButtonClick(Dialog dialog, View view) {
        view.startAnimation(getClickSlightAnimation(dialog.getContext()));
        dialog.dismiss();
    }

    /**
     * The interpolator from the animation resource is replaced by a BounceInterpolator, so the
     * scale change ends in bounces; loadAnimation builds a new Animation on each call, so views do
     * not share one object.
     */
    public Animation getClickSlightAnimation(Context context) {

        Animation animation = AnimationUtils.loadAnimation(
                context,
                R.anim.scale_zoom_in_then_out_always
        );
        BounceInterpolator interpolator = new BounceInterpolator();
        animation.setInterpolator(interpolator);

        return animation;
    }

    public String getVersionInfo(Context context) {

        String version;

        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "0.0.0.0";
        }

        return version;
    }

    /**
     * Each asset read that throws RemoteException is treated as missing. Any other exception is
     * caught by the outer catch, including a failed cast to LoadedNativeAd or a requireNonNull on
     * a view the layout lacks. That catch stops population at that point, and setNativeAd is not
     * called.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        if (nativeAd == null || adView == null) {
            return;
        }

        try {

            // Set the media view.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setStarRatingView(adView.findViewById(R.id.ad_rating));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // Asset values are read from the loaded ad; a failed read counts as a missing asset.
            String headline = null;
            // A null headline is still passed to setText, because the headline view is not hidden
            // the way the optional assets below are.
            try {
                headline = ((LoadedNativeAd) nativeAd).assets.getHeadline();
            } catch (RemoteException e) {
            }
            ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(headline);

            // A null or failing media read leaves mediaContent null.
            NativeAdAssets adSource = ((LoadedNativeAd) nativeAd).assets;
            NativeMediaContent mediaContent;
            try {
                if (adSource.getMedia() != null) {
                    mediaContent = new NativeMediaContent(adSource.getMedia());
                } else {
                    mediaContent = null;
                }
            } catch (RemoteException e) {
                mediaContent = null;
            }
            // When the ad has no media, requireNonNull throws here, which jumps to the outer catch
            // and leaves the remaining assets and setNativeAd undone.
            Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(mediaContent));

            // Optional assets are hidden when they are missing.

            String body = null;
            try {
                body = ((LoadedNativeAd) nativeAd).assets.getBody();
            } catch (RemoteException e) {
            }
            // A missing body makes its view INVISIBLE, which keeps its layout space. When the body
            // is present, it is read a second time before setText.
            if (body == null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                body = null;
                try {
                    body = ((LoadedNativeAd) nativeAd).assets.getBody();
                } catch (RemoteException e) {
                }
                ((TextView) adView.getBodyView()).setText(body);
            }

            String callToAction = null;
            try {
                callToAction = ((LoadedNativeAd) nativeAd).assets.getCallToAction();
            } catch (RemoteException e) {
            }
            // The view is cast to Button here, so ad_call_to_action must be a Button in the layout
            // or the cast ends population through the outer catch.
            if (callToAction == null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                callToAction = null;
                try {
                    callToAction = ((LoadedNativeAd) nativeAd).assets.getCallToAction();
                } catch (RemoteException e) {
                }
                ((Button) adView.getCallToActionView()).setText(callToAction);
            }

            // The icon is checked on the ad's icon field, not through assets, and a missing icon
            // uses GONE, so its space collapses while the other optional views keep theirs.
            if (((LoadedNativeAd) nativeAd).icon == null) {
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            } else {
                ((ImageView) Objects.requireNonNull(adView.getIconView()))
                        .setImageDrawable(((LoadedNativeAd) nativeAd).icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Price and store follow the body's pattern: INVISIBLE when absent, otherwise shown
            // and filled from a second read.
            String price = null;
            try {
                price = ((LoadedNativeAd) nativeAd).assets.getPrice();
            } catch (RemoteException e) {
            }
            if (price == null) {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                price = null;
                try {
                    price = ((LoadedNativeAd) nativeAd).assets.getPrice();
                } catch (RemoteException e) {
                }
                ((TextView) adView.getPriceView()).setText(price);
            }

            String store = null;
            try {
                store = ((LoadedNativeAd) nativeAd).assets.getStore();
            } catch (RemoteException e) {
            }
            if (store == null) {
                Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
                store = null;
                try {
                    store = ((LoadedNativeAd) nativeAd).assets.getStore();
                } catch (RemoteException e) {
                }
                ((TextView) adView.getStoreView()).setText(store);
            }

            // A rating of -1.0 means the ad has no star rating.
            Double starRating;
            try {
                double rating = ((LoadedNativeAd) nativeAd).assets.getStarRating();
                if (rating != -1.0) {
                    starRating = rating;
                } else {
                    starRating = null;
                }
            } catch (RemoteException e) {
                starRating = null;
            }
            if (starRating == null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
            } else {
                RatingBar ratingBar = (RatingBar) Objects.requireNonNull(adView.getStarRatingView());
                try {
                    double rating = ((LoadedNativeAd) nativeAd).assets.getStarRating();
                    if (rating != -1.0) {
                        starRating = rating;
                    } else {
                        starRating = null;
                    }
                } catch (RemoteException e) {
                    starRating = null;
                }
                // For example, a read of 4.5 gives starRating 4.5, which is shown as
                // setRating(4.5f).
                ratingBar.setRating(starRating.floatValue());

                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            String advertiser = null;
            try {
                advertiser = ((LoadedNativeAd) nativeAd).assets.getAdvertiser();
            } catch (RemoteException e) {
            }
            if (advertiser == null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
            } else {
                TextView advertiserView = (TextView) Objects.requireNonNull(adView.getAdvertiserView());
                advertiser = null;
                try {
                    advertiser = ((LoadedNativeAd) nativeAd).assets.getAdvertiser();
                } catch (RemoteException e) {
                }
                advertiserView.setText(advertiser);
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a title-less dialog holding the drawable but does not show it, so the caller must
     * call show(). The transparent window background leaves only the layout's content visible, and
     * the image is clipped to DialogOutlineProvider's outline. An exception during setup is
     * caught, and the partly built dialog is still returned.
     */
    public Dialog setImageViewDialogDialog(Context context, Drawable drawable) {

        Dialog dialog = new Dialog(context);

        try {
            // requestWindowFeature has to come before setContentView, because Android refuses
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.a_main_imageview);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            Window window = dialog.getWindow();

            if (window != null) {
                // The window's current attributes are copied into new params and written back
                // without edits, and the background is made transparent in between.
                layoutParams.copyFrom(window.getAttributes());
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }

            ((ImageView)dialog.findViewById(R.id.imageView_main_imageview)).setImageDrawable(drawable);
            dialog.findViewById(R.id.imageView_main_imageview).setOutlineProvider(new DialogOutlineProvider());
            dialog.findViewById(R.id.imageView_main_imageview).setClipToOutline(true);
            // Tapping the cancel image animates it and dismisses this same dialog through
            // onDialogButtonClick.
            dialog.findViewById(R.id.imageView_cancel).setOnClickListener(view -> onDialogButtonClick(dialog, view));

        } catch (Exception e) {
            e.toString();
        }

        return dialog;
    }
}
