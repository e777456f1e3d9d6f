/*
 * Presents ten anagram puzzles for levels 1 to 10 as buttons and tints each one by whether it is
 * marked solved. setButtons looks up the ten buttons, gives them all one shared click listener,
 * and tints each green when its default SharedPreferences flag "level1" to "level10" is true, or
 * beige otherwise. onCreate calls it after the layout is inflated, and onResume calls it again so
 * that a flag changed while the screen was hidden shows on return. A click is matched to its
 * button by identity, and Anagram is started with that puzzle's sentence, expected answer and
 * level number as extras.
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

//Levelone ekran sa razinom anagrama
public class LevelOne extends Activity {

	/**
	 * One listener serves all ten buttons, so adding a puzzle needs both a new branch here and a
	 * setOnClickListener call in setButtons.
	 */
	private View.OnClickListener anagramListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The cast assumes the listener is only attached to Button views, which setButtons
			// does.
			Button caller = (Button)v;
			Intent otvoriAnagram = new Intent(LevelOne.this, Anagram.class);
			
			// Reference comparison works because findViewById returns the same view object that
			// received the click; each branch does a fresh lookup, so a click on anagram10 runs up
			// to ten lookups.
			if (caller == findViewById(R.id.anagram1)) {
				otvoriAnagram.putExtra("recenica", "Kilav slonić");
				// Answers are written in lowercase, with one space between words.
				otvoriAnagram.putExtra("rjesenje", "slavko linić");
				// The level number matches the suffix of the preference key that setButtons reads
				// for this button, here 1 and "level1".
				otvoriAnagram.putExtra("level",1);
			} else if (caller == findViewById(R.id.anagram2)) {
				otvoriAnagram.putExtra("recenica", "Oj! Ti brzo posti!");
				otvoriAnagram.putExtra("rjesenje", "josip broz tito");
				otvoriAnagram.putExtra("level",2);
			} else if (caller == findViewById(R.id.anagram3)) {
				otvoriAnagram.putExtra("recenica", "Vrag od boca");
				otvoriAnagram.putExtra("rjesenje", "davor gobac");
				otvoriAnagram.putExtra("level",3);
			} else if (caller == findViewById(R.id.anagram4)) {
				otvoriAnagram.putExtra("recenica", "A i ja volim.");
				otvoriAnagram.putExtra("rjesenje", "iva majoli");
				otvoriAnagram.putExtra("level",4);
			} else if (caller == findViewById(R.id.anagram5)) {
				otvoriAnagram.putExtra("recenica", "Tata goni nove.");
				otvoriAnagram.putExtra("rjesenje", "ante gotovina");
				otvoriAnagram.putExtra("level",5);
			} else if (caller == findViewById(R.id.anagram6)) {
				otvoriAnagram.putExtra("recenica", "Suv san! Piće!");
				otvoriAnagram.putExtra("rjesenje", "vesna pusić");
				otvoriAnagram.putExtra("level",6);
			} else if (caller == findViewById(R.id.anagram7)) {
				otvoriAnagram.putExtra("recenica", "Grebe suhog.");
				otvoriAnagram.putExtra("rjesenje", "george bush");
				otvoriAnagram.putExtra("level",7);
			} else if (caller == findViewById(R.id.anagram8)) {
				otvoriAnagram.putExtra("recenica", "Ja biram na n.");
				otvoriAnagram.putExtra("rjesenje", "marijan ban");
				otvoriAnagram.putExtra("level",8);
			} else if (caller == findViewById(R.id.anagram9)) {
				otvoriAnagram.putExtra("recenica", "Bosna je DM.");
				otvoriAnagram.putExtra("rjesenje", "james bond");
				otvoriAnagram.putExtra("level",9);
			} else if (caller == findViewById(R.id.anagram10)) {
				otvoriAnagram.putExtra("recenica", "Čari noćima");
				otvoriAnagram.putExtra("rjesenje", "mario ančić");
				otvoriAnagram.putExtra("level",10);
			}
			
			// If the clicked view matches none of the ten ids, Anagram is still started, but with
			// no extras.
			startActivity(otvoriAnagram);
		}
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before setButtons runs, because findViewById returns null until
		// then and the first setOnClickListener call would throw.
		setContentView(R.layout.activity_level_one);
		
		setButtons();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.level_one, menu);
		return true;
	}
	
	protected void onResume() {
		super.onResume();
		// This refreshes the tints, for example after returning from Anagram. Reattaching the same
		// listener only replaces it with itself.
		setButtons();
	}
	
	/**
	 * Looks up the ten buttons, attaches the shared listener, then applies one colour filter per
	 * button from the saved flags. It depends on activity_level_one containing ids anagram1 to
	 * anagram10.
	 */
	private void setButtons() {
		// Postavi paramtere za svaki anagram sa tekstom iz onih balonića
		Button anagram1 = (Button)findViewById(R.id.anagram1);
		Button anagram2 = (Button)findViewById(R.id.anagram2);
		Button anagram3 = (Button)findViewById(R.id.anagram3);
		Button anagram4 = (Button)findViewById(R.id.anagram4);
		Button anagram5 = (Button)findViewById(R.id.anagram5);
		Button anagram6 = (Button)findViewById(R.id.anagram6);
		Button anagram7 = (Button)findViewById(R.id.anagram7);
		Button anagram8 = (Button)findViewById(R.id.anagram8);
		Button anagram9 = (Button)findViewById(R.id.anagram9);
		Button anagram10 = (Button)findViewById(R.id.anagram10);
		
		// Dodavanje onclickListenera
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
		
		/*
		*	Ovdje se dohvaćaju stanja svakog anagrama
		*/
		
		SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		// getBoolean falls back to false, so a level whose key was never written shows as
		// unsolved.
		if(stanje.getBoolean("level1", false)) {
			// With MULTIPLY, each background pixel is multiplied by the filter colour, so pure
			// green keeps the drawable's shading in the green channel and removes red and blue.
			anagram1.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			// Both branches set a filter, so the tint always follows the current flag instead of
			// keeping an earlier colour. The hex string is parsed on every call.
			anagram1.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level2", false)) {
			anagram2.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram2.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level3", false)) {
			anagram3.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram3.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level4", false)) {
			anagram4.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram4.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level5", false)) {
			anagram5.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram5.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level6", false)) {
			anagram6.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram6.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level7", false)) {
			anagram7.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram7.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level8", false)) {
			anagram8.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram8.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level9", false)) {
			anagram9.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram9.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		// The last key, "level10", pairs with the level 10 extra sent by the anagram10 branch of
		// the listener.
		if(stanje.getBoolean("level10", false)) {
			anagram10.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram10.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
	}

}
