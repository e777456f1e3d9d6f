package bellalor.evmeza;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/** Reads the tint of a button from its pixels; the classes that use it run under GraphicsMode NATIVE. */
final class Boja {

	/** True when the button's background, left of its label, is drawn green. */
	static boolean zelena(View gumb) {
		gumb.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		gumb.layout(0, 0, 400, 100);
		Bitmap slika = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		gumb.draw(new Canvas(slika));
		int piksel = slika.getPixel(20, 50);
		return Color.green(piksel) > 100 && Color.red(piksel) < 60 && Color.blue(piksel) < 60;
	}
}
