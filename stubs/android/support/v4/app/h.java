/* Stand-in for the support library's obfuscated Fragment subclass the app's fragments extend. */
package android.support.v4.app;

public class h extends Fragment {
}
