/*
 * Robolectric tests of the level-choice screen AnagramMain. rijesi marks anagrams solved by
 * writing "level" + n flags into the default preferences, a new AnagramMain is built afterwards,
 * and gumb picks out its five level buttons. The tests check which levels are enabled, the label
 * text with its counts, the green tint that Boja reads from the drawn pixels, and which level
 * screen each button starts.
 */
package bellalor.evmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import hr.evmeza.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnagramMainTest {

	/**
	 * Index k holds the button for level k + 1, so gumb(izbor, 0) is level 1.
	 */
	private static final int[] RAZINE = { R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5 };

	/**
	 * These are the same preferences Anagram writes its "level" + n flags into, so rijesi can mark
	 * anagrams solved without playing them.
	 */
	private final SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void withNothingSolvedOnlyLevelOneIsOpen() {
		AnagramMain izbor = Robolectric.buildActivity(AnagramMain.class).setup().get();
		assertTrue(gumb(izbor, 0).isEnabled());
		for (int k = 1; k < 5; k++) {
			assertFalse("razina " + (k + 1), gumb(izbor, k).isEnabled());
		}
		// An open level shows solved/total, while a closed one shows the count it needs, as in
		// "Razina 2 (5/10 potrebno)".
		assertEquals("Razina 1 (0/10)", gumb(izbor, 0).getText().toString());
		assertEquals("Razina 2 (5/10 potrebno)", gumb(izbor, 1).getText().toString());
	}

	@Test
	public void eachThresholdOverAllEarlierLevelsOpensTheNextLevel() {
		// Solved counts needed to open levels 2 to 5. Writes add up across iterations. For k = 1,
		// rijesi(1, 11) keeps level 3 closed, then rijesi(12, 12) makes 12, which opens it with
		// the label "Razina 3 (12/30)".
		int[] potrebno = { 5, 12, 18, 25 };
		for (int k = 0; k < potrebno.length; k++) {
			rijesi(1, potrebno[k] - 1);
			assertFalse("razina " + (k + 2), gumb(Robolectric.buildActivity(AnagramMain.class).setup().get(), k + 1).isEnabled());
			rijesi(potrebno[k], potrebno[k]);
			AnagramMain izbor = Robolectric.buildActivity(AnagramMain.class).setup().get();
			assertTrue("razina " + (k + 2), gumb(izbor, k + 1).isEnabled());
			assertEquals("Razina " + (k + 2) + " (" + potrebno[k] + "/" + (k + 2) * 10 + ")", gumb(izbor, k + 1).getText().toString());
		}
	}

	@Test
	public void onlyALevelWithAllTenSolvedIsGreen() {
		// Anagrams 1–29 fill levels 1 (1–10) and 2 (11–20), but level 3 gets only 9 of 10, so it
		// must not turn green.
		rijesi(1, 29);
		AnagramMain izbor = Robolectric.buildActivity(AnagramMain.class).setup().get();
		assertTrue(Boja.zelena(gumb(izbor, 0)));
		assertTrue(Boja.zelena(gumb(izbor, 1)));
		assertFalse(Boja.zelena(gumb(izbor, 2)));
	}

	@Test
	public void levelButtonsOpenTheirLevelScreens() {
		rijesi(1, 25);
		AnagramMain izbor = Robolectric.buildActivity(AnagramMain.class).setup().get();
		Class<?>[] ekrani = { LevelOne.class, LevelTwo.class, LevelThree.class, LevelFour.class, LevelFive.class };
		for (int k = 0; k < 5; k++) {
			gumb(izbor, k).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// screen its own click started.
			assertEquals(ekrani[k].getName(), shadowOf(izbor).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/**
	 * Marks anagrams od through doBroja inclusive in one commit. When od > doBroja, nothing is
	 * written.
	 */
	private void rijesi(int od, int doBroja) {
		SharedPreferences.Editor editor = stanje.edit();
		for (int i = od; i <= doBroja; i++) {
			editor.putBoolean("level" + i, true);
		}
		editor.commit();
	}

	private static Button gumb(Activity izbor, int k) {
		return (Button) izbor.findViewById(RAZINE[k]);
	}
}
