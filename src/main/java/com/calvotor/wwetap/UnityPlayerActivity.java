/*
 * Hosts a UnityPlayer as the activity's only view and forwards lifecycle events to it: resume
 * after the activity resumes, pause before it pauses, and quit before it is destroyed.
 */
package com.calvotor.wwetap;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    private UnityPlayer unityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine's player is the whole content of the activity.
        unityPlayer = new UnityPlayer(this);
        setContentView(unityPlayer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        unityPlayer.resume();
    }

    @Override
    protected void onPause() {
        unityPlayer.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is set only in onCreate, so this relies on onCreate having run first.
        unityPlayer.quit();
        super.onDestroy();
    }
}
