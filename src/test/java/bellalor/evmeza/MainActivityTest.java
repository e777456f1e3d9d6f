/*
 * Robolectric tests of the start screen MainActivity. They check the button label, that the rules
 * screen opens and its text mentions the 25-of-40 rule and "Obriši sve", and that the play button
 * opens AnagramMain. They also check that "Da" in the reset dialog restores every level flag and
 * hint counter while the negative button changes nothing, and that turning the screen keeps the
 * same activity in portrait.
 */
package bellalor.evmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import hr.evmeza.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void startsWithThreeButtonsThatOpenRulesAndGame() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Reset", ((Button) main.findViewById(R.id.reset)).getText().toString());

		main.findViewById(R.id.pravila).performClick();
		Intent pravila = shadowOf(main).getNextStartedActivity();
		assertEquals(PravilaActivity.class.getName(), pravila.getComponent().getClassName());
		PravilaActivity rules = Robolectric.buildActivity(PravilaActivity.class, pravila).setup().get();
		// The rules text is taken as the second child of the header's parent, so this depends on
		// that layout order.
		ViewGroup sadrzaj = (ViewGroup) rules.findViewById(R.id.pravilaHeader).getParent();
		String tekst = ((TextView) sadrzaj.getChildAt(1)).getText().toString();
		assertTrue(tekst, tekst.contains("25 od 40") && tekst.contains("Obriši sve"));

		main.findViewById(R.id.igraj).performClick();
		assertEquals(AnagramMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void resetAfterDaRestoresAllProgressAndHints() {
		// Seeds progress and spent hints, including level50, the last anagram, so the reset must
		// cover the whole 1–50 range.
		stanje.edit().putBoolean("level7", true).putBoolean("level50", true).putInt("hint", 1).putInt("hintlevel7", 0).commit();
		AlertDialog dialog = openResetDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets any work posted by the dialog click run before the asserts.
		shadowOf(Looper.getMainLooper()).idle();

		// The defaults (0, true, 0) are opposite to the expected values, so a key the reset fails
		// to write makes the test fail.
		assertEquals(5, stanje.getInt("hint", 0));
		for (int i = 1; i <= 50; i++) {
			assertFalse("level" + i, stanje.getBoolean("level" + i, true));
			assertEquals("hintlevel" + i, 3, stanje.getInt("hintlevel" + i, 0));
		}
	}

	@Test
	public void resetAfterNeKeepsProgress() {
		stanje.edit().putBoolean("level7", true).putInt("hint", 1).commit();
		AlertDialog dialog = openResetDialog();
		// The negative button is the "Ne" choice.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertTrue(stanje.getBoolean("level7", false));
		assertEquals(1, stanje.getInt("hint", 0));
		// No "level1" key appearing shows that "Ne" writes nothing at all.
		assertFalse(stanje.contains("level1"));
	}

	@Test
	public void rotationKeepsTheMainScreenInPortrait() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();

		// assertSame shows the configuration change kept the same activity instead of creating a
		// new one.
		assertSame(main, controller.get());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
	}

	/**
	 * Builds a fresh MainActivity, taps Reset, and returns the dialog most recently shown.
	 */
	private AlertDialog openResetDialog() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.reset).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
