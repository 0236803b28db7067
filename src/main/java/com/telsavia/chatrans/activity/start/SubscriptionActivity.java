/*
 * Sells a subscription through Google Play Billing and reports a completed purchase back to the
 * screen that started this one. A click on the register button connects the billing client; once
 * setup reports OK, showProducts looks up the hard-coded subscription id and launches the purchase
 * flow for each matching product. Purchase results arrive in the listener built in initView, which
 * passes each one to verifySubPurchase. That method acknowledges the purchase, and on success it
 * reports the order to the native layer, marks the device registered in globalinfo, sets result 18
 * and finishes. onResume also re-queries existing subscriptions, so purchased but unacknowledged
 * ones go through the same path; it relies on initView having built billingClient.
 */
package com.telsavia.chatrans.activity.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;
import com.telsavia.chatrans.function.ble.keytree.TreeNodeKey;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity  extends BaseActivity {

    private static final String TAG = "SubscriptionActivity";
    private RelativeLayout rl_root;
    private Button btn_reg;
    private CustomProgressDialog progressDialog;
    private ArrayList<TreeNodeKey> root_elements;
    /**
     * Set to true in showProducts after a matching product's purchase flow has been launched.
     */
    private boolean ishad=false;

    private BillingClient billingClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    public void initView() {
        rl_root = (RelativeLayout)findViewById(R.id.rl_root);
        btn_reg=(Button)findViewById(R.id.btn_reg);

        // The billing library requires enablePendingPurchases before build; the listener given
        // here receives the outcome of every purchase flow launched through this client.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener((billingResult, purchases) -> {
                    int responseCode = billingResult.getResponseCode();
                    capi.tologwork( "to onPurchasesUpdated billingResult.getResponseCode()="+responseCode+"[msg]:"+billingResult.getDebugMessage());
                    // Only an OK code with a non-null list passes purchases on, and every purchase
                    // in that list is acknowledged whatever its state.
                    if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        capi.tologwork( "to onPurchasesUpdated");
                        for (Purchase purchase : purchases) {
                            verifySubPurchase(purchase);
                        }
                    } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        capi.tologwork( "to onPurchasesUpdated  user cancel");
                    } else {
                        capi.tologwork( "to onPurchasesUpdated Error");
                    }
                })

                .build();


        btn_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new connection attempt; products are queried only after
                // setup reports OK.
                establishConnection();
            }
        });
    }



    /**
     * Connects the billing client and, on a successful setup, continues straight into the product
     * query; a failed setup only logs and shows a toast.
     */
    void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                capi.tologwork("billingClient.startConnection :"+responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                }else {
                    capi.tologwork("startConnection Can't Get product");
                    Toast.makeText(SubscriptionActivity.this, "Can't Get product", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                capi.tologwork("onBillingServiceDisconnected  error");
                // Reconnects by calling itself again, so a successful reconnect queries products
                // again and can relaunch the purchase flow.
                establishConnection();
            }
        });
    }



    /**
     * Asks for details of the single subscription id and launches the purchase flow for a matching
     * entry; the answer comes back asynchronously on the listener below.
     */
    void showProducts() {

        capi.tologwork("billingResult ->onSkuDetailsResponse querySkuDetailsAsync, : " + "start");

        List<String> skuList = new ArrayList<>();
        skuList.add("210016");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(
                            BillingResult billingResult,
                            List<SkuDetails> skuDetailsList) {
                        int code = billingResult.getResponseCode();
                        Log.i("DemoLog","billingResult -> getResponseCode, : " + String.valueOf(code));
                        capi.tologwork("billingResult ->onSkuDetailsResponse getResponseCode, : " + String.valueOf(code));
                        // A non-OK code or a null list shows the toast, while an OK code with an
                        // empty list shows nothing at all.
                        if (code == BillingClient.BillingResponseCode.OK && skuDetailsList!= null)  {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                capi.tologwork("billingResult ->onSkuDetailsResponse skuDetails.getSku(), : " + skuDetails.getSku());
                                // An entry matches if its id equals either string, and a flow is
                                // launched for every matching entry in the list.
                                if(skuDetails.getSku().equals("1-Year License") ||skuDetails.getSku().equals("210016")){
                                    launchPurchaseFlow(skuDetails);
                                    ishad=true;

                                }
                            }
                        }
                        else {
                            Toast.makeText(SubscriptionActivity.this, "Can't find product", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only starts the flow; the outcome is not returned here but delivered to the
     * purchases-updated listener set in initView.
     */
    void launchPurchaseFlow(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Sends the acknowledgement for the purchase token; all follow-up work happens in the
     * callback, and only an OK response does anything.
     */
    void verifySubPurchase(Purchase purchases) {
        capi.tologwork( "to verifySubPurchase  00");
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchases.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK) {
                            capi.tologwork( "to verifySubPurchase  01");
                            Toast.makeText(SubscriptionActivity.this, "You are a premium user now", Toast.LENGTH_SHORT).show();
                            capi.tologwork("getOrderId:" + purchases.getOrderId());
                            // The raw purchase JSON is Base64-encoded and sent to the native layer
                            // along with the order id and purchase token.
                            String orderDetails = Utils.getBase64(purchases.getOriginalJson());

                            capi.updatesubcribtion(" ", purchases.getOrderId(), purchases.getPurchaseToken(), orderDetails);
                            globalinfo.setSireg(1);

                            // The starting intent is reused as result data with regcode "0" and
                            // result code 18, which is how the caller learns that registration
                            // succeeded.
                            Intent intent=getIntent();
                            intent.putExtra("regcode","0");
                            setResult(18,intent);

                            finish();
                        }
                    }
                });
        // These log lines run as soon as the request is sent, before the acknowledgement callback
        // has answered.
        Log.d(TAG, "Purchase Time: " + purchases.getPurchaseTime());
        Log.d(TAG, "Purchase OrderID: " + purchases.getOrderId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageView iv_back=(ImageView)findViewById(R.id.left_arr);
        ImageView ivlink=findViewById(R.id.iv_link);
        iv_back.setImageResource(R.drawable.left_arr);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        ivlink.setVisibility(View.INVISIBLE);
        // Re-checks existing subscriptions on every resume so that a purchase whose
        // acknowledgement never completed is handled again.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : purchases) {

                            // Pending and already acknowledged purchases are skipped, so an order
                            // that was already processed is not reported twice.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                                verifySubPurchase(purchase);
                            }
                        }
                    }
                });

    }

    /**
     * Registers the device against a licence code through the native layer off the main thread. It
     * returns "ok", "error", or the text of any exception thrown.
     */
    private class RegTask extends AsyncTask<String, Integer, String> {
        private String fcode="ssd";
        private Context context;
        public RegTask(Context context,String fcode) {
            this.context = context;
            this.fcode=fcode;
        }
        public void dtaskoverCallBack(int cresult) {
           Intent intent=getIntent();
          if (cresult==1){
              intent.putExtra("regcode","0");
              setResult(18,intent);
              finish();
         }
        }

        //开始执行后台之前回调
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                boolean result=true;

                // A return value of 0 means the registration succeeded; any other value counts as
                // failure.
                int litVal= capi.toregdevice(globalinfo.getMmid(),fcode);
                if (litVal==0){
                    SharedPreferences  sp = getSharedPreferences("info", MODE_PRIVATE);
                    sp.edit().putString("licenseid",fcode).commit();

                    globalinfo.setSireg(1);

                    // On success this sets result 18 and finishes the activity before the task has
                    // returned.
                    dtaskoverCallBack(1);
                }else {
                    globalinfo.setSireg(0);
                    dtaskoverCallBack(0);
                    result = false;
                }

                progressDialog.dismiss();
                return result ? "ok" : "error";

            } catch (Exception e) {
                // The exception text becomes the result, and onPostExecute treats anything other
                // than "ok" as an error.
                return e.toString();
            }
        }
        //这个方法是在publishProgress调用之后回调。可以在这里设置一个进度条，或者提示动画
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }
        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            if (result == "ok") {
                Toast.makeText(context, "Success",
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Error Code",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
