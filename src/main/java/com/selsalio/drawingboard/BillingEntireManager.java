/*
 * Drives in-app billing for ad removal: it connects a billing client, loads product details,
 * launches the purchase flow, acknowledges completed purchases and records the outcome in
 * AppStorage. The constructor builds the client and starts its connection. loadSkuDetails must
 * succeed before purchase can do anything, because purchase reads only the cached details list.
 * Purchase updates arrive in onPurchasesUpdated, which sends acknowledgements whose results come
 * back through handleAcknowledgeResult and set the stored flag. The static handle methods bridge
 * callback objects to the private handlers.
 */
package com.selsalio.drawingboard;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import billing.BillingResponse;
import billing.BillingService;
import billing.ConsumeCallback;
import billing.DefaultBillingService;
import billing.PurchaseFlowParams;
import billing.PurchaseUpdateListener;
import billing.TestingBillingService;

import callbacks.ConsumeHandler;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.internal.play_billing.ProductList;

import common.ConnectionStateListener;

import config.ClientSettings;

import app.listeners.BillingManagerCallbacks;

import requests.AcknowledgeRequest;
import requests.ConsumeRequest;

import update.SubscriptionUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BillingEntireManager implements PurchaseUpdateListener {
   public final Context context;
   private final BillingService mBillingClient;
   private final ConsumeCallback mConsumeListener;
   public final BillingManagerCallbacks purchaseListener;
   /**
    * Cache filled by onSkuDetailsLoaded and read by purchase; it stays null until a query
    * succeeds.
    */
   private List<SkuDetails> mSkuDetailsList_item;
   public List skuList;
   public final AppStorage storage;

   public BillingEntireManager(Context context) {
      this.context = context;
      this.storage = new AppStorage(context);
      ClientSettings settings = new ClientSettings(4);
      if(context != null) {
         boolean defaultTesting = false;

         boolean overridesTesting;
         try {
            // Reads a boolean from the app's manifest meta-data. A missing bundle or a failed
            // lookup lands in the catch and leaves testing off.
            overridesTesting = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
         } catch (Exception e) {
            overridesTesting = defaultTesting;
         }

         DefaultBillingService client;
         // The flag only picks the client class. Both clients are given this manager as their
         // purchase update listener.
         if (overridesTesting) {
            client = new TestingBillingService(settings, context, this);
         } else {
            client = new DefaultBillingService(settings, context, this);
         }

         this.mBillingClient = client;
         ConnectionStateListener connectionListener = new ConnectionStateListener(this, 2, context);
         client.startConnection(connectionListener);
         this.mConsumeListener = new ConsumeHandler(14);
         this.purchaseListener = new BillingManagerCallbacks(this);
      } else {
         throw new IllegalArgumentException("Please provide a valid Context.");
      }
   }

   // Entry points used by the billing callbacks.
   public static void handleSkuDetails(BillingEntireManager manager, BillingResponse response, ArrayList list) {
      manager.onSkuDetailsLoaded(response, list);
   }

   public static void handleConsumeResult(BillingResponse response, String token) {
      onConsumeResult(response, token);
   }

   public static void handleAcknowledgeResult(BillingEntireManager manager, BillingResponse response) {
      manager.onRemoveAdsConfirmed(response);
   }

   public static void loadSkuDetails(BillingEntireManager manager) {
      manager.getSkuDetailList();
   }

   public static BillingService getBillingClient(BillingEntireManager manager) {
      return manager.mBillingClient;
   }

   /**
    * Queries in-app details for the two fixed product ids. Results go to a fresh
    * BillingManagerCallbacks, not to purchaseListener.
    */
   private void getSkuDetailList() {
      ArrayList productIds = new ArrayList();
      productIds.add("Plus");
      productIds.add("drawing_no_ads");
      ArrayList productIdsCopy = new ArrayList(productIds);
      BillingService client = this.mBillingClient;
      SkuDetailsParams query = new SkuDetailsParams();
      query.skuType = "inapp";
      query.skusList = productIdsCopy;
      BillingManagerCallbacks callbacks = new BillingManagerCallbacks(this);
      client.querySkuDetails(query, callbacks);
   }

   /**
    * Response code 0 means success, and only then, with a non-null list, is the cache replaced. A
    * non-zero code shows a toast reporting a product-info error together with the code. A null
    * list shows a no-products toast. In both cases the old cache stays.
    */
   private void onSkuDetailsLoaded(BillingResponse response, List detailsList) {
      int responseCode = response.responseCode;
      Context context = this.context;
      if(responseCode != 0) {
         Toast errorToast = Toast.makeText(context, "(인앱) 상품 정보를 가지고 오던 중 오류가 발생했습니다.\n오류코드: " + response.responseCode, Toast.LENGTH_SHORT);
         errorToast.show();
      } else if(detailsList == null) {
         Toast emptyToast = Toast.makeText(context, "(인앱) 상품 정보가 존재하지 않습니다.", Toast.LENGTH_SHORT);
         emptyToast.show();
      } else {
         this.mSkuDetailsList_item = detailsList;
      }
   }

   private static void onConsumeResult(BillingResponse response, String token) {
   }

   /**
    * Reached through handleAcknowledgeResult; sets the stored remove-ads flag to true.
    */
   private void onRemoveAdsConfirmed(BillingResponse response) {
      this.storage.setPurchasedRemoveAds(true);
   }

   public final void consumePurchase(Purchase purchase) {
      JSONObject json = purchase.json;
      String tokenKey = "token";
      String purchaseTokenKey = "purchaseToken";
      // The "token" field wins, and "purchaseToken" is used when it is absent. If both are absent,
      // optString yields an empty string. Example: {"purchaseToken":"abc"} gives "abc".
      String token = json.optString(tokenKey, json.optString(purchaseTokenKey));
      if(token != null) {
         ConsumeRequest request = new ConsumeRequest(2);
         request.purchaseToken = token;
         BillingService client = this.mBillingClient;
         ConsumeCallback listener = this.mConsumeListener;
         client.consume(request, listener);
      } else {
         throw new IllegalArgumentException("Purchase token must be set");
      }
   }

   @Override
   public void onPurchasesUpdated(BillingResponse response, List<Purchase> purchases) {
      int responseCode = response.responseCode;
      boolean flag = true;
      if(responseCode == 0 && purchases != null) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            JSONObject json = purchase.json;
            // Acknowledge purchases that are not pending (state 4) and not yet acknowledged.
            if(json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", flag)) {
               BillingService client = this.mBillingClient;
               String tokenKey = "token";
               String purchaseTokenKey = "purchaseToken";
               String token = json.optString(tokenKey, json.optString(purchaseTokenKey));
               if(token != null) {
                  AcknowledgeRequest request = new AcknowledgeRequest(2);
                  request.purchaseToken = token;
                  BillingManagerCallbacks listener = this.purchaseListener;
                  // The acknowledgement result goes to purchaseListener. The toast below is shown
                  // right after sending, before that result arrives.
                  client.acknowledge(request, listener);
                  Context context = this.context;
                  String message = context.getString(R.string.remove_ads_done);
                  Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                  toast.show();
               } else {
                  throw new IllegalArgumentException("Purchase token must be set");
               }
            }
         }
      } else {
         // Response code 7: the item is already owned.
         if(responseCode == 7) {
            flag = true;
         } else {
            flag = false;
         }

         // This overwrites any earlier value, so a later failed flow clears a flag set by a
         // previous purchase.
         this.storage.setPurchasedRemoveAds(flag);
      }
   }

   /**
    * Starts the purchase flow only when productId matches the first cached details entry and an
    * activity is given. Otherwise it returns without effect, including when details were never
    * loaded. Example: if the first cached entry has productId Plus, a call for drawing_no_ads does
    * nothing. An empty cached list makes get(0) throw.
    */
   public void purchase(String productId, Activity activity) {
      SkuDetails selected = null;
      if(this.mSkuDetailsList_item != null) {
         SkuDetails first = (SkuDetails)this.mSkuDetailsList_item.get(0);
         String firstProductId = first.json.optString("productId");
         if(firstProductId.equals(productId)) {
            selected = first;
         }

         if(selected != null && activity != null) {
            ArrayList detailsList = new ArrayList();
            detailsList.add(selected);
            boolean hasDetails;
            if(!detailsList.isEmpty()) {
               hasDetails = true;
            } else {
               hasDetails = false;
            }

            if(!hasDetails) {
               throw new IllegalArgumentException("Details of the products must be provided.");
            }

            if(!hasDetails) {
               throw null;
            }

            if(detailsList.contains((Object)null)) {
               throw new IllegalArgumentException("SKU cannot be null.");
            }

            // With more than one entry, all entries must share a type and a package name unless
            // either side is play_pass_subs. For example, an inapp entry beside a subs entry
            // throws.
            if(detailsList.size() > 1) {
               SkuDetails firstDetails = (SkuDetails)detailsList.get(0);
               String firstType = firstDetails.getType();
               int count = detailsList.size();

               for(int index = 0; index < count; ++index) {
                  SkuDetails details = (SkuDetails)detailsList.get(index);
                  if(!firstType.equals("play_pass_subs") && !details.getType().equals("play_pass_subs") && !firstType.equals(details.getType())) {
                     throw new IllegalArgumentException("SKUs should have the same type.");
                  }
               }

               String firstPackageName = firstDetails.json.optString("packageName");
               int packageCount = detailsList.size();

               for(int index = 0; index < packageCount; ++index) {
                  SkuDetails details = (SkuDetails)detailsList.get(index);
                  if(!firstType.equals("play_pass_subs") && !details.getType().equals("play_pass_subs") && !firstPackageName.equals(details.json.optString("packageName"))) {
                     throw new IllegalArgumentException("All SKUs must have the same package name.");
                  }
               }
            }

            PurchaseFlowParams params = new PurchaseFlowParams();
            boolean hasPackageName;
            // hasPackageName records whether the first entry carries a non-empty packageName.
            if(hasDetails) {
               String packageName = ((SkuDetails)detailsList.get(0)).json.optString("packageName");
               if(!packageName.isEmpty()) {
                  hasPackageName = true;
               } else {
                  hasPackageName = false;
               }
            } else {
               hasPackageName = false;
            }

            params.hasPackageName = hasPackageName;
            params.identifier = null;
            params.secondaryIdentifier = null;
            // Both identifiers are null here, so hasOldPurchase is 0 and the both-set check below
            // cannot throw.
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if(hasOldPurchase != 0 && hasExternalTransaction) {
               throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            // The purchase carries an empty subscription update: no old token, no original
            // transaction id, and replacement mode 0.
            SubscriptionUpdate update = new SubscriptionUpdate();
            update.oldPurchaseToken = null;
            update.replacementMode = 0;
            update.originalTransactionId = null;
            params.subscriptionUpdate = update;
            params.skuDetailsList = new ArrayList(detailsList);
            params.personalized = false;
            params.productList = ProductList.EMPTY;
            BillingService client = this.mBillingClient;
            // Results of this flow come back through the update listener given to the client in
            // the constructor.
            client.launchPurchaseFlow(activity, params);
         }
      }

   }
}
