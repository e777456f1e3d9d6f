/*
 * Shows a grid of ten anagram puzzles numbered 41 to 50, tints each button by whether its puzzle
 * is marked solved, and opens the Anagram screen for the tapped one. setButtons runs in onCreate
 * and again in onResume. That wires every button to one shared click listener and reads a boolean
 * "levelNN" flag per puzzle from the default SharedPreferences. The listener identifies the tapped
 * button and packs that puzzle's scrambled sentence, expected answer and level number into the
 * Intent extras before starting Anagram.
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

public class LevelFive extends Activity {

    /**
     * The layout must be set before setButtons, because its findViewById lookups only find views
     * in the current content view; otherwise they would return null and the setOnClickListener
     * calls would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_five);

        setButtons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.level_five, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * A single listener serves all ten buttons. As a field initializer it is created when the
     * activity object is constructed, so it already exists when onCreate calls setButtons.
     */
    private View.OnClickListener anagramListener = new View.OnClickListener() {
        public void onClick(View v) {
            Button caller = (Button) v;
            Intent otvoriAnagram = new Intent(LevelFive.this, Anagram.class);

            // Buttons are matched by object identity against the views in the layout, so each
            // branch fires only for the exact button instance with that id.
            if (caller == findViewById(R.id.anagram41)) {
                // Each branch sets the same three extras: "recenica" is the sentence shown to the
                // player, "rjesenje" is the lowercase answer, and "level" is the puzzle number as
                // an int (here 41, matching the preference key "level41" read in setButtons).
                otvoriAnagram.putExtra("recenica", "Smrt cepa Loru.");
                otvoriAnagram.putExtra("rjesenje", "marcel proust");
                otvoriAnagram.putExtra("level", 41);

            } else if (caller == findViewById(R.id.anagram42)) {
                otvoriAnagram.putExtra("recenica", "Lovcu rado pipam.");
                otvoriAnagram.putExtra("rjesenje", "milorad pupovac");
                otvoriAnagram.putExtra("level", 42);
            }  else if (caller == findViewById(R.id.anagram43)) {
                otvoriAnagram.putExtra("recenica", "Oj, crne sage.");
                otvoriAnagram.putExtra("rjesenje", "grace jones");
                otvoriAnagram.putExtra("level", 43);
            } else if (caller == findViewById(R.id.anagram44)) {
                otvoriAnagram.putExtra("recenica", "MORH-u, ogrli one talibance.");
                otvoriAnagram.putExtra("rjesenje", "michelangelo buonarroti");
                otvoriAnagram.putExtra("level", 44);
            } else if (caller == findViewById(R.id.anagram45)) {
                otvoriAnagram.putExtra("recenica", "Pismice u carevog...");
                otvoriAnagram.putExtra("rjesenje", "amerigo vespucci");
                otvoriAnagram.putExtra("level", 45);
            } else if (caller == findViewById(R.id.anagram46)) {
                otvoriAnagram.putExtra("recenica", "Tu rane od meda.");
                otvoriAnagram.putExtra("rjesenje", "edouard manet");
                otvoriAnagram.putExtra("level", 46);
            } else if (caller == findViewById(R.id.anagram47)) {
                otvoriAnagram.putExtra("recenica", "P.M. bol! Doć'e lagodni dan.");
                otvoriAnagram.putExtra("rjesenje", "leopold bogdan mandić");
                otvoriAnagram.putExtra("level", 47);
            } else if (caller == findViewById(R.id.anagram48)) {
                otvoriAnagram.putExtra("recenica", "Tarik, Arkan voli obić grad.");
                otvoriAnagram.putExtra("rjesenje", "kolinda grabar kitarović");
                otvoriAnagram.putExtra("level", 48);
            } else if (caller == findViewById(R.id.anagram49)) {
                otvoriAnagram.putExtra("recenica", "Dragi leć! Drka san");
                otvoriAnagram.putExtra("rjesenje", "aleksandra grdić");
                otvoriAnagram.putExtra("level", 49);
            } else if (caller == findViewById(R.id.anagram50)) {
                otvoriAnagram.putExtra("recenica", "Kip za smrt");
                otvoriAnagram.putExtra("rjesenje", "mark spitz");
                otvoriAnagram.putExtra("level", 50);
            }
            // If the view matched no branch, Anagram is still started, but with none of the three
            // extras set.
            startActivity(otvoriAnagram);
        }
    };

    /**
     * Re-running setButtons on every resume repaints the tints when the user returns from Anagram.
     * A flag written in the meantime then shows without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setButtons();
    }

    /**
     * Called from both onCreate and onResume, so repeated calls only reattach the same listener
     * and overwrite the tint. Button k here is puzzle 40 + k (anagram1 is 41, anagram10 is 50).
     */
    private void setButtons() {
        Button anagram1 = (Button) findViewById(R.id.anagram41);
        Button anagram2 = (Button) findViewById(R.id.anagram42);
        Button anagram3 = (Button) findViewById(R.id.anagram43);
        Button anagram4 = (Button) findViewById(R.id.anagram44);
        Button anagram5 = (Button) findViewById(R.id.anagram45);
        Button anagram6 = (Button) findViewById(R.id.anagram46);
        Button anagram7 = (Button) findViewById(R.id.anagram47);
        Button anagram8 = (Button) findViewById(R.id.anagram48);
        Button anagram9 = (Button) findViewById(R.id.anagram49);
        Button anagram10 = (Button) findViewById(R.id.anagram50);

        // Setting the same listener again on resume replaces the previous one, so taps never
        // trigger twice.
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

        // The application context's default preferences are the store where each puzzle's solved
        // flag lives under a key "level" followed by its number.
        SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // A missing key reads as false, so a fresh install paints every button with the neutral
        // tint.
        if (stanje.getBoolean("level41", false)) {
            // MULTIPLY multiplies each background channel by the filter's channel. Color.GREEN has
            // red and blue at 0 and green at 255, so a pixel of (200, 180, 120) becomes (0, 180,
            // 0).
            anagram1.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram1.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level42", false)) {
            anagram2.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram2.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level43", false)) {
            anagram3.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram3.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level44", false)) {
            anagram4.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram4.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level45", false)) {
            anagram5.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram5.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level46", false)) {
            anagram6.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram6.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level47", false)) {
            anagram7.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram7.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level48", false)) {
            anagram8.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram8.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level49", false)) {
            anagram9.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram9.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        // The last key, "level50", pairs with anagram10, whose click branch sends level 50.
        if (stanje.getBoolean("level50", false)) {
            anagram10.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram10.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
    }
}
