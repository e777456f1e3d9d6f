/*
 * Shows the ten buttons for anagrams 11 to 20 and opens the matching anagram screen when one is
 * clicked. setButtons gives every button the one shared listener and tints each button from the
 * boolean keys "level11" to "level20" in the default SharedPreferences, the same keys
 * MainActivity's reset sets back to false. setButtons runs from onCreate and again from onResume,
 * so the colors follow any change to those keys made while another screen was in front. A click
 * builds an Intent for Anagram that carries the clue sentence, the lowercase answer and the level
 * number, all chosen by which button fired.
 */
package bellalor.evmeza;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import hr.evmeza.R;

/*
 * Ova aktivnost predstavlja okruženje 2. Naime, okruženje 2 sadrži 10 anagrama od 11. do 20. (što je ustvari aktivnost sa 10 gumba).
 */

public class LevelTwo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_two);
		// setButtons must run after setContentView, because findViewById searches the inflated
		// layout; before it the lookups return null and the first setOnClickListener call would
		// fail.
		setButtons();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.level_two, menu);
		return true;
	}

	//Pri povratku u aktivnost ponovno se postavljaju gumbi i njihove boje
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate on first start, so setButtons runs twice then;
		// this does no harm, since it only sets the same listener again and recomputes the colors
		// from the stored keys.
		setButtons();
	}

	/* Funkcija setButtons dodjeljuje onClickListenera svakom gumbu te iz SharedPreferences
	čita koji su anagrami već riješeni, tako da korisnik u svakom trenutku može znati koliko je riješio.
	Riješene riječi označene su zelenom bojom, a neriješene primarnom bojom aplikacije.
	*/
	private void setButtons() {
		// Local names are shifted by ten from the ids: local anagramN is the button with id
		// anagram(10+N) and the key "level(10+N)", so anagram3 is R.id.anagram13, which is colored
		// from "level13".
		Button anagram1 = (Button) findViewById(R.id.anagram11);
		Button anagram2 = (Button) findViewById(R.id.anagram12);
		Button anagram3 = (Button) findViewById(R.id.anagram13);
		Button anagram4 = (Button) findViewById(R.id.anagram14);
		Button anagram5 = (Button) findViewById(R.id.anagram15);
		Button anagram6 = (Button) findViewById(R.id.anagram16);
		Button anagram7 = (Button) findViewById(R.id.anagram17);
		Button anagram8 = (Button) findViewById(R.id.anagram18);
		Button anagram9 = (Button) findViewById(R.id.anagram19);
		Button anagram10 = (Button) findViewById(R.id.anagram20);

		// The anagramListener field is already set when this runs, because field initializers run
		// when the activity object is built, before onCreate.
		anagram1.setOnClickListener(anagramListener);
		anagram2.setOnClickListener(anagramListener);
		anagram3.setOnClickListener(anagramListener);
		anagram4.setOnClickListener(anagramListener);
		anagram5.setOnClickListener(anagramListener);
		anagram6.setOnClickListener(anagramListener);
		anagram7.setOnClickListener(anagramListener);
		anagram8.setOnClickListener(anagramListener);
		anagram9.setOnClickListener(anagramListener);
		anagram10.setOnClickListener(anagramListener);

		// getBoolean defaults to false, so a key that was never written, as on a fresh install,
		// shows the button as unsolved; MULTIPLY multiplies the background's pixels by the color,
		// which tints the button and keeps its shape.
		SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		if (stanje.getBoolean("level11", false))
			anagram1.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram1.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level12", false))
			anagram2.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram2.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level13", false))
			anagram3.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram3.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level14", false))
			anagram4.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram4.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level15", false))
			anagram5.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram5.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level16", false))
			anagram6.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram6.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level17", false))
			anagram7.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram7.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level18", false))
			anagram8.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram8.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level19", false))
			anagram9.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram9.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

		if (stanje.getBoolean("level20", false))
			anagram10.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		else
			anagram10.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
	}

	/* 
	 * anagramListener služi da omogući razlikovanje između različitih gumba odnosno kako bi se otvorio korisniku odgovarajući anagram
	 * i otvaranje aktivnosti koja zastupa neki gumb koji je korisnik kliknuo. Ovime se omogućava korisniku odgovoriti na određeno pitanje odnosno dobiti određeni zaslon sa određenim anagramom.
	 */
	private View.OnClickListener anagramListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The cast holds because only the ten Buttons wired in setButtons register this
			// listener.
			Button caller = (Button) v;
			Intent otvoriAnagram = new Intent(LevelTwo.this, Anagram.class);

			// Comparing references works because findViewById returns the same view object every
			// time; the checks run in order from 11 to 20, and if none matches, the intent starts
			// with no extras at all.
			if (caller == findViewById(R.id.anagram11)) {
				otvoriAnagram.putExtra("recenica", "Već je rivi grlo dao.");
				otvoriAnagram.putExtra("rjesenje", "oliver dragojević");
				// The "level" number always equals the numeric suffix of the button id and of the
				// preference key read in setButtons, e.g. 11 here pairs with "level11".
				otvoriAnagram.putExtra("level", 11);
			} else if (caller == findViewById(R.id.anagram12)) {
				otvoriAnagram.putExtra("recenica", "Dostići bar.");
				otvoriAnagram.putExtra("rjesenje", "boris tadić");
				otvoriAnagram.putExtra("level", 12);
			} else if (caller == findViewById(R.id.anagram13)) {
				otvoriAnagram.putExtra("recenica", "A Mirkom otra Slavka.");
				otvoriAnagram.putExtra("rjesenje", "tomislav karamarko");
				otvoriAnagram.putExtra("level", 13);
			} else if (caller == findViewById(R.id.anagram14)) {
				otvoriAnagram.putExtra("recenica", "Ne lagale mrke.");
				otvoriAnagram.putExtra("rjesenje", "angela merkel");
				otvoriAnagram.putExtra("level", 14);
			} else if (caller == findViewById(R.id.anagram15)) {
				otvoriAnagram.putExtra("recenica", "Boli, tu san");
				otvoriAnagram.putExtra("rjesenje", "usain bolt");
				otvoriAnagram.putExtra("level", 15);
			} else if (caller == findViewById(R.id.anagram16)) {
				otvoriAnagram.putExtra("recenica", "Ubije te srbin.");
				otvoriAnagram.putExtra("rjesenje", "justin bieber");
				otvoriAnagram.putExtra("level", 16);
			} else if (caller == findViewById(R.id.anagram17)) {
				otvoriAnagram.putExtra("recenica", "Lice DJ Monarha.");
				otvoriAnagram.putExtra("rjesenje", "michael jordan");
				otvoriAnagram.putExtra("level", 17);
			} else if (caller == findViewById(R.id.anagram18)) {
				otvoriAnagram.putExtra("recenica", "I mrk i jadan.");
				otvoriAnagram.putExtra("rjesenje", "damir kajin");
				otvoriAnagram.putExtra("level", 18);
			} else if (caller == findViewById(R.id.anagram19)) {
				otvoriAnagram.putExtra("recenica", "A lisac sjeba.");
				otvoriAnagram.putExtra("rjesenje", "jessica alba");
				otvoriAnagram.putExtra("level", 19);
			} else if (caller == findViewById(R.id.anagram20)) {
				otvoriAnagram.putExtra("recenica", "Vlas, kidam žito");
				otvoriAnagram.putExtra("rjesenje", "tomislav židak");
				otvoriAnagram.putExtra("level", 20);
			}

			// Every branch ends in this one startActivity; LevelTwo stays below Anagram, so
			// returning brings onResume and a fresh coloring.
			startActivity(otvoriAnagram);
		}
	};
}
