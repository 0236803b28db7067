/*
 * Background service that starts the native device work, polls USB for phones, checks the
 * subscription through Play Billing, and shows authorization or update prompts. onCreate stores
 * the device and license ids in globalinfo and builds m_sendhandler before handing it to
 * dealrecvdata. Unless globalinfo marks the server as running, it then starts three worker
 * threads: native init, USB polling and the native usbmuxd loop. Bound clients exchange handlers
 * through Binder, and messages posted to m_sendhandler reach the prompts on the main thread.
 */
package com.telsavia.chatrans.idevice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.telsavia.chatrans.R;
import com.telsavia.chatrans.activity.ideauthActivity;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.ndkapi.datatype;
import com.telsavia.chatrans.ndkapi.dealrecvdata;
import com.telsavia.chatrans.utils.DeviceUtils;
import com.telsavia.chatrans.wakey.WaVerification;

import java.util.List;

public class MainWorkService extends Service {
    /**
     * Created by init() and shared with dealrecvdata and bound clients; it handles the auth and
     * update signals defined in datatype.
     */
    public Handler m_sendhandler = null;
    public Handler m_recvhandler = null;
	// 32-byte key; replace with the real value
	private  static final byte[] ENCRYPT_KEY = new byte[32];
    BillingClient billingClient;

	@Override
	public IBinder onBind(Intent intent) {
		return new Binder();
	}

	/**
	 * Lets a bound client supply its own handler and get m_sendhandler in return to post into.
	 */
	public class Binder extends android.os.Binder{
		public void setHandler(Handler handler)
		{
            m_recvhandler = handler;
		}
		public Handler getHandler()
		{
			return m_sendhandler;
		}
	}

	@Override
	public void onCreate() {
		Log.i("DemoLog", "MainWorkService -> onCreate, Thread ID: "
				+ Thread.currentThread().getId());
		super.onCreate();

        globalinfo.setMmid(DeviceUtils.getUniqueId(getApplicationContext()));
        // A stored licenseid equal to the default "1" counts as none, which leaves globalinfo's
        // llid at its own default "1"; any other saved value replaces it.
        String yuyanmid = getSharedPreferences("info", Context.MODE_PRIVATE).getString("licenseid", "1");
        if (!("1").equals(yuyanmid))
		{
			globalinfo.setLlid(yuyanmid);
		}

        // init() must run first because it creates m_sendhandler, and dealrecvdata.init would
        // otherwise receive null.
        init();
        dealrecvdata.init(this,m_sendhandler);
        // runserverwork sets this flag to 1 only after native init_work succeeds, so a recreated
        // service skips restarting the threads; all three threads start before the flag changes.
        if (globalinfo.getM_serverrun() == 0) {
            new Thread(new runserverwork()).start();

            new Thread(new usblistserver(this)).start();
            new Thread(new runusbmuxd(this)).start();
        }
		WaVerification.m_wapara.setencryptKey(ENCRYPT_KEY);

        checkSubscriptionEx();

	}

    //check sub valid
    void checkSubscriptionEx() {
        // The purchase-update listener does nothing; subscription state comes only from the query
        // in the setup callback below.
        final BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener((billingResult, list) -> { }).build();
        this.billingClient = billingClient;

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int resultCode = billingResult.getResponseCode();
                Log.i("DemoLog", "billingResult -> getResponseCode, : " + resultCode);
                capi.tologwork("billingResult -> getResponseCode, : " + resultCode);
                if (resultCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    billingClient.queryPurchasesAsync("subs", (billingResult1, list) -> {
                        // An OK response with any PURCHASED entry sets sireg to 1. Otherwise sireg
                        // becomes 0 only for an empty list, so a list holding just one pending
                        // purchase leaves sireg unchanged.
                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && hasPurchased(list)) {
                            //ok, reg
                            capi.tologwork("billingResult -> isreg, : ");
                            globalinfo.setSireg(1);
                        } else if (list.size() == 0) {
                            capi.tologwork("billingResult ->no isreg, : ");
                            globalinfo.setSireg(0);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Returns true at the first non-null purchase in the PURCHASED state; a null list, null
     * entries and pending purchases all count as not purchased.
     */
    private static boolean hasPurchased(List<Purchase> list) {
        if (list == null) {
            return false;
        }
        for (Purchase purchase : list) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("DemoLog", "MainWorkService -> onStartCommand, startId: " + startId
				+ ", Thread ID: " + Thread.currentThread().getId());
		// START_STICKY asks the system to recreate the service after killing it, and onCreate then
		// runs again under the m_serverrun guard.
		return START_STICKY;
	}
	@Override
	public void onDestroy() {
		Log.i("DemoLog", "MainWorkService -> onDestroy, Thread ID: "
				+ Thread.currentThread().getId());
		super.onDestroy();
	}
    public void showauthdig()
    {
        // The flag stops a second auth screen from opening while one is shown; an
        // idevice_noneedauth message clears it.
        if (!globalinfo.isM_isauthshowing()) {
            Intent intent = new Intent(this, ideauthActivity.class);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            globalinfo.setM_isauthshowing(true);
        }
    }

    public void appupdatedig()
    {
        Toast.makeText(this, R.string.needupdate, Toast.LENGTH_LONG).show();
    }
    private void init() {
        // The no-argument Handler binds to the calling thread's looper; onCreate runs on the main
        // thread, so the Toast and startActivity calls run there too. Messages with any other what
        // value are ignored.
        m_sendhandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == datatype.idevice_needauth) {
                    Log.i("DemoLog", "handleMessage Recv -> idevice_needauth");
                    showauthdig();
                } else if (msg.what == datatype.idevice_noneedauth) {
                    globalinfo.setM_isauthshowing(false);
                }
                else if (msg.what == datatype.app_needupdate)
                {

                    appupdatedig();
                }

            }
        };

    }
}
