package bellalor.evmeza;

import java.util.ArrayList;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import hr.evmeza.R;

/*
 * Ova aktivnost prikazuje jedan anagram: rečenicu, polja za rješenje (red po riječ) i gumbe sa slovima rečenice.
 * Korisnik slaže slova u polja, briše ih, traži pomoć i provjerava rješenje. Riješeni anagram se sprema
 * u SharedPreferences pod ključem "level" + broj anagrama, koji čitaju ekrani razina i AnagramMain.
 */
public class Anagram extends Activity {

	// Polja za rješenje: tri reda po dvanaest, u redu k su slova k-te riječi
	private static final int[] POLJA = {
			R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6,
			R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10, R.id.textView11, R.id.textView12,
			R.id.textView13, R.id.textView14, R.id.textView15, R.id.textView16, R.id.textView17, R.id.textView18,
			R.id.textView19, R.id.textView20, R.id.textView21, R.id.textView22, R.id.textView23, R.id.textView24,
			R.id.textView25, R.id.textView26, R.id.textView27, R.id.textView28, R.id.textView29, R.id.textView30,
			R.id.textView31, R.id.textView32, R.id.textView33, R.id.textView34, R.id.textView35, R.id.textView36 };

	// Gumbi sa slovima rečenice: četiri reda po šest
	private static final int[] SLOVA = {
			R.id.slovo1, R.id.slovo2, R.id.slovo3, R.id.slovo4, R.id.slovo5, R.id.slovo6,
			R.id.slovo7, R.id.slovo8, R.id.slovo9, R.id.slovo10, R.id.slovo11, R.id.slovo12,
			R.id.slovo13, R.id.slovo14, R.id.slovo15, R.id.slovo16, R.id.slovo17, R.id.slovo18,
			R.id.slovo19, R.id.slovo20, R.id.slovo21, R.id.slovo22, R.id.slovo23, R.id.slovo24 };

	private int level;
	// Rješenje bez razmaka: polja idu riječ po riječ, pa su slova u njima redom upravo ova
	private String odgovor;
	private Button[] slova = new Button[SLOVA.length];
	// Prikazana polja, riječ po riječ
	private ArrayList<TextView> polja = new ArrayList<TextView>();
	// Gumbi čija su slova u poljima, redom kojim su postavljena
	private ArrayList<Button> postavljeni = new ArrayList<Button>();
	private TextView hintNumber;
	private SharedPreferences stanje;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_anagram);

		String recenica = getIntent().getStringExtra("recenica");
		String rjesenje = getIntent().getStringExtra("rjesenje");
		level = getIntent().getIntExtra("level", 0);
		odgovor = rjesenje.replace(" ", "");
		stanje = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		((TextView) findViewById(R.id.recenica)).setText(recenica);

		// Slova rečenice (bez razmaka i interpunkcije, malim slovima) idu redom na gumbe, ostali gumbi se skrivaju
		String slovaRecenice = "";
		for (char c : recenica.toCharArray()) {
			if (Character.isLetter(c)) {
				slovaRecenice += Character.toLowerCase(c);
			}
		}
		for (int i = 0; i < SLOVA.length; i++) {
			slova[i] = (Button) findViewById(SLOVA[i]);
			slova[i].setOnClickListener(slovoListener);
			if (i < slovaRecenice.length()) {
				slova[i].setText(String.valueOf(slovaRecenice.charAt(i)));
			} else {
				slova[i].setVisibility(View.INVISIBLE);
			}
		}

		// Riječ k koristi prvih onoliko polja reda k koliko ima slova, ostala polja se skrivaju
		String[] rijeci = rjesenje.split(" ");
		for (int i = 0; i < POLJA.length; i++) {
			TextView polje = (TextView) findViewById(POLJA[i]);
			int k = i / 12;
			if (k < rijeci.length && i % 12 < rijeci[k].length()) {
				polja.add(polje);
			} else {
				polje.setVisibility(View.INVISIBLE);
			}
		}

		hintNumber = (TextView) findViewById(R.id.hintNumber);
		hintNumber.setText(String.valueOf(stanje.getInt("hint", 5)));

		findViewById(R.id.obrisi).setOnClickListener(obrisiListener);
		findViewById(R.id.obrisiSve).setOnClickListener(obrisiSveListener);
		findViewById(R.id.hint).setOnClickListener(hintListener);
		findViewById(R.id.check).setOnClickListener(checkListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.anagram, menu);
		return true;
	}

	// Slovo ide u prvo prazno polje, a njegov gumb se gasi dok se slovo ne obriše
	private void postavi(Button slovo) {
		polja.get(postavljeni.size()).setText(slovo.getText());
		slovo.setEnabled(false);
		postavljeni.add(slovo);
	}

	// Briše zadnje postavljeno slovo i vraća ga na njegov gumb
	private void obrisi() {
		Button slovo = postavljeni.remove(postavljeni.size() - 1);
		polja.get(postavljeni.size()).setText("");
		slovo.setEnabled(true);
	}

	private String postavljeno() {
		String postavljeno = "";
		for (Button slovo : postavljeni) {
			postavljeno += slovo.getText();
		}
		return postavljeno;
	}

	private View.OnClickListener slovoListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			postavi((Button) v);
		}
	};

	private View.OnClickListener obrisiListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!postavljeni.isEmpty()) {
				obrisi();
			}
		}
	};

	private View.OnClickListener obrisiSveListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			while (!postavljeni.isEmpty()) {
				obrisi();
			}
		}
	};

	/* Pomoć: korisnik ima ukupno "hint" pomoći (5 nakon reseta) i "hintlevel" + broj anagrama za ovaj anagram (3).
	 * Pogrešno postavljena slova se brišu, a sljedeće slovo rješenja se postavlja s njegovog gumba.
	 */
	private View.OnClickListener hintListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int hint = stanje.getInt("hint", 5);
			int hintLevel = stanje.getInt("hintlevel" + level, 3);
			if (hint <= 0 || hintLevel <= 0) {
				Toast.makeText(Anagram.this, "Nema više pomoći", Toast.LENGTH_SHORT).show();
				return;
			}
			while (!odgovor.startsWith(postavljeno())) {
				obrisi();
			}
			if (postavljeni.size() == odgovor.length()) {
				return;
			}
			String sljedece = String.valueOf(odgovor.charAt(postavljeni.size()));
			for (Button slovo : slova) {
				if (slovo.isEnabled() && slovo.getText().toString().equals(sljedece)) {
					postavi(slovo);
					stanje.edit().putInt("hint", hint - 1).putInt("hintlevel" + level, hintLevel - 1).commit();
					hintNumber.setText(String.valueOf(hint - 1));
					return;
				}
			}
		}
	};

	// Provjera: ako su sva slova na svom mjestu, anagram se sprema kao riješen
	private View.OnClickListener checkListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (postavljeno().equals(odgovor)) {
				stanje.edit().putBoolean("level" + level, true).commit();
				Toast.makeText(Anagram.this, R.string.rijeseno, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(Anagram.this, "Nije točno, pokušajte ponovo", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
