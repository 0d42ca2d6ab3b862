// Stand-in for AdCel's AdCelNative: only its load listener is used.
package co.adcel.nativeads;

public final class AdCelNative {
    public interface AdLoadListener {
        default void onAdFailedToLoad() {
        }
    }
}
