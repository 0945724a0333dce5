/*
 * Covers the way into the app against the StubServer. The launcher resolves to the splash, which
 * hands over to login after its delay. Login then reaches the home screen or the password change
 * screen, and a failed or empty login keeps the user on the login screen. fillLogin launches a
 * fresh login screen and types the credentials, but it leaves the tap to each test, since the
 * button tapped decides where login leads.
 */
package com.ellatro.dryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ellatro.dryer.ui.BaseApplication;
import com.ellatro.dryer.ui.LoginActivity;
import com.ellatro.dryer.ui.MainActivity;
import com.ellatro.dryer.ui.PasswordChangeActivity;
import com.ellatro.dryer.ui.SplashActivity;
import com.ellatro.dryer.binding.FormRowBinding;
import com.ellatro.dryer.binding.HomeFragmentBinding;
import com.ellatro.dryer.binding.ImageBinding;
import com.ellatro.dryer.binding.LoginFormBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Splash, login, home and password change, with the stand-in server. */
public class StartTest extends ServerTest {

    private static FormRowBinding loginBinding(LoginActivity activity) {
        return FormRowBinding.bind(content(activity));
    }

    private LoginActivity fillLogin(String name, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        FormRowBinding form = loginBinding(login);
        form.firstInput.setText(name);
        form.secondInput.setText(password);
        return login;
    }

    @Test
    public void launcherShowsSplashThenLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the app's manifest, so this checks that the splash is the
        // launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        SplashActivity splash = launch(SplashActivity.class, launcher);
        ImageBinding image = ImageBinding.bind(content(splash));
        assertNotNull(image.imageView.getDrawable());
        assertNotNull(image.imageView.getAnimation());

        // Advances the paused main looper by three seconds, running the splash's delayed tasks,
        // after which the splash has finished and started login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The first open only clears the flag: a later open reaches the login screen as well.
        assertFalse(app.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE)
                .getBoolean("isFirstOpen", true));
        // A second launch, now with isFirstOpen false, must still reach login.
        SplashActivity again = launch(SplashActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void loginReachesHomeWithBannersAndCounts() {
        LoginActivity login = fillLogin("admin", "admin123");
        // secondLabel starts the plain login; thirdLabel, used below, leads to the password change
        // screen instead.
        loginBinding(login).secondLabel.performClick();
        waitFor(login::isFinishing);
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        HomeFragmentBinding home = HomeFragmentBinding.bind(content(main));
        // Both counts show 4 only after the server's replies arrive; contentEquals compares the
        // shown CharSequence without converting it.
        waitFor(() -> "4".contentEquals(home.labelTwo.getText()) && "4".contentEquals(home.labelFour.getText()));
        // The home screen asks for banners with the logged-in user's id, which is 1 for this
        // account.
        assertEquals(1, requests("banner").get(0).getJSONObject("args").getIntValue("user_id"));
        waitFor(() -> home.banner.getChildCount() > 0);
    }

    @Test
    public void wrongPasswordOrEmptyFieldKeepsTheScreen() {
        LoginActivity login = fillLogin("admin", "wrong");
        loginBinding(login).secondLabel.performClick();
        // The refusal comes from the server, so the test has to wait for the toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));

        ShadowToast.reset();
        loginBinding(login).secondInput.setText("");
        loginBinding(login).secondLabel.performClick();
        // An empty password is caught before any request is sent: the toast is already there
        // without waiting, and the server still counts only the first login.
        assertEquals(login.getString(R.string.hint_input_pwd), ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests("login").size());
    }

    @Test
    public void passwordChangeAfterLoginIsStoredForTheUser() {
        LoginActivity login = fillLogin("service", "service123");
        loginBinding(login).thirdLabel.performClick();
        waitFor(login::isFinishing);
        Intent next = nextStarted(login);
        assertEquals(PasswordChangeActivity.class.getName(), next.getComponent().getClassName());

        PasswordChangeActivity change = launch(PasswordChangeActivity.class, next);
        LoginFormBinding form = LoginFormBinding.bind(content(change));
        form.firstInput.setText("new-pass");
        form.secondInput.setText("other");
        // titleText submits the change, and two different passwords are refused on the screen with
        // the mismatch message.
        form.titleText.performClick();
        assertEquals(change.getString(R.string.message_error_password2), ShadowToast.getTextOfLatestToast());

        form.secondInput.setText("new-pass");
        form.titleText.performClick();
        waitFor(change::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        // The change is made for user 2.
        assertEquals(2, requests("updatePassword").get(0).getJSONObject("args").getIntValue("user_id"));

        // Logging in with the new password succeeds, so the server stored it for that user.
        LoginActivity again = fillLogin("service", "new-pass");
        loginBinding(again).secondLabel.performClick();
        waitFor(again::isFinishing);
    }
}
