/*
 * Shows a grid of ten anagram puzzles numbered 31 to 40, tints each button by whether its puzzle
 * is marked solved, and opens the Anagram screen for the tapped one. setButtons runs when the
 * activity is created and again on every resume. That attaches one shared click listener to all
 * ten buttons and reads a boolean "levelNN" preference per puzzle to pick the tint. On a tap, the
 * listener finds which button was pressed and sends that puzzle's sentence, answer and level
 * number to Anagram as Intent extras.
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

public class LevelFour extends Activity {

    /**
     * setContentView has to come first; findViewById in setButtons searches only the current
     * layout, and a null result would make the listener assignment throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_four);

        setButtons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.level_four, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * One listener handles all ten buttons. As a field initializer it exists before onCreate runs,
     * so setButtons never attaches a null listener.
     */
    private View.OnClickListener anagramListener = new View.OnClickListener() {
        public void onClick(View v) {
            Button caller = (Button) v;
            Intent otvoriAnagram = new Intent(LevelFour.this, Anagram.class);

            // Comparison is by reference to the button found under each id; the first matching
            // branch decides which puzzle's data is sent.
            if (caller == findViewById(R.id.anagram31)) {
                // The three extras are the scrambled sentence ("recenica"), the lowercase answer
                // ("rjesenje") and the int puzzle number ("level"). Button anagram31 sends level
                // 31, the same number used in its preference key "level31".
                otvoriAnagram.putExtra("recenica", "E krasna i ovalna.");
                otvoriAnagram.putExtra("rjesenje", "ivana orleanska");
                otvoriAnagram.putExtra("level", 31);

            } else if (caller == findViewById(R.id.anagram32)) {
                otvoriAnagram.putExtra("recenica", "A pola topa ne obrnen.");
                otvoriAnagram.putExtra("rjesenje", "napoleon bonaparte");
                otvoriAnagram.putExtra("level", 32);
            }  else if (caller == findViewById(R.id.anagram33)) {
                otvoriAnagram.putExtra("recenica", "Leta ptić u rebro.");
                otvoriAnagram.putExtra("rjesenje", "robert pauletić");
                otvoriAnagram.putExtra("level", 33);
            } else if (caller == findViewById(R.id.anagram34)) {
                otvoriAnagram.putExtra("recenica", "Oj, care! Branite.");
                otvoriAnagram.putExtra("rjesenje", "rene bitorajac");
                otvoriAnagram.putExtra("level", 34);
            } else if (caller == findViewById(R.id.anagram35)) {
                otvoriAnagram.putExtra("recenica", "Dati i novi volan.");
                otvoriAnagram.putExtra("rjesenje", "antonio vivaldi");
                otvoriAnagram.putExtra("level", 35);
            } else if (caller == findViewById(R.id.anagram36)) {
                otvoriAnagram.putExtra("recenica", "Lav, zid i mornar");
                otvoriAnagram.putExtra("rjesenje", "vladimir nazor");
                otvoriAnagram.putExtra("level", 36);
            } else if (caller == findViewById(R.id.anagram37)) {
                otvoriAnagram.putExtra("recenica", "Frane nema grom.");
                otvoriAnagram.putExtra("rjesenje", "morgan freeman");
                otvoriAnagram.putExtra("level", 37);
            } else if (caller == findViewById(R.id.anagram38)) {
                otvoriAnagram.putExtra("recenica", "Nestane ti libre.");
                otvoriAnagram.putExtra("rjesenje", "albert einstein");
                otvoriAnagram.putExtra("level", 38);
            } else if (caller == findViewById(R.id.anagram39)) {
                otvoriAnagram.putExtra("recenica", "Jebala ti noćna...");
                otvoriAnagram.putExtra("rjesenje", "antonija blaće");
                otvoriAnagram.putExtra("level", 39);
            } else if (caller == findViewById(R.id.anagram40)) {
                otvoriAnagram.putExtra("recenica", "Vlasti, tebe nesta.");
                otvoriAnagram.putExtra("rjesenje", "sebastian vettel");
                otvoriAnagram.putExtra("level", 40);
            }
            // A view matching no id still reaches this call, and Anagram then starts with no
            // extras.
            startActivity(otvoriAnagram);
        }
    };

    /**
     * Refreshing the buttons on each resume shows a solved flag saved while another screen was on
     * top, such as after returning from Anagram.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setButtons();
    }

    /**
     * Safe to run repeatedly: each call re-binds the same listener and overwrites every tint.
     * Local anagramK stands for puzzle 30 + K, so anagram1 is 31 and anagram10 is 40.
     */
    private void setButtons() {
        Button anagram1 = (Button) findViewById(R.id.anagram31);
        Button anagram2 = (Button) findViewById(R.id.anagram32);
        Button anagram3 = (Button) findViewById(R.id.anagram33);
        Button anagram4 = (Button) findViewById(R.id.anagram34);
        Button anagram5 = (Button) findViewById(R.id.anagram35);
        Button anagram6 = (Button) findViewById(R.id.anagram36);
        Button anagram7 = (Button) findViewById(R.id.anagram37);
        Button anagram8 = (Button) findViewById(R.id.anagram38);
        Button anagram9 = (Button) findViewById(R.id.anagram39);
        Button anagram10 = (Button) findViewById(R.id.anagram40);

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

        // The solved flags are read from the application-wide default preferences, one boolean per
        // puzzle keyed "level" plus its number.
        SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Keys that were never written default to false, so unsolved and never-opened puzzles look
        // the same.
        if (stanje.getBoolean("level31", false)) {
            // With MULTIPLY, Color.GREEN (red 0, green 255, blue 0) keeps only the green channel
            // of the background. A pixel of (240, 220, 160) becomes (0, 220, 0).
            anagram1.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram1.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level32", false)) {
            anagram2.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram2.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level33", false)) {
            anagram3.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram3.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level34", false)) {
            anagram4.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram4.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level35", false)) {
            anagram5.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram5.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level36", false)) {
            anagram6.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram6.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level37", false)) {
            anagram7.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram7.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level38", false)) {
            anagram8.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram8.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        if (stanje.getBoolean("level39", false)) {
            anagram9.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram9.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);

        // Tenth and last pairing: key "level40" controls anagram10, which the listener maps to
        // level 40.
        if (stanje.getBoolean("level40", false)) {
            anagram10.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        } else anagram10.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
    }
}
