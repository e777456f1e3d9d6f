/*
 * Application subclass whose onCreate only runs the default startup.
 */
package bellalor.evmeza;

import android.app.Application;

public class EvmeZaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
