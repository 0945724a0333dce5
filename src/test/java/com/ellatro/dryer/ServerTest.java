/*
 * Starts a new StubServer before every test and stops it after, also resetting Glide's static tag
 * state so that each test begins like a fresh process. Subclasses share the server field to change
 * its data and to read the requests it recorded. The static helpers launch activities, seed a
 * logged-in user, find views, fake drags and collect texts, while waitFor pumps the main looper
 * until replies land.
 */
package com.ellatro.dryer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.ViewTarget;
import com.zhangxq.refreshlayout.QRefreshLayout;

import dryerserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh stand-in server on this machine's ports 80 and 443; the build
 * points the app's host names at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * A new instance is built for each test; a test may stop and restart it to make requests fail
     * for a while.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        StubServer.trustStore(Paths.get("target/stub-tls"));
        server = new StubServer(Paths.get("stubs/server-data.json"), Paths.get("target/uploads"));
        server.start(80, 443);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Each test stands for a new process: Glide lets the app set its tag id once a process.
        for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
            Field field = ViewTarget.class.getDeclaredField(name);
            field.setAccessible(true);
            // Both fields are private statics, hence setAccessible and the null target; tagId goes
            // back to null and isTagUsedAtLeastOnce goes back to FALSE.
            field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
        }
    }

    /** Runs the main looper until the app's replies have arrived and cond holds. */
    protected static void waitFor(BooleanSupplier cond) {
        // The deadline is wall-clock time, since the replies come from the server over real
        // network threads, which the looper's clock does not drive.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                // Each pass waits 20 ms, so the loop makes at most about 750 passes (15000 / 20).
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check runs after the deadline, without idling again: a condition that came true
        // during the final sleep still passes, and otherwise the test fails with "timed out".
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** Stores a user as the login screen does, for tests that start behind it. */
    protected static void loggedIn(int userId) {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject user = new JSONObject();
        user.put("user_id", userId);
        // commit writes synchronously, so the user is stored before the next activity reads it;
        // the stored JSON holds only user_id.
        context.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE).edit()
                .putString("userInfoBean", user.toJSONString()).commit();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The root of the activity's own layout. */
    protected static View content(Activity activity) {
        // Child 0 of android.R.id.content is the view given to setContentView; with no layout set
        // this returns null.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The view of the child fragment of that type inside the machine detail's current tab. */
    protected static View child(AppCompatActivity detail, Class<? extends Fragment> type) {
        // R.id.panel holds the detail's current tab. Only that tab's child fragments are searched,
        // and the first one of the type wins.
        Fragment tab = detail.getSupportFragmentManager().findFragmentById(R.id.panel);
        for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** Drags the refresh layout by dy pixels, as a finger would. */
    protected static void drag(QRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // Touches land at x = 10, halfway down the layout. With height 800 and dy 300 the finger
        // goes down at 400, moves to 550 and then 700, and lifts at 700, with 10 ms between
        // events.
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** The intent the activity asked to start next, or null. */
    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each call hands out a recorded start only
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every shown text under view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view drops its whole subtree, because this check runs before the
        // children are visited; texts come out depth-first, each parent before its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Runs step while the server knows no user, so that it refuses every request of a user. */
    protected void refusingUsers(Runnable step) {
        // The users are copied before clearing because clear empties the same list, and they are
        // put back afterwards in their old order. If step throws, the list stays empty for the
        // rest of the test.
        List<Object> users = new ArrayList<>(server.data().getJSONArray("users"));
        server.data().getJSONArray("users").clear();
        step.run();
        server.data().getJSONArray("users").addAll(users);
    }

    /** The requests that the server received for op, oldest first. */
    protected List<JSONObject> requests(String op) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject request : server.requests()) {
            if (op.equals(request.getString("op"))) {
                out.add(request);
            }
        }
        return out;
    }
}
