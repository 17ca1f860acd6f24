/*
 * Drives WweActivity through Robolectric from its launcher intent and checks what it does through
 * log output. Calls that reach UnityPlayer are logged under the tag "Unity", and the activity logs
 * each result it receives under "WweActivity". The tests compare exact ordered message lists, so
 * any extra line under either tag fails them.
 */
package com.calvotor.wwetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WweActivityTest {

    /**
     * Keeps only the message text of each entry logged under the tag, in logging order, so the
     * assertions compare plain strings.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Starts the app's launcher activity, as Android does. */
    private static ActivityController<WweActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails early if the launcher intent names another class, so the tests also check the
        // launcher entry; setup() then carries the activity through create to resume.
        assertEquals(WweActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WweActivity.class, intent).setup();
    }

    /**
     * Starts a chooser for a plain-text send and at once feeds back resultCode with no data;
     * receiveResult matches the pending request by intent, so requestCode reaches
     * onActivityResult.
     */
    private static void shareResult(WweActivity activity, int requestCode, int resultCode) {
        Intent share = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain"), null);
        activity.startActivityForResult(share, requestCode);
        shadowOf(activity).receiveResult(share, resultCode, null);
    }

    @Test
    public void launchShowsThePlayerAndKeepsItInStep() {
        ActivityController<WweActivity> controller = launch();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // Right after launch the player has seen only resume; pause and quit come from the later
        // lifecycle steps.
        assertEquals(List.of("resume"), logs("Unity"));

        controller.pause().stop().destroy();
        assertEquals(List.of("resume", "pause", "quit"), logs("Unity"));
    }

    @Test
    public void shareResultTellsTheGameWhetherItCompleted() {
        WweActivity activity = launch().get();
        shareResult(activity, WweActivity.NATIVE_SHARE_REQUEST_CODE, Activity.RESULT_OK);
        shareResult(activity, WweActivity.NATIVE_SHARE_REQUEST_CODE, Activity.RESULT_CANCELED);

        assertEquals(List.of("resume",
                "UnitySendMessage _NativeShare ShareCompleted true",
                "UnitySendMessage _NativeShare ShareCompleted false"), logs("Unity"));
        // The expected text shows that NATIVE_SHARE_REQUEST_CODE is 42 and that RESULT_OK is
        // logged as NOT CANCELED.
        assertEquals(List.of("Received activity result NOT CANCELED from request 42",
                "Received activity result CANCELED from request 42"), logs("WweActivity"));
    }

    @Test
    public void resultForAnotherRequestIsOnlyLogged() {
        WweActivity activity = launch().get();
        shareResult(activity, 7, Activity.RESULT_OK);

        // With request code 7 no message is sent to the game, so only the launch-time resume
        // reaches the player.
        assertEquals(List.of("resume"), logs("Unity"));
        assertEquals(List.of("Received activity result NOT CANCELED from request 7"), logs("WweActivity"));
    }
}
