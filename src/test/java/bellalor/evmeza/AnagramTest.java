/*
 * Robolectric tests of the Anagram screen. pokreni builds it from the intent that namjera makes,
 * slozi taps letter buttons, and polje finds cell i of row k by the id name textView(12k + i + 1).
 * The tests check the shown letters and cells, that "level" + n is stored only for the right
 * answer, deleting one letter or all of them, hints and their two counters, state across rotation,
 * and one full path from MainActivity through AnagramMain and LevelOne.
 */
package bellalor.evmeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import hr.evmeza.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnagramTest {

	/**
	 * Same order as the button ids in Anagram, so index i holds the (i + 1)th letter of the
	 * sentence.
	 */
	private static final int[] SLOVA = { R.id.slovo1, R.id.slovo2, R.id.slovo3, R.id.slovo4, R.id.slovo5, R.id.slovo6,
			R.id.slovo7, R.id.slovo8, R.id.slovo9, R.id.slovo10, R.id.slovo11, R.id.slovo12, R.id.slovo13, R.id.slovo14,
			R.id.slovo15, R.id.slovo16, R.id.slovo17, R.id.slovo18, R.id.slovo19, R.id.slovo20, R.id.slovo21,
			R.id.slovo22, R.id.slovo23, R.id.slovo24 };

	/**
	 * Anagram records the "level" + n flags and the "hint" and "hintlevel" + n counters here.
	 */
	private final SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void tappingTheAnswerAndProvjeraSolvesIt() {
		// Lowercase letters without punctuation give "ojtibrzoposti", 13 letters, so buttons 14–24
		// must be hidden.
		Anagram anagram = pokreni("Oj! Ti brzo posti!", "josip broz tito", 2);
		assertEquals("Oj! Ti brzo posti!", tekst(anagram, R.id.recenica));
		String slova = "";
		for (int i = 0; i < 24; i++) {
			if (anagram.findViewById(SLOVA[i]).getVisibility() == View.VISIBLE) {
				slova += tekst(anagram, SLOVA[i]);
			}
		}
		assertEquals("ojtibrzoposti", slova);
		// row k shows as many cells as word k has letters: josip, broz, tito
		int[] duljine = { 5, 4, 4 };
		for (int k = 0; k < 3; k++) {
			for (int i = 0; i < 12; i++) {
				// Row k cell i is shown exactly when i is below the word length. For example, row
				// 1 ("broz") shows cells 0–3 and hides 4–11.
				assertEquals("red " + k + " polje " + i, i < duljine[k], polje(anagram, k, i).getVisibility() == View.VISIBLE);
			}
		}

		// Cells fill word by word, so this puts josip in row 0, broz in row 1 and tito in row 2.
		// The next three asserts read the first cell of each row.
		slozi(anagram, "josipbroztito");
		assertEquals("j", polje(anagram, 0, 0).getText().toString());
		assertEquals("b", polje(anagram, 1, 0).getText().toString());
		assertEquals("t", polje(anagram, 2, 0).getText().toString());
		anagram.findViewById(R.id.check).performClick();
		assertTrue(stanje.getBoolean("level2", false));
		// The text of R.string.rijeseno is expected to be "Riješeno!".
		assertEquals("Riješeno!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aWrongOrderOrEmptyCellsStoreNothing() {
		Anagram anagram = pokreni("Oj! Ti brzo posti!", "josip broz tito", 2);
		// Only five letters are placed, so "josip" differs from the full answer.
		slozi(anagram, "josip");
		anagram.findViewById(R.id.check).performClick();
		// These letters follow the five already placed, making "josiptitobroz". That is not
		// "josipbroztito", so the second check must fail too.
		slozi(anagram, "tito" + "broz");
		anagram.findViewById(R.id.check).performClick();
		// contains is used so that even a stored false would fail the test.
		assertFalse(stanje.contains("level2"));
		assertNotEquals("Riješeno!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void obrisiGivesBackTheLastLetterAndObrisiSveAllOfThem() {
		// The buttons read k i l a v s l o n i ć. Tapping "sla" takes s from button 6, l from
		// button 3 (the first enabled l) and a from button 4. Deleting returns a to button 4,
		// while s keeps button 6 disabled.
		Anagram anagram = pokreni("Kilav slonić", "slavko linić", 1);
		slozi(anagram, "sla");
		anagram.findViewById(R.id.obrisi).performClick();
		assertEquals("sl", tekst(anagram, R.id.textView1) + tekst(anagram, R.id.textView2) + tekst(anagram, R.id.textView3));
		assertTrue(anagram.findViewById(R.id.slovo4).isEnabled());
		assertFalse(anagram.findViewById(R.id.slovo6).isEnabled());

		anagram.findViewById(R.id.obrisiSve).performClick();
		assertEquals("", tekst(anagram, R.id.textView1));
		// "kilavslonić" has 11 letters, so buttons 1–11 are the ones in use.
		for (int i = 0; i < 11; i++) {
			assertTrue(anagram.findViewById(SLOVA[i]).isEnabled());
		}
		slozi(anagram, "slavkolinić");
		anagram.findViewById(R.id.check).performClick();
		assertTrue(stanje.getBoolean("level1", false));
	}

	@Test
	public void pomocPlacesTheRightLetterUntilHintsRunOut() {
		Anagram anagram = pokreni("Oj! Ti brzo posti!", "josip broz tito", 2);
		// With no "hint" stored, the count shown starts at 5.
		assertEquals("5", tekst(anagram, R.id.hintNumber));
		// The answer starts with j, so the placed o is wrong. The hint must remove it, which
		// re-enables button 1, and then place j. That uses one of each counter: hint goes 5→4 and
		// hintlevel2 goes 3→2.
		slozi(anagram, "o");
		anagram.findViewById(R.id.hint).performClick();
		assertEquals("j", polje(anagram, 0, 0).getText().toString());
		assertEquals("", polje(anagram, 0, 1).getText().toString());
		assertTrue(anagram.findViewById(R.id.slovo1).isEnabled());
		assertEquals(4, stanje.getInt("hint", 0));
		assertEquals(2, stanje.getInt("hintlevel2", 0));
		assertEquals("4", tekst(anagram, R.id.hintNumber));

		// Two more hints place o and s, giving "jos" and leaving hint at 2 and hintlevel2 at 0.
		// The fourth hint is then refused, so cell 3 stays empty and the counters stay put.
		anagram.findViewById(R.id.hint).performClick();
		anagram.findViewById(R.id.hint).performClick();
		assertEquals("jos", polje(anagram, 0, 0).getText() + "" + polje(anagram, 0, 1).getText() + polje(anagram, 0, 2).getText());
		anagram.findViewById(R.id.hint).performClick();
		assertEquals("", polje(anagram, 0, 3).getText().toString());
		assertEquals(2, stanje.getInt("hint", 0));
		assertEquals(0, stanje.getInt("hintlevel2", 0));

		// With hint at 0, the hint on anagram 1 is refused before any write, so "hintlevel1" is
		// never stored.
		stanje.edit().putInt("hint", 0).commit();
		Anagram drugi = pokreni("Kilav slonić", "slavko linić", 1);
		drugi.findViewById(R.id.hint).performClick();
		assertEquals("", polje(drugi, 0, 0).getText().toString());
		assertFalse(stanje.contains("hintlevel1"));
	}

	/** A placed letter, and the letter a spent hint placed, stay in their cells when the phone is turned. */
	@Test
	public void placedLettersStayWhenThePhoneIsTurned() {
		// The user places s from button 6, then the hint adds the l that "slavko" needs next.
		// After the landscape change, both letters and the disabled s button are expected to
		// remain.
		ActivityController<Anagram> igra = Robolectric.buildActivity(Anagram.class, namjera("Kilav slonić", "slavko linić", 1)).setup();
		slozi(igra.get(), "s");
		igra.get().findViewById(R.id.hint).performClick();
		RuntimeEnvironment.setQualifiers("+land");
		igra.configurationChange();
		assertEquals("sl", polje(igra.get(), 0, 0).getText() + "" + polje(igra.get(), 0, 1).getText());
		assertFalse(igra.get().findViewById(R.id.slovo6).isEnabled());
	}

	@Test
	public void oneWholeGameFromTheStartScreen() {
		// Each click queues the next intent, sljedeci takes it off the queue, and the next screen
		// is built from it, so the Anagram opened at the end gets the extras LevelOne really
		// sends.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.igraj).performClick();
		ActivityController<AnagramMain> izbor = Robolectric.buildActivity(AnagramMain.class, sljedeci(main)).setup();
		izbor.get().findViewById(R.id.level1).performClick();
		ActivityController<LevelOne> razina = Robolectric.buildActivity(LevelOne.class, sljedeci(izbor.get())).setup();
		razina.get().findViewById(R.id.anagram1).performClick();
		ActivityController<Anagram> igra = Robolectric.buildActivity(Anagram.class, sljedeci(razina.get())).setup();

		slozi(igra.get(), "slavkolinić");
		igra.get().findViewById(R.id.check).performClick();
		// After Anagram is destroyed, pausing and resuming the earlier screens is expected to
		// redraw them from the stored flag: anagram1 turns green and level 1 reads 1/10.
		igra.pause().stop().destroy();
		razina.pause().resume();
		assertTrue(Boja.zelena(razina.get().findViewById(R.id.anagram1)));
		razina.pause().stop().destroy();
		izbor.pause().resume();
		assertEquals("Razina 1 (1/10)", tekst(izbor.get(), R.id.level1));
	}

	/**
	 * setup() runs create, start and resume, so listeners and views are ready for clicks.
	 */
	private static Anagram pokreni(String recenica, String rjesenje, int level) {
		return Robolectric.buildActivity(Anagram.class, namjera(recenica, rjesenje, level)).setup().get();
	}

	/** The intent a level screen hands to Anagram. */
	static Intent namjera(String recenica, String rjesenje, int level) {
		// The extra keys match those Anagram.onCreate reads: "recenica", "rjesenje" and "level".
		return new Intent(RuntimeEnvironment.getApplication(), Anagram.class)
				.putExtra("recenica", recenica).putExtra("rjesenje", rjesenje).putExtra("level", level);
	}

	/** Taps, for each letter, the first enabled letter button that shows it. */
	private static void slozi(Activity anagram, String slova) {
		// For a repeated letter, the lowest-numbered enabled, visible button wins. A letter with
		// no such button is skipped without any error.
		for (char c : slova.toCharArray()) {
			for (int id : SLOVA) {
				Button slovo = (Button) anagram.findViewById(id);
				if (slovo.isEnabled() && slovo.getVisibility() == View.VISIBLE && slovo.getText().toString().equals("" + c)) {
					slovo.performClick();
					break;
				}
			}
		}
	}

	private static TextView polje(Activity anagram, int red, int i) {
		// Looks the cell up by resource name in package "hr.evmeza". For example, row 2 cell 0
		// gives textView25.
		return (TextView) anagram.findViewById(anagram.getResources().getIdentifier("textView" + (red * 12 + i + 1), "id", "hr.evmeza"));
	}

	private static String tekst(Activity ekran, int id) {
		return ((TextView) ekran.findViewById(id)).getText().toString();
	}

	private static Intent sljedeci(Activity ekran) {
		// Returns the intent most recently queued by a click on this screen and removes it from
		// the queue.
		return shadowOf(ekran).getNextStartedActivity();
	}
}
