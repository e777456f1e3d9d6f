/*
 * Shows five level buttons whose labels, tint and enabled state follow solved flags kept in the
 * default SharedPreferences. setButtons reads those flags through getSolvedLevels, tints finished
 * levels, unlocks each level once enough earlier puzzles are solved, and attaches each button's
 * listener. It runs on creation and again on every resume, so progress made inside a level shows
 * when this screen returns.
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

public class AnagramMain extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_anagram_main);
		setButtons();
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.anagram_main, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the saved flags so puzzles solved in a level activity change labels, tints and
		// unlocks here.
		setButtons();
	}

	/**
	 * Each listener starts its matching level activity; being fields, the same instances are
	 * reattached on every setButtons call.
	 */
	private View.OnClickListener l1Listener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent pokreniLevel1 = new Intent(AnagramMain.this,LevelOne.class);
			startActivity(pokreniLevel1);
		}
	};
	private View.OnClickListener l2Listener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent pokreniLevel2 = new Intent(AnagramMain.this,LevelTwo.class);
			startActivity(pokreniLevel2);
		}
	};
	private View.OnClickListener l3Listener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent pokreniLevel3 = new Intent(AnagramMain.this,LevelThree.class);
			startActivity(pokreniLevel3);
		}
	};
	private View.OnClickListener l4Listener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent pokreniLevel4 = new Intent(AnagramMain.this,LevelFour.class);
			startActivity(pokreniLevel4);
		}
	};
	private View.OnClickListener l5Listener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent pokreniLevel5 = new Intent(AnagramMain.this,LevelFive.class);
			startActivity(pokreniLevel5);
		}
	};
	
	private void setButtons(){
		Button l1 = (Button) findViewById(R.id.level1);
		Button l2 = (Button) findViewById(R.id.level2);
		Button l3 = (Button) findViewById(R.id.level3);
		Button l4 = (Button) findViewById(R.id.level4);
		Button l5 = (Button) findViewById(R.id.level5);
        //ne diraj ovo!
            l1.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
            l2.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
            l3.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
            l4.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
            l5.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		
		// solved counts are cumulative over all levels up to the given one
		int passed1 = getSolvedLevels(1);
		int passed2 = getSolvedLevels(2);
		int passed3 = getSolvedLevels(3);
		int passed4 = getSolvedLevels(4);
		int passed5 = getSolvedLevels(5);

        if(passed1==10){
            l1.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        }
        // Subtracting neighbouring cumulative counts isolates one level; e.g. passed2 = 17 and
        // passed1 = 7 gives 10, so level 2 turns green.
        if(passed2-passed1==10){
            l2.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        }
        if(passed3-passed2==10){
            l3.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        }
        if(passed4-passed3==10){
            l4.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        }
        if(passed5-passed4==10){
            l5.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        }
		
		// These blocks run in order and are not exclusive, so when several match, the later
		// block's labels and enabled states win; this block leaves the labels of levels 3 to 5
		// unchanged.
		if(passed1<5){
			l2.setEnabled(false);
			l3.setEnabled(false);
			l4.setEnabled(false);
			l5.setEnabled(false);
			l1.setText("Razina 1 ("+passed1+"/10)");
			l2.setText("Razina 2 (5/10 potrebno)");
		}
		
		// Thresholds use cumulative counts: level 3 opens once 12 of the first 20 puzzles are
		// solved. E.g. passed1 = 6 and passed2 = 11 keeps it locked; one more solved key among
		// level1 to level20 unlocks it.
		if(passed1>=5 && passed2<12){
			l1.setText("Razina 1 ("+passed1+"/10)");
			l2.setText("Razina 2 ("+passed2+"/20)");
			l3.setText("Razina 3 (12/20 potrebno)");
			l2.setEnabled(true);
			l3.setEnabled(false);
			l4.setEnabled(false);
			l5.setEnabled(false);
		}
		
		if(passed2>=12 && passed3<18){
			l1.setText("Razina 1 ("+passed1+"/10)");
			l2.setText("Razina 2 ("+passed2+"/20)");
			l3.setText("Razina 3 ("+passed3+"/30)");
			l4.setText("Razina 4 (18/30 potrebno)");
			l2.setEnabled(true);
			l3.setEnabled(true);
			l4.setEnabled(false);
			l5.setEnabled(false);
		}
		
		if(passed3>=18 && passed4<25){
			l1.setText("Razina 1 ("+passed1+"/10)");
			l2.setText("Razina 2 ("+passed2+"/20)");
			l3.setText("Razina 3 ("+passed3+"/30)");
			l4.setText("Razina 4 ("+passed4+"/40)");
			l5.setText("Razina 5 (25/40 potrebno)");
			l2.setEnabled(true);
			l3.setEnabled(true);
			l4.setEnabled(true);
			l5.setEnabled(false);
		}
		
		if(passed4>=25){
			l1.setText("Razina 1 ("+passed1+"/10)");
			l2.setText("Razina 2 ("+passed2+"/20)");
			l3.setText("Razina 3 ("+passed3+"/30)");
			l4.setText("Razina 4 ("+passed4+"/40)");
			l5.setText("Razina 5 ("+passed5+"/50)");
			l2.setEnabled(true);
			l3.setEnabled(true);
			l4.setEnabled(true);
			l5.setEnabled(true);
		}
		
		// A disabled button delivers no clicks, so only unlocked levels can be started.
		l1.setOnClickListener(l1Listener);
		l2.setOnClickListener(l2Listener);
		l3.setOnClickListener(l3Listener);
		l4.setOnClickListener(l4Listener);
		l5.setOnClickListener(l5Listener);
	}

	/**
	 * Counts keys "level1" through "level" + level*10 stored as true, so the result covers every
	 * level up to the given one; e.g. level 3 checks level1 to level30. Missing keys read as
	 * false, and a level of 0 or less returns 0 because the loop never runs.
	 */
	public int getSolvedLevels(int level){
		SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		int brojac=0;
		for(int i = 1; i<=level*10;i++){
			String l = "level"+i;
			boolean rjeseno = stanje.getBoolean(l, false);
			if(rjeseno){
				brojac++;
			}
		}
		return brojac;
	}

}
