// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException under its shrunk name.
package s6;

public class c_2 extends Exception {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
