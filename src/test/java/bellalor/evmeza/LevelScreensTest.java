/*
 * Robolectric tests of the five level screens. Screen l holds buttons anagram(10l + 1) to
 * anagram(10l + 10), which gumb finds by id name. The tests check that each button starts Anagram
 * with its own number and a sentence and solution made of the same letters that fit the cell grid,
 * that a solved anagram's button turns green on resume, and that the last button and the last
 * letter row can be scrolled into full view on a small screen.
 */
package bellalor.evmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelScreensTest {

	/**
	 * Index l is level l + 1. For example, l = 2 is LevelThree with anagrams 21–30.
	 */
	private static final Class<?>[] EKRANI = { LevelOne.class, LevelTwo.class, LevelThree.class, LevelFour.class, LevelFive.class };

	/** Every button starts Anagram with its own number and a sentence that the Anagram screen can lay out. */
	@Test
	public void eachButtonStartsAnagramWithItsSentenceSolutionAndLevel() {
		for (int l = 0; l < 5; l++) {
			Activity ekran = pokreni(l).get();
			for (int n = l * 10 + 1; n <= l * 10 + 10; n++) {
				gumb(ekran, n).performClick();
				Intent anagram = shadowOf(ekran).getNextStartedActivity();
				assertEquals(Anagram.class.getName(), anagram.getComponent().getClassName());
				assertEquals(n, anagram.getIntExtra("level", 0));
				String rjesenje = anagram.getStringExtra("rjesenje");
				// The solution must be one to three lowercase words of 1–12 letters with single
				// spaces, which matches Anagram's three rows of twelve cells.
				assertTrue(rjesenje, rjesenje.matches("\\p{Ll}{1,12}( \\p{Ll}{1,12}){0,2}"));
				// slova sorts the letters, so equal results mean both strings use the same letters
				// the same number of times.
				assertEquals(rjesenje, slova(rjesenje), slova(anagram.getStringExtra("recenica")));
			}
		}
	}

	@Test
	public void aSolvedAnagramTurnsGreenWhenTheScreenResumes() {
		for (int l = 0; l < 5; l++) {
			ActivityController<? extends Activity> ekran = pokreni(l);
			// This is the third anagram of each level. The check on n + 1 makes sure only the
			// solved one turned green.
			int n = l * 10 + 3;
			assertFalse(Boja.zelena(gumb(ekran.get(), n)));
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("level" + n, true).commit();
			// The activity is only paused and resumed, not rebuilt, so the green tint must come
			// from resuming.
			ekran.pause().resume();
			assertTrue("anagram " + n, Boja.zelena(gumb(ekran.get(), n)));
			assertFalse(Boja.zelena(gumb(ekran.get(), n + 1)));
		}
	}

	/** On a small screen (Robolectric's 320x470dp) the tenth anagram and the last row of letters can still be scrolled to. */
	@Test
	public void theLastButtonsCanBeReachedOnASmallScreen() {
		for (int l = 0; l < 5; l++) {
			Activity ekran = pokreni(l).get();
			assertTrue("anagram " + (l * 10 + 10), doseziv(gumb(ekran, l * 10 + 10)));
		}
		// The sentence has 22 letters (4 + 1 + 5 + 3 + 9), as does "michelangelo buonarroti" (12 +
		// 10), so slovo22 is the last visible button.
		Activity anagram = Robolectric.buildActivity(Anagram.class, AnagramTest.namjera("MORH-u, ogrli one talibance.", "michelangelo buonarroti", 44)).setup().get();
		assertTrue(doseziv(anagram.findViewById(hr.evmeza.R.id.slovo22)));
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<? extends Activity> pokreni(int l) {
		// The cast is unchecked because the array holds Class<?>, but every entry is an Activity
		// subclass.
		return Robolectric.buildActivity((Class<? extends Activity>) EKRANI[l]).setup();
	}

	private static View gumb(Activity ekran, int n) {
		return ekran.findViewById(ekran.getResources().getIdentifier("anagram" + n, "id", "hr.evmeza"));
	}

	private static String slova(String tekst) {
		// The text is lowercased, then every non-letter (\P{L}) is removed. For example, "Oj! Ti"
		// becomes "ojti", which sorts to "ijot".
		char[] slova = tekst.toLowerCase().replaceAll("\\P{L}", "").toCharArray();
		Arrays.sort(slova);
		return new String(slova);
	}

	/** Scrolls the view onto the screen, as the user would, and tells whether all of it is then shown. */
	private static boolean doseziv(View gumb) {
		// Asks the parents to scroll the whole view into sight at once, then idles the main looper
		// so the queued scroll and layout run before measuring.
		gumb.requestRectangleOnScreen(new Rect(0, 0, gumb.getWidth(), gumb.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		Rect vidljivo = new Rect();
		// A height of 0 means the view was never laid out. A visible height equal to the full
		// height means nothing is clipped.
		return gumb.getHeight() > 0 && gumb.getGlobalVisibleRect(vidljivo) && vidljivo.height() == gumb.getHeight();
	}
}
