// Stand-in for an unmapped, letter-obfuscated library call kept under its used name: the app calls
// m.b_2.a(Context) once at the start of SettingActivity.onCreate. Which library it is cannot be told
// from the code (likeliest an update-checker's init(Context)); nothing reads any state it sets, so
// it does nothing here.
package m;

import android.content.Context;

public class b_2 {
    public static void a(Context context) {
    }
}
