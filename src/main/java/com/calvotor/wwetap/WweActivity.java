/*
 * Extends the Unity player activity so that each activity result is logged after the parent
 * handles it, and a share result is passed on to Unity as "true" unless it was canceled.
 */
package com.calvotor.wwetap;

import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class WweActivity extends UnityPlayerActivity {
    /**
     * Only results with this request code are passed to Unity; results with other codes are just
     * logged.
     */
    public static final int NATIVE_SHARE_REQUEST_CODE = 42;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        String status = resultCode == RESULT_CANCELED ? "CANCELED" : "NOT CANCELED";

        Log.i("WweActivity", "Received activity result " + status + " from request " + requestCode);

        if (requestCode == NATIVE_SHARE_REQUEST_CODE) {
            // Tell the Unity side whether the native share flow completed.
            UnityPlayer.UnitySendMessage("_NativeShare", "ShareCompleted", resultCode == RESULT_CANCELED ? "false" : "true");
        }
    }

}
