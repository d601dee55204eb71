// Stand-in for an unmapped, renamed library call kept under its used name: MainActivity.onCreate
// calls startup.ContextInitializer.init(Context) once. Which library it is cannot be told from the
// code (likeliest an update-checker's init(Context)); nothing reads any state it sets, so it does
// nothing here.
package startup;

import android.content.Context;

public class ContextInitializer {
    public static void init(Context context) {
    }
}
