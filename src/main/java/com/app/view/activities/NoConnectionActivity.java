/*
 * Screen shown when there is no network. It checks connectivity on creation and on each retry.
 * Once online, it opens MainActivity and finishes itself so it leaves the back stack.
 */
package com.app.view.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.app.R;

public class NoConnectionActivity extends BaseActivity {

    private static final int LAYOUT = R.layout.activity_no_connection;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LAYOUT);
        checkConnection();
    }

    /**
     * Its single View parameter fits the signature Android requires for onClick handlers declared
     * in layout XML.
     */
    public void retryConnection(View view) {
        checkConnection();
    }

    private void checkConnection() {
        if (isOnline(this)) {
            MainActivity.launch(this);
            finish();
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection at all, so it is handled the same way as a
        // disconnected one.
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        boolean isOnline;
        if (nInfo != null && nInfo.isConnected()) {
            Log.v("status", "ONLINE");
            isOnline = true;
        } else {
            Log.v("status", "OFFLINE");
            isOnline = false;
        }
        return isOnline;
    }

    /**
     * Starts this screen with a plain explicit intent and no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NoConnectionActivity.class);
        context.startActivity(intent);
    }

}
