/*
 * Stand-in for the support library's AppCompatActivity under its plain name; the same as "o".
 */
package android.support.v7.app;

public class AppCompatActivity extends o {
}
