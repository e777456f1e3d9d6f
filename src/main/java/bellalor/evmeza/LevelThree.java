/*
 * Works like the first level screen, but for levels 21 to 30: ten buttons share one listener, and
 * each is tinted green or beige from the boolean preference keys "level21" to "level30".
 * setButtons runs from onCreate after the layout is set and again from onResume, so the colours
 * follow the stored flags each time the screen comes back into view. The listener identifies the
 * clicked button by comparing references with findViewById results, then starts Anagram with the
 * sentence, the lowercase answer and the level number.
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

public class LevelThree extends Activity {

	/**
	 * This listener's branches must stay in step with the ids wired up in setButtons; a button
	 * that is wired but has no branch opens Anagram with no extras.
	 */
	private View.OnClickListener anagramListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Button caller = (Button)v;
			Intent otvoriAnagram = new Intent(LevelThree.this, Anagram.class);
			
			// Each comparison repeats a findViewById lookup. Identity holds because the lookup
			// returns the same view instance that was clicked.
			if(caller == findViewById(R.id.anagram21)) {
				otvoriAnagram.putExtra("recenica", "San lako leti.");
				otvoriAnagram.putExtra("rjesenje", "nikola tesla");
				// Level numbers here continue from 21. The number equals the suffix of the
				// matching preference key in setButtons, for example 21 and "level21".
				otvoriAnagram.putExtra("level", 21);
			} else if (caller == findViewById(R.id.anagram22)) {
				otvoriAnagram.putExtra("recenica", "Vidi okom voćni dar.");
				// Multi-word answers keep single spaces and lowercase letters, for example two
				// words here.
				otvoriAnagram.putExtra("rjesenje", "davor dominiković");
				otvoriAnagram.putExtra("level", 22);
			} else if (caller == findViewById(R.id.anagram23)) {
				otvoriAnagram.putExtra("recenica", "Ponesi bre vrani.");
				otvoriAnagram.putExtra("rjesenje", "robin van persie");
				otvoriAnagram.putExtra("level", 23);
			} else if (caller == findViewById(R.id.anagram24)) {
				otvoriAnagram.putExtra("recenica", "Ovi pir ko filmić.");
				otvoriAnagram.putExtra("rjesenje", "mirko filipović");
				otvoriAnagram.putExtra("level", 24);
			} else if (caller == findViewById(R.id.anagram25)) {
				otvoriAnagram.putExtra("recenica", "Lane manito trpa.");
				otvoriAnagram.putExtra("rjesenje", "natalie portman");
				otvoriAnagram.putExtra("level", 25);
			} else if (caller == findViewById(R.id.anagram26)) {
				otvoriAnagram.putExtra("recenica", "Odvratan kljun.");
				otvoriAnagram.putExtra("rjesenje", "antun vrdoljak");
				otvoriAnagram.putExtra("level", 26);
			} else if (caller == findViewById(R.id.anagram27)) {
				otvoriAnagram.putExtra("recenica", "Navike lava.");
				otvoriAnagram.putExtra("rjesenje", "ivan kelava");
				otvoriAnagram.putExtra("level", 27);
			} else if (caller == findViewById(R.id.anagram28)) {
				otvoriAnagram.putExtra("recenica", "Na vola u zrak.");
				otvoriAnagram.putExtra("rjesenje", "zoran vakula");
				otvoriAnagram.putExtra("level", 28);
			} else if (caller == findViewById(R.id.anagram29)) {
				otvoriAnagram.putExtra("recenica", "Sa'će pravi snovi.");
				otvoriAnagram.putExtra("rjesenje", "vesna pisarović");
				otvoriAnagram.putExtra("level", 29);
			} else if (caller == findViewById(R.id.anagram30)) {
				otvoriAnagram.putExtra("recenica", "O, kao mrk veprić");
				otvoriAnagram.putExtra("rjesenje", "marko perković");
				otvoriAnagram.putExtra("level", 30);
			}
			
			// The activity is started whether or not any branch matched.
			startActivity(otvoriAnagram);
		}
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView comes first, since the id lookups in setButtons need the inflated
		// activity_level_three layout.
		setContentView(R.layout.activity_level_three);
		
		setButtons();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.level_three, menu);
		return true;
	}
	
	protected void onResume() {
		super.onResume();
		// Running setButtons again on resume is what makes a newly set flag turn its button green
		// without recreating the activity.
		setButtons();
	}
	
	/**
	 * The local names anagram1 to anagram10 refer to the buttons with ids anagram21 to anagram30,
	 * in order. So anagram1 is paired with key "level21", and so on up to anagram10 with
	 * "level30".
	 */
	private void setButtons() {
		// Postavi paramtere za svaki anagram sa tekstom iz onih balonića
		Button anagram1 = (Button)findViewById(R.id.anagram21);
		Button anagram2 = (Button)findViewById(R.id.anagram22);
		Button anagram3 = (Button)findViewById(R.id.anagram23);
		Button anagram4 = (Button)findViewById(R.id.anagram24);
		Button anagram5 = (Button)findViewById(R.id.anagram25);
		Button anagram6 = (Button)findViewById(R.id.anagram26);
		Button anagram7 = (Button)findViewById(R.id.anagram27);
		Button anagram8 = (Button)findViewById(R.id.anagram28);
		Button anagram9 = (Button)findViewById(R.id.anagram29);
		Button anagram10 = (Button)findViewById(R.id.anagram30);
		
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
		
		// A missing key reads as false, so on first launch all ten buttons get the beige tint.
		if(stanje.getBoolean("level21", false)) {
			// MULTIPLY with pure green keeps only the green channel of the background, scaled by
			// the drawable's own brightness.
			anagram1.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			// Because the unsolved case also sets a filter, any filter left on the drawable from
			// an earlier pass is overwritten.
			anagram1.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level22", false)) {
			anagram2.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram2.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level23", false)) {
			anagram3.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram3.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level24", false)) {
			anagram4.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram4.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level25", false)) {
			anagram5.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram5.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level26", false)) {
			anagram6.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram6.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level27", false)) {
			anagram7.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram7.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level28", false)) {
			anagram8.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram8.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		if(stanje.getBoolean("level29", false)) {
			anagram9.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram9.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
		// "level30" is the last key. It pairs with the anagram30 button and with the level 30
		// extra from the listener.
		if(stanje.getBoolean("level30", false)) {
			anagram10.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
		} else {
			anagram10.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		}
		
	}

}
