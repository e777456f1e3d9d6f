package bellalor.evmeza;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import hr.evmeza.R;

/*Aktivnost prikazuje pravila igre.
 */

public class PravilaActivity extends Activity {

	/**
	 * This screen only shows the static rules layout and reads or writes no stored data.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pravila);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pravila, menu);
		// Returning true makes the inflated pravila menu visible.
		return true;
	}

}
