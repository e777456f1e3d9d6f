package bellalor.evmeza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import hr.evmeza.R;

/*
 * Ova aktivnost prikazuje glavni izbornik aplikacije, odnosno tri gumba: Pravila, Igraj i Reset.
 * Također, aktivnost pri promjeni konfiguracije namješta ekran na portrait mode.
 * Ovdje se izvršava "pozivanje" gumbova i čišćenje aplikacije (odnosno reset svih korisničkih podataka u SharedPreferences).
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Namještanje pozicioniranja, onClickListenera te boje gumba
		Button pravila = (Button) findViewById(R.id.pravila);
		pravila.setOnClickListener(pravilaListener);
		Button igraj = (Button) findViewById(R.id.igraj);
		igraj.setOnClickListener(igrajListener);
		Button reset = (Button) findViewById(R.id.reset);
		reset.setOnClickListener(resetListener);

		// This is the same #ead89f tint that LevelTwo uses for unsolved buttons. MULTIPLY tints
		// the default background instead of replacing it.
		pravila.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		igraj.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
		reset.getBackground().setColorFilter(Color.parseColor("#ead89f"), PorterDuff.Mode.MULTIPLY);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	//Kod za namještanje ekrana samo u potretni mod
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Android calls this only for configuration changes the activity is declared to handle;
		// other changes recreate the activity. Once called, it locks the screen to portrait for
		// the rest of the activity's life.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/*Uz pomoć OnClickListener pravilaListener osiguravamo da se pokrene aktivnost PravilaActivity koja korisniku
	 * prikazuje pravila igre.*/
	private View.OnClickListener pravilaListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent pokreniPravila = new Intent(MainActivity.this, PravilaActivity.class);
			startActivity(pokreniPravila);
		}
	};

	/*Uz pomoć OnClickListener igrajListener osiguravamo da se pokrene aktivnost AnagramMain koja predstavlja početak same igre*/
	private View.OnClickListener igrajListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent pokreniIgru = new Intent(MainActivity.this, AnagramMain.class);
			startActivity(pokreniIgru);
		}
	};

	/*Nakon klika na gumb "Reset", potrebno je korisniku najava UI dijaloga (ekrana) kojim bi korisnik bio pitan da li uistinu želi obrisati sve svoje podatke.
	 * U slučaju potvrdnog (korisnik klikne Da odnosno positiveButton), izvršavaju se brisanje svih podataka na način da se poziva metoda resetAll().
	 * U suprotnom odnosno negativnom odgovoru gumba (Ne), jedini potrebni rad je da se ekran UI dijaloga ugasi (dialog.dismiss()).
	 */
	private View.OnClickListener resetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Nothing is deleted until the user taps Da. Leaving the dialog any other way leaves
			// the stored data untouched.
			AlertDialog.Builder resetiranje = new AlertDialog.Builder(MainActivity.this);
			resetiranje.setTitle("Jeste li sigurni");
			resetiranje.setMessage("Da li želite resetirati aplikaciju?\nNAPOMENA: Ovime se brišu svi spremljeni podaci");
			resetiranje.setPositiveButton("Da", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// The dialog closes by itself after a button click, so no dismiss is needed
					// here. Screens that read these keys show the reset on their next onResume.
					resetAll();
				}
			});
			resetiranje.setNegativeButton("Ne", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			resetiranje.show();
		}
	};

	/* Metoda resetAll vraća stanje SharedPreferences na početne vrijednosti:
	 * svi ključevi level1 do level50 postavljaju se na false, hint na 5, a hintlevel1 do hintlevel50 na 3.
	 */
	private void resetAll(){
		// This writes the same default SharedPreferences that the level screens read. Keys are
		// written explicitly instead of cleared, so after a reset every levelN exists as false and
		// every hintlevelN as 3. Keys above 50 are not touched.
		SharedPreferences stanje = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Edits are only collected in this editor. They are stored in one write by the commit at
		// the end, which runs on the calling thread.
		SharedPreferences.Editor stanjeEditor = stanje.edit();
		
		// This covers level1 to level50; LevelTwo reads level11 to level20 from this range.
		stanjeEditor.putBoolean("level1", false);
		stanjeEditor.putBoolean("level2", false);
		stanjeEditor.putBoolean("level3", false);
		stanjeEditor.putBoolean("level4", false);
		stanjeEditor.putBoolean("level5", false);
		stanjeEditor.putBoolean("level6", false);
		stanjeEditor.putBoolean("level7", false);
		stanjeEditor.putBoolean("level8", false);
		stanjeEditor.putBoolean("level9", false);
		stanjeEditor.putBoolean("level10", false);
		stanjeEditor.putBoolean("level11", false);
		
		stanjeEditor.putBoolean("level12", false);
		stanjeEditor.putBoolean("level13", false);
		stanjeEditor.putBoolean("level14", false);
		stanjeEditor.putBoolean("level15", false);
		stanjeEditor.putBoolean("level16", false);
		stanjeEditor.putBoolean("level17", false);
		stanjeEditor.putBoolean("level18", false);
		stanjeEditor.putBoolean("level19", false);
		stanjeEditor.putBoolean("level20", false);
		stanjeEditor.putBoolean("level21", false);
		
		stanjeEditor.putBoolean("level22", false);
		stanjeEditor.putBoolean("level23", false);
		stanjeEditor.putBoolean("level24", false);
		stanjeEditor.putBoolean("level25", false);
		stanjeEditor.putBoolean("level26", false);
		stanjeEditor.putBoolean("level27", false);
		stanjeEditor.putBoolean("level28", false);
		stanjeEditor.putBoolean("level29", false);
		stanjeEditor.putBoolean("level30", false);
		stanjeEditor.putBoolean("level31", false);
		
		stanjeEditor.putBoolean("level32", false);
		stanjeEditor.putBoolean("level33", false);
		stanjeEditor.putBoolean("level34", false);
		stanjeEditor.putBoolean("level35", false);
		stanjeEditor.putBoolean("level36", false);
		stanjeEditor.putBoolean("level37", false);
		stanjeEditor.putBoolean("level38", false);
		stanjeEditor.putBoolean("level39", false);
		stanjeEditor.putBoolean("level40", false);
		stanjeEditor.putBoolean("level41", false);
		
		stanjeEditor.putBoolean("level42", false);
		stanjeEditor.putBoolean("level43", false);
		stanjeEditor.putBoolean("level44", false);
		stanjeEditor.putBoolean("level45", false);
		stanjeEditor.putBoolean("level46", false);
		stanjeEditor.putBoolean("level47", false);
		stanjeEditor.putBoolean("level48", false);
		stanjeEditor.putBoolean("level49", false);
		stanjeEditor.putBoolean("level50", false);
		
		//Vraćanje broja pojačala na 5
		stanjeEditor.putInt("hint", 5);
		
		//Vraćanje pojačala po razinama na 3
		stanjeEditor.putInt("hintlevel1", 3);
		stanjeEditor.putInt("hintlevel2", 3);
		stanjeEditor.putInt("hintlevel3", 3);
		stanjeEditor.putInt("hintlevel4", 3);
		stanjeEditor.putInt("hintlevel5", 3);
		stanjeEditor.putInt("hintlevel6", 3);
		stanjeEditor.putInt("hintlevel7", 3);
		stanjeEditor.putInt("hintlevel8", 3);
		stanjeEditor.putInt("hintlevel9", 3);
		stanjeEditor.putInt("hintlevel10", 3);
		stanjeEditor.putInt("hintlevel11", 3);
		stanjeEditor.putInt("hintlevel12", 3);
		stanjeEditor.putInt("hintlevel13", 3);
		stanjeEditor.putInt("hintlevel14", 3);
		stanjeEditor.putInt("hintlevel15", 3);
		stanjeEditor.putInt("hintlevel16", 3);
		stanjeEditor.putInt("hintlevel17", 3);
		stanjeEditor.putInt("hintlevel18", 3);
		stanjeEditor.putInt("hintlevel19", 3);
		stanjeEditor.putInt("hintlevel20", 3);
		stanjeEditor.putInt("hintlevel21", 3);
		stanjeEditor.putInt("hintlevel22", 3);
		stanjeEditor.putInt("hintlevel23", 3);
		stanjeEditor.putInt("hintlevel24", 3);
		stanjeEditor.putInt("hintlevel25", 3);
		stanjeEditor.putInt("hintlevel26", 3);
		stanjeEditor.putInt("hintlevel27", 3);
		stanjeEditor.putInt("hintlevel28", 3);
		stanjeEditor.putInt("hintlevel29", 3);
		stanjeEditor.putInt("hintlevel30", 3);
		stanjeEditor.putInt("hintlevel31", 3);
		stanjeEditor.putInt("hintlevel32", 3);
		stanjeEditor.putInt("hintlevel33", 3);
		stanjeEditor.putInt("hintlevel34", 3);
		stanjeEditor.putInt("hintlevel35", 3);
		stanjeEditor.putInt("hintlevel36", 3);
		stanjeEditor.putInt("hintlevel37", 3);
		stanjeEditor.putInt("hintlevel38", 3);
		stanjeEditor.putInt("hintlevel39", 3);
		stanjeEditor.putInt("hintlevel40", 3);
		stanjeEditor.putInt("hintlevel41", 3);
		stanjeEditor.putInt("hintlevel42", 3);
		stanjeEditor.putInt("hintlevel43", 3);
		stanjeEditor.putInt("hintlevel44", 3);
		stanjeEditor.putInt("hintlevel45", 3);
		stanjeEditor.putInt("hintlevel46", 3);
		stanjeEditor.putInt("hintlevel47", 3);
		stanjeEditor.putInt("hintlevel48", 3);
		stanjeEditor.putInt("hintlevel49", 3);
		stanjeEditor.putInt("hintlevel50", 3);

		//Na kraju je nužno potvrditi promjene pozivom komande commit te spremanjem promjena u SharedPreferences
		stanjeEditor.commit();
	}

}
